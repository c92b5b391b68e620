package com.weltetec.metal;

public final class ViewIds {
    /**
     * Resource ids in the 0x7f09 block, one per view id, each unique within this class.
     */
    public static final int unknown = 0x7f090000;
    public static final int page = 0x7f090002;
    public static final int open_graph = 0x7f090001;
    public static final int standard = 0x7f090003;
    public static final int button = 0x7f090004;
    public static final int box_count = 0x7f090005;
    public static final int bottom = 0x7f090006;
    public static final int inline = 0x7f090007;
    public static final int top = 0x7f090008;
    public static final int center = 0x7f090009;
    public static final int left = 0x7f09000a;
    public static final int right = 0x7f09000b;
    public static final int automatic = 0x7f09000c;
    public static final int display_always = 0x7f09000d;
    public static final int never_display = 0x7f09000e;
    public static final int small = 0x7f09000f;
    public static final int normal = 0x7f090010;
    public static final int large = 0x7f090011;
    public static final int explore = 0x7f090012;
    public static final int none = 0x7f090013;
    public static final int adjust_width = 0x7f090014;
    public static final int adjust_height = 0x7f090015;
    public static final int holo_dark = 0x7f090019;
    public static final int holo_light = 0x7f09001a;
    public static final int hybrid = 0x7f090018;
    public static final int satellite = 0x7f090016;
    public static final int terrain = 0x7f090017;
    public static final int production = 0x7f09001b;
    public static final int test = 0x7f09001c;
    public static final int sandbox = 0x7f09001d;
    public static final int strict_sandbox = 0x7f09001e;
    public static final int buyButton = 0x7f09001f;
    public static final int selectionDetails = 0x7f090020;
    public static final int wrap_content = 0x7f090022;
    public static final int match_parent = 0x7f090021;
    public static final int buy_with_google = 0x7f090023;
    public static final int buy_now = 0x7f090024;
    public static final int book_now = 0x7f090025;
    public static final int donate_with_google = 0x7f090026;
    public static final int classic = 0x7f090027;
    public static final int grayscale = 0x7f090028;
    public static final int monochrome = 0x7f090029;
    public static final int slide = 0x7f09002a;
    /**
     * Assigned in the static block below rather than inline; the value is still fixed once the
     * class is initialised.
     */
    public static final int nor;
    public static final int fellow;
    public static final int less = 0x7f09002e;
    public static final int regard = 0x7f090033;
    public static final int govern = 0x7f090034;
    public static final int fear = 0x7f090035;
    public static final int mouth = 0x7f090036;
    public static final int northern = 0x7f090037;
    public static final int tire = 0x7f090038;
    public static final int luck = 0x7f090039;
    public static final int close = 0x7f09003a;
    /**
     * These final fields have no initialiser here, so each must be assigned exactly once in the
     * static block.
     */
    public static final int certain;
    public static final int caution;
    public static final int enemy;
    public static final int ahead;
    public static final int rice;
    public static final int lawyer;
    public static final int introduction;
    public static final int list;
    public static final int look;
    public static final int move;

    static {
        // Values are not in declaration order, so do not assume an id's position matches its
        // number.
        nor = 0x7f09002b;
        fellow = 0x7f09002c;
        certain = 0x7f090031;
        caution = 0x7f090032;
        enemy = 0x7f090030;
        ahead = 0x7f09003c;
        rice = 0x7f09003b;
        lawyer = 0x7f09003e;
        introduction = 0x7f09003d;
        list = 0x7f09002d;
        look = 0x7f09003f;
        move = 0x7f09002f;
    }
}
