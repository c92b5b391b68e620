package com.weltetec.metal;

public final class LayoutIds2 {
    /**
     * Layout ids in the 0x7f03 block, running from 0x7f030000 to 0x7f03000c without gaps.
     */
    public static final int tomorrow = 0x7f030001;
    public static final int mechanism;
    public static final int least = 0x7f030002;
    public static final int yield = 0x7f030003;
    public static final int knife = 0x7f030004;
    public static final int log = 0x7f030005;
    public static final int leather = 0x7f030006;
    public static final int upper = 0x7f030007;
    public static final int weak = 0x7f030008;
    public static final int quite = 0x7f030009;
    public static final int rail = 0x7f03000a;
    public static final int production;
    public static final int less = 0x7f03000c;

    static {
        // Both blank finals must be set here exactly once, or the class will not compile.
        mechanism = 0x7f030000;
        production = 0x7f03000b;
    }
}
