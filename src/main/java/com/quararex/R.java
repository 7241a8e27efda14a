package com.quararex;

/**
 * Wrapper class for constants
 *
 */
public final class R {
    //Resources references holding class
    private R() {
    }

    public static final class anim {

        private anim() {}

        public static final int fade_in = 2130771996;

        public static final int fade_out = 2130771997;

        public static final int slide_down = 2130772014;

        public static final int slide_in = 2130772015;

        public static final int slide_out = 2130772016;

        public static final int slide_up = 2130772017;
    }

    public static final class color {

        private color() {}

        public static final int colorAccent = 2131099698;

        public static final int colorAccent1 = 2131099699;

        public static final int colorAccent2 = 2131099700;

        public static final int colorAccent3 = 2131099701;

        public static final int colorAccent4 = 2131099702;

        public static final int colorPrimary = 2131099703;

        public static final int colorPrimary1 = 2131099704;

        public static final int colorPrimary2 = 2131099705;

        public static final int colorPrimary3 = 2131099706;

        public static final int colorPrimary4 = 2131099707;

        public static final int colorPrimaryDark = 2131099708;

        public static final int colorPrimaryDark1 = 2131099709;

        public static final int colorPrimaryDark2 = 2131099710;

        public static final int colorPrimaryDark3 = 2131099711;

        public static final int colorPrimaryDark4 = 2131099712;

        public static final int colorSelected = 2131099713;

        public static final int colorTabDefault = 2131099714;

        public static final int colorTabSelected = 2131099715;

        public static final int color_black = 2131099716;

        public static final int color_dialog_background_dark_overlay = 2131099717;

        public static final int color_dialog_background_light = 2131099718;

        public static final int color_dialog_navigation_bar_light = 2131099719;

        public static final int color_dialog_status_bar_dark = 2131099720;

        public static final int color_dialog_status_bar_light = 2131099721;

        public static final int color_grey = 2131099722;

        public static final int color_light_background = 2131099723;

        public static final int color_navigation_drawer_selected_item = 2131099724;

        public static final int color_play_button = 2131099725;

        public static final int color_progress_bar = 2131099726;

        public static final int color_radio_image_border = 2131099727;

        public static final int color_ripple = 2131099728;

        public static final int color_semi_transparent = 2131099729;

        public static final int color_white = 2131099730;

        public static final int ic_launcher_background = 2131099819;
    }

    public static final class dimen {

        private dimen() {}

        public static final int activity_horizontal_margin = 2131165265;

        public static final int activity_vertical_margin = 2131165266;

        public static final int app_bar_height = 2131165267;

        public static final int applovin_banner_height = 2131165269;

        public static final int corner_radius = 2131165299;

        public static final int corner_radius_large = 2131165300;

        public static final int corner_radius_medium = 2131165301;

        public static final int gnt_ad_indicator_height = 2131165391;

        public static final int gnt_ad_indicator_text_size = 2131165392;

        public static final int gnt_ad_indicator_width = 2131165393;

        public static final int gnt_text_size_medium = 2131165394;

        public static final int gnt_text_size_small = 2131165395;

        public static final int nav_header_height = 2131166001;

        public static final int nav_header_vertical_spacing = 2131166002;

        public static final int player_controller_height = 2131166018;

        public static final int radio_image_border_width = 2131166019;

        public static final int radio_image_height = 2131166020;

        public static final int radio_image_width = 2131166021;

        public static final int spacing_large = 2131166022;

        public static final int text_margin = 2131166023;
    }

    public static final class drawable {

        private drawable() {}

        public static final int bg_about = 2131230843;

        public static final int bg_dialog_default = 2131230844;

        public static final int bg_menu = 2131230845;

        public static final int bg_splash = 2131230846;

        public static final int bt_participar = 2131230848;

        public static final int bullhorn_outline = 2131230857;

        public static final int calendar_text = 2131230858;

        public static final int ci_twitter = 2131230860;

        public static final int comment_multiple = 2131230889;

        public static final int facebook = 2131230993;

        public static final int ic_action_play = 2131230996;

        public static final int ic_arrow_back = 2131230997;

        public static final int ic_artwork = 2131230999;

        public static final int ic_baseline_arrow_back_24 = 2131231000;

        public static final int ic_button_pause = 2131231001;

        public static final int ic_button_play = 2131231002;

        public static final int ic_chat = 2131231003;

        public static final int ic_close = 2131231008;

        public static final int ic_drawer_about = 2131231009;

        public static final int ic_drawer_more = 2131231010;

        public static final int ic_drawer_rate = 2131231011;

        public static final int ic_drawer_recent = 2131231012;

        public static final int ic_drawer_social = 2131231013;

        public static final int ic_facebook = 2131231014;

        public static final int ic_insta = 2131231015;

        public static final int ic_instagram = 2131231016;

        public static final int ic_launch = 2131231018;

        public static final int ic_launcher_background = 2131231019;

        public static final int ic_no_network = 2131231027;

        public static final int ic_noti_close = 2131231028;

        public static final int ic_pause_white = 2131231030;

        public static final int ic_permission = 2131231031;

        public static final int ic_play_arrow_white = 2131231032;

        public static final int ic_play_white = 2131231033;

        public static final int ic_plus = 2131231034;

        public static final int ic_radio_notif = 2131231035;

        public static final int ic_rate = 2131231036;

        public static final int ic_settings_privacy = 2131231038;

        public static final int ic_share = 2131231039;

        public static final int ic_share_white_36dp = 2131231040;

        public static final int ic_stat_onesignal_default = 2131231041;

        public static final int ic_thumbnail = 2131231042;

        public static final int ic_timer = 2131231043;

        public static final int ic_tv = 2131231044;

        public static final int ic_volume_max = 2131231045;

        public static final int ic_volume_min = 2131231046;

        public static final int ic_website = 2131231047;

        public static final int ic_whatsapp = 2131231048;

        public static final int ic_youtube = 2131231049;

        public static final int instagram = 2131231050;

        public static final int music = 2131231118;

        public static final int padrao = 2131231132;

        public static final int power = 2131231133;

        public static final int promo = 2131231134;

        public static final int radio = 2131231135;

        public static final int rounded_corner = 2131231136;

        public static final int rounded_corner_light = 2131231137;

        public static final int shape_circle_play = 2131231138;

        public static final int shape_player_controller_round_bg = 2131231139;

        public static final int tv = 2131231144;

        public static final int twitter = 2131231145;

        public static final int web = 2131231146;

        public static final int whatsapp = 2131231147;

        public static final int youtube = 2131231149;
    }

    public static final class font {

        private font() {}

        public static final int custom_font = 2131296256;
    }

    public static final class id {

        private id() {}

        public static final int Iv_video_resize = 2131361801;

        public static final int about_bg = 2131361813;

        public static final int action_delete_all = 2131361861;

        public static final int appBarLayout = 2131361885;

        public static final int app_bar = 2131361886;

        public static final int back = 2131361895;

        public static final int background = 2131361896;

        public static final int bg_fundo_player = 2131361902;

        public static final int bt_email = 2131361916;

        public static final int bt_enviar = 2131361917;

        public static final int bt_participar = 2131361918;

        public static final int bt_salvar = 2131361919;

        public static final int btn_allow_permission = 2131361920;

        public static final int btn_cancel = 2131361921;

        public static final int btn_close = 2131361922;

        public static final int btn_exit = 2131361923;

        public static final int btn_facebook = 2131361924;

        public static final int btn_failed_retry = 2131361925;

        public static final int btn_instagram = 2131361926;

        public static final int btn_later = 2131361927;

        public static final int btn_minimize = 2131361928;

        public static final int btn_mural = 2131361929;

        public static final int btn_rate = 2131361932;

        public static final int btn_redirect = 2131361933;

        public static final int btn_share = 2131361934;

        public static final int btn_site = 2131361935;

        public static final int btn_tv = 2131361936;

        public static final int btn_whatsapp = 2131361937;

        public static final int btn_youtube = 2131361938;

        public static final int button_action = 2131361941;

        public static final int button_close = 2131361942;

        public static final int buttons = 2131361943;

        public static final int cardview = 2131361948;

        public static final int carousel = 2131361949;

        public static final int circulo_player = 2131361963;

        public static final int content_ = 2131361989;

        public static final int customViewContainer = 2131361999;

        public static final int dataTextView = 2131362002;

        public static final int dialog_card_view = 2131362016;

        public static final int dialog_title = 2131362017;

        public static final int drawer_about = 2131362034;

        public static final int drawer_equipe = 2131362035;

        public static final int drawer_facebook = 2131362036;

        public static final int drawer_instagram = 2131362037;

        public static final int drawer_layout = 2131362038;

        public static final int drawer_more = 2131362039;

        public static final int drawer_mural = 2131362040;

        public static final int drawer_noticias = 2131362041;

        public static final int drawer_notificacao = 2131362042;

        public static final int drawer_permission = 2131362043;

        public static final int drawer_privacy = 2131362044;

        public static final int drawer_programacao = 2131362045;

        public static final int drawer_promocoes = 2131362046;

        public static final int drawer_rate = 2131362047;

        public static final int drawer_recent = 2131362048;

        public static final int drawer_share = 2131362049;

        public static final int drawer_tv = 2131362050;

        public static final int drawer_website = 2131362051;

        public static final int drawer_youtube = 2131362052;

        public static final int ed_celular = 2131362058;

        public static final int ed_cpf = 2131362059;

        public static final int ed_email = 2131362060;

        public static final int ed_mensagem = 2131362061;

        public static final int ed_nascimento = 2131362062;

        public static final int ed_nome = 2131362063;

        public static final int equalizer_view = 2131362073;

        public static final int exoplayerView = 2131362124;

        public static final int fab = 2131362128;

        public static final int fab_play = 2131362129;

        public static final int failed_message = 2131362131;

        public static final int footer_menu_drawer = 2131362147;

        public static final int fragment_container = 2131362149;

        public static final int imagemImageView = 2131362177;

        public static final int img_album_art_large = 2131362179;

        public static final int img_icon = 2131362180;

        public static final int img_music_background = 2131362181;

        public static final int img_music_background_album_art = 2131362182;

        public static final int img_notification = 2131362183;

        public static final int img_notification_close = 2131362184;

        public static final int img_notification_next = 2131362185;

        public static final int img_notification_play = 2131362186;

        public static final int img_notification_previous = 2131362187;

        public static final int img_radio_large = 2131362188;

        public static final int img_splash = 2131362189;

        public static final int img_timer = 2131362190;

        public static final int img_volume = 2131362191;

        public static final int img_volume_max = 2131362192;

        public static final int img_volume_min = 2131362193;

        public static final int imgage_promo = 2131362194;

        public static final int iv_facebook = 2131362205;

        public static final int iv_foto = 2131362206;

        public static final int iv_instagram = 2131362207;

        public static final int iv_whatsapp = 2131362208;

        public static final int linearLayout3 = 2131362222;

        public static final int ll_menu = 2131362225;

        public static final int logo_about = 2131362226;

        public static final int logo_drawer = 2131362227;

        public static final int lyt_dialog_exit = 2131362228;

        public static final int lyt_failed = 2131362229;

        public static final int lyt_metadata = 2131362230;

        public static final int lyt_no_connection = 2131362231;

        public static final int lyt_no_item = 2131362232;

        public static final int lyt_panel_dialog = 2131362233;

        public static final int lyt_panel_view = 2131362234;

        public static final int lyt_parent = 2131362235;

        public static final int lyt_playbar = 2131362236;

        public static final int main_content = 2131362238;

        public static final int margimplay = 2131362239;

        public static final int my_recycler_view = 2131362306;

        public static final int native_ad_view = 2131362307;

        public static final int navigation_view = 2131362315;

        public static final int no_item_message = 2131362323;

        public static final int notificationMessage = 2131362327;

        public static final int notificationTimestamp = 2131362328;

        public static final int notificationTitle = 2131362329;

        public static final int notification_message = 2131362333;

        public static final int notification_title = 2131362334;

        public static final int notificationbg = 2131362335;

        public static final int notificationsRecyclerView = 2131362336;

        public static final int open_in_browser = 2131362342;

        public static final int pager = 2131362353;

        public static final int parentView = 2131362358;

        public static final int pg = 2131362365;

        public static final int progressBar = 2131362371;

        public static final int progress_bar = 2131362372;

        public static final int recyclerView = 2131362379;

        public static final int roundedImageView2 = 2131362390;

        public static final int scroll_view = 2131362401;

        public static final int seekBar = 2131362427;

        public static final int seek_bar_volume = 2131362428;

        public static final int share = 2131362432;

        public static final int shared = 2131362433;

        public static final int status_bar_album_art = 2131362469;

        public static final int status_bar_artist_name = 2131362470;

        public static final int status_bar_collapse = 2131362471;

        public static final int status_bar_next = 2131362473;

        public static final int status_bar_play = 2131362474;

        public static final int status_bar_prev = 2131362475;

        public static final int status_bar_track_name = 2131362476;

        public static final int swipeRefreshLayout = 2131362483;

        public static final int swiperefresh = 2131362484;

        public static final int tab_layout = 2131362486;

        public static final int textView = 2131362507;

        public static final int text_dialog = 2131362508;

        public static final int textarea = 2131362512;

        public static final int toolbar = 2131362525;

        public static final int toolbar_layout = 2131362526;

        public static final int tv = 2131362539;

        public static final int tv_Web = 2131362540;

        public static final int tv_mensagem = 2131362542;

        public static final int tv_nome = 2131362543;

        public static final int tv_programa = 2131362544;

        public static final int tv_titulo = 2131362545;

        public static final int txt_app_version = 2131362546;

        public static final int txt_metadata_expand = 2131362547;

        public static final int txt_minutes = 2131362548;

        public static final int txt_name = 2131362549;

        public static final int txt_notification_category = 2131362550;

        public static final int txt_notification_name = 2131362551;

        public static final int txt_permission_message = 2131362552;

        public static final int txt_radio_name_expand = 2131362553;

        public static final int txt_time = 2131362554;

        public static final int txtclose = 2131362555;

        public static final int videoView = 2131362564;

        public static final int view4 = 2131362566;

        public static final int webView = 2131362577;
    }

    public static final class layout {

        private layout() {}

        public static final int activity_equipe = 2131558428;

        public static final int activity_main = 2131558429;

        public static final int activity_mural = 2131558430;

        public static final int activity_noticias = 2131558431;

        public static final int activity_noticias_detalhes = 2131558432;

        public static final int activity_notificacao = 2131558433;

        public static final int activity_notifications = 2131558434;

        public static final int activity_permission = 2131558435;

        public static final int activity_privacy_policy = 2131558436;

        public static final int activity_programacao = 2131558437;

        public static final int activity_promocoes = 2131558438;

        public static final int activity_promocoes_informacoes = 2131558439;

        public static final int activity_redirect = 2131558440;

        public static final int activity_splash = 2131558441;

        public static final int activity_tv = 2131558442;

        public static final int alert_add_mural = 2131558443;

        public static final int alert_cadastro_promocao = 2131558444;

        public static final int content_noticias_detalhes = 2131558452;

        public static final int content_player_controller = 2131558453;

        public static final int content_promocoes_informacoes = 2131558454;

        public static final int custom_dialog_about = 2131558456;

        public static final int custom_dialog_exit = 2131558457;

        public static final int custom_menu = 2131558458;

        public static final int dialog_status = 2131558474;

        public static final int drawer_header = 2131558475;

        public static final int exo_playback_control_view = 2131558477;

        public static final int fragment_programacao = 2131558488;

        public static final int fragment_radio = 2131558489;

        public static final int fragment_social = 2131558490;

        public static final int fragment_webview = 2131558491;

        public static final int include_failed = 2131558493;

        public static final int include_no_item = 2131558494;

        public static final int item_list_equipes = 2131558496;

        public static final int item_list_mural = 2131558497;

        public static final int item_list_noticias = 2131558498;

        public static final int item_list_promocao = 2131558499;

        public static final int item_notification = 2131558500;

        public static final int item_social = 2131558501;

        public static final int layout_toolbar = 2131558502;

        public static final int lyt_dialog_select_time = 2131558503;

        public static final int lyt_dialog_time = 2131558504;

        public static final int lyt_notification_large = 2131558505;

        public static final int lyt_notification_small = 2131558506;

        public static final int lyt_single_player = 2131558507;

        public static final int lyt_volume = 2131558508;

        public static final int nav_footer_main = 2131558566;

        public static final int notification_item = 2131558570;

        public static final int radio_album = 2131558586;

        public static final int tv_activity = 2131558591;
    }

    public static final class menu {

        private menu() {}

        public static final int menu_drawer = 2131689472;

        public static final int menu_main = 2131689473;

        public static final int menu_notification = 2131689474;

        public static final int menu_shared = 2131689475;
    }

    public static final class mipmap {

        private mipmap() {}

        public static final int ic_launcher = 2131755008;

        public static final int ic_launcher_foreground = 2131755009;

        public static final int ic_launcher_round = 2131755010;
    }

    public static final class string {

        private string() {}

        public static final int app_name = 2131951644;

        public static final int btn_allow_permissions = 2131951652;

        public static final int btn_later = 2131951653;

        public static final int btn_retry = 2131951654;

        public static final int cancel = 2131951655;

        public static final int dialog_option_cancel = 2131951703;

        public static final int dialog_option_minimize = 2131951704;

        public static final int dialog_option_quit = 2131951705;

        public static final int drawer_about = 2131951706;

        public static final int drawer_close = 2131951707;

        public static final int drawer_more_apps = 2131951708;

        public static final int drawer_notificacao = 2131951709;

        public static final int drawer_open = 2131951710;

        public static final int drawer_other = 2131951711;

        public static final int drawer_permission = 2131951712;

        public static final int drawer_privacy_policy = 2131951713;

        public static final int drawer_rate_us = 2131951714;

        public static final int drawer_recent = 2131951715;

        public static final int drawer_share = 2131951716;

        public static final int drawer_social = 2131951717;

        public static final int drawer_tv = 2131951718;

        public static final int error_loading_radio = 2131951721;

        public static final int failed_text = 2131951778;

        public static final int failed_title_text = 2131951779;

        public static final int fcm_notification_topic = 2131951781;

        public static final int gcm_defaultSenderId = 2131951782;

        public static final int google_api_key = 2131951783;

        public static final int google_app_id = 2131951784;

        public static final int google_crash_reporting_api_key = 2131951785;

        public static final int google_storage_bucket = 2131951786;

        public static final int internet_not_connected = 2131951789;

        public static final int message = 2131951841;

        public static final int min = 2131951843;

        public static final int msg_cancel_update = 2131951844;

        public static final int msg_failed_update = 2131951845;

        public static final int msg_success_update = 2131951846;

        public static final int no_radio_selected = 2131951909;

        public static final int no_social_found = 2131951910;

        public static final int onesignal_app_id = 2131951913;

        public static final int option_ok = 2131951914;

        public static final int permission_message = 2131951920;

        public static final int permission_title = 2131951924;

        public static final int project_id = 2131951925;

        public static final int redirect_button = 2131951926;

        public static final int redirect_error = 2131951927;

        public static final int redirect_message = 2131951928;

        public static final int redirect_title = 2131951929;

        public static final int set = 2131951934;

        public static final int share_content = 2131951935;

        public static final int share_text = 2131951936;

        public static final int sleep_time = 2131951939;

        public static final int status_dialog = 2131951941;

        public static final int stop = 2131951942;

        public static final int sub_about_app_copyright = 2131951943;

        public static final int sub_about_app_version = 2131951944;
    }

    public static final class style {

        private style() {}

        public static final int ActionBarStyle = 2132017152;

        public static final int AppTheme = 2132017162;

        public static final int AppTheme1 = 2132017165;

        public static final int AppTheme2 = 2132017166;

        public static final int AppTheme3 = 2132017167;

        public static final int AppTheme4 = 2132017168;

        public static final int AppTheme_AppBarOverlay = 2132017163;

        public static final int AppTheme_PopupOverlay = 2132017164;

        public static final int Material3AlertDialogDefault = 2132017476;

        public static final int MaterialButtonStyle = 2132017497;

        public static final int MaterialButtonStyleRounded = 2132017498;

        public static final int NavigationView = 2132017513;

        public static final int ProgressBarStyle = 2132017528;

        public static final int ShapeAppearance_Image_Circular = 2132017546;

        public static final int ShapeAppearance_Image_Rounded = 2132017547;

        public static final int Widget_App_Button = 2132017946;
    }

    public static final class xml {

        private xml() {}

        public static final int network_security_config = 2132148224;
    }
}
