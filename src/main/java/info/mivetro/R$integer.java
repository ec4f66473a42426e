package info.mivetro;

/**
 * Each field is the ID of an integer resource, not the integer itself; the value is read with
 * getResources().getInteger().
 */
public final class R$integer {
	public static final int abs__max_action_buttons = 0x7f090001;
	public static final int google_play_services_version = 0x7f090000;

    public R$integer()
    {
    }
}
