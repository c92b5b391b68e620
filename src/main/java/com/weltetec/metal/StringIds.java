/*
 * Holds string resource ids as int constants, one per named string. The numbers are fixed, so each
 * one stays correct only while the packaged resources assign the same id to that name.
 */
package com.weltetec.metal;

public final class StringIds {
    public static final int adventure = 2131099651;
    public static final int among = 2131099673;
    public static final int app_name = 2131099653;
    public static final int appearance = 2131099649;
    public static final int attack = 2131099650;
    public static final int awake = 2131099648;
    public static final int bar = 2131099679;
    public static final int boat = 2131099667;
    public static final int cause = 2131099655;
    /**
     * The common_google_play_services and common_signin entries follow the string names of the
     * Google Play services client library.
     */
    public static final int common_google_play_services_enable_button = 2131099693;
    public static final int common_google_play_services_enable_text = 2131099692;
    public static final int common_google_play_services_enable_title = 2131099691;
    public static final int common_google_play_services_install_button = 2131099690;
    public static final int common_google_play_services_install_text_phone = 2131099688;
    public static final int common_google_play_services_install_text_tablet = 2131099689;
    public static final int common_google_play_services_install_title = 2131099687;
    public static final int common_google_play_services_invalid_account_text = 2131099703;
    public static final int common_google_play_services_invalid_account_title = 2131099702;
    public static final int common_google_play_services_network_error_text = 2131099701;
    public static final int common_google_play_services_network_error_title = 2131099700;
    public static final int common_google_play_services_unknown_issue = 2131099704;
    public static final int common_google_play_services_unsupported_text = 2131099706;
    public static final int common_google_play_services_unsupported_title = 2131099705;
    public static final int common_google_play_services_update_button = 2131099707;
    public static final int common_google_play_services_update_text = 2131099696;
    public static final int common_google_play_services_update_title = 2131099694;
    public static final int common_signin_button_text = 2131099708;
    public static final int common_signin_button_text_long = 2131099709;
    public static final int destruction = 2131099663;
    public static final int disease = 2131099665;
    public static final int dozen = 2131099657;
    public static final int existence = 2131099656;
    /**
     * Entries such as fill, house, taste and unit are plain names whose strings are not shown
     * here.
     */
    public static final int fill = 2131099714;
    public static final int freeze = 2131099664;
    public static final int from = 2131099658;
    public static final int funeral = 2131099666;
    public static final int home = 2131099697;
    public static final int house = 2131099715;
    public static final int hunt = 2131099652;
    public static final int knife = 2131099675;
    public static final int lake = 2131099672;
    public static final int lord = 2131099654;
    public static final int many = 2131099676;
    public static final int membership = 2131099660;
    public static final int motion = 2131099678;
    public static final int need = 2131099671;
    public static final int night = 2131099674;
    public static final int number = 2131099698;
    public static final int objection = 2131099683;
    public static final int opportunity = 2131099685;
    public static final int performance = 2131099662;
    public static final int post = 2131099680;
    public static final int qualification = 2131099681;
    public static final int queen = 2131099684;
    public static final int since = 2131099686;
    public static final int soft = 2131099711;
    public static final int soldier = 2131099669;
    public static final int stretch = 2131099695;
    public static final int suppose = 2131099682;
    public static final int swing = 2131099710;
    public static final int taste = 2131099713;
    public static final int thing = 2131099659;
    public static final int type = 2131099661;
    public static final int unit = 2131099712;
    public static final int wage = 2131099668;
    public static final int western = 2131099670;
    public static final int wet = 2131099677;
    public static final int worth = 2131099699;
}
