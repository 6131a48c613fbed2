/*
 * Maps animator resource names to int IDs under type byte 0x02, with entry indices counting up
 * from 0 in alphabetical name order.
 */
package add_more.Login;

public final class R$animator {
    public static final int animator_ic_check = 0x7f020000;
    public static final int design_appbar_state_list_animator = 0x7f020001;
    public static final int design_fab_hide_motion_spec = 0x7f020002;
    public static final int design_fab_show_motion_spec = 0x7f020003;
    public static final int mtrl_btn_state_list_anim = 0x7f020004;
    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f020005;
    public static final int mtrl_chip_state_list_anim = 0x7f020006;
    public static final int mtrl_fab_hide_motion_spec = 0x7f020007;
    public static final int mtrl_fab_show_motion_spec = 0x7f020008;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020009;
    /**
     * Index 0x0a = 10 is the highest, giving 11 constants in all.
     */
    public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f02000a;
}
