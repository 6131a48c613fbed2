/*
 * Maps array resource names to int IDs under type byte 0x03. Entries are alphabetical, with one
 * consecutive index per name from 0 to 0x15.
 */
package add_more.Login;

/**
 * Each value is only a lookup key for an array resource, not the array's contents.
 */
public final class R$array {
    public static final int array_dot_active = 0x7f030000;
    public static final int array_dot_inactive = 0x7f030001;
    public static final int autosize_text_alert = 0x7f030002;
    public static final int autosize_text_home_balance = 0x7f030003;
    public static final int autosize_text_refer_code = 0x7f030004;
    public static final int autosize_text_sizes = 0x7f030005;
    public static final int autosize_text_sizes_network = 0x7f030006;
    public static final int autosize_text_toggle_network = 0x7f030007;
    public static final int com_google_android_gms_fonts_certs = 0x7f030008;
    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030009;
    public static final int com_google_android_gms_fonts_certs_prod = 0x7f03000a;
    /**
     * The com_google_ names come before contactColor because 'm' sorts before 'n' in the third
     * character. That order places this name at index 0x0b = 11.
     */
    public static final int contactColor = 0x7f03000b;
    public static final int dashboardHeaderImages = 0x7f03000c;
    public static final int dashboardHeaderText = 0x7f03000d;
    public static final int help_text_desc = 0x7f03000e;
    public static final int help_text_title = 0x7f03000f;
    public static final int india_states = 0x7f030010;
    public static final int india_states_cart = 0x7f030011;
    public static final int india_top_places = 0x7f030012;
    public static final int level_item = 0x7f030013;
    public static final int preloaded_fonts = 0x7f030014;
    /**
     * Final index 0x15 = 21, so there are 22 array IDs.
     */
    public static final int term_conditions = 0x7f030015;
}
