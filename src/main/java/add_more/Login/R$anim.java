/*
 * Maps each animation resource name to a fixed int ID that callers pass to resource lookups. Every
 * ID follows the 0xPPTTEEEE layout of Android resource IDs: the package byte is 0x7f, the type
 * byte is 0x01 for every entry here, and the last 16 bits are the entry index. Entries run in
 * alphabetical name order, with indices counting up from zero without gaps. Inserting a name
 * therefore shifts the index of every name after it.
 */
package add_more.Login;

/**
 * Holds only static final int constants, so it has no state or behavior. Java inlines compile-time
 * constants into the code that uses them, so callers keep an old value until they are recompiled.
 */
public final class R$anim {
    /**
     * Entry index 0, the first name alphabetically: 0x7f010000 splits into package 0x7f, type 0x01
     * and entry 0x0000.
     */
    public static final int abc_fade_in = 0x7f010000;
    public static final int abc_fade_out = 0x7f010001;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010002;
    public static final int abc_popup_enter = 0x7f010003;
    public static final int abc_popup_exit = 0x7f010004;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;
    public static final int abc_slide_in_bottom = 0x7f010006;
    public static final int abc_slide_in_top = 0x7f010007;
    public static final int abc_slide_out_bottom = 0x7f010008;
    public static final int abc_slide_out_top = 0x7f010009;
    public static final int abc_tooltip_enter = 0x7f01000a;
    public static final int abc_tooltip_exit = 0x7f01000b;
    /**
     * Worked example: the entry bits of 0x7f01000c are 0x000c, so this is index 12, right after
     * abc_tooltip_exit at index 11.
     */
    public static final int anim_fadin = 0x7f01000c;
    public static final int anim_pendulam = 0x7f01000d;
    public static final int anim_repeat = 0x7f01000e;
    public static final int apnxt_stream_loader = 0x7f01000f;
    public static final int bounce = 0x7f010010;
    public static final int cb_actanim = 0x7f010011;
    public static final int cb_activity_transition_in = 0x7f010012;
    public static final int cb_activity_transition_out = 0x7f010013;
    public static final int cb_dialog_close = 0x7f010014;
    public static final int cb_dialog_open = 0x7f010015;
    public static final int cb_dialogue_scale_anim_exit1 = 0x7f010016;
    public static final int cb_dialogue_scale_anim_open2 = 0x7f010017;
    public static final int cb_from_lefttoright = 0x7f010018;
    public static final int cb_from_middle = 0x7f010019;
    public static final int cb_from_righttoleft = 0x7f01001a;
    public static final int cb_from_toptobottom = 0x7f01001b;
    public static final int cb_hilowcard_trans = 0x7f01001c;
    public static final int cb_magic_box_shake = 0x7f01001d;
    public static final int cb_none = 0x7f01001e;
    public static final int cb_on_collapse = 0x7f01001f;
    public static final int cb_on_collapse_2 = 0x7f010020;
    public static final int cb_on_expand = 0x7f010021;
    public static final int cb_on_expand_2 = 0x7f010022;
    public static final int cb_profile_scale = 0x7f010023;
    public static final int cb_rotation_a = 0x7f010024;
    public static final int cb_scale_line = 0x7f010025;
    public static final int cb_scale_logo = 0x7f010026;
    public static final int cb_scale_up = 0x7f010027;
    public static final int cb_shake_anim = 0x7f010028;
    public static final int cb_slide_in_left = 0x7f010029;
    public static final int cb_slide_in_right = 0x7f01002a;
    public static final int cb_special_anim = 0x7f01002b;
    public static final int cb_to_lefttoright = 0x7f01002c;
    public static final int cb_to_middle = 0x7f01002d;
    public static final int cb_to_righttoleft = 0x7f01002e;
    public static final int cb_translate_artoon = 0x7f01002f;
    public static final int cb_translate_logo = 0x7f010030;
    public static final int cb_translate_logo_top = 0x7f010031;
    public static final int cb_wave = 0x7f010032;
    /**
     * Names sort by character code. center_to_left (index 0x33) comes after every cb_ entry
     * because 'b' sorts before 'e'.
     */
    public static final int center_to_left = 0x7f010033;
    public static final int cycle_5 = 0x7f010034;
    public static final int design_bottom_sheet_slide_in = 0x7f010035;
    public static final int design_bottom_sheet_slide_out = 0x7f010036;
    public static final int design_snackbar_in = 0x7f010037;
    public static final int design_snackbar_out = 0x7f010038;
    public static final int fade_in2 = 0x7f010039;
    public static final int fade_out = 0x7f01003a;
    public static final int freshchat_slide_down = 0x7f01003b;
    public static final int freshchat_slide_up = 0x7f01003c;
    public static final int indicator = 0x7f01003d;
    public static final int no_change = 0x7f01003e;
    public static final int popup_info_anim = 0x7f01003f;
    public static final int scale_in_tv = 0x7f010040;
    public static final int scale_out_tv = 0x7f010041;
    public static final int shake = 0x7f010042;
    public static final int shakeanimation = 0x7f010043;
    public static final int slide_down = 0x7f010044;
    public static final int slide_out_up = 0x7f010045;
    public static final int slide_up = 0x7f010046;
    public static final int slide_up_view = 0x7f010047;
    /**
     * Last entry, at index 0x48 = 72, so the 73 constants cover indices 0 through 72. A new name
     * sorting after spinner would take 0x7f010049.
     */
    public static final int spinner = 0x7f010048;
}
