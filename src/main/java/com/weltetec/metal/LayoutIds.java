/*
 * Holds layout resource ids as int constants named after their layouts. The values are fixed
 * numbers, so they stay valid only while the packaged resources keep the same ids.
 */
package com.weltetec.metal;

public final class LayoutIds
{
  public static final int knife = 2130903044;
  public static final int least = 2130903042;
  public static final int leather = 2130903046;
  public static final int less = 2130903052;
  public static final int log = 2130903045;
  public static final int mechanism = 2130903040;
  public static final int production = 2130903051;
  public static final int quite = 2130903049;
  public static final int rail = 2130903050;
  public static final int tomorrow = 2130903041;
  public static final int upper = 2130903047;
  public static final int weak = 2130903048;
  public static final int yield = 2130903043;
}
