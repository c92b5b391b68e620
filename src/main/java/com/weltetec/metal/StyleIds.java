package com.weltetec.metal;

public final class StyleIds {
    /**
     * Holds style resource ids as int constants, one per named style, fixed to the ids in the
     * packaged resources.
     */
    public static final int AppBaseTheme = 2131165184;
    public static final int AppTheme = 2131165185;
    /**
     * Messenger button styles, with Blue and White colour variants in Large and Small sizes, plus
     * a matching set for the button text.
     */
    public static final int MessengerButton = 2131165186;
    public static final int MessengerButtonText = 2131165193;
    public static final int MessengerButtonText_Blue = 2131165194;
    public static final int MessengerButtonText_Blue_Large = 2131165195;
    public static final int MessengerButtonText_Blue_Small = 2131165196;
    public static final int MessengerButtonText_White = 2131165197;
    public static final int MessengerButtonText_White_Large = 2131165198;
    public static final int MessengerButtonText_White_Small = 2131165199;
    public static final int MessengerButton_Blue = 2131165187;
    public static final int MessengerButton_Blue_Large = 2131165188;
    public static final int MessengerButton_Blue_Small = 2131165189;
    public static final int MessengerButton_White = 2131165190;
    public static final int MessengerButton_White_Large = 2131165191;
    public static final int MessengerButton_White_Small = 2131165192;
    /**
     * The Wallet fragment styles follow the naming of the Google Play services wallet library.
     */
    public static final int Theme_IAPTheme = 2131165207;
    public static final int WalletFragmentDefaultButtonTextAppearance = 2131165210;
    public static final int WalletFragmentDefaultDetailsHeaderTextAppearance = 2131165209;
    public static final int WalletFragmentDefaultDetailsTextAppearance = 2131165208;
    public static final int WalletFragmentDefaultStyle = 2131165211;
    /**
     * The com_facebook styles follow the naming of the Facebook SDK for its buttons, login view
     * and tooltip bubble.
     */
    public static final int com_facebook_button = 2131165200;
    public static final int com_facebook_button_like = 2131165201;
    public static final int com_facebook_button_send = 2131165202;
    public static final int com_facebook_button_share = 2131165203;
    public static final int com_facebook_loginview_default_style = 2131165204;
    public static final int com_facebook_loginview_silver_style = 2131165205;
    public static final int tooltip_bubble_text = 2131165206;
}
