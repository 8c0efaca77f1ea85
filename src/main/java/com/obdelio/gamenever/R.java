package com.obdelio.gamenever;

public final class R {
    public static final class color {
        public static int black = 2131099689;
        public static int purple_200 = 2131100571;
        public static int purple_500 = 2131100572;
        public static int purple_700 = 2131100573;
        public static int teal_200 = 2131100589;
        public static int teal_700 = 2131100590;
        public static int white = 2131100598;

        private color() {
        }
    }

    public static final class drawable {
        public static int address_close_button = 2131231057;
        public static int arrow_back = 2131230838;
        public static int baseline_arrow_back_24 = 2131230842;
        public static int broadcast = 2131231058;
        public static int groop_logo = 2131230881;
        public static int ic_active = 2131230882;
        public static int ic_arrow_right = 2131230883;
        public static int ic_authorization = 2131230884;
        public static int ic_circle = 2131230891;
        public static int ic_close = 2131230893;
        public static int ic_close_basline = 2131230894;
        public static int ic_five = 2131230895;
        public static int ic_flag = 2131230896;
        public static int ic_four = 2131230897;
        public static int ic_google = 2131230898;
        public static int ic_launcher_background = 2131230900;
        public static int ic_launcher_foreground = 2131230901;
        public static int ic_lock = 2131230902;
        public static int ic_logo = 2131231059;
        public static int ic_log_out = 2131230903;
        public static int ic_one = 2131230911;
        public static int ic_rules = 2131230912;
        public static int ic_settings = 2131230913;
        public static int ic_share = 2131230914;
        public static int ic_star = 2131230915;
        public static int ic_supported = 2131230916;
        public static int ic_three = 2131230917;
        public static int ic_two = 2131230918;
        public static int ic_wifi_off = 2131230919;
        public static int img_backup = 2131230921;
        public static int img_cloud = 2131230922;
        public static int img_gift = 2131230923;
        public static int img_network = 2131230924;
        public static int logo = 2131230925;
        public static int sbp_logo = 2131231056;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static int activeCardsCount = 2131689472;

        private plurals() {
        }
    }

    public static final class raw {
        public static int check_mark = 2131755008;
        public static int coin = 2131755009;
        public static int error = 2131755012;
        public static int success = 2131755022;
        public static int swipe_sound = 2131755023;

        private raw() {
        }
    }

    public static final class string {
        public static int BuyAll = 2131820544;
        public static int BuyAllMainScreen = 2131820545;
        public static int BuyThis = 2131820546;
        public static int Enable_punishments = 2131820547;
        public static int Maybe_later = 2131820548;
        public static int Secret_category = 2131820549;
        public static int acc = 2131820577;
        public static int all_categories = 2131820578;
        public static int app_name = 2131820586;
        public static int app_name_game = 2131820587;
        public static int application_version = 2131820589;
        public static int authorization_in_Alias = 2131820590;
        public static int cancel = 2131820600;
        public static int cards = 2131820601;
        public static int categories = 2131820960;
        public static int check_network_conection = 2131820605;
        public static int choise_punishment = 2131820607;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820611;
        public static int continue_button = 2131820635;
        public static int continue_with_google = 2131820636;
        public static int description_for_sbp_autorization = 2131820641;
        public static int developed = 2131820642;
        public static int end_pay_in_bank_application = 2131820644;
        public static int enter_with_google = 2131820645;
        public static int estimate_application = 2131820647;
        public static int game = 2131820659;
        public static int gcm_defaultSenderId = 2131820660;
        public static int good = 2131820664;
        public static int good2 = 2131820665;
        public static int google_api_key = 2131820666;
        public static int google_app_id = 2131820667;
        public static int google_crash_reporting_api_key = 2131820668;
        public static int google_storage_bucket = 2131820669;
        public static int grate = 2131820670;
        public static int grate_sub = 2131820671;
        public static int grate_sub_google = 2131820672;
        public static int log_out_from_account = 2131820679;
        public static int network_conection = 2131820808;
        public static int network_connection_error = 2131820809;
        public static int not_now = 2131820810;
        public static int onboarding_subtitle = 2131820814;
        public static int onboarding_title = 2131820815;
        public static int packet_all = 2131820961;
        public static int pay_sbp = 2131820821;
        public static int payment_through_SBP = 2131820908;
        public static int privacy_policy = 2131820909;
        public static int project_id = 2131820910;
        public static int punishment = 2131820911;
        public static int punishments = 2131820912;
        public static int punishments2 = 2131820913;
        public static int question_format = 2131820915;
        public static int repeat = 2131820918;
        public static int rules = 2131820932;
        public static int rules_text1 = 2131820933;
        public static int rules_text2 = 2131820934;
        public static int rules_text3 = 2131820935;
        public static int rules_text4 = 2131820936;
        public static int rules_text5 = 2131820937;
        public static int rules_title = 2131820962;
        public static int secret = 2131820939;
        public static int server_client_id = 2131820941;
        public static int server_error = 2131820942;
        public static int settings = 2131820943;
        public static int share_application = 2131820944;
        public static int take_punishment = 2131820948;
        public static int term_of_use = 2131820950;
        public static int tryOtherGame = 2131820953;
        public static int tryOtherGame2 = 2131820954;
        public static int tryOtherGame3 = 2131820955;
        public static int waiting_pay = 2131820958;
        public static int wright_in_support = 2131820959;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_INever = 2131886625;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017154;

        private xml() {
        }
    }

    private R() {
    }
}
