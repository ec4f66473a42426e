package info.mivetro;

/**
 * Menu resource IDs for MenuInflater.inflate(). R.menu.login names a whole menu and is a different
 * number from the item ID R.id.menu_login.
 */
public final class R$menu {
    public static final int board=0x7f0f0000;
    public static final int common=0x7f0f0001;
    public static final int edit_profile=0x7f0f0002;
    public static final int favorite=0x7f0f0003;
    public static final int logged=0x7f0f0004;
    public static final int login=0x7f0f0005;
    public static final int map=0x7f0f0006;
    public static final int map_trip=0x7f0f0007;
    public static final int not_logged=0x7f0f0008;
    public static final int options=0x7f0f0009;
    public static final int principal=0x7f0f000a;
    public static final int profile=0x7f0f000b;
    public static final int register=0x7f0f000c;
    public static final int verify=0x7f0f000d;

    public R$menu()
    {
    }
}
