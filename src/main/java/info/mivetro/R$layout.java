package info.mivetro;

/**
 * Layout IDs, referenced as R.layout.<name> and passed to setContentView or
 * LayoutInflater.inflate. As with R.id, the values are compile-time constants copied into callers.
 * They run without gaps in name order, from abs__action_bar_home at 0x7f030000 to
 * sherlock_spinner_item at 0x7f030034, which makes 53 layouts. Only the lower 16 bits differ
 * between them.
 */
public final class R$layout {
    public static final int abs__action_bar_home=0x7f030000;
    public static final int abs__action_bar_tab=0x7f030001;
    public static final int abs__action_bar_tab_bar_view=0x7f030002;
    public static final int abs__action_bar_title_item=0x7f030003;
    public static final int abs__action_menu_item_layout=0x7f030004;
    public static final int abs__action_menu_layout=0x7f030005;
    public static final int abs__action_mode_bar=0x7f030006;
    public static final int abs__action_mode_close_item=0x7f030007;
    public static final int abs__activity_chooser_view=0x7f030008;
    public static final int abs__activity_chooser_view_list_item=0x7f030009;
    public static final int abs__list_menu_item_checkbox=0x7f03000a;
    public static final int abs__list_menu_item_icon=0x7f03000b;
    public static final int abs__list_menu_item_radio=0x7f03000c;
    public static final int abs__popup_menu_item_layout=0x7f03000d;
    public static final int abs__screen_action_bar=0x7f03000e;
    public static final int abs__screen_action_bar_overlay=0x7f03000f;
    public static final int abs__screen_simple=0x7f030010;
    public static final int abs__screen_simple_overlay_action_mode=0x7f030011;
    public static final int abs__search_dropdown_item_icons_2line=0x7f030012;
    public static final int abs__search_view=0x7f030013;
    public static final int abs__simple_dropdown_hint=0x7f030014;
    /**
     * The activity_* layouts take 0x7f030015 through 0x7f030021, which is 13 entries. Each is a
     * layout ID, a different number from any menu of similar name in R.menu.
     */
    public static final int activity_board=0x7f030015;
    public static final int activity_favorite=0x7f030016;
    public static final int activity_history=0x7f030017;
    public static final int activity_history_detail=0x7f030018;
    public static final int activity_login=0x7f030019;
    public static final int activity_map=0x7f03001a;
    public static final int activity_map_trip=0x7f03001b;
    public static final int activity_options=0x7f03001c;
    public static final int activity_principal=0x7f03001d;
    public static final int activity_profile=0x7f03001e;
    public static final int activity_register=0x7f03001f;
    public static final int activity_search=0x7f030020;
    public static final int activity_verify=0x7f030021;
    public static final int com_facebook_friendpickerfragment=0x7f030022;
    public static final int com_facebook_login_activity_layout=0x7f030023;
    public static final int com_facebook_picker_activity_circle_row=0x7f030024;
    public static final int com_facebook_picker_checkbox=0x7f030025;
    public static final int com_facebook_picker_image=0x7f030026;
    public static final int com_facebook_picker_list_row=0x7f030027;
    public static final int com_facebook_picker_list_section_header=0x7f030028;
    public static final int com_facebook_picker_search_box=0x7f030029;
    public static final int com_facebook_picker_title_bar=0x7f03002a;
    public static final int com_facebook_picker_title_bar_stub=0x7f03002b;
    public static final int com_facebook_placepickerfragment=0x7f03002c;
    public static final int com_facebook_placepickerfragment_list_row=0x7f03002d;
    public static final int com_facebook_search_bar_layout=0x7f03002e;
    public static final int com_facebook_tooltip_bubble=0x7f03002f;
    public static final int com_facebook_usersettingsfragment=0x7f030030;
    public static final int list_item=0x7f030031;
    public static final int mensajes=0x7f030032;
    public static final int sherlock_spinner_dropdown_item=0x7f030033;
    public static final int sherlock_spinner_item=0x7f030034;

    public R$layout()
    {
    }
}
