/*
 * Shared constants and process-wide mutable state for the older screens: the actions and item
 * types that AppDataStore.query dispatches on, intent extra keys, request codes, and static flags
 * that live only in memory.
 */
package com.solratec.notification4u.ConstantUtil;

public class Constants {

    public static int appClickCount = 0;

    /**
     * What each action does depends on the item type it is paired with in AppDataStore.query.
     */
    public enum Action { INSERT, RETRIEVE, RETRIEVE_SINGLE, DELETE, IS_APP_EXIST, SEARCH, SEARCH_AT_DATE, CURRENT_DATE }

    /**
     * NOTIFICATION and BLACKLIST_NOTIFICATION share one table and differ only in its blacklisted
     * flag.
     */
    public enum ItemType { APP, BLACKLIST, KEYWORD, NOTIFICATION, BLACKLIST_NOTIFICATION }

    public enum DateRange { BOTH24 }

    public static class IntentExtras {
        public static final String EXTRA_PACKAGE_NAME = "package_name";
        public static final String EXTRA_BLACKLIST = "is_blacklist";
        public static final String EXTRA_SEARCH_AT_DATE = "search_at_date";
    }

    public static class Prefs {
        /**
         * "-" matches no period radio in deleting; it is overwritten when a period is chosen.
         */
        public static String period = "-";
        public static String lastCleanupTime = "-";
        /**
         * "bos" is the resting value; deleting sets "Hepsinisil" when delete all is pressed.
         */
        public static String clearAllFlag = "bos";
    }

    public static class Billing {
        public static boolean purchased = false;
    }

    public static class Flags {
        public static boolean showAds = true;
    }

    public static class RequestCode {
        public static final int STORAGE_PERMISSION = 1001;
        public static final int KEYWORD_RINGTONE = 2001;
        public static final int PERSON_RINGTONE = 2002;
    }
}
