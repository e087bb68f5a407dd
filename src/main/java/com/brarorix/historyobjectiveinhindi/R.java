package com.brarorix.historyobjectiveinhindi;

public final class R {

    private R() {
    }

    public static final class color {

        public static final int black = 0x7f050021;

        public static final int purple_200 = 0x7f0502e6;

        public static final int purple_500 = 0x7f0502e7;

        public static final int purple_700 = 0x7f0502e8;

        public static final int teal_200 = 0x7f0502f5;

        public static final int teal_700 = 0x7f0502f6;

        public static final int white = 0x7f0502f9;

        private color() {
        }
    }

    public static final class drawable {

        public static final int ic_launcher_background = 0x7f0700a2;

        public static final int ic_launcher_foreground = 0x7f0700a3;

        public static final int iconpic = 0x7f0700ac;

        public static final int more = 0x7f0700c2;

        public static final int privacy = 0x7f0700f5;

        public static final int rate = 0x7f0700f6;

        public static final int share = 0x7f0700f7;

        private drawable() {
        }
    }

    public static final class id {

        public static final int ad_view_container = 0x7f080046;

        public static final int adsLoader = 0x7f08004a;

        public static final int drawer = 0x7f0800af;

        public static final int htmlViewer = 0x7f0800df;

        public static final int more = 0x7f08011f;

        public static final int myHTMLList = 0x7f080139;

        public static final int navView = 0x7f08013a;

        public static final int nav_privacy_policy = 0x7f08013b;

        public static final int nav_rate = 0x7f08013c;

        public static final int nav_share = 0x7f08013d;

        public static final int toolbar = 0x7f0801df;

        private id() {
        }
    }

    public static final class layout {

        public static final int activity_html_opener = 0x7f0b001c;

        public static final int activity_main = 0x7f0b001d;

        public static final int activity_my_base = 0x7f0b001e;

        public static final int activity_splash = 0x7f0b001f;

        public static final int header = 0x7f0b0033;

        private layout() {
        }
    }

    public static final class menu {

        public static final int menu = 0x7f0d0000;

        private menu() {
        }
    }

    public static final class mipmap {

        public static final int ic_launcher = 0x7f0e0000;

        public static final int ic_launcher_round = 0x7f0e0001;

        private mipmap() {
        }
    }

    public static final class string {

        public static final int appOpen_Ads_id = 0x7f10001c;

        public static final int app_name = 0x7f10001d;

        public static final int close = 0x7f100029;

        public static final int communication = 0x7f10003c;

        public static final int more = 0x7f10006e;

        public static final int nav_privacy_policy = 0x7f1000b0;

        public static final int nav_rate = 0x7f1000b1;

        public static final int nav_share = 0x7f1000b2;

        public static final int open = 0x7f1000ba;

        public static final int sujeet26519_gmail_com = 0x7f1000ce;

        private string() {
        }
    }

    public static final class style {

        public static final int Theme_HistoryObjectiveInHindi = 0x7f11021e;

        private style() {
        }
    }

    public static final class xml {

        public static final int backup_rules = 0x7f130000;

        public static final int data_extraction_rules = 0x7f130001;

        private xml() {
        }
    }
}
