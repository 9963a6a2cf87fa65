package org.taltaza.recolldroid;

public final class R {
    private R() {}

    public static final class color {
        public static int black = 2130837506;

        public static int purple_200 = 2130837511;

        public static int purple_500 = 2130837512;

        public static int purple_700 = 2130837513;

        public static int teal_200 = 2130837514;

        public static int teal_700 = 2130837515;

        public static int white = 2130837518;

        private color() {}
    }

    public static final class drawable {
        public static int aptosid_book = 2130968593;

        public static int aptosid_manual = 2130968594;

        public static int archive = 2130968595;

        public static int book = 2130968596;

        public static int bookchap = 2130968597;

        public static int date_time = 2130968598;

        public static int document = 2130968599;

        public static int drawing = 2130968600;

        public static int emblem_symbolic_link = 2130968601;

        public static int epub_zip = 2130968602;

        public static int error = 2130968603;

        public static int filter_search = 2130968604;

        public static int folder = 2130968605;

        public static int html = 2130968606;

        public static int image = 2130968613;

        public static int message = 2130968614;

        public static int mozilla_doc = 2130968615;

        public static int pdf = 2130968629;

        public static int pidgin = 2130968630;

        public static int postscript = 2130968631;

        public static int presentation = 2130968632;

        public static int recoll = 2130968633;

        public static int recolldroid = 2130968634;

        public static int sidux_book = 2130968635;

        public static int soffice = 2130968636;

        public static int source = 2130968637;

        public static int sownd = 2130968638;

        public static int spreadsheet = 2130968639;

        public static int text_x_python = 2130968640;

        public static int txt = 2130968641;

        public static int unknown_file_type = 2130968642;

        public static int video = 2130968643;

        public static int warning = 2130968644;

        public static int wordprocessing = 2130968645;

        public static int xml = 2130968646;

        private drawable() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 2131230720;

        public static int ic_launcher_background = 2131230721;

        public static int ic_launcher_foreground = 2131230722;

        public static int ic_launcher_round = 2131230723;

        private mipmap() {}
    }

    public static final class raw {
        public static int sample_query_results = 2131296256;

        private raw() {}
    }

    public static final class string {
        public static int app_name = 2131361793;

        public static int back_button = 2131361794;

        public static int bad_url = 2131361795;

        public static int cancel_action = 2131361803;

        public static int cheat_sheet_screen_title = 2131361804;

        public static int cheatsheet_button = 2131361805;

        public static int confirmation_dialog = 2131361808;

        public static int default_loading_message = 2131361810;

        public static int delete_action = 2131361812;

        public static int enter_recoll_query = 2131361814;

        public static int filter_date_range = 2131361815;

        public static int filter_mimetype_dialog = 2131361816;

        public static int open_btn = 2131361881;

        public static int preview_btn = 2131361882;

        public static int preview_no_current_result_err_msg = 2131361883;

        public static int preview_screen_title = 2131361884;

        public static int query_screen_title = 2131361885;

        public static int remove_search = 2131361796;

        public static int raw_detail_screen_title = 2131361888;

        public static int recoll_icon = 2131361889;

        public static int results_screen_title = 2131361890;

        public static int search_action = 2131361891;

        public static int search_history_screen_title = 2131361892;

        public static int set_date_range_filter_action = 2131361894;

        public static int settings_button = 2131361895;

        public static int settings_screen_title = 2131361896;

        public static int show_raw_information = 2131361897;

        public static int snippets_btn = 2131361898;

        public static int snippets_list_screen_title = 2131361899;

        public static int top_app_bar_title = 2131361909;

        private string() {}
    }

    public static final class style {
        public static int Theme_RecollDroid = 2131427338;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 2131558400;

        public static int data_extraction_rules = 2131558401;

        public static int provider_paths = 2131558402;

        private xml() {}
    }
}
