/*
 * Holds compile-time integer handles for named dimension resources, one public static final int
 * per name, with nothing to call and no state that changes. Code elsewhere passes these ids to a
 * resource lookup, which returns the actual size; a field's value is never a size itself. The
 * values run upward by one from 0x7f070cd5 to 0x7f070e37, which covers exactly the 355 fields
 * declared here. Field order follows the names sorted as strings, so the position of a field in
 * the file does not always match where its value falls in the sequence.
 */
package add_more.Login;

/**
 * The class is final and has only static constants, so it carries no instance state and cannot be
 * subclassed; callers read fields directly, as in R$dimen.dim_10dp, and never need an object.
 * Every field is a constant expression of type int, so Java copies each value into any class that
 * reads it when that class is compiled; if a value here changes, classes built against the old
 * value keep the old number until they are recompiled too.
 */
public final class R$dimen {
    /**
     * This is the lowest value in the class, 0x7f070cd5; each later field adds one, so the next
     * field holds 0x7f070cd6. Because ids are assigned by position in a sorted list, adding or
     * removing a name earlier in the list shifts every value after it. Any code that stores these
     * numbers, for example in saved state, will then point at different entries.
     */
    public static final int abc_text_size_display_3_material = 0x7f070cd5;
    public static final int abc_text_size_display_4_material = 0x7f070cd6;
    public static final int abc_text_size_headline_material = 0x7f070cd7;
    public static final int abc_text_size_large_material = 0x7f070cd8;
    public static final int abc_text_size_medium_material = 0x7f070cd9;
    public static final int abc_text_size_menu_header_material = 0x7f070cda;
    public static final int abc_text_size_menu_material = 0x7f070cdb;
    public static final int abc_text_size_small_material = 0x7f070cdc;
    public static final int abc_text_size_subhead_material = 0x7f070cdd;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f070cde;
    public static final int abc_text_size_title_material = 0x7f070cdf;
    public static final int abc_text_size_title_material_toolbar = 0x7f070ce0;
    /**
     * These three activity spacing ids hold consecutive values 0x7f070ce1 to 0x7f070ce3. The value
     * tells nothing about which of them is larger or smaller as a size; that comes only from the
     * resource each id points to.
     */
    public static final int activityPadding = 0x7f070ce1;
    public static final int activity_horizontal_margin = 0x7f070ce2;
    public static final int activity_vertical_margin = 0x7f070ce3;
    /**
     * The all_screen margins for left, right and top get 0x7f070ce4, 0x7f070ce5 and 0x7f070ce6. No
     * bottom entry exists under this prefix, so a caller that expects a matching bottom margin
     * must pick another id.
     */
    public static final int all_screen_margin_left = 0x7f070ce4;
    public static final int all_screen_margin_right = 0x7f070ce5;
    public static final int all_screen_margin_top = 0x7f070ce6;
    /**
     * app_title_margin_top_suggested_apps and app_title_marign_top_suggested_apps below it are two
     * separate fields with different values, 0x7f070ce7 and 0x7f070ce8. Picking one by mistake for
     * the other still compiles and quietly loads a different resource, so match the exact spelling
     * the layout or code uses.
     */
    public static final int app_title_margin_top_suggested_apps = 0x7f070ce7;
    public static final int app_title_marign_top_suggested_apps = 0x7f070ce8;
    public static final int app_title_width = 0x7f070ce9;
    /**
     * These four entries share one prefix and take 0x7f070cea to 0x7f070ced; they are grouped here
     * only because their names sort together. The fields are ordinary int constants like the rest,
     * with nothing to set up first.
     */
    public static final int applovin_sdk_actionBarHeight = 0x7f070cea;
    public static final int applovin_sdk_mediationDebuggerDetailListItemTextSize = 0x7f070ceb;
    public static final int applovin_sdk_mediationDebuggerSectionHeight = 0x7f070cec;
    public static final int applovin_sdk_mediationDebuggerSectionTextSize = 0x7f070ced;
    public static final int apps_customize_tab_bar_height = 0x7f070cee;
    /**
     * apps_marign_top_suggeted_apps is spelled differently from the two app_title entries above
     * and has its own value, 0x7f070cef, so it is neither of those.
     */
    public static final int apps_marign_top_suggeted_apps = 0x7f070cef;
    public static final int big_text = 0x7f070cf0;
    public static final int bottom_ellipsis_height = 0x7f070cf1;
    public static final int bottom_text_size = 0x7f070cf2;
    public static final int browser_actions_context_menu_max_width = 0x7f070cf3;
    public static final int browser_actions_context_menu_min_padding = 0x7f070cf4;
    public static final int btn_text_size = 0x7f070cf5;
    /**
     * btntext30 holds 0x7f070cf6, not 30. No field in this class encodes its size in its value,
     * whatever digits the name contains.
     */
    public static final int btntext30 = 0x7f070cf6;
    public static final int bubble_thumb_height = 0x7f070cf7;
    public static final int bubble_thumb_width = 0x7f070cf8;
    /**
     * buttoHight is used exactly as spelled; a field spelled buttonHeight would be a different
     * name and does not exist in this class.
     */
    public static final int buttoHight = 0x7f070cf9;
    public static final int cancel_button_hight = 0x7f070cfa;
    public static final int cancel_button_width = 0x7f070cfb;
    /**
     * The cardview, compat and design groups from here on are plain entries in the same sequence.
     * They run without gaps from 0x7f070cfc at cardview_compat_inset_shadow to 0x7f070d3d at
     * design_textinput_caption_translate_y.
     */
    public static final int cardview_compat_inset_shadow = 0x7f070cfc;
    public static final int cardview_default_elevation = 0x7f070cfd;
    public static final int cardview_default_radius = 0x7f070cfe;
    public static final int compat_button_inset_horizontal_material = 0x7f070cff;
    public static final int compat_button_inset_vertical_material = 0x7f070d00;
    public static final int compat_button_padding_horizontal_material = 0x7f070d01;
    public static final int compat_button_padding_vertical_material = 0x7f070d02;
    public static final int compat_control_corner_material = 0x7f070d03;
    public static final int compat_notification_large_icon_max_height = 0x7f070d04;
    public static final int compat_notification_large_icon_max_width = 0x7f070d05;
    public static final int dashbord_userpic = 0x7f070d06;
    public static final int default_area_margin = 0x7f070d07;
    public static final int default_button_size = 0x7f070d08;
    public static final int default_delete_button_size = 0x7f070d09;
    /**
     * default_dot_diameter at 0x7f070d0a and default_dot_spacing at 0x7f070d0b are two separate
     * lookups. Code that lays out a row of dots needs both ids and resolves each one on its own.
     */
    public static final int default_dot_diameter = 0x7f070d0a;
    public static final int default_dot_spacing = 0x7f070d0b;
    public static final int default_horizontal_spacing = 0x7f070d0c;
    public static final int default_icon_margin = 0x7f070d0d;
    public static final int default_padding_bottom = 0x7f070d0e;
    public static final int default_padding_top = 0x7f070d0f;
    public static final int default_text_size = 0x7f070d10;
    public static final int default_vertical_spacing = 0x7f070d11;
    public static final int design_appbar_elevation = 0x7f070d12;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f070d13;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f070d14;
    public static final int design_bottom_navigation_active_text_size = 0x7f070d15;
    public static final int design_bottom_navigation_elevation = 0x7f070d16;
    public static final int design_bottom_navigation_height = 0x7f070d17;
    public static final int design_bottom_navigation_icon_size = 0x7f070d18;
    public static final int design_bottom_navigation_item_max_width = 0x7f070d19;
    public static final int design_bottom_navigation_item_min_width = 0x7f070d1a;
    public static final int design_bottom_navigation_margin = 0x7f070d1b;
    public static final int design_bottom_navigation_shadow_height = 0x7f070d1c;
    public static final int design_bottom_navigation_text_size = 0x7f070d1d;
    public static final int design_bottom_sheet_modal_elevation = 0x7f070d1e;
    public static final int design_bottom_sheet_peek_height_min = 0x7f070d1f;
    public static final int design_fab_border_width = 0x7f070d20;
    public static final int design_fab_elevation = 0x7f070d21;
    public static final int design_fab_image_size = 0x7f070d22;
    public static final int design_fab_size_mini = 0x7f070d23;
    public static final int design_fab_size_normal = 0x7f070d24;
    public static final int design_fab_translation_z_hovered_focused = 0x7f070d25;
    public static final int design_fab_translation_z_pressed = 0x7f070d26;
    public static final int design_navigation_elevation = 0x7f070d27;
    public static final int design_navigation_icon_padding = 0x7f070d28;
    public static final int design_navigation_icon_size = 0x7f070d29;
    public static final int design_navigation_item_horizontal_padding = 0x7f070d2a;
    public static final int design_navigation_item_icon_padding = 0x7f070d2b;
    public static final int design_navigation_max_width = 0x7f070d2c;
    public static final int design_navigation_padding_bottom = 0x7f070d2d;
    public static final int design_navigation_separator_vertical_padding = 0x7f070d2e;
    public static final int design_snackbar_action_inline_max_width = 0x7f070d2f;
    public static final int design_snackbar_background_corner_radius = 0x7f070d30;
    public static final int design_snackbar_elevation = 0x7f070d31;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070d32;
    public static final int design_snackbar_max_width = 0x7f070d33;
    public static final int design_snackbar_min_width = 0x7f070d34;
    public static final int design_snackbar_padding_horizontal = 0x7f070d35;
    public static final int design_snackbar_padding_vertical = 0x7f070d36;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f070d37;
    public static final int design_snackbar_text_size = 0x7f070d38;
    public static final int design_tab_max_width = 0x7f070d39;
    public static final int design_tab_scrollable_min_width = 0x7f070d3a;
    public static final int design_tab_text_size = 0x7f070d3b;
    public static final int design_tab_text_size_2line = 0x7f070d3c;
    public static final int design_textinput_caption_translate_y = 0x7f070d3d;
    /**
     * In the dim_ family the number in the name is text, not the value. dim_0dp holds 0x7f070d3e
     * and dim_10dp holds 0x7f070d3f, only one apart, although their names differ by ten.
     */
    public static final int dim_0dp = 0x7f070d3e;
    public static final int dim_10dp = 0x7f070d3f;
    public static final int dim_11dp = 0x7f070d40;
    public static final int dim_12dp = 0x7f070d41;
    public static final int dim_13dp = 0x7f070d42;
    public static final int dim_14dp = 0x7f070d43;
    public static final int dim_15dp = 0x7f070d44;
    public static final int dim_16dp = 0x7f070d45;
    public static final int dim_17dp = 0x7f070d46;
    public static final int dim_18dp = 0x7f070d47;
    public static final int dim_19dp = 0x7f070d48;
    /**
     * dim_1dp comes after dim_19dp because names are compared character by character: "dim_1d"
     * sorts after "dim_19" since 'd' comes after '9'. Its value 0x7f070d49 follows dim_19dp's
     * 0x7f070d48, so here the ids keep the same order as the file.
     */
    public static final int dim_1dp = 0x7f070d49;
    public static final int dim_20dp = 0x7f070d4a;
    public static final int dim_21dp = 0x7f070d4b;
    public static final int dim_22dp = 0x7f070d4c;
    public static final int dim_23dp = 0x7f070d4d;
    /**
     * The dim_ sequence skips some numbers in its names, for example 24dp and 26dp. Only the names
     * listed here exist; a reference to an unlisted one such as dim_24dp fails to compile, which
     * is how a missing size shows up.
     */
    public static final int dim_25dp = 0x7f070d4e;
    public static final int dim_27dp = 0x7f070d4f;
    public static final int dim_28dp = 0x7f070d50;
    public static final int dim_2dp = 0x7f070d51;
    public static final int dim_30dp = 0x7f070d52;
    public static final int dim_35dp = 0x7f070d53;
    public static final int dim_36dp = 0x7f070d54;
    public static final int dim_3dp = 0x7f070d55;
    public static final int dim_40dp = 0x7f070d56;
    public static final int dim_42dp = 0x7f070d57;
    public static final int dim_47dp = 0x7f070d58;
    public static final int dim_48dp = 0x7f070d59;
    public static final int dim_4dp = 0x7f070d5a;
    /**
     * Here file order and value order part ways: dim_50dp holds 0x7f070d5c but is listed before
     * dim_5_24dp, which holds 0x7f070d5b. Code that assumes the field after another always has the
     * next value gets these two reversed, so look values up by name only.
     */
    public static final int dim_50dp = 0x7f070d5c;
    public static final int dim_5_24dp = 0x7f070d5b;
    public static final int dim_5dp = 0x7f070d5d;
    public static final int dim_6dp = 0x7f070d5e;
    public static final int dim_70dp = 0x7f070d5f;
    public static final int dim_7dp = 0x7f070d60;
    public static final int dim_80dp = 0x7f070d61;
    public static final int dim_8dp = 0x7f070d62;
    public static final int dim_9dp = 0x7f070d63;
    /**
     * The dimen_ family ending in sp is a separate set of names from the dim_ family ending in dp,
     * with its own values starting at 0x7f070d64. For example, dim_16dp at 0x7f070d45 and
     * dimen_16sp at 0x7f070d6a are different ids even though the number in both names is 16.
     */
    public static final int dimen_10sp = 0x7f070d64;
    public static final int dimen_11sp = 0x7f070d65;
    public static final int dimen_12sp = 0x7f070d66;
    public static final int dimen_13sp = 0x7f070d67;
    public static final int dimen_14sp = 0x7f070d68;
    public static final int dimen_15sp = 0x7f070d69;
    public static final int dimen_16sp = 0x7f070d6a;
    public static final int dimen_17sp = 0x7f070d6b;
    public static final int dimen_18sp = 0x7f070d6c;
    public static final int dimen_20sp = 0x7f070d6d;
    public static final int dimen_21sp = 0x7f070d6e;
    public static final int dimen_22sp = 0x7f070d6f;
    public static final int dimen_23sp = 0x7f070d70;
    public static final int dimen_24sp = 0x7f070d71;
    public static final int dimen_25sp = 0x7f070d72;
    public static final int dimen_26sp = 0x7f070d73;
    public static final int dimen_28sp = 0x7f070d74;
    public static final int dimen_32sp = 0x7f070d75;
    /**
     * dimen_40dp sits among the sp entries only because of how the names sort, with "40dp" before
     * "40sp". Its value 0x7f070d76 is distinct from dim_40dp at 0x7f070d56, so the two prefixes
     * are never interchangeable.
     */
    public static final int dimen_40dp = 0x7f070d76;
    public static final int dimen_40sp = 0x7f070d77;
    public static final int dimen_8sp = 0x7f070d78;
    /**
     * These alpha entries are declared as int like every other field; the field type gives no hint
     * of what kind of value the resource holds, only the lookup that reads it does.
     */
    public static final int disabled_alpha_material_dark = 0x7f070d79;
    public static final int disabled_alpha_material_light = 0x7f070d7a;
    public static final int ed_box_height50 = 0x7f070d7b;
    public static final int edit_text_bottom_padding = 0x7f070d7c;
    public static final int edit_text_size_new = 0x7f070d7d;
    public static final int fab_margin = 0x7f070d7e;
    public static final int fastscroll_default_thickness = 0x7f070d7f;
    public static final int fastscroll_margin = 0x7f070d80;
    public static final int fastscroll_minimum_range = 0x7f070d81;
    public static final int floating_label_text_size = 0x7f070d82;
    /**
     * This prefixed group of twenty entries runs from 0x7f070d83 to 0x7f070d9a. Icon size and
     * padding names come in pairs, each with its own id, so a view that sets both makes two
     * lookups.
     */
    public static final int freshchat_category_icon_alt_view_size = 0x7f070d83;
    public static final int freshchat_category_icon_padding = 0x7f070d84;
    public static final int freshchat_category_icon_size = 0x7f070d85;
    public static final int freshchat_channel_icon_alt_view_size = 0x7f070d86;
    public static final int freshchat_channel_icon_padding = 0x7f070d87;
    public static final int freshchat_channel_icon_size = 0x7f070d88;
    public static final int freshchat_chat_resolution_prompt_divider_height = 0x7f070d89;
    public static final int freshchat_default_icon_padding = 0x7f070d8a;
    public static final int freshchat_default_icon_size = 0x7f070d8b;
    public static final int freshchat_message_attach_icon_padding = 0x7f070d8c;
    public static final int freshchat_message_attach_icon_size = 0x7f070d8d;
    public static final int freshchat_message_avatar_icon_size = 0x7f070d8e;
    public static final int freshchat_message_item_margin = 0x7f070d8f;
    public static final int freshchat_message_item_min_width = 0x7f070d90;
    public static final int freshchat_message_item_padding = 0x7f070d91;
    public static final int freshchat_message_lisitem_divider_height = 0x7f070d92;
    public static final int freshchat_message_reply_frame_min_height = 0x7f070d93;
    public static final int freshchat_message_send_icon_padding = 0x7f070d94;
    public static final int freshchat_message_send_icon_size = 0x7f070d95;
    public static final int freshchat_message_upload_status_icon_padding = 0x7f070d96;
    public static final int freshchat_message_upload_status_icon_size = 0x7f070d97;
    public static final int freshchat_message_voice_play_icon_size = 0x7f070d98;
    public static final int freshchat_notification_large_icon_size = 0x7f070d99;
    public static final int freshchat_voting_view_divider_height = 0x7f070d9a;
    /**
     * The gnt_ entries include names such as gnt_media_view_weight next to margins and text sizes.
     * All of them are int handles in the same sequence, from 0x7f070d9b to 0x7f070dab.
     */
    public static final int gnt_ad_indicator_bar_height = 0x7f070d9b;
    public static final int gnt_ad_indicator_bottom_margin = 0x7f070d9c;
    public static final int gnt_ad_indicator_height = 0x7f070d9d;
    public static final int gnt_ad_indicator_text_size = 0x7f070d9e;
    public static final int gnt_ad_indicator_top_margin = 0x7f070d9f;
    public static final int gnt_ad_indicator_width = 0x7f070da0;
    public static final int gnt_default_margin = 0x7f070da1;
    public static final int gnt_media_view_weight = 0x7f070da2;
    public static final int gnt_medium_cta_button_height = 0x7f070da3;
    public static final int gnt_medium_template_bottom_weight = 0x7f070da4;
    public static final int gnt_medium_template_top_weight = 0x7f070da5;
    public static final int gnt_no_margin = 0x7f070da6;
    public static final int gnt_no_size = 0x7f070da7;
    public static final int gnt_small_cta_button_height = 0x7f070da8;
    public static final int gnt_text_row_weight = 0x7f070da9;
    public static final int gnt_text_size_large = 0x7f070daa;
    public static final int gnt_text_size_small = 0x7f070dab;
    public static final int header_height = 0x7f070dac;
    /**
     * The highlight and hint alpha entries come in dark and light pairs with neighbouring values,
     * for example 0x7f070dae and 0x7f070daf. Picking between a pair is up to the caller, since
     * nothing here switches on a theme.
     */
    public static final int highlight_alpha_material_colored = 0x7f070dad;
    public static final int highlight_alpha_material_dark = 0x7f070dae;
    public static final int highlight_alpha_material_light = 0x7f070daf;
    public static final int hint_alpha_material_dark = 0x7f070db0;
    public static final int hint_alpha_material_light = 0x7f070db1;
    public static final int hint_pressed_alpha_material_dark = 0x7f070db2;
    public static final int hint_pressed_alpha_material_light = 0x7f070db3;
    public static final int icon_height = 0x7f070db4;
    public static final int icon_width = 0x7f070db5;
    public static final int image_border_curvature = 0x7f070db6;
    public static final int image_setting = 0x7f070db7;
    public static final int inner_components_spacing = 0x7f070db8;
    public static final int inner_padding_left = 0x7f070db9;
    public static final int inner_padding_right = 0x7f070dba;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070dbb;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070dbc;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070dbd;
    public static final int lock_text_no = 0x7f070dbe;
    public static final int luckdraw_width = 0x7f070dbf;
    /**
     * margin10, margin_left10, marginbotom10, marginleft15, marginleft25 and margintop30 follow no
     * single naming pattern. Each is used as spelled, and the digits do not show up in their
     * values, which run from 0x7f070dc0 to 0x7f070dc5.
     */
    public static final int margin10 = 0x7f070dc0;
    public static final int margin_left10 = 0x7f070dc1;
    public static final int marginbotom10 = 0x7f070dc2;
    public static final int marginleft15 = 0x7f070dc3;
    public static final int marginleft25 = 0x7f070dc4;
    public static final int margintop30 = 0x7f070dc5;
    public static final int mediam_text = 0x7f070dc6;
    public static final int mediam_text_signup = 0x7f070dc7;
    public static final int menu_dialog_container_margin = 0x7f070dc8;
    public static final int menu_item_padding = 0x7f070dc9;
    public static final int menu_item_text_size = 0x7f070dca;
    public static final int middle_text = 0x7f070dcb;
    public static final int middle_text_small = 0x7f070dcc;
    /**
     * The mtrl_ group is the longest run sharing one prefix, from 0x7f070dcd to 0x7f070dfc.
     * Camel-case parts such as fabOffsetEndMode sort among the lower-case names by character code,
     * which fixes where they sit in this run.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070dcd;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070dce;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070dcf;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070dd0;
    public static final int mtrl_bottomappbar_height = 0x7f070dd1;
    public static final int mtrl_btn_corner_radius = 0x7f070dd2;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f070dd3;
    public static final int mtrl_btn_disabled_elevation = 0x7f070dd4;
    public static final int mtrl_btn_disabled_z = 0x7f070dd5;
    public static final int mtrl_btn_elevation = 0x7f070dd6;
    public static final int mtrl_btn_focused_z = 0x7f070dd7;
    public static final int mtrl_btn_hovered_z = 0x7f070dd8;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f070dd9;
    public static final int mtrl_btn_icon_padding = 0x7f070dda;
    public static final int mtrl_btn_inset = 0x7f070ddb;
    public static final int mtrl_btn_letter_spacing = 0x7f070ddc;
    public static final int mtrl_btn_padding_bottom = 0x7f070ddd;
    public static final int mtrl_btn_padding_left = 0x7f070dde;
    public static final int mtrl_btn_padding_right = 0x7f070ddf;
    public static final int mtrl_btn_padding_top = 0x7f070de0;
    public static final int mtrl_btn_pressed_z = 0x7f070de1;
    public static final int mtrl_btn_stroke_size = 0x7f070de2;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f070de3;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f070de4;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f070de5;
    public static final int mtrl_btn_text_size = 0x7f070de6;
    public static final int mtrl_btn_z = 0x7f070de7;
    public static final int mtrl_card_elevation = 0x7f070de8;
    public static final int mtrl_card_spacing = 0x7f070de9;
    public static final int mtrl_chip_pressed_translation_z = 0x7f070dea;
    public static final int mtrl_chip_text_size = 0x7f070deb;
    public static final int mtrl_fab_elevation = 0x7f070dec;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070ded;
    public static final int mtrl_fab_translation_z_pressed = 0x7f070dee;
    public static final int mtrl_navigation_elevation = 0x7f070def;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f070df0;
    public static final int mtrl_navigation_item_icon_padding = 0x7f070df1;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f070df2;
    public static final int mtrl_snackbar_margin = 0x7f070df3;
    public static final int mtrl_textinput_box_bottom_offset = 0x7f070df4;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070df5;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070df6;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070df7;
    public static final int mtrl_textinput_box_padding_end = 0x7f070df8;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070df9;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070dfa;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070dfb;
    public static final int mtrl_toolbar_default_height = 0x7f070dfc;
    public static final int nav_header_height = 0x7f070dfd;
    public static final int nav_header_vertical_spacing = 0x7f070dfe;
    public static final int new_button_height = 0x7f070dff;
    /**
     * The notification entries take fifteen consecutive values, 0x7f070e00 to 0x7f070e0e. Large
     * icon height and width are separate ids, so both are needed to size the large icon.
     */
    public static final int notification_action_icon_size = 0x7f070e00;
    public static final int notification_action_text_size = 0x7f070e01;
    public static final int notification_big_circle_margin = 0x7f070e02;
    public static final int notification_content_margin_start = 0x7f070e03;
    public static final int notification_large_icon_height = 0x7f070e04;
    public static final int notification_large_icon_width = 0x7f070e05;
    public static final int notification_main_column_padding_top = 0x7f070e06;
    public static final int notification_media_narrow_margin = 0x7f070e07;
    public static final int notification_right_icon_size = 0x7f070e08;
    public static final int notification_right_side_padding_top = 0x7f070e09;
    public static final int notification_small_icon_background_padding = 0x7f070e0a;
    public static final int notification_small_icon_size_as_large = 0x7f070e0b;
    public static final int notification_subtext_size = 0x7f070e0c;
    public static final int notification_top_pad = 0x7f070e0d;
    public static final int notification_top_pad_large_text = 0x7f070e0e;
    /**
     * padding_10 holds 0x7f070e0f, and as with the dim_ names the 10 is not the stored value.
     */
    public static final int padding_10 = 0x7f070e0f;
    public static final int pattern_lock_dot_selected_size = 0x7f070e10;
    public static final int pattern_lock_dot_size = 0x7f070e11;
    public static final int pattern_lock_path_width = 0x7f070e12;
    /**
     * The place_autocomplete group covers 0x7f070e13 to 0x7f070e1c. Primary and secondary
     * prediction text have their own ids, so changing one leaves the other as it is.
     */
    public static final int place_autocomplete_button_padding = 0x7f070e13;
    public static final int place_autocomplete_powered_by_google_height = 0x7f070e14;
    public static final int place_autocomplete_powered_by_google_start = 0x7f070e15;
    public static final int place_autocomplete_prediction_height = 0x7f070e16;
    public static final int place_autocomplete_prediction_horizontal_margin = 0x7f070e17;
    public static final int place_autocomplete_prediction_primary_text = 0x7f070e18;
    public static final int place_autocomplete_prediction_secondary_text = 0x7f070e19;
    public static final int place_autocomplete_progress_horizontal_margin = 0x7f070e1a;
    public static final int place_autocomplete_progress_size = 0x7f070e1b;
    public static final int place_autocomplete_separator_start = 0x7f070e1c;
    /**
     * placeholderImage and placeholderTextHeight sort after the place_autocomplete names because
     * "placeh" comes after "place_" in character order, since 'h' sorts after '_'.
     */
    public static final int placeholderImage = 0x7f070e1d;
    public static final int placeholderTextHeight = 0x7f070e1e;
    public static final int radio_button_conner_radius = 0x7f070e1f;
    public static final int radio_button_stroke_border = 0x7f070e20;
    public static final int regular_text = 0x7f070e21;
    public static final int screen_default_padding_extra = 0x7f070e22;
    public static final int small_text = 0x7f070e23;
    public static final int spacing = 0x7f070e24;
    public static final int spacing_gallery = 0x7f070e25;
    public static final int subtitle_corner_radius = 0x7f070e26;
    public static final int subtitle_outline_width = 0x7f070e27;
    public static final int subtitle_shadow_offset = 0x7f070e28;
    public static final int subtitle_shadow_radius = 0x7f070e29;
    /**
     * text_size at 0x7f070e2a and text_size_setting at 0x7f070e2b are distinct; the longer name is
     * not a variant that falls back to the shorter one.
     */
    public static final int text_size = 0x7f070e2a;
    public static final int text_size_setting = 0x7f070e2b;
    public static final int thumb_height = 0x7f070e2c;
    public static final int thumb_width = 0x7f070e2d;
    /**
     * The tooltip entries fill 0x7f070e2e to 0x7f070e35, including separate y offsets for touch
     * and non-touch, so a caller chooses between them itself.
     */
    public static final int tooltip_corner_radius = 0x7f070e2e;
    public static final int tooltip_horizontal_padding = 0x7f070e2f;
    public static final int tooltip_margin = 0x7f070e30;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070e31;
    public static final int tooltip_precise_anchor_threshold = 0x7f070e32;
    public static final int tooltip_vertical_padding = 0x7f070e33;
    public static final int tooltip_y_offset_non_touch = 0x7f070e34;
    public static final int tooltip_y_offset_touch = 0x7f070e35;
    public static final int very_small_text = 0x7f070e36;
    /**
     * view_text_size is the last field and holds the highest value, 0x7f070e37. 0x7f070e37 minus
     * 0x7f070cd5 is 0x162, or 354, so counting both ends gives 355 values, one for each field in
     * the class.
     */
    public static final int view_text_size = 0x7f070e37;
}
