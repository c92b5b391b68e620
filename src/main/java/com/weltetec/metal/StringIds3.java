/*
 * Forty int constants naming string ids, covering 0x7f060000 to 0x7f060027 with each value used
 * exactly once; no code here reads them.
 */
package com.weltetec.metal;

public final class StringIds3 {

  /**
   * excuse takes 0x7f060001 and tune takes 0x7f060000, so the first two fields are listed out of
   * value order.
   */
  public static final int excuse = 0x7f060001;

  public static final int tune = 0x7f060000;

  public static final int mind = 0x7f060002;

  public static final int tube = 0x7f060003;

  public static final int opposite = 0x7f060004;

  public static final int agency = 0x7f060005;

  public static final int quiet = 0x7f060006;

  public static final int sick = 0x7f060007;

  public static final int freedom = 0x7f060008;

  public static final int spread = 0x7f060009;

  public static final int gain = 0x7f06000a;

  public static final int fasten = 0x7f06000b;

  public static final int copy = 0x7f06000c;

  public static final int yet = 0x7f06000d;

  public static final int pump = 0x7f06000e;

  public static final int imagine = 0x7f06000f;

  public static final int agent = 0x7f060010;

  public static final int reduction = 0x7f060011;

  public static final int joke = 0x7f060012;

  public static final int collection = 0x7f060013;

  /**
   * egg (0x7f060015) is declared before rule (0x7f060014); the ids after them climb in order up to
   * especially.
   */
  public static final int egg = 0x7f060015;

  public static final int rule = 0x7f060014;

  public static final int resign = 0x7f060016;

  public static final int chief = 0x7f060017;

  public static final int contain = 0x7f060018;

  public static final int puzzle = 0x7f060019;

  public static final int cape = 0x7f06001a;

  public static final int flow = 0x7f06001b;

  public static final int interest = 0x7f06001c;

  public static final int lady = 0x7f06001d;

  public static final int orange = 0x7f06001e;

  public static final int sister = 0x7f06001f;

  public static final int town = 0x7f060020;

  public static final int risk = 0x7f060021;

  public static final int ticket = 0x7f060022;

  public static final int especially = 0x7f060023;

  /**
   * The next three break the order: common_signin_btn_text_light is 0x7f060025, deep is 0x7f060026
   * and common_signin_btn_text_dark is 0x7f060024.
   */
  public static final int common_signin_btn_text_light = 0x7f060025;

  public static final int deep = 0x7f060026;

  public static final int common_signin_btn_text_dark = 0x7f060024;

  /**
   * service, at 0x7f060027, holds the highest value in the block.
   */
  public static final int service = 0x7f060027;
}
