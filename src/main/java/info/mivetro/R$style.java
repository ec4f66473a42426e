package info.mivetro;

/**
 * Style resource IDs use the same 0xPPTTEEEE layout, with type byte 0x0d. Because this type byte
 * differs from the 0x08 used for strings, a style ID and a string ID never collide even when their
 * entry numbers match, as with 0x7f0d0000 and 0x7f080000. Passing one where the other is expected
 * fails the lookup rather than silently picking some other resource. These are inlined static
 * final int literals, so changed numbers only take effect in readers that are recompiled.
 */
public final class R$style {
    /**
     * Worked example: 0x7f0d005c is package 0x7f, type 0x0d and entry 0x005c, which is index 92
     * among the styles. Because fields are ordered by name, neighbouring lines carry unrelated
     * IDs, such as 0x5c here next to 0x5d and 0x68.
     */
    public static final int AppBaseTheme=0x7f0d005c;
    public static final int AppTheme=0x7f0d005d;
    public static final int EditTextAppTheme=0x7f0d0068;
    public static final int EditTextStyleGrey=0x7f0d0064;
    public static final int EditTextStyleOptions=0x7f0d0065;
    public static final int LoginFormContainer=0x7f0d0060;
    public static final int RatingBarAppTheme=0x7f0d005f;
    public static final int SeekBarAppTheme=0x7f0d005e;
    public static final int Sherlock___TextAppearance_Small=0x7f0d0046;
    public static final int Sherlock___Theme=0x7f0d0051;
    public static final int Sherlock___Theme_DarkActionBar=0x7f0d0053;
    public static final int Sherlock___Theme_Light=0x7f0d0052;
    public static final int Sherlock___Widget_ActionBar=0x7f0d0001;
    public static final int Sherlock___Widget_ActionMode=0x7f0d0016;
    public static final int Sherlock___Widget_ActivityChooserView=0x7f0d001e;
    public static final int Sherlock___Widget_Holo_DropDownItem=0x7f0d0029;
    public static final int Sherlock___Widget_Holo_ListView=0x7f0d0026;
    public static final int Sherlock___Widget_Holo_Spinner=0x7f0d0023;
    public static final int Sherlock___Widget_SearchAutoCompleteTextView=0x7f0d0033;
    public static final int TextAppearance_Sherlock=0x7f0d004a;
    public static final int TextAppearance_Sherlock_Light_SearchResult=0x7f0d004e;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Subtitle=0x7f0d0050;
    public static final int TextAppearance_Sherlock_Light_SearchResult_Title=0x7f0d004f;
    public static final int TextAppearance_Sherlock_Light_Small=0x7f0d0048;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large=0x7f0d0041;
    public static final int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small=0x7f0d0043;
    public static final int TextAppearance_Sherlock_SearchResult=0x7f0d004b;
    public static final int TextAppearance_Sherlock_SearchResult_Subtitle=0x7f0d004d;
    public static final int TextAppearance_Sherlock_SearchResult_Title=0x7f0d004c;
    public static final int TextAppearance_Sherlock_Small=0x7f0d0047;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Menu=0x7f0d0036;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle=0x7f0d0039;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse=0x7f0d003a;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title=0x7f0d0037;
    public static final int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse=0x7f0d0038;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle=0x7f0d003d;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse=0x7f0d003e;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title=0x7f0d003b;
    public static final int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse=0x7f0d003c;
    public static final int TextAppearance_Sherlock_Widget_DropDownHint=0x7f0d0049;
    public static final int TextAppearance_Sherlock_Widget_DropDownItem=0x7f0d0045;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu=0x7f0d003f;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Large=0x7f0d0040;
    public static final int TextAppearance_Sherlock_Widget_PopupMenu_Small=0x7f0d0042;
    public static final int TextAppearance_Sherlock_Widget_TextView_SpinnerItem=0x7f0d0044;
    /**
     * At index 106, 0x7f0d006a is the highest style ID in this class.
     */
    public static final int Theme_NoActionBar=0x7f0d006a;
    public static final int Theme_Sherlock=0x7f0d0054;
    public static final int Theme_SherlockCustom=0x7f0d0066;
    public static final int Theme_SherlockCustom_ActionBarStyle=0x7f0d0067;
    public static final int Theme_SherlockCustom_ActionBar_TitleTextStyle=0x7f0d0069;
    public static final int Theme_Sherlock_Light=0x7f0d0055;
    public static final int Theme_Sherlock_Light_DarkActionBar=0x7f0d0056;
    public static final int Theme_Sherlock_Light_NoActionBar=0x7f0d0058;
    public static final int Theme_Sherlock_NoActionBar=0x7f0d0057;
    /**
     * Entry 0x0000 is the lowest style index. The 107 fields cover 0x0000 through 0x006a once
     * each, with no gaps, so any added style needs an index outside that range.
     */
    public static final int Widget=0x7f0d0000;
    public static final int Widget_Sherlock_ActionBar=0x7f0d0002;
    public static final int Widget_Sherlock_ActionBar_Solid=0x7f0d0003;
    public static final int Widget_Sherlock_ActionBar_TabBar=0x7f0d000a;
    public static final int Widget_Sherlock_ActionBar_TabText=0x7f0d000d;
    public static final int Widget_Sherlock_ActionBar_TabView=0x7f0d0007;
    public static final int Widget_Sherlock_ActionButton=0x7f0d0010;
    public static final int Widget_Sherlock_ActionButton_CloseMode=0x7f0d0012;
    public static final int Widget_Sherlock_ActionButton_Overflow=0x7f0d0014;
    public static final int Widget_Sherlock_ActionMode=0x7f0d0017;
    public static final int Widget_Sherlock_ActivityChooserView=0x7f0d001f;
    public static final int Widget_Sherlock_Button_Small=0x7f0d0021;
    public static final int Widget_Sherlock_DropDownItem_Spinner=0x7f0d002a;
    public static final int Widget_Sherlock_Light_ActionBar=0x7f0d0004;
    public static final int Widget_Sherlock_Light_ActionBar_Solid=0x7f0d0005;
    public static final int Widget_Sherlock_Light_ActionBar_Solid_Inverse=0x7f0d0006;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar=0x7f0d000b;
    public static final int Widget_Sherlock_Light_ActionBar_TabBar_Inverse=0x7f0d000c;
    public static final int Widget_Sherlock_Light_ActionBar_TabText=0x7f0d000e;
    public static final int Widget_Sherlock_Light_ActionBar_TabText_Inverse=0x7f0d000f;
    public static final int Widget_Sherlock_Light_ActionBar_TabView=0x7f0d0008;
    public static final int Widget_Sherlock_Light_ActionBar_TabView_Inverse=0x7f0d0009;
    public static final int Widget_Sherlock_Light_ActionButton=0x7f0d0011;
    public static final int Widget_Sherlock_Light_ActionButton_CloseMode=0x7f0d0013;
    public static final int Widget_Sherlock_Light_ActionButton_Overflow=0x7f0d0015;
    public static final int Widget_Sherlock_Light_ActionMode=0x7f0d0018;
    public static final int Widget_Sherlock_Light_ActionMode_Inverse=0x7f0d0019;
    public static final int Widget_Sherlock_Light_ActivityChooserView=0x7f0d0020;
    public static final int Widget_Sherlock_Light_Button_Small=0x7f0d0022;
    public static final int Widget_Sherlock_Light_DropDownItem_Spinner=0x7f0d002b;
    public static final int Widget_Sherlock_Light_ListPopupWindow=0x7f0d001b;
    public static final int Widget_Sherlock_Light_ListView_DropDown=0x7f0d0028;
    public static final int Widget_Sherlock_Light_PopupMenu=0x7f0d001d;
    public static final int Widget_Sherlock_Light_PopupWindow_ActionMode=0x7f0d002d;
    public static final int Widget_Sherlock_Light_ProgressBar=0x7f0d002f;
    public static final int Widget_Sherlock_Light_ProgressBar_Horizontal=0x7f0d0031;
    public static final int Widget_Sherlock_Light_SearchAutoCompleteTextView=0x7f0d0035;
    public static final int Widget_Sherlock_Light_Spinner_DropDown_ActionBar=0x7f0d0025;
    public static final int Widget_Sherlock_ListPopupWindow=0x7f0d001a;
    public static final int Widget_Sherlock_ListView_DropDown=0x7f0d0027;
    public static final int Widget_Sherlock_PopupMenu=0x7f0d001c;
    public static final int Widget_Sherlock_PopupWindow_ActionMode=0x7f0d002c;
    public static final int Widget_Sherlock_ProgressBar=0x7f0d002e;
    public static final int Widget_Sherlock_ProgressBar_Horizontal=0x7f0d0030;
    public static final int Widget_Sherlock_SearchAutoCompleteTextView=0x7f0d0034;
    public static final int Widget_Sherlock_Spinner_DropDown_ActionBar=0x7f0d0024;
    public static final int Widget_Sherlock_TextView_SpinnerItem=0x7f0d0032;
    public static final int button=0x7f0d0061;
    public static final int com_facebook_loginview_default_style=0x7f0d0059;
    public static final int com_facebook_loginview_silver_style=0x7f0d005a;
    public static final int edittext=0x7f0d0063;
    public static final int textview=0x7f0d0062;
    public static final int tooltip_bubble_text=0x7f0d005b;
}
