package com.weltetec.metal;

public final class StringIds2 {
    /**
     * String ids in the 0x7f06 block. Neighbouring names are sometimes swapped relative to their
     * numbers, for example cause and lord.
     */
    public static final int app_name = 0x7f060005;
    public static final int cause = 0x7f060007;
    public static final int lord = 0x7f060006;
    public static final int existence = 0x7f060008;
    public static final int dozen = 0x7f060009;
    public static final int from = 0x7f06000a;
    public static final int thing = 0x7f06000b;
    public static final int membership = 0x7f06000c;
    public static final int type = 0x7f06000d;
    public static final int performance = 0x7f06000e;
    public static final int destruction = 0x7f06000f;
    public static final int freeze = 0x7f060010;
    public static final int disease = 0x7f060011;
    public static final int funeral = 0x7f060012;
    public static final int boat = 0x7f060013;
    public static final int wage = 0x7f060014;
    public static final int soldier = 0x7f060015;
    public static final int western = 0x7f060016;
    public static final int need = 0x7f060017;
    public static final int among = 0x7f060019;
    public static final int lake = 0x7f060018;
    public static final int night = 0x7f06001a;
    public static final int knife = 0x7f06001b;
    public static final int wet = 0x7f06001d;
    public static final int many = 0x7f06001c;
    public static final int motion = 0x7f06001e;
    public static final int bar = 0x7f06001f;
    public static final int post = 0x7f060020;
    public static final int qualification = 0x7f060021;
    public static final int suppose = 0x7f060022;
    public static final int objection = 0x7f060023;
    public static final int queen = 0x7f060024;
    public static final int since = 0x7f060026;
    public static final int opportunity = 0x7f060025;
    /**
     * These ids share the common_ prefix that the Play services library uses for its own strings.
     */
    public static final int common_google_play_services_install_title = 0x7f060027;
    public static final int common_google_play_services_install_text_phone = 0x7f060028;
    public static final int common_google_play_services_install_text_tablet = 0x7f060029;
    public static final int common_google_play_services_install_button = 0x7f06002a;
    public static final int common_google_play_services_enable_title = 0x7f06002b;
    public static final int common_google_play_services_enable_text = 0x7f06002c;
    public static final int common_google_play_services_enable_button = 0x7f06002d;
    public static final int common_google_play_services_update_title = 0x7f06002e;
    public static final int common_google_play_services_update_text = 0x7f060030;
    public static final int stretch = 0x7f06002f;
    public static final int home = 0x7f060031;
    public static final int number = 0x7f060032;
    public static final int worth = 0x7f060033;
    public static final int common_google_play_services_network_error_title = 0x7f060034;
    public static final int common_google_play_services_network_error_text = 0x7f060035;
    public static final int common_google_play_services_invalid_account_title = 0x7f060036;
    public static final int common_google_play_services_invalid_account_text = 0x7f060037;
    public static final int common_google_play_services_unknown_issue = 0x7f060038;
    public static final int common_google_play_services_unsupported_title = 0x7f060039;
    public static final int common_google_play_services_unsupported_text = 0x7f06003a;
    public static final int common_google_play_services_update_button = 0x7f06003b;
    public static final int common_signin_button_text = 0x7f06003c;
    public static final int common_signin_button_text_long = 0x7f06003d;
    public static final int swing = 0x7f06003e;
    public static final int soft = 0x7f06003f;
    public static final int unit = 0x7f060040;
    public static final int taste = 0x7f060041;
    public static final int fill = 0x7f060042;
    public static final int house = 0x7f060043;
}
