/*
 * Maps color names to fixed int identifiers held as public static final fields, one per name, so
 * other code can refer to a color by a compile-checked name instead of a raw number. Most fields
 * carry their value in the declaration, but two are blank finals filled in by the static
 * initializer at the end, which runs once when the class is initialized. Every value here starts
 * with 0x7f06. Once those two late assignments are counted, the values rise in declaration order.
 */
package app.res;

/**
 * Declared final, so it cannot be subclassed, and it holds only static fields, so callers read
 * ColorIds.name directly with no instance.
 */
public final class ColorIds {
    /**
     * Values are distinct but not contiguous: this one is 0x7f060000 and the next two follow by
     * one, but then 0x7f060002 jumps to 0x7f060004. Computing a neighbour by adding 1 to an id can
     * therefore land on a value no field holds.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060000;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060001;
    public static final int abc_btn_colored_borderless_text_material = 0x7f060002;
    public static final int abc_color_highlight_material = 0x7f060004;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
    public static final int abc_primary_text_material_dark = 0x7f06000b;
    public static final int abc_primary_text_material_light = 0x7f06000c;
    public static final int abc_search_url_text = 0x7f06000d;
    public static final int abc_search_url_text_normal = 0x7f06000e;
    public static final int abc_search_url_text_pressed = 0x7f06000f;
    public static final int abc_search_url_text_selected = 0x7f060010;
    public static final int abc_secondary_text_material_dark = 0x7f060011;
    public static final int abc_secondary_text_material_light = 0x7f060012;
    public static final int abc_tint_btn_checkable = 0x7f060013;
    public static final int abc_tint_default = 0x7f060014;
    public static final int abc_tint_edittext = 0x7f060015;
    public static final int abc_tint_seek_thumb = 0x7f060016;
    public static final int abc_tint_spinner = 0x7f060017;
    public static final int abc_tint_switch_track = 0x7f060018;
    public static final int accent_material_dark = 0x7f060019;
    public static final int accent_material_light = 0x7f06001a;
    /**
     * Blank final with no initializer: it gets 0x7f06001b in the static block, which sits between
     * the 0x7f06001a above and the 0x7f06001f below. Because it is not a compile-time constant,
     * other classes read the field at run time instead of inlining the number, and it cannot serve
     * as a switch case label.
     */
    public static final int active_state_submit_button;
    public static final int back_net_banking = 0x7f06001f;
    public static final int background_floating_material_dark = 0x7f060020;
    public static final int background_floating_material_light = 0x7f060021;
    public static final int background_material_dark = 0x7f060022;
    public static final int background_material_light = 0x7f060023;
    public static final int black = 0x7f060028;
    public static final int bright_foreground_disabled_material_dark = 0x7f060035;
    public static final int bright_foreground_disabled_material_light = 0x7f060036;
    public static final int bright_foreground_inverse_material_dark = 0x7f060037;
    public static final int bright_foreground_inverse_material_light = 0x7f060038;
    public static final int bright_foreground_material_dark = 0x7f060039;
    public static final int bright_foreground_material_light = 0x7f06003a;
    public static final int button_material_dark = 0x7f06003f;
    public static final int button_material_light = 0x7f060040;
    public static final int cardview_dark_background = 0x7f060042;
    public static final int cardview_light_background = 0x7f060043;
    public static final int cardview_shadow_end_color = 0x7f060044;
    public static final int cardview_shadow_start_color = 0x7f060045;
    public static final int color_00b9f5 = 0x7f06004d;
    public static final int dim_foreground_disabled_material_dark = 0x7f060074;
    public static final int dim_foreground_disabled_material_light = 0x7f060075;
    public static final int dim_foreground_material_dark = 0x7f060076;
    public static final int dim_foreground_material_light = 0x7f060077;
    public static final int foreground_material_dark = 0x7f06007c;
    public static final int foreground_material_light = 0x7f06007d;
    public static final int highlighted_text_material_dark = 0x7f060086;
    public static final int highlighted_text_material_light = 0x7f060087;
    /**
     * Also a blank final, assigned 0x7f06008c in the static block. That value falls between
     * 0x7f060087 above and 0x7f060098 below, and the same run-time read and switch-label limits
     * apply here.
     */
    public static final int inActive_state_submit_button;
    public static final int material_blue_grey_800 = 0x7f060098;
    public static final int material_blue_grey_900 = 0x7f060099;
    public static final int material_blue_grey_950 = 0x7f06009a;
    public static final int material_deep_teal_200 = 0x7f06009b;
    public static final int material_deep_teal_500 = 0x7f06009c;
    public static final int material_grey_100 = 0x7f0600a0;
    public static final int material_grey_300 = 0x7f0600a1;
    public static final int material_grey_50 = 0x7f0600a2;
    public static final int material_grey_600 = 0x7f0600a4;
    public static final int material_grey_800 = 0x7f0600a6;
    public static final int material_grey_850 = 0x7f0600a7;
    public static final int material_grey_900 = 0x7f0600a8;
    public static final int primary_dark_material_dark = 0x7f0600cc;
    public static final int primary_dark_material_light = 0x7f0600cd;
    public static final int primary_material_dark = 0x7f0600ce;
    public static final int primary_material_light = 0x7f0600cf;
    public static final int primary_text_default_material_dark = 0x7f0600d0;
    public static final int primary_text_default_material_light = 0x7f0600d1;
    public static final int primary_text_disabled_material_dark = 0x7f0600d2;
    public static final int primary_text_disabled_material_light = 0x7f0600d3;
    public static final int ripple_material_dark = 0x7f0600db;
    public static final int ripple_material_light = 0x7f0600dc;
    public static final int secondary_text_default_material_dark = 0x7f0600dd;
    public static final int secondary_text_default_material_light = 0x7f0600de;
    public static final int secondary_text_disabled_material_dark = 0x7f0600df;
    public static final int secondary_text_disabled_material_light = 0x7f0600e0;
    public static final int submit_easy_pay = 0x7f0600e3;
    public static final int switch_thumb_disabled_material_dark = 0x7f0600e9;
    public static final int switch_thumb_disabled_material_light = 0x7f0600ea;
    public static final int switch_thumb_material_dark = 0x7f0600eb;
    public static final int switch_thumb_material_light = 0x7f0600ec;
    public static final int switch_thumb_normal_material_dark = 0x7f0600ed;
    public static final int switch_thumb_normal_material_light = 0x7f0600ee;
    /**
     * The last three values, 0x7f06011e to 0x7f060120, are consecutive. A new entry must take a
     * value no other field here holds, since two names sharing one int could not be told apart by
     * code that compares them.
     */
    public static final int white = 0x7f06011e;
    public static final int blue1 = 0x7f06011f;
    public static final int bitGreen = 0x7f060120;

    static {
        // Each blank final above must be assigned exactly once in this block, or the class fails
        // to compile. The assignments run during class initialization, before any outside read of
        // these fields.
        active_state_submit_button = 0x7f06001b;
        inActive_state_submit_button = 0x7f06008c;
    }
}
