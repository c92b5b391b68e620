package com.weltetec.metal;

/**
 * Ids of the transition animations (anim resources). Their values must match the ids in the
 * packaged resources.
 */
public final class TransitionAnimIds {

  public static final int in1 = 0x7f040000;

  public static final int in2 = 0x7f040001;

  public static final int in3 = 0x7f040002;

  public static final int in4 = 0x7f040003;

  public static final int in5 = 0x7f040004;

  public static final int out = 0x7f040005;
}
