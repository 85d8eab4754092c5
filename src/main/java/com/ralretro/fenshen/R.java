package com.ralretro.fenshen;

public final class R {

    public static final class mipmap {
        public static final int bg_chat_bottom = 0x7f0d0000;
        public static final int bg_chat_mask = 0x7f0d0001;
        public static final int bg_energy_recharge_top = 0x7f0d0002;
        public static final int bg_home_mine_vip = 0x7f0d0003;
        public static final int bg_login = 0x7f0d0004;
        public static final int bg_pop_top = 0x7f0d0005;
        public static final int bg_screen_cover = 0x7f0d0006;
        public static final int bg_share_bottom = 0x7f0d0007;
        public static final int bg_share_bottom_without_txt = 0x7f0d0008;
        public static final int bg_share_top = 0x7f0d0009;
        public static final int cucc_left = 0x7f0d000a;
        public static final int cucc_logo = 0x7f0d000b;
        public static final int cucc_logo_ctc = 0x7f0d000c;
        public static final int cucc_oauth_loading_dialog1 = 0x7f0d000d;
        public static final int cucc_oauth_loading_dialog10 = 0x7f0d000e;
        public static final int cucc_oauth_loading_dialog11 = 0x7f0d000f;
        public static final int cucc_oauth_loading_dialog12 = 0x7f0d0010;
        public static final int cucc_oauth_loading_dialog2 = 0x7f0d0011;
        public static final int cucc_oauth_loading_dialog3 = 0x7f0d0012;
        public static final int cucc_oauth_loading_dialog4 = 0x7f0d0013;
        public static final int cucc_oauth_loading_dialog5 = 0x7f0d0014;
        public static final int cucc_oauth_loading_dialog6 = 0x7f0d0015;
        public static final int cucc_oauth_loading_dialog7 = 0x7f0d0016;
        public static final int cucc_oauth_loading_dialog8 = 0x7f0d0017;
        public static final int cucc_oauth_loading_dialog9 = 0x7f0d0018;
        public static final int cucc_small_logo = 0x7f0d0019;
        public static final int gif_list_voice_play = 0x7f0d001a;
        public static final int gif_login_top = 0x7f0d001b;
        public static final int ic_about_logo = 0x7f0d001c;
        public static final int ic_add = 0x7f0d001d;
        public static final int ic_add_theme = 0x7f0d001e;
        public static final int ic_arrow_down = 0x7f0d001f;
        public static final int ic_arrow_right = 0x7f0d0020;
        public static final int ic_arrow_up = 0x7f0d0021;
        public static final int ic_audio_pause = 0x7f0d0022;
        public static final int ic_audio_play = 0x7f0d0023;
        public static final int ic_back = 0x7f0d0024;
        public static final int ic_cai = 0x7f0d0025;
        public static final int ic_chat_like = 0x7f0d0026;
        public static final int ic_check = 0x7f0d0027;
        public static final int ic_check_multi = 0x7f0d0028;
        public static final int ic_check_theme_p50 = 0x7f0d0029;
        public static final int ic_close = 0x7f0d002a;
        public static final int ic_close_gray = 0x7f0d002b;
        public static final int ic_close_theme = 0x7f0d002c;
        public static final int ic_close_white = 0x7f0d002d;
        public static final int ic_copy = 0x7f0d002e;
        public static final int ic_default_app_loading = 0x7f0d002f;
        public static final int ic_download = 0x7f0d0030;
        public static final int ic_edit = 0x7f0d0031;
        public static final int ic_edit_theme = 0x7f0d0032;
        public static final int ic_edit_white = 0x7f0d0033;
        public static final int ic_energy = 0x7f0d0034;
        public static final int ic_energy_grey = 0x7f0d0035;
        public static final int ic_filter = 0x7f0d0036;
        public static final int ic_gender_man = 0x7f0d0037;
        public static final int ic_gender_woman = 0x7f0d0038;
        public static final int ic_hide_eye = 0x7f0d0039;
        public static final int ic_home_tab_chat_selected = 0x7f0d003a;
        public static final int ic_home_tab_chat_un = 0x7f0d003b;
        public static final int ic_home_tab_create_ai = 0x7f0d003c;
        public static final int ic_home_tab_discover_selected = 0x7f0d003d;
        public static final int ic_home_tab_discover_un = 0x7f0d003e;
        public static final int ic_home_tab_me_selected = 0x7f0d003f;
        public static final int ic_home_tab_me_un = 0x7f0d0040;
        public static final int ic_home_tab_memory = 0x7f0d0041;
        public static final int ic_home_tab_memory_un = 0x7f0d0042;
        public static final int ic_i = 0x7f0d0043;
        public static final int ic_launcher = 0x7f0d0044;
        public static final int ic_like = 0x7f0d0045;
        public static final int ic_like_un = 0x7f0d0046;
        public static final int ic_load_record = 0x7f0d0047;
        public static final int ic_loading = 0x7f0d0048;
        public static final int ic_loading_circle = 0x7f0d0049;
        public static final int ic_login = 0x7f0d004a;
        public static final int ic_logo_txt = 0x7f0d004b;
        public static final int ic_man = 0x7f0d004c;
        public static final int ic_man_color = 0x7f0d004d;
        public static final int ic_mine_about = 0x7f0d004e;
        public static final int ic_mine_community = 0x7f0d004f;
        public static final int ic_mine_invite = 0x7f0d0050;
        public static final int ic_mine_meta_clone = 0x7f0d0051;
        public static final int ic_mine_recall = 0x7f0d0052;
        public static final int ic_mine_setting = 0x7f0d0053;
        public static final int ic_mine_topic = 0x7f0d0054;
        public static final int ic_more = 0x7f0d0055;
        public static final int ic_more_black = 0x7f0d0056;
        public static final int ic_msg_change = 0x7f0d0057;
        public static final int ic_no_wifi = 0x7f0d0058;
        public static final int ic_one_login_tips_arrows = 0x7f0d0059;
        public static final int ic_pause = 0x7f0d005a;
        public static final int ic_play = 0x7f0d005b;
        public static final int ic_reset = 0x7f0d005c;
        public static final int ic_save = 0x7f0d005d;
        public static final int ic_search = 0x7f0d005e;
        public static final int ic_selected = 0x7f0d005f;
        public static final int ic_setting = 0x7f0d0060;
        public static final int ic_share = 0x7f0d0061;
        public static final int ic_share_chat = 0x7f0d0062;
        public static final int ic_share_logo = 0x7f0d0063;
        public static final int ic_share_logo_txt = 0x7f0d0064;
        public static final int ic_show_eye = 0x7f0d0065;
        public static final int ic_splash_img = 0x7f0d0066;
        public static final int ic_splash_txt_logo = 0x7f0d0067;
        public static final int ic_svip = 0x7f0d0068;
        public static final int ic_topic_empty = 0x7f0d0069;
        public static final int ic_train = 0x7f0d006a;
        public static final int ic_train_tx_doc = 0x7f0d006b;
        public static final int ic_train_video = 0x7f0d006c;
        public static final int ic_train_wechat = 0x7f0d006d;
        public static final int ic_unselected = 0x7f0d006e;
        public static final int ic_v = 0x7f0d006f;
        public static final int ic_vip = 0x7f0d0070;
        public static final int ic_voice = 0x7f0d0071;
        public static final int ic_voice_man = 0x7f0d0072;
        public static final int ic_voice_record_normal = 0x7f0d0073;
        public static final int ic_voice_record_play = 0x7f0d0074;
        public static final int ic_voice_recording = 0x7f0d0075;
        public static final int ic_voice_woman = 0x7f0d0076;
        public static final int ic_vvip = 0x7f0d0077;
        public static final int ic_wechat_pay = 0x7f0d0078;
        public static final int ic_woman = 0x7f0d0079;
        public static final int ic_woman_color = 0x7f0d007a;
        public static final int ic_zan_un = 0x7f0d007b;
        public static final int left = 0x7f0d007c;
        public static final int logo = 0x7f0d007d;
        public static final int logo_ctc = 0x7f0d007e;
        public static final int oauth_loading_dialog1 = 0x7f0d007f;
        public static final int oauth_loading_dialog10 = 0x7f0d0080;
        public static final int oauth_loading_dialog11 = 0x7f0d0081;
        public static final int oauth_loading_dialog12 = 0x7f0d0082;
        public static final int oauth_loading_dialog2 = 0x7f0d0083;
        public static final int oauth_loading_dialog3 = 0x7f0d0084;
        public static final int oauth_loading_dialog4 = 0x7f0d0085;
        public static final int oauth_loading_dialog5 = 0x7f0d0086;
        public static final int oauth_loading_dialog6 = 0x7f0d0087;
        public static final int oauth_loading_dialog7 = 0x7f0d0088;
        public static final int oauth_loading_dialog8 = 0x7f0d0089;
        public static final int oauth_loading_dialog9 = 0x7f0d008a;
        public static final int small_logo = 0x7f0d008b;
        public static final int umcsdk_return_nowbg = 0x7f0d008c;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static final int mtrl_badge_content_description = 0x7f0e0000;

        private plurals() {
        }
    }

    public static final class raw {
        public static final int zxl_beep = 0x7f0f0000;

        private raw() {
        }
    }
}
