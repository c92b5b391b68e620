/*
 * Holds fifty int constants, one per named attribute, numbered without gaps or repeats from
 * 0x7f010000 up to 0x7f010031 in declaration order. The class has no methods and nothing in it
 * reads the values, so it only maps names to ids for other code.
 */
package com.weltetec.metal;

public final class AttrIds {

  /**
   * The block begins at 0x7f010000 and each later field adds exactly one, so a field's position
   * and the low byte of its value agree: adSize, the thirteenth field, is 0x7f01000c.
   */
  public static final int com_facebook_foreground_color = 0x7f010000;

  public static final int com_facebook_object_id = 0x7f010001;

  public static final int com_facebook_object_type = 0x7f010002;

  public static final int com_facebook_style = 0x7f010003;

  public static final int com_facebook_auxiliary_view_position = 0x7f010004;

  public static final int com_facebook_horizontal_alignment = 0x7f010005;

  public static final int com_facebook_confirm_logout = 0x7f010006;

  public static final int com_facebook_login_text = 0x7f010007;

  public static final int com_facebook_logout_text = 0x7f010008;

  public static final int com_facebook_tooltip_mode = 0x7f010009;

  public static final int com_facebook_preset_size = 0x7f01000a;

  public static final int com_facebook_is_cropped = 0x7f01000b;

  public static final int adSize = 0x7f01000c;

  public static final int adSizes = 0x7f01000d;

  public static final int adUnitId = 0x7f01000e;

  public static final int imageAspectRatioAdjust = 0x7f01000f;

  public static final int imageAspectRatio = 0x7f010010;

  public static final int circleCrop = 0x7f010011;

  /**
   * mapType through uiMapToolbar take sixteen consecutive ids, 0x7f010012 to 0x7f010021.
   */
  public static final int mapType = 0x7f010012;

  public static final int cameraBearing = 0x7f010013;

  public static final int cameraTargetLat = 0x7f010014;

  public static final int cameraTargetLng = 0x7f010015;

  public static final int cameraTilt = 0x7f010016;

  public static final int cameraZoom = 0x7f010017;

  public static final int liteMode = 0x7f010018;

  public static final int uiCompass = 0x7f010019;

  public static final int uiRotateGestures = 0x7f01001a;

  public static final int uiScrollGestures = 0x7f01001b;

  public static final int uiTiltGestures = 0x7f01001c;

  public static final int uiZoomControls = 0x7f01001d;

  public static final int uiZoomGestures = 0x7f01001e;

  public static final int useViewLifecycle = 0x7f01001f;

  public static final int zOrderOnTop = 0x7f010020;

  public static final int uiMapToolbar = 0x7f010021;

  /**
   * appTheme through maskedWalletDetailsLogoImageType run on from 0x7f010022 to 0x7f010030.
   */
  public static final int appTheme = 0x7f010022;

  public static final int environment = 0x7f010023;

  public static final int fragmentStyle = 0x7f010024;

  public static final int fragmentMode = 0x7f010025;

  public static final int buyButtonHeight = 0x7f010026;

  public static final int buyButtonWidth = 0x7f010027;

  public static final int buyButtonText = 0x7f010028;

  public static final int buyButtonAppearance = 0x7f010029;

  public static final int maskedWalletDetailsTextAppearance = 0x7f01002a;

  public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f01002b;

  public static final int maskedWalletDetailsBackground = 0x7f01002c;

  public static final int maskedWalletDetailsButtonTextAppearance = 0x7f01002d;

  public static final int maskedWalletDetailsButtonBackground = 0x7f01002e;

  public static final int maskedWalletDetailsLogoTextColor = 0x7f01002f;

  public static final int maskedWalletDetailsLogoImageType = 0x7f010030;

  /**
   * The last id is 0x7f010031; code that switches on these ids could not tell two equal values
   * apart, so a new field needs a value not already used here.
   */
  public static final int windowTransitionStyle = 0x7f010031;
}
