/*
 * Holds int constants that identify string resources of the appcompat package, one static final
 * field per name, in a final class with a private constructor. Because each field is a constant
 * variable, code that reads it inlines the number when it compiles. Code already built against
 * these values keeps the old number if one changes here. Lookups by these identifiers work only
 * while each number still matches an entry in the resource table.
 */
package android.support.v7.appcompat;

public final class R$string {
    /**
     * The abc_ names take consecutive values, from 2131820639 here up to 2131820677 at
     * abc_toolbar_collapse_description, so these 39 names use 39 numbers with no gap.
     */
    public static final int abc_action_bar_home_description = 2131820639;
    public static final int abc_action_bar_up_description = 2131820640;
    public static final int abc_action_menu_overflow_description = 2131820641;
    public static final int abc_action_mode_done = 2131820642;
    public static final int abc_activity_chooser_view_see_all = 2131820643;
    public static final int abc_activitychooserview_choose_application = 2131820644;
    public static final int abc_capital_off = 2131820645;
    public static final int abc_capital_on = 2131820646;
    /**
     * The twelve font family entries sit together, from 2131820647 to 2131820658, one step apart.
     */
    public static final int abc_font_family_body_1_material = 2131820647;
    public static final int abc_font_family_body_2_material = 2131820648;
    public static final int abc_font_family_button_material = 2131820649;
    public static final int abc_font_family_caption_material = 2131820650;
    public static final int abc_font_family_display_1_material = 2131820651;
    public static final int abc_font_family_display_2_material = 2131820652;
    public static final int abc_font_family_display_3_material = 2131820653;
    public static final int abc_font_family_display_4_material = 2131820654;
    public static final int abc_font_family_headline_material = 2131820655;
    public static final int abc_font_family_menu_material = 2131820656;
    public static final int abc_font_family_subhead_material = 2131820657;
    public static final int abc_font_family_title_material = 2131820658;
    /**
     * The ten shortcut label entries continue the same run, from 2131820659 to 2131820668.
     */
    public static final int abc_menu_alt_shortcut_label = 2131820659;
    public static final int abc_menu_ctrl_shortcut_label = 2131820660;
    public static final int abc_menu_delete_shortcut_label = 2131820661;
    public static final int abc_menu_enter_shortcut_label = 2131820662;
    public static final int abc_menu_function_shortcut_label = 2131820663;
    public static final int abc_menu_meta_shortcut_label = 2131820664;
    public static final int abc_menu_shift_shortcut_label = 2131820665;
    public static final int abc_menu_space_shortcut_label = 2131820666;
    public static final int abc_menu_sym_shortcut_label = 2131820667;
    public static final int abc_prepend_shortcut_label = 2131820668;
    public static final int abc_search_hint = 2131820669;
    public static final int abc_searchview_description_clear = 2131820670;
    public static final int abc_searchview_description_query = 2131820671;
    public static final int abc_searchview_description_search = 2131820672;
    public static final int abc_searchview_description_submit = 2131820673;
    public static final int abc_searchview_description_voice = 2131820674;
    public static final int abc_shareactionprovider_share_with = 2131820675;
    public static final int abc_shareactionprovider_share_with_application = 2131820676;
    public static final int abc_toolbar_collapse_description = 2131820677;
    /**
     * These two lie far from the block above. 2131821910 is 1233 past 2131820677, and the next
     * value is 114 higher, so the numbers outside the abc_ block are not contiguous.
     */
    public static final int search_menu_title = 2131821910;
    public static final int status_bar_notification_info_overflow = 2131822024;

    /**
     * Blocks instantiation so the class serves only as a namespace for its static constants.
     */
    private R$string() {
    }
}
