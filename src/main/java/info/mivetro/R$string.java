package info.mivetro;

/**
 * Each constant is an Android resource ID in the 0xPPTTEEEE form. PP is the package byte (0x7f for
 * the app's own package), TT is the type byte (0x08 for every string here), and EEEE is the entry
 * index. The numbers must match the packaged resource table. A changed value makes getString
 * resolve to a different string or throw Resources.NotFoundException. Every field is a static
 * final int set from a literal, so Java inlines the value into each class that reads it, and a new
 * number only reaches callers that are compiled again.
 */
public final class R$string {
    /**
     * Worked example: 0x7f08006d splits into package 0x7f, type 0x08 and entry 0x006d, which is
     * index 109 among the string entries. Fields are listed by name, not by ID. Their order in the
     * source has no effect on any value, so sorting or moving lines changes nothing at runtime.
     */
    public static final int abordar=0x7f08006d;
    public static final int abs__action_bar_home_description=0x7f08001a;
    public static final int abs__action_bar_up_description=0x7f08001b;
    public static final int abs__action_menu_overflow_description=0x7f08001c;
    public static final int abs__action_mode_done=0x7f08001d;
    public static final int abs__activity_chooser_view_see_all=0x7f08001e;
    public static final int abs__activitychooserview_choose_application=0x7f08001f;
    public static final int abs__searchview_description_clear=0x7f080024;
    public static final int abs__searchview_description_query=0x7f080023;
    public static final int abs__searchview_description_search=0x7f080022;
    public static final int abs__searchview_description_submit=0x7f080025;
    public static final int abs__searchview_description_voice=0x7f080026;
    public static final int abs__shareactionprovider_share_with=0x7f080020;
    public static final int abs__shareactionprovider_share_with_application=0x7f080021;
    public static final int aceptar=0x7f08008a;
    public static final int acerca_de=0x7f0800b3;
    public static final int action_forgot_password=0x7f080051;
    public static final int action_settings=0x7f080043;
    public static final int action_sign_in_short=0x7f080050;
    public static final int apellido=0x7f080092;
    public static final int app_name=0x7f080041;
    public static final int arriba_en=0x7f0800b5;
    public static final int auth_client_needs_enabling_title=0x7f080015;
    public static final int auth_client_needs_installation_title=0x7f080016;
    public static final int auth_client_needs_update_title=0x7f080017;
    public static final int auth_client_play_services_err_notification_msg=0x7f080018;
    public static final int auth_client_requested_by_msg=0x7f080019;
    public static final int auth_client_using_bad_version_title=0x7f080014;
    /**
     * The numbered groups happen to get consecutive IDs here: avisar_1 to avisar_5 are 0xbd to
     * 0xc1, and cancelar_1 to cancelar_5 are 0xb6 to 0xba. Nothing in this class guarantees that
     * spacing, so an ID should be read from its own field rather than computed from a neighbour
     * plus an offset.
     */
    public static final int avisar_1=0x7f0800bd;
    public static final int avisar_2=0x7f0800be;
    public static final int avisar_3=0x7f0800bf;
    public static final int avisar_4=0x7f0800c0;
    public static final int avisar_5=0x7f0800c1;
    public static final int avisar_taxi=0x7f0800bc;
    public static final int avisar_titulo=0x7f0800bb;
    public static final int board_comentarios=0x7f080087;
    public static final int board_msj=0x7f080086;
    public static final int btn_editar=0x7f0800b0;
    public static final int btn_pedir_taxi=0x7f080073;
    public static final int buscando_cercanos=0x7f08004c;
    public static final int buscando_taxi=0x7f08004b;
    public static final int calculando=0x7f080059;
    public static final int calificar=0x7f08006e;
    public static final int cambiar_password=0x7f0800cf;
    public static final int cancelar=0x7f08006c;
    public static final int cancelar_1=0x7f0800b6;
    public static final int cancelar_2=0x7f0800b7;
    public static final int cancelar_3=0x7f0800b8;
    public static final int cancelar_4=0x7f0800b9;
    public static final int cancelar_5=0x7f0800ba;
    public static final int cancelar_back=0x7f080085;
    public static final int cancelar_msj=0x7f080071;
    public static final int cancelar_taxi=0x7f080048;
    public static final int celular=0x7f080095;
    public static final int cerrar_aplicacion=0x7f08005b;
    public static final int cerrar_msj=0x7f08005c;
    public static final int close_session=0x7f080062;
    public static final int com_facebook_choose_friends=0x7f080036;
    public static final int com_facebook_dialogloginactivity_ok_button=0x7f080027;
    public static final int com_facebook_internet_permission_error_message=0x7f08003a;
    public static final int com_facebook_internet_permission_error_title=0x7f080039;
    public static final int com_facebook_loading=0x7f080038;
    public static final int com_facebook_loginview_cancel_action=0x7f08002d;
    public static final int com_facebook_loginview_log_in_button=0x7f080029;
    public static final int com_facebook_loginview_log_out_action=0x7f08002c;
    public static final int com_facebook_loginview_log_out_button=0x7f080028;
    public static final int com_facebook_loginview_logged_in_as=0x7f08002a;
    public static final int com_facebook_loginview_logged_in_using_facebook=0x7f08002b;
    public static final int com_facebook_logo_content_description=0x7f08002e;
    public static final int com_facebook_nearby=0x7f080037;
    public static final int com_facebook_picker_done_button_text=0x7f080035;
    public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f080033;
    public static final int com_facebook_placepicker_subtitle_format=0x7f080032;
    public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f080034;
    public static final int com_facebook_requesterror_password_changed=0x7f08003d;
    public static final int com_facebook_requesterror_permissions=0x7f08003f;
    public static final int com_facebook_requesterror_reconnect=0x7f08003e;
    public static final int com_facebook_requesterror_relogin=0x7f08003c;
    public static final int com_facebook_requesterror_web_login=0x7f08003b;
    public static final int com_facebook_tooltip_default=0x7f080040;
    public static final int com_facebook_usersettingsfragment_log_in_button=0x7f08002f;
    public static final int com_facebook_usersettingsfragment_logged_in=0x7f080030;
    public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f080031;
    public static final int common_google_play_services_enable_button=0x7f080006;
    public static final int common_google_play_services_enable_text=0x7f080005;
    public static final int common_google_play_services_enable_title=0x7f080004;
    public static final int common_google_play_services_install_button=0x7f080003;
    public static final int common_google_play_services_install_text_phone=0x7f080001;
    public static final int common_google_play_services_install_text_tablet=0x7f080002;
    /**
     * This is entry 0x0000, the lowest string index. The 224 fields cover every index from 0x0000
     * to 0x00df exactly once, with no gaps and no duplicates. Any added string must not reuse an
     * index in that range.
     */
    public static final int common_google_play_services_install_title=0x7f080000;
    public static final int common_google_play_services_invalid_account_text=0x7f08000c;
    public static final int common_google_play_services_invalid_account_title=0x7f08000b;
    public static final int common_google_play_services_network_error_text=0x7f08000a;
    public static final int common_google_play_services_network_error_title=0x7f080009;
    public static final int common_google_play_services_unknown_issue=0x7f08000d;
    public static final int common_google_play_services_unsupported_date_text=0x7f080010;
    public static final int common_google_play_services_unsupported_text=0x7f08000f;
    public static final int common_google_play_services_unsupported_title=0x7f08000e;
    public static final int common_google_play_services_update_button=0x7f080011;
    public static final int common_google_play_services_update_text=0x7f080008;
    public static final int common_google_play_services_update_title=0x7f080007;
    public static final int common_signin_button_text=0x7f080012;
    public static final int common_signin_button_text_long=0x7f080013;
    public static final int compartir=0x7f080089;
    public static final int compartir_texto=0x7f0800ca;
    public static final int confirmar=0x7f08007c;
    public static final int confirmar_solicitud=0x7f08005a;
    public static final int continuar_busqueda=0x7f08007d;
    public static final int destino=0x7f080079;
    public static final int destino_hint=0x7f08007a;
    public static final int direccion=0x7f080075;
    public static final int email=0x7f080093;
    public static final int empresasTitulo=0x7f080080;
    public static final int en_otro_momento=0x7f08008e;
    public static final int enviar=0x7f080097;
    public static final int error_cancelar_viaje=0x7f080070;
    public static final int error_field_required=0x7f080057;
    public static final int error_incorrect_password=0x7f080056;
    public static final int error_invalid_cellphone=0x7f080055;
    public static final int error_invalid_email=0x7f080053;
    public static final int error_invalid_password=0x7f080054;
    public static final int error_short_adress=0x7f080058;
    public static final int estas_en=0x7f080072;
    public static final int fallo_internet=0x7f080049;
    public static final int favoritos_error_msg=0x7f0800ac;
    public static final int favoritos_inicio_sesion=0x7f080066;
    public static final int favoritos_nombre_default=0x7f080069;
    public static final int favoritos_nombre_direccion=0x7f080068;
    public static final int fichasTitulo=0x7f08007f;
    public static final int foto=0x7f08006a;
    public static final int gracias=0x7f0800b4;
    public static final int guardando=0x7f0800b1;
    public static final int guardar_como=0x7f080067;
    public static final int hello_world=0x7f0800ce;
    public static final int incentivo=0x7f08007b;
    public static final int inicio_sesion=0x7f080065;
    public static final int llamar_taxi=0x7f08006b;
    public static final int loading=0x7f0800ad;
    public static final int loading_favs=0x7f0800ae;
    public static final int loading_hist=0x7f0800af;
    public static final int login=0x7f080098;
    public static final int login_error_credenciales=0x7f080064;
    public static final int login_progress_signing_in=0x7f080052;
    public static final int mensaje_gracias=0x7f08008c;
    public static final int msg_usuario_incorrecto=0x7f0800c5;
    public static final int msg_usuario_inhabilitado=0x7f0800c9;
    public static final int msg_viaje_finalizado=0x7f0800c7;
    public static final int no=0x7f08005f;
    public static final int no_gracias=0x7f08008f;
    public static final int nombre=0x7f080091;
    public static final int numero=0x7f080076;
    public static final int ok=0x7f0800cb;
    public static final int olvide_contrasenia=0x7f0800a7;
    public static final int olvide_contrasenia_error=0x7f0800a9;
    public static final int olvide_contrasenia_ok=0x7f0800a8;
    public static final int opinion=0x7f080090;
    public static final int origen=0x7f080074;
    public static final int password=0x7f080094;
    public static final int password_hint=0x7f0800d0;
    public static final int pref_default_display_name=0x7f0800d6;
    public static final int pref_description_social_recommendations=0x7f0800d4;
    public static final int pref_header_data_sync=0x7f0800d8;
    public static final int pref_header_general=0x7f0800d2;
    public static final int pref_header_notifications=0x7f0800db;
    public static final int pref_ringtone_silent=0x7f0800de;
    public static final int pref_title_add_friends_to_messages=0x7f0800d7;
    public static final int pref_title_display_name=0x7f0800d5;
    public static final int pref_title_new_message_notifications=0x7f0800dc;
    public static final int pref_title_ringtone=0x7f0800dd;
    public static final int pref_title_social_recommendations=0x7f0800d3;
    public static final int pref_title_sync_frequency=0x7f0800d9;
    public static final int pref_title_system_sync_settings=0x7f0800da;
    /**
     * At index 223, 0x7f0800df is the highest string ID. Together with index 0, that gives the 224
     * entries in this class.
     */
    public static final int pref_title_vibrate=0x7f0800df;
    public static final int profile=0x7f0800b2;
    public static final int prompt_email=0x7f08004e;
    public static final int prompt_password=0x7f08004f;
    public static final int radiotaxi=0x7f080060;
    public static final int rate_mensaje=0x7f08008d;
    public static final int recomendar=0x7f080088;
    public static final int referencia=0x7f080077;
    public static final int referencia_hint=0x7f080078;
    public static final int register_progress=0x7f080063;
    public static final int registrarse=0x7f080096;
    public static final int registro=0x7f080099;
    public static final int registro_error_ya_existente=0x7f08009a;
    public static final int retomar_viaje=0x7f0800c2;
    public static final int retomar_viaje_msg=0x7f0800c3;
    public static final int seguir_buscando=0x7f080082;
    public static final int seguir_buscando_error=0x7f080083;
    public static final int seguir_esperando=0x7f080084;
    public static final int si=0x7f08005d;
    public static final int sin_internet=0x7f08004a;
    public static final int taxi_cancelo=0x7f08009b;
    public static final int taxi_cancelo_titulo=0x7f08009c;
    public static final int taxis_no_disponibles=0x7f080081;
    public static final int tengo_codigo=0x7f0800a6;
    public static final int title_activity_board=0x7f080047;
    public static final int title_activity_edit_profile=0x7f0800ab;
    public static final int title_activity_favorite=0x7f0800cc;
    public static final int title_activity_history=0x7f0800cd;
    public static final int title_activity_login=0x7f080061;
    public static final int title_activity_map=0x7f080044;
    public static final int title_activity_map_trip=0x7f08004d;
    public static final int title_activity_options=0x7f080045;
    public static final int title_activity_profile=0x7f0800aa;
    public static final int title_activity_register=0x7f08008b;
    public static final int title_activity_search=0x7f080046;
    public static final int title_activity_settings=0x7f0800d1;
    public static final int title_activity_verify=0x7f08009d;
    public static final int titulo_usuario_incorrecto=0x7f0800c4;
    public static final int titulo_usuario_inhabilitado=0x7f0800c8;
    public static final int titulo_viaje_finalizado=0x7f0800c6;
    public static final int verifiy_verifica=0x7f08009f;
    public static final int verify=0x7f0800a1;
    public static final int verify_alert=0x7f0800a2;
    public static final int verify_alert2=0x7f0800a3;
    public static final int verify_codigo=0x7f0800a5;
    public static final int verify_msj=0x7f08009e;
    public static final int verify_msj_cod=0x7f0800a4;
    public static final int verify_progress=0x7f0800a0;
    public static final int version=0x7f08005e;
    public static final int vet=0x7f080042;
    public static final int viajeConFichas=0x7f08007e;
    public static final int viaje_cancelado=0x7f08006f;
}
