package info.mivetro;

/**
 * IDs of raw files, opened with openRawResource or passed to MediaPlayer.create.
 */
public final class R$raw {
	public static final int carhorn=0x7f060000;
	public static final int sweetalertsound5=0x7f060001;
	
	public R$raw(){
	}
}
