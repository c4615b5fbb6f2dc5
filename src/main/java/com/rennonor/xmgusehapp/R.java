package com.rennonor.xmgusehapp;

public final class R {

    public static final class anim {
        public static final int slide_enter = 2130772012;
        public static final int slide_left = 2130772013;
        public static final int slide_out = 2130772014;
        public static final int slide_right = 2130772015;

        private anim() {
        }
    }

    public static final class attr {
        public static final int compat_sliding = 2130903296;
        public static final int mode = 2130903743;

        private attr() {
        }
    }

    public static final class color {
        public static final int bantouming = 2131034145;
        public static final int bg_f0f0f0 = 2131034146;
        public static final int black = 2131034147;
        public static final int black_333 = 2131034148;
        public static final int black_666 = 2131034149;
        public static final int black_999 = 2131034150;
        public static final int black_CECECE = 2131034151;
        public static final int blue_3391F1 = 2131034152;
        public static final int blue_4E79A5 = 2131034153;
        public static final int brown = 2131034160;
        public static final int cyan = 2131034168;
        public static final int gray_bg = 2131034215;
        public static final int purple = 2131034703;
        public static final int purple_200 = 2131034704;
        public static final int purple_500 = 2131034705;
        public static final int purple_700 = 2131034706;
        public static final int purple_D5738CF3 = 2131034707;
        public static final int teal_200 = 2131034721;
        public static final int teal_700 = 2131034722;
        public static final int them_0365C8 = 2131034726;
        public static final int them_3391F1 = 2131034727;
        public static final int trans_3 = 2131034730;
        public static final int transparent = 2131034731;
        public static final int view_bg = 2131034732;
        public static final int white = 2131034733;

        private color() {
        }
    }

    public static final class drawable {
        public static final int back = 2131165272;
        public static final int bg_com_danpink = 2131165279;
        public static final int bg_com_grey = 2131165280;
        public static final int bg_com_jianbian = 2131165281;
        public static final int bg_com_violet = 2131165282;
        public static final int bg_com_violet_30 = 2131165283;
        public static final int bg_com_write = 2131165284;
        public static final int bg_com_write_30 = 2131165285;
        public static final int bottom_nav_item_selector = 2131165286;
        public static final int ic_back_black = 2131165303;
        public static final int ic_home_24dp = 2131165305;
        public static final int ic_launcher_background = 2131165307;
        public static final int ic_launcher_foreground = 2131165308;
        public static final int ic_me_24dp = 2131165312;
        public static final int ic_service_24dp = 2131165317;
        public static final int shape_stroke_gray = 2131165360;
        public static final int toast_bg = 2131165363;

        private drawable() {
        }
    }

    public static final class id {
        public static final int back = 2131230829;
        public static final int bofang_img = 2131230836;
        public static final int bofang_rela = 2131230837;
        public static final int bofang_setup_rela = 2131230838;
        public static final int c_heat = 2131230847;
        public static final int c_iv = 2131230848;
        public static final int c_tv = 2131230849;
        public static final int classify_cl = 2131230870;
        public static final int close_img = 2131230875;
        public static final int content_tv = 2131230885;
        public static final int default_ = 2131230900;
        public static final int delete_iv = 2131230902;
        public static final int diet_wheelview = 2131230911;
        public static final int ding_img = 2131230913;
        public static final int ding_tv = 2131230914;
        public static final int exit_tv = 2131230941;
        public static final int feed_content = 2131230945;
        public static final int feed_phone = 2131230946;
        public static final int guess_rl = 2131230966;
        public static final int guess_tv = 2131230967;
        public static final int head_content_tv = 2131230969;
        public static final int head_iv = 2131230970;
        public static final int head_num_tv = 2131230971;
        public static final int heat_rl = 2131230973;
        public static final int his_tv = 2131230975;
        public static final int history_rl = 2131230976;
        public static final int home_heat_tv = 2131230979;
        public static final int home_news_tv = 2131230980;
        public static final int home_refresh_tv = 2131230981;
        public static final int home_special_iv = 2131230982;
        public static final int home_youxuan_tv = 2131230983;
        public static final int hongshui_iv = 2131230984;
        public static final int img = 2131230994;
        public static final int kefu = 2131231008;
        public static final int launch_content = 2131231010;
        public static final int launch_iv = 2131231011;
        public static final int launch_rl = 2131231012;
        public static final int launch_tv = 2131231013;
        public static final int logout_tv = 2131231028;
        public static final int lohin_rela = 2131231029;
        public static final int love_img = 2131231030;
        public static final int main_iv = 2131231031;
        public static final int main_rl = 2131231032;
        public static final int menu = 2131231055;
        public static final int menu_collect_tv = 2131231056;
        public static final int menu_con_tv = 2131231057;
        public static final int menu_copy = 2131231058;
        public static final int menu_exhi_tv = 2131231059;
        public static final int menu_service_tv = 2131231060;
        public static final int menu_special_tv = 2131231061;
        public static final int menu_venues_tv = 2131231062;
        public static final int meun_report_tv = 2131231064;
        public static final int msg = 2131231077;
        public static final int new_iv = 2131231112;
        public static final int new_rl = 2131231113;
        public static final int news_iv = 2131231114;
        public static final int news_tv = 2131231115;
        public static final int num_tv = 2131231124;
        public static final int play_img = 2131231148;
        public static final int play_iv = 2131231149;
        public static final int play_rela = 2131231150;
        public static final int play_title_line = 2131231151;
        public static final int play_title_tv = 2131231152;
        public static final int pop_name = 2131231153;
        public static final int privacy_centent_tv = 2131231156;
        public static final int qie_tv = 2131231159;
        public static final int rank_iv = 2131231161;
        public static final int rank_num = 2131231162;
        public static final int rank_sc = 2131231163;
        public static final int rank_tab = 2131231164;
        public static final int rank_tv = 2131231165;
        public static final int rank_viewpager = 2131231166;
        public static final int recommend_rl = 2131231168;
        public static final int report_content_tv = 2131231171;
        public static final int report_sure_btn = 2131231172;
        public static final int report_title_tv = 2131231173;
        public static final int report_type_tv = 2131231174;
        public static final int scale_both = 2131231187;
        public static final int scale_menu = 2131231188;
        public static final int scale_panel = 2131231189;
        public static final int seach_btn = 2131231196;
        public static final int seach_et = 2131231197;
        public static final int seach_tv = 2131231198;
        public static final int seekbar = 2131231210;
        public static final int setting = 2131231214;
        public static final int shunxu_img = 2131231221;
        public static final int sleep_iv = 2131231225;
        public static final int sort_iv = 2131231231;
        public static final int sort_num_tv = 2131231232;
        public static final int sort_rl = 2131231233;
        public static final int sort_tv = 2131231234;
        public static final int speciala_cl = 2131231238;
        public static final int speciala_rl = 2131231239;
        public static final int spt_content_tv = 2131231245;
        public static final int spt_iv = 2131231246;
        public static final int spt_tv = 2131231247;
        public static final int superSlidingPaneLayout = 2131231263;
        public static final int sure = 2131231265;
        public static final int sure_btn = 2131231266;
        public static final int title_tv = 2131231306;
        public static final int toolbar = 2131231308;
        public static final int top = 2131231309;
        public static final int translation = 2131231319;
        public static final int translation_scale = 2131231320;
        public static final int tv_end = 2131231323;
        public static final int tv_start = 2131231325;
        public static final int user_tv = 2131231331;
        public static final int view_bottom = 2131231333;
        public static final int view_top = 2131231335;
        public static final int webview = 2131231342;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131427356;
        public static final int activity_classify = 2131427357;
        public static final int activity_feed_back = 2131427358;
        public static final int activity_launch = 2131427359;
        public static final int activity_main = 2131427360;
        public static final int activity_person = 2131427361;
        public static final int activity_privacy = 2131427362;
        public static final int activity_rank = 2131427363;
        public static final int activity_report = 2131427364;
        public static final int activity_seach = 2131427365;
        public static final int activity_sleep = 2131427366;
        public static final int activity_special_topic = 2131427367;
        public static final int activity_story_detail = 2131427368;
        public static final int activity_tpecialatopic_list = 2131427369;
        public static final int diet_meal_pop = 2131427387;
        public static final int fragment_home = 2131427388;
        public static final int header_main = 2131427389;
        public static final int headeview_speciala_topic = 2131427390;
        public static final int item_classify = 2131427392;
        public static final int item_guess = 2131427393;
        public static final int item_heat = 2131427394;
        public static final int item_main = 2131427395;
        public static final int item_news = 2131427396;
        public static final int item_rank = 2131427397;
        public static final int item_seach = 2131427398;
        public static final int item_sort = 2131427399;
        public static final int item_special_topic = 2131427400;
        public static final int item_story = 2131427401;
        public static final int menu_layout = 2131427421;
        public static final int privacy_dialog_layout = 2131427459;
        public static final int toast_view = 2131427479;
        public static final int toolbar_view = 2131427480;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu = 2131492866;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int adsdf = 2131558400;
        public static final int boy = 2131558401;
        public static final int cebian = 2131558402;
        public static final int chengyu = 2131558403;
        public static final int close = 2131558404;
        public static final int collect = 2131558405;
        public static final int con = 2131558406;
        public static final int danqu = 2131558407;
        public static final int delete = 2131558408;
        public static final int dfsrggbx = 2131558409;
        public static final int diangu = 2131558410;
        public static final int dingshi = 2131558411;
        public static final int dongwu = 2131558412;
        public static final int enter = 2131558413;
        public static final int girl = 2131558414;
        public static final int heat = 2131558415;
        public static final int home = 2131558416;
        public static final int ic_classify = 2131558417;
        public static final int ic_hongshui = 2131558418;
        public static final int ic_launcher = 2131558419;
        public static final int ic_launcher_round = 2131558420;
        public static final int ic_main_play = 2131558421;
        public static final int ic_paihang = 2131558422;
        public static final int ic_upload_def = 2131558423;
        public static final int ic_user = 2131558424;
        public static final int ic_zhuanti = 2131558425;
        public static final int icon_back_white = 2131558426;
        public static final int img = 2131558427;
        public static final int kefu = 2131558428;
        public static final int kepu = 2131558429;
        public static final int kidjfl = 2131558430;
        public static final int launch = 2131558431;
        public static final int logo = 2131558432;
        public static final int love_off = 2131558433;
        public static final int love_on = 2131558434;
        public static final int maoxian = 2131558435;
        public static final int me_icon1 = 2131558436;
        public static final int me_icon2 = 2131558437;
        public static final int me_icon3 = 2131558438;
        public static final int me_icon7 = 2131558439;
        public static final int meun = 2131558440;
        public static final int mingren = 2131558441;
        public static final int play = 2131558442;
        public static final int qq = 2131558443;
        public static final int refresh = 2131558444;
        public static final int report = 2131558445;
        public static final int sc = 2131558446;
        public static final int seach = 2131558447;
        public static final int shiwan = 2131558448;
        public static final int shui = 2131558449;
        public static final int shunxu = 2131558450;
        public static final int sleep_bg = 2131558451;
        public static final int start = 2131558452;
        public static final int stop = 2131558453;
        public static final int suiji = 2131558454;
        public static final int tangshi = 2131558455;
        public static final int time_on = 2131558456;
        public static final int tonghua = 2131558457;
        public static final int transpose = 2131558458;
        public static final int xiguan = 2131558459;
        public static final int you = 2131558460;
        public static final int yuyan = 2131558461;
        public static final int zuo = 2131558462;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131689500;
        public static final int content = 2131689513;
        public static final int feedback = 2131689519;
        public static final int kefu = 2131689523;

        private string() {
        }
    }

    public static final class style {
        public static final int CheckBox = 2131755285;
        public static final int MyEditText = 2131755307;
        public static final int TabText = 2131755372;
        public static final int Theme_Xinli = 2131755587;
        public static final int negativeBtnstyle = 2131756036;
        public static final int positiveBtnStyle = 2131756039;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] SuperSlidingPaneLayout = {2130903296, 2130903743};
        public static final int SuperSlidingPaneLayout_compat_sliding = 0;
        public static final int SuperSlidingPaneLayout_mode = 1;

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2131886080;
        public static final int data_extraction_rules = 2131886081;

        private xml() {
        }
    }

    private R() {
    }
}
