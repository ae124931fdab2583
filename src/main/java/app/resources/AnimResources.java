package app.resources;

/** @generated */
public final class AnimResources {
  public static final int bounce = 0x7f01000e;

  public static final int close1 = 0x7f01001b;

  public static final int close2 = 0x7f01001c;

  public static final int right_to_left_slide = 0x7f010028;

  public static final int slide_from_right = 0x7f01002e;

  public static final int slide_in = 0x7f01002f;

  public static final int slide_out = 0x7f010031;

  public static final int slide_to_left = 0x7f010034;

  public static final int zoom_in = 0x7f01003a;

  public static final int abc_fade_in = 0x7f010002;

  public static final int abc_fade_out = 0x7f010003;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010004;

  public static final int abc_popup_enter = 0x7f010005;

  public static final int abc_popup_exit = 0x7f010006;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010007;

  public static final int abc_slide_in_bottom = 0x7f010008;

  public static final int abc_slide_in_top = 0x7f010009;

  public static final int abc_slide_out_bottom = 0x7f01000a;

  public static final int abc_slide_out_top = 0x7f01000b;

  public static final int abc_tooltip_enter = 0x7f01000c;

  public static final int abc_tooltip_exit = 0x7f01000d;

  public static final int design_bottom_sheet_slide_in = 0x7f01001d;

  public static final int design_bottom_sheet_slide_out = 0x7f01001e;

  public static final int design_snackbar_in = 0x7f01001f;

  public static final int design_snackbar_out = 0x7f010020;

}
