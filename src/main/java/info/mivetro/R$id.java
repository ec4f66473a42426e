package info.mivetro;

/**
 * View and menu item IDs, referenced as R.id.<name>. Each value has to equal the ID in the
 * packaged resource table. A value edited only here would make findViewById look for a different
 * view, or return null. Every field is a static final int constant, so the compiler copies the
 * number into each class that uses it. A caller built against older values keeps them until it is
 * recompiled. Being constants is also what lets these IDs serve as case labels in a switch.
 */
public final class R$id {
    /**
     * Fields are in name order, not value order. Uppercase sorts before lowercase, so Direccion
     * (0x7f0c0056) and Viaje (0x7f0c005f) come ahead of abs__action_bar (0x7f0c0026). Both names
     * are case-sensitive and separate from lblDireccion.
     */
    public static final int Direccion=0x7f0c0056;
    public static final int Viaje=0x7f0c005f;
    public static final int abs__action_bar=0x7f0c0026;
    public static final int abs__action_bar_container=0x7f0c0025;
    public static final int abs__action_bar_subtitle=0x7f0c0017;
    public static final int abs__action_bar_title=0x7f0c0016;
    public static final int abs__action_context_bar=0x7f0c0027;
    public static final int abs__action_menu_divider=0x7f0c0002;
    public static final int abs__action_menu_presenter=0x7f0c0003;
    public static final int abs__action_mode_bar=0x7f0c002b;
    public static final int abs__action_mode_bar_stub=0x7f0c002a;
    public static final int abs__action_mode_close_button=0x7f0c001a;
    public static final int abs__activity_chooser_view_content=0x7f0c001b;
    public static final int abs__checkbox=0x7f0c0022;
    public static final int abs__content=0x7f0c0028;
    public static final int abs__default_activity_button=0x7f0c001e;
    public static final int abs__expand_activities_button=0x7f0c001c;
    /**
     * abs__home holds the lowest index, 0x0000, and menu_register the highest, 0x0109. There are
     * 266 fields and they fill every index from 0x0000 to 0x0109 once. The upper half 0x7f0c is
     * common to all of them, so only the lower 16 bits tell two IDs apart.
     */
    public static final int abs__home=0x7f0c0000;
    public static final int abs__icon=0x7f0c0020;
    public static final int abs__image=0x7f0c001d;
    public static final int abs__imageButton=0x7f0c0018;
    public static final int abs__list_item=0x7f0c001f;
    public static final int abs__progress_circular=0x7f0c0004;
    public static final int abs__progress_horizontal=0x7f0c0005;
    public static final int abs__radio=0x7f0c0023;
    public static final int abs__search_badge=0x7f0c002e;
    public static final int abs__search_bar=0x7f0c002d;
    public static final int abs__search_button=0x7f0c002f;
    public static final int abs__search_close_btn=0x7f0c0034;
    public static final int abs__search_edit_frame=0x7f0c0030;
    public static final int abs__search_go_btn=0x7f0c0036;
    public static final int abs__search_mag_icon=0x7f0c0031;
    public static final int abs__search_plate=0x7f0c0032;
    public static final int abs__search_src_text=0x7f0c0033;
    public static final int abs__search_voice_btn=0x7f0c0037;
    public static final int abs__shortcut=0x7f0c0024;
    public static final int abs__split_action_bar=0x7f0c0029;
    public static final int abs__submit_area=0x7f0c0035;
    public static final int abs__textButton=0x7f0c0019;
    public static final int abs__title=0x7f0c0021;
    public static final int abs__up=0x7f0c0001;
    /**
     * action_forgot_password, action_settings, close_session and the menu_* names sit together at
     * 0x7f0c0100 to 0x7f0c0109. They share one numbering with the view IDs, so none of them has
     * the same number as a view ID in this class.
     */
    public static final int action_forgot_password=0x7f0c0106;
    public static final int action_settings=0x7f0c0100;
    public static final int boardFrameBottom=0x7f0c004b;
    public static final int boardFrameCenter=0x7f0c004d;
    public static final int boardFrameDir=0x7f0c0038;
    public static final int boardFrameTop=0x7f0c003c;
    public static final int boardFrameTop2=0x7f0c0046;
    public static final int btnAceptar=0x7f0c004c;
    public static final int btnCancelarTaxi=0x7f0c00b0;
    public static final int btnConfirmarRegistro=0x7f0c0068;
    public static final int btnConfirmarTaxi=0x7f0c00b1;
    public static final int btnEnviarCodigo=0x7f0c00e0;
    public static final int btnFavorite=0x7f0c009b;
    public static final int btnLlamarTaxi=0x7f0c0082;
    public static final int btnLoadFav=0x7f0c007b;
    public static final int btnLogin=0x7f0c00b2;
    public static final int btnMsg=0x7f0c0083;
    public static final int btnPedirTaxi=0x7f0c0079;
    public static final int btnTengoCodigo=0x7f0c00d9;
    public static final int btnTripAbordeTaxi=0x7f0c0088;
    public static final int btnTripCalificarTaxi=0x7f0c0085;
    public static final int btnTripCancelarTaxi=0x7f0c0087;
    public static final int close_session=0x7f0c0105;
    /**
     * The com_facebook_* entries take 0x7f0c00e1 to 0x7f0c00fa. Each field name is the resource
     * name itself, so renaming one breaks every source reference to R.id.<old name>.
     */
    public static final int com_facebook_body_frame=0x7f0c00f3;
    public static final int com_facebook_button_xout=0x7f0c00f5;
    public static final int com_facebook_login_activity_progress_bar=0x7f0c00e3;
    public static final int com_facebook_picker_activity_circle=0x7f0c00e2;
    public static final int com_facebook_picker_checkbox=0x7f0c00e5;
    public static final int com_facebook_picker_checkbox_stub=0x7f0c00e9;
    public static final int com_facebook_picker_divider=0x7f0c00ed;
    public static final int com_facebook_picker_done_button=0x7f0c00ec;
    public static final int com_facebook_picker_image=0x7f0c00e6;
    public static final int com_facebook_picker_list_section_header=0x7f0c00ea;
    public static final int com_facebook_picker_list_view=0x7f0c00e1;
    public static final int com_facebook_picker_profile_pic_stub=0x7f0c00e7;
    public static final int com_facebook_picker_row_activity_circle=0x7f0c00e4;
    public static final int com_facebook_picker_search_text=0x7f0c00f2;
    public static final int com_facebook_picker_title=0x7f0c00e8;
    public static final int com_facebook_picker_title_bar=0x7f0c00ef;
    public static final int com_facebook_picker_title_bar_stub=0x7f0c00ee;
    public static final int com_facebook_picker_top_bar=0x7f0c00eb;
    public static final int com_facebook_search_bar_view=0x7f0c00f1;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer=0x7f0c00f7;
    public static final int com_facebook_tooltip_bubble_view_text_body=0x7f0c00f6;
    public static final int com_facebook_tooltip_bubble_view_top_pointer=0x7f0c00f4;
    public static final int com_facebook_usersettingsfragment_login_button=0x7f0c00fa;
    public static final int com_facebook_usersettingsfragment_logo_image=0x7f0c00f8;
    public static final int com_facebook_usersettingsfragment_profile_name=0x7f0c00f9;
    public static final int disableHome=0x7f0c000e;
    public static final int edit_query=0x7f0c002c;
    public static final int email=0x7f0c006c;
    public static final int favorite_form=0x7f0c0053;
    public static final int favorite_status=0x7f0c0051;
    public static final int favorite_status_message=0x7f0c0052;
    public static final int forget_pass_button=0x7f0c0071;
    public static final int frameTop=0x7f0c0075;
    public static final int homeAsUp=0x7f0c000f;
    public static final int hybrid=0x7f0c0006;
    public static final int img141=0x7f0c00b3;
    public static final int imgAntel=0x7f0c00b4;
    public static final int imgEmpresa=0x7f0c0047;
    public static final int imgTaxista=0x7f0c003d;
    public static final int large=0x7f0c0014;
    public static final int lblCelular=0x7f0c00bc;
    public static final int lblChofer=0x7f0c0067;
    /**
     * Each lblXLbl field is a separate ID from its lblX partner, usually one index lower:
     * lblChoferLbl is 0x7f0c0066 and lblChofer is 0x7f0c0067. A lookup with one of them finds only
     * the view carrying that exact ID.
     */
    public static final int lblChoferLbl=0x7f0c0066;
    public static final int lblDestino=0x7f0c005e;
    public static final int lblDestinoLbl=0x7f0c005d;
    public static final int lblDireccion=0x7f0c005a;
    public static final int lblDireccionLbl=0x7f0c0059;
    public static final int lblEmail=0x7f0c00b6;
    public static final int lblEmpresa=0x7f0c0065;
    public static final int lblEmpresaLbl=0x7f0c0064;
    public static final int lblEmpresasTitulo=0x7f0c00ae;
    public static final int lblEsquina=0x7f0c005c;
    public static final int lblEsquinaLbl=0x7f0c005b;
    public static final int lblEstado=0x7f0c0061;
    public static final int lblEstadoLbl=0x7f0c0060;
    public static final int lblFecha=0x7f0c0058;
    public static final int lblFechaLbl=0x7f0c0057;
    public static final int lblFichas=0x7f0c00ab;
    public static final int lblFichasTitulo=0x7f0c00a8;
    public static final int lblIncentivo=0x7f0c009f;
    public static final int lblMsj=0x7f0c00d6;
    public static final int lblMsjCod=0x7f0c00dc;
    public static final int lblNombreApellido=0x7f0c00b7;
    public static final int lblNroTaxi=0x7f0c0063;
    public static final int lblNroTaxiLbl=0x7f0c0062;
    public static final int lblOrigen=0x7f0c0092;
    public static final int lblPass=0x7f0c00c1;
    public static final int lblPredefinidos=0x7f0c00fe;
    public static final int lblReferencia=0x7f0c0097;
    public static final int lblVerifica=0x7f0c00d7;
    public static final int lblViajeConFichas=0x7f0c008e;
    public static final int listMode=0x7f0c000c;
    public static final int listView=0x7f0c0054;
    public static final int login=0x7f0c006e;
    public static final int login_form=0x7f0c006b;
    public static final int login_status=0x7f0c0069;
    public static final int login_status_message=0x7f0c006a;
    public static final int lstPredefinidos=0x7f0c00ff;
    public static final int mapFrameBottom=0x7f0c0078;
    public static final int mapHost=0x7f0c0074;
    public static final int mapa=0x7f0c007a;
    public static final int menu_history=0x7f0c0103;
    public static final int menu_login=0x7f0c0108;
    public static final int menu_overflow=0x7f0c0101;
    public static final int menu_profile=0x7f0c0102;
    public static final int menu_register=0x7f0c0109;
    public static final int menu_seguimiento=0x7f0c0107;
    public static final int menu_share=0x7f0c0104;
    public static final int none=0x7f0c0007;
    public static final int normal=0x7f0c0008;
    public static final int optionsroot=0x7f0c008f;
    public static final int password=0x7f0c006d;
    public static final int pgBarVerify=0x7f0c00d3;
    public static final int picker_subtitle=0x7f0c00f0;
    public static final int profile_form=0x7f0c0055;
    public static final int profile_status=0x7f0c00c4;
    public static final int profile_status_message=0x7f0c00c5;
    public static final int progressBar=0x7f0c00cf;
    public static final int ranking=0x7f0c004f;
    public static final int register_button=0x7f0c0073;
    public static final int register_form=0x7f0c00c8;
    public static final int register_status=0x7f0c00c6;
    public static final int register_status_message=0x7f0c00c7;
    public static final int rlCel=0x7f0c00ba;
    public static final int rlCel1=0x7f0c00bb;
    public static final int rlCel2=0x7f0c00bd;
    public static final int rlPass=0x7f0c00bf;
    public static final int rlPass1=0x7f0c00c0;
    public static final int rlPass2=0x7f0c00c2;
    /**
     * The root and rootNsonM names suggest nesting, but the values don't follow it. root1son2 is
     * 0x7f0c0093 while root1son3 is 0x7f0c00d8, so no ID can be computed from a neighbour.
     */
    public static final int root1=0x7f0c0090;
    public static final int root1Cod=0x7f0c00db;
    public static final int root1son1=0x7f0c0091;
    public static final int root1son2=0x7f0c0093;
    public static final int root1son2Cod=0x7f0c00de;
    public static final int root1son3=0x7f0c00d8;
    public static final int root2=0x7f0c0095;
    public static final int root2son1=0x7f0c0096;
    public static final int root2son2=0x7f0c0098;
    public static final int root3=0x7f0c00a3;
    public static final int root3son1=0x7f0c00a4;
    public static final int root3son2=0x7f0c00a5;
    public static final int root4=0x7f0c009d;
    public static final int root4Cod=0x7f0c00dd;
    public static final int root4son1=0x7f0c009e;
    public static final int root4son2=0x7f0c00a1;
    public static final int root5=0x7f0c009a;
    public static final int root6=0x7f0c00a6;
    public static final int root6son1=0x7f0c00a7;
    public static final int root6son2=0x7f0c00a9;
    public static final int root7=0x7f0c00ac;
    public static final int root7son1=0x7f0c00ad;
    public static final int satellite=0x7f0c0009;
    public static final int searchMap=0x7f0c00d1;
    public static final int showCustom=0x7f0c0010;
    public static final int showHome=0x7f0c0011;
    public static final int showTitle=0x7f0c0012;
    public static final int sign_in_button=0x7f0c0070;
    public static final int sign_in_container=0x7f0c006f;
    public static final int skbarIncentivo=0x7f0c00a2;
    public static final int small=0x7f0c0015;
    public static final int spinEmpresa=0x7f0c00af;
    public static final int spinFichas=0x7f0c00aa;
    public static final int strut=0x7f0c0072;
    public static final int tabMode=0x7f0c000d;
    public static final int tableRow1=0x7f0c003f;
    public static final int tableRow2=0x7f0c0043;
    public static final int tableRow233=0x7f0c0049;
    public static final int tableRow3=0x7f0c0041;
    public static final int tableRow4=0x7f0c0045;
    public static final int tblDatos=0x7f0c003e;
    public static final int tblDatos2=0x7f0c0048;
    public static final int terrain=0x7f0c000a;
    public static final int textView1=0x7f0c009c;
    public static final int trAutoTaxista=0x7f0c0080;
    public static final int trNombreTaxista=0x7f0c007f;
    public static final int trTiempo=0x7f0c0081;
    public static final int tripFrameBottom=0x7f0c0086;
    public static final int tripFrameBottom2=0x7f0c0084;
    public static final int tripFrameCentre=0x7f0c0089;
    public static final int tripFrameSearchBottom=0x7f0c00cd;
    public static final int tripFrameSearchTop=0x7f0c00d0;
    public static final int tripFrameTop=0x7f0c007d;
    public static final int tripFrameTop2=0x7f0c007e;
    public static final int tripFrameTopMap=0x7f0c008b;
    public static final int tripFrameTopMap2=0x7f0c008c;
    public static final int tripMap=0x7f0c008a;
    public static final int tvCalle=0x7f0c00fc;
    public static final int tvTitle=0x7f0c00fb;
    public static final int txtApellido=0x7f0c00b9;
    public static final int txtAutoTaxista=0x7f0c0042;
    public static final int txtBuscando=0x7f0c00ce;
    public static final int txtCalle=0x7f0c0077;
    public static final int txtCelphone=0x7f0c00cc;
    public static final int txtCelular=0x7f0c00be;
    public static final int txtCode=0x7f0c00df;
    public static final int txtComentarios=0x7f0c0050;
    public static final int txtDestino=0x7f0c003b;
    public static final int txtEmpresa=0x7f0c004a;
    public static final int txtEstas=0x7f0c0076;
    public static final int txtFlecha=0x7f0c0039;
    public static final int txtIncentivo=0x7f0c00a0;
    public static final int txtLastName=0x7f0c00ca;
    public static final int txtMensaje=0x7f0c00fd;
    public static final int txtMsj=0x7f0c004e;
    public static final int txtName=0x7f0c00c9;
    public static final int txtNombre=0x7f0c00b8;
    public static final int txtNombreTaxista=0x7f0c0040;
    public static final int txtNroTaxi=0x7f0c0044;
    public static final int txtNumero=0x7f0c0094;
    public static final int txtOrigen=0x7f0c003a;
    public static final int txtPass=0x7f0c00c3;
    public static final int txtPassword=0x7f0c00cb;
    public static final int txtReferencia=0x7f0c0099;
    public static final int txtTiempo=0x7f0c008d;
    public static final int txtVersion=0x7f0c00b5;
    public static final int useLogo=0x7f0c0013;
    public static final int user=0x7f0c007c;
    public static final int verify_form=0x7f0c00d5;
    public static final int verify_form_codigo=0x7f0c00da;
    public static final int verify_status=0x7f0c00d2;
    public static final int verify_status_message=0x7f0c00d4;
    public static final int wrap_content=0x7f0c000b;

    /**
     * Nothing in the class uses an instance; the fields are read statically as R.id.<name>.
     */
    public R$id()
    {
    }
}
