/*
 * Nineteen int constants naming dimension ids 0x7f080000 to 0x7f080012, each value used once;
 * declaration order differs from value order, so the list cannot be read as a sequence.
 */
package com.weltetec.metal;

public final class DimenIds {

  public static final int between = 0x7f080003;

  public static final int boat = 0x7f080000;

  public static final int fresh = 0x7f080001;

  public static final int hire = 0x7f080002;

  public static final int wreck = 0x7f080004;

  public static final int guess = 0x7f080005;

  public static final int stream = 0x7f080006;

  public static final int protection = 0x7f080007;

  public static final int empty = 0x7f080008;

  public static final int royal = 0x7f080009;

  public static final int harbor = 0x7f08000a;

  public static final int male = 0x7f08000b;

  public static final int straw = 0x7f08000c;

  public static final int separate = 0x7f08000d;

  /**
   * bar (0x7f08000f) is listed before crowd (0x7f08000e), just as between (0x7f080003) comes
   * before boat, fresh and hire.
   */
  public static final int bar = 0x7f08000f;

  public static final int crowd = 0x7f08000e;

  public static final int plaster = 0x7f080010;

  public static final int extreme = 0x7f080011;

  public static final int gold = 0x7f080012;
}
