/*
 * Maps boolean resource names to int IDs under type byte 0x05, with indices 0 to 9 in alphabetical
 * order.
 */
package add_more.Login;

public final class R$bool {
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_allow_stacked_button_bar = 0x7f050001;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050002;
    public static final int default_fiv_isAnimated = 0x7f050003;
    public static final int default_fiv_isFlipped = 0x7f050004;
    public static final int default_fiv_isRotationReversed = 0x7f050005;
    public static final int enable_backup = 0x7f050006;
    public static final int freshchat_xiaomi_autostart_prompt_enabled = 0x7f050007;
    public static final int isTablet = 0x7f050008;
    /**
     * Each value identifies a boolean resource; it is not the boolean itself.
     */
    public static final int mtrl_btn_textappearance_all_caps = 0x7f050009;
}
