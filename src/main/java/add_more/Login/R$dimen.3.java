/*
 * Maps names to fixed int identifiers through 430 public static final constants, with no methods
 * and no mutable state, so callers only read the fields. The values form one unbroken run from
 * 2131168039 to 2131168468, with no gaps and no repeats. The file lists the groups out of numeric
 * order: the group whose names start with _m holds the lowest values, the _minus group comes next,
 * and the abc group holds the highest. Across the whole class, each value is one more than the
 * value of the name just before it in ascending character order, so numeric order follows sorted
 * name order, not line order. Each field is a constant variable set from an int literal, so the
 * Java compiler copies its value into every class that reads it, and a changed value only reaches
 * classes recompiled against it.
 */
package add_more.Login;

/**
 * Declared final, so no subclass can extend this type. No constructor is written, so the compiler
 * supplies a public no-argument one, but an instance holds nothing, and the fields are meant to be
 * read through the class name.
 */
public final class R$dimen {

    /**
     * First of 63 constants in this group, running without a gap from 2131168406 here to
     * 2131168468 on the last entry. These are the highest values in the class because names
     * starting with a lowercase letter sort after names starting with an underscore, which has a
     * lower character code.
     */
    public static final int abc_action_bar_content_inset_material = 2131168406;
    public static final int abc_action_bar_content_inset_with_nav = 2131168407;
    public static final int abc_action_bar_default_height_material = 2131168408;
    public static final int abc_action_bar_default_padding_end_material = 2131168409;
    public static final int abc_action_bar_default_padding_start_material = 2131168410;
    public static final int abc_action_bar_elevation_material = 2131168411;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131168412;
    public static final int abc_action_bar_overflow_padding_end_material = 2131168413;
    public static final int abc_action_bar_overflow_padding_start_material = 2131168414;
    public static final int abc_action_bar_stacked_max_height = 2131168415;
    public static final int abc_action_bar_stacked_tab_max_width = 2131168416;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131168417;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131168418;
    public static final int abc_action_button_min_height_material = 2131168419;
    public static final int abc_action_button_min_width_material = 2131168420;
    public static final int abc_action_button_min_width_overflow_material = 2131168421;
    public static final int abc_alert_dialog_button_bar_height = 2131168422;
    public static final int abc_alert_dialog_button_dimen = 2131168423;
    public static final int abc_button_inset_horizontal_material = 2131168424;
    public static final int abc_button_inset_vertical_material = 2131168425;
    public static final int abc_button_padding_horizontal_material = 2131168426;
    public static final int abc_button_padding_vertical_material = 2131168427;
    public static final int abc_cascading_menus_min_smallest_width = 2131168428;
    public static final int abc_config_prefDialogWidth = 2131168429;
    public static final int abc_control_corner_material = 2131168430;
    public static final int abc_control_inset_material = 2131168431;
    public static final int abc_control_padding_material = 2131168432;
    public static final int abc_dialog_corner_radius_material = 2131168433;
    public static final int abc_dialog_fixed_height_major = 2131168434;
    public static final int abc_dialog_fixed_height_minor = 2131168435;
    public static final int abc_dialog_fixed_width_major = 2131168436;
    public static final int abc_dialog_fixed_width_minor = 2131168437;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131168438;
    public static final int abc_dialog_list_padding_top_no_title = 2131168439;
    public static final int abc_dialog_min_width_major = 2131168440;
    public static final int abc_dialog_min_width_minor = 2131168441;
    public static final int abc_dialog_padding_material = 2131168442;
    public static final int abc_dialog_padding_top_material = 2131168443;
    public static final int abc_dialog_title_divider_material = 2131168444;
    public static final int abc_disabled_alpha_material_dark = 2131168445;
    public static final int abc_disabled_alpha_material_light = 2131168446;
    public static final int abc_dropdownitem_icon_width = 2131168447;
    public static final int abc_dropdownitem_text_padding_left = 2131168448;
    public static final int abc_dropdownitem_text_padding_right = 2131168449;
    public static final int abc_edit_text_inset_bottom_material = 2131168450;
    public static final int abc_edit_text_inset_horizontal_material = 2131168451;
    public static final int abc_edit_text_inset_top_material = 2131168452;
    public static final int abc_floating_window_z = 2131168453;
    public static final int abc_list_item_padding_horizontal_material = 2131168454;
    public static final int abc_panel_menu_list_width = 2131168455;
    public static final int abc_progress_bar_height_material = 2131168456;
    public static final int abc_search_view_preferred_height = 2131168457;
    public static final int abc_search_view_preferred_width = 2131168458;
    public static final int abc_seekbar_track_background_height_material = 2131168459;
    public static final int abc_seekbar_track_progress_height_material = 2131168460;
    public static final int abc_select_dialog_padding_start_material = 2131168461;
    public static final int abc_switch_padding = 2131168462;
    public static final int abc_text_size_body_1_material = 2131168463;
    public static final int abc_text_size_body_2_material = 2131168464;
    public static final int abc_text_size_button_material = 2131168465;
    public static final int abc_text_size_caption_material = 2131168466;
    public static final int abc_text_size_display_1_material = 2131168467;
    /**
     * Highest value in the class, 2131168468, which is still below Integer.MAX_VALUE of
     * 2147483647, so every constant here is a positive int. The next value up the sequence would
     * be 2131168469.
     */
    public static final int abc_text_size_display_2_material = 2131168468;

    /**
     * First of 307 constants, running from 2131168039 here to 2131168345 on _m9mk, the lowest
     * values in the class. Names are compared character by character, so the number inside a name
     * does not set its place: _m724mk comes before _m72mk because the digit 4 sorts before the
     * letter m.
     */
    public static final int _m724mk = 2131168039;
    public static final int _m725mk = 2131168040;
    public static final int _m726mk = 2131168041;
    public static final int _m727mk = 2131168042;
    public static final int _m728mk = 2131168043;
    public static final int _m729mk = 2131168044;
    /**
     * _m72mk gets 2131168045, one more than _m729mk at 2131168044 and one less than _m730mk at
     * 2131168046. After the shared prefix _m72, the letter m sorts after any digit, so the shorter
     * name lands after every _m72 name followed by a digit.
     */
    public static final int _m72mk = 2131168045;
    public static final int _m730mk = 2131168046;
    public static final int _m731mk = 2131168047;
    public static final int _m732mk = 2131168048;
    public static final int _m733mk = 2131168049;
    public static final int _m734mk = 2131168050;
    public static final int _m735mk = 2131168051;
    public static final int _m736mk = 2131168052;
    public static final int _m737mk = 2131168053;
    public static final int _m738mk = 2131168054;
    public static final int _m739mk = 2131168055;
    public static final int _m73mk = 2131168056;
    public static final int _m740mk = 2131168057;
    public static final int _m741mk = 2131168058;
    public static final int _m742mk = 2131168059;
    public static final int _m743mk = 2131168060;
    public static final int _m744mk = 2131168061;
    public static final int _m745mk = 2131168062;
    public static final int _m746mk = 2131168063;
    public static final int _m747mk = 2131168064;
    public static final int _m748mk = 2131168065;
    public static final int _m749mk = 2131168066;
    public static final int _m74mk = 2131168067;
    public static final int _m750mk = 2131168068;
    public static final int _m751mk = 2131168069;
    public static final int _m752mk = 2131168070;
    public static final int _m753mk = 2131168071;
    public static final int _m754mk = 2131168072;
    public static final int _m755mk = 2131168073;
    public static final int _m756mk = 2131168074;
    public static final int _m757mk = 2131168075;
    public static final int _m758mk = 2131168076;
    public static final int _m759mk = 2131168077;
    public static final int _m75mk = 2131168078;
    public static final int _m760mk = 2131168079;
    public static final int _m761mk = 2131168080;
    public static final int _m762mk = 2131168081;
    public static final int _m763mk = 2131168082;
    public static final int _m764mk = 2131168083;
    public static final int _m765mk = 2131168084;
    public static final int _m766mk = 2131168085;
    public static final int _m767mk = 2131168086;
    public static final int _m768mk = 2131168087;
    public static final int _m769mk = 2131168088;
    public static final int _m76mk = 2131168089;
    public static final int _m770mk = 2131168090;
    public static final int _m771mk = 2131168091;
    public static final int _m772mk = 2131168092;
    public static final int _m773mk = 2131168093;
    public static final int _m774mk = 2131168094;
    public static final int _m775mk = 2131168095;
    public static final int _m776mk = 2131168096;
    public static final int _m777mk = 2131168097;
    public static final int _m778mk = 2131168098;
    public static final int _m779mk = 2131168099;
    public static final int _m77mk = 2131168100;
    public static final int _m780mk = 2131168101;
    public static final int _m781mk = 2131168102;
    public static final int _m782mk = 2131168103;
    public static final int _m783mk = 2131168104;
    public static final int _m784mk = 2131168105;
    public static final int _m785mk = 2131168106;
    public static final int _m786mk = 2131168107;
    public static final int _m787mk = 2131168108;
    public static final int _m788mk = 2131168109;
    public static final int _m789mk = 2131168110;
    public static final int _m78mk = 2131168111;
    public static final int _m790mk = 2131168112;
    public static final int _m791mk = 2131168113;
    public static final int _m792mk = 2131168114;
    public static final int _m793mk = 2131168115;
    public static final int _m794mk = 2131168116;
    public static final int _m795mk = 2131168117;
    public static final int _m796mk = 2131168118;
    public static final int _m797mk = 2131168119;
    public static final int _m798mk = 2131168120;
    public static final int _m799mk = 2131168121;
    public static final int _m79mk = 2131168122;
    /**
     * _m7mk takes 2131168123, right after _m79mk at 2131168122 and before _m800mk at 2131168124,
     * so it sorts after every _m7 name with more digits. A name slotted in anywhere in this order
     * would need every later value moved up by one, including those in the _minus and abc groups,
     * to keep the run unbroken and free of repeats.
     */
    public static final int _m7mk = 2131168123;
    public static final int _m800mk = 2131168124;
    public static final int _m801mk = 2131168125;
    public static final int _m802mk = 2131168126;
    public static final int _m803mk = 2131168127;
    public static final int _m804mk = 2131168128;
    public static final int _m805mk = 2131168129;
    public static final int _m806mk = 2131168130;
    public static final int _m807mk = 2131168131;
    public static final int _m808mk = 2131168132;
    public static final int _m809mk = 2131168133;
    public static final int _m80mk = 2131168134;
    public static final int _m810mk = 2131168135;
    public static final int _m811mk = 2131168136;
    public static final int _m812mk = 2131168137;
    public static final int _m813mk = 2131168138;
    public static final int _m814mk = 2131168139;
    public static final int _m815mk = 2131168140;
    public static final int _m816mk = 2131168141;
    public static final int _m817mk = 2131168142;
    public static final int _m818mk = 2131168143;
    public static final int _m819mk = 2131168144;
    public static final int _m81mk = 2131168145;
    public static final int _m820mk = 2131168146;
    public static final int _m821mk = 2131168147;
    public static final int _m822mk = 2131168148;
    public static final int _m823mk = 2131168149;
    public static final int _m824mk = 2131168150;
    public static final int _m825mk = 2131168151;
    public static final int _m826mk = 2131168152;
    public static final int _m827mk = 2131168153;
    public static final int _m828mk = 2131168154;
    public static final int _m829mk = 2131168155;
    public static final int _m82mk = 2131168156;
    public static final int _m830mk = 2131168157;
    public static final int _m831mk = 2131168158;
    public static final int _m832mk = 2131168159;
    public static final int _m833mk = 2131168160;
    public static final int _m834mk = 2131168161;
    public static final int _m835mk = 2131168162;
    public static final int _m836mk = 2131168163;
    public static final int _m837mk = 2131168164;
    public static final int _m838mk = 2131168165;
    public static final int _m839mk = 2131168166;
    public static final int _m83mk = 2131168167;
    public static final int _m840mk = 2131168168;
    public static final int _m841mk = 2131168169;
    public static final int _m842mk = 2131168170;
    public static final int _m843mk = 2131168171;
    public static final int _m844mk = 2131168172;
    public static final int _m845mk = 2131168173;
    public static final int _m846mk = 2131168174;
    public static final int _m847mk = 2131168175;
    public static final int _m848mk = 2131168176;
    public static final int _m849mk = 2131168177;
    public static final int _m84mk = 2131168178;
    public static final int _m850mk = 2131168179;
    public static final int _m851mk = 2131168180;
    public static final int _m852mk = 2131168181;
    public static final int _m853mk = 2131168182;
    public static final int _m854mk = 2131168183;
    public static final int _m855mk = 2131168184;
    public static final int _m856mk = 2131168185;
    public static final int _m857mk = 2131168186;
    public static final int _m858mk = 2131168187;
    public static final int _m859mk = 2131168188;
    public static final int _m85mk = 2131168189;
    public static final int _m860mk = 2131168190;
    public static final int _m861mk = 2131168191;
    public static final int _m862mk = 2131168192;
    public static final int _m863mk = 2131168193;
    public static final int _m864mk = 2131168194;
    public static final int _m865mk = 2131168195;
    public static final int _m866mk = 2131168196;
    public static final int _m867mk = 2131168197;
    public static final int _m868mk = 2131168198;
    public static final int _m869mk = 2131168199;
    public static final int _m86mk = 2131168200;
    public static final int _m870mk = 2131168201;
    public static final int _m871mk = 2131168202;
    public static final int _m872mk = 2131168203;
    public static final int _m873mk = 2131168204;
    public static final int _m874mk = 2131168205;
    public static final int _m875mk = 2131168206;
    public static final int _m876mk = 2131168207;
    public static final int _m877mk = 2131168208;
    public static final int _m878mk = 2131168209;
    public static final int _m879mk = 2131168210;
    public static final int _m87mk = 2131168211;
    public static final int _m880mk = 2131168212;
    public static final int _m881mk = 2131168213;
    public static final int _m882mk = 2131168214;
    public static final int _m883mk = 2131168215;
    public static final int _m884mk = 2131168216;
    public static final int _m885mk = 2131168217;
    public static final int _m886mk = 2131168218;
    public static final int _m887mk = 2131168219;
    public static final int _m888mk = 2131168220;
    public static final int _m889mk = 2131168221;
    public static final int _m88mk = 2131168222;
    public static final int _m890mk = 2131168223;
    public static final int _m891mk = 2131168224;
    public static final int _m892mk = 2131168225;
    public static final int _m893mk = 2131168226;
    public static final int _m894mk = 2131168227;
    public static final int _m895mk = 2131168228;
    public static final int _m896mk = 2131168229;
    public static final int _m897mk = 2131168230;
    public static final int _m898mk = 2131168231;
    public static final int _m899mk = 2131168232;
    public static final int _m89mk = 2131168233;
    /**
     * _m8mk follows the same pattern as _m7mk: its value 2131168234 falls between _m89mk at
     * 2131168233 and _m900mk at 2131168235.
     */
    public static final int _m8mk = 2131168234;
    public static final int _m900mk = 2131168235;
    public static final int _m901mk = 2131168236;
    public static final int _m902mk = 2131168237;
    public static final int _m903mk = 2131168238;
    public static final int _m904mk = 2131168239;
    public static final int _m905mk = 2131168240;
    public static final int _m906mk = 2131168241;
    public static final int _m907mk = 2131168242;
    public static final int _m908mk = 2131168243;
    public static final int _m909mk = 2131168244;
    public static final int _m90mk = 2131168245;
    public static final int _m910mk = 2131168246;
    public static final int _m911mk = 2131168247;
    public static final int _m912mk = 2131168248;
    public static final int _m913mk = 2131168249;
    public static final int _m914mk = 2131168250;
    public static final int _m915mk = 2131168251;
    public static final int _m916mk = 2131168252;
    public static final int _m917mk = 2131168253;
    public static final int _m918mk = 2131168254;
    public static final int _m919mk = 2131168255;
    public static final int _m91mk = 2131168256;
    public static final int _m920mk = 2131168257;
    public static final int _m921mk = 2131168258;
    public static final int _m922mk = 2131168259;
    public static final int _m923mk = 2131168260;
    public static final int _m924mk = 2131168261;
    public static final int _m925mk = 2131168262;
    public static final int _m926mk = 2131168263;
    public static final int _m927mk = 2131168264;
    public static final int _m928mk = 2131168265;
    public static final int _m929mk = 2131168266;
    public static final int _m92mk = 2131168267;
    public static final int _m930mk = 2131168268;
    public static final int _m931mk = 2131168269;
    public static final int _m932mk = 2131168270;
    public static final int _m933mk = 2131168271;
    public static final int _m934mk = 2131168272;
    public static final int _m935mk = 2131168273;
    public static final int _m936mk = 2131168274;
    public static final int _m937mk = 2131168275;
    public static final int _m938mk = 2131168276;
    public static final int _m939mk = 2131168277;
    public static final int _m93mk = 2131168278;
    public static final int _m940mk = 2131168279;
    public static final int _m941mk = 2131168280;
    public static final int _m942mk = 2131168281;
    public static final int _m943mk = 2131168282;
    public static final int _m944mk = 2131168283;
    public static final int _m945mk = 2131168284;
    public static final int _m946mk = 2131168285;
    public static final int _m947mk = 2131168286;
    public static final int _m948mk = 2131168287;
    public static final int _m949mk = 2131168288;
    public static final int _m94mk = 2131168289;
    public static final int _m950mk = 2131168290;
    public static final int _m951mk = 2131168291;
    public static final int _m952mk = 2131168292;
    public static final int _m953mk = 2131168293;
    public static final int _m954mk = 2131168294;
    public static final int _m955mk = 2131168295;
    public static final int _m956mk = 2131168296;
    public static final int _m957mk = 2131168297;
    public static final int _m958mk = 2131168298;
    public static final int _m959mk = 2131168299;
    public static final int _m95mk = 2131168300;
    public static final int _m960mk = 2131168301;
    public static final int _m961mk = 2131168302;
    public static final int _m962mk = 2131168303;
    public static final int _m963mk = 2131168304;
    public static final int _m964mk = 2131168305;
    public static final int _m965mk = 2131168306;
    public static final int _m966mk = 2131168307;
    public static final int _m967mk = 2131168308;
    public static final int _m968mk = 2131168309;
    public static final int _m969mk = 2131168310;
    public static final int _m96mk = 2131168311;
    public static final int _m970mk = 2131168312;
    public static final int _m971mk = 2131168313;
    public static final int _m972mk = 2131168314;
    public static final int _m973mk = 2131168315;
    public static final int _m974mk = 2131168316;
    public static final int _m975mk = 2131168317;
    public static final int _m976mk = 2131168318;
    public static final int _m977mk = 2131168319;
    public static final int _m978mk = 2131168320;
    public static final int _m979mk = 2131168321;
    public static final int _m97mk = 2131168322;
    public static final int _m980mk = 2131168323;
    public static final int _m981mk = 2131168324;
    public static final int _m982mk = 2131168325;
    public static final int _m983mk = 2131168326;
    public static final int _m984mk = 2131168327;
    public static final int _m985mk = 2131168328;
    public static final int _m986mk = 2131168329;
    public static final int _m987mk = 2131168330;
    public static final int _m988mk = 2131168331;
    public static final int _m989mk = 2131168332;
    public static final int _m98mk = 2131168333;
    public static final int _m990mk = 2131168334;
    public static final int _m991mk = 2131168335;
    public static final int _m992mk = 2131168336;
    public static final int _m993mk = 2131168337;
    public static final int _m994mk = 2131168338;
    public static final int _m995mk = 2131168339;
    public static final int _m996mk = 2131168340;
    public static final int _m997mk = 2131168341;
    public static final int _m998mk = 2131168342;
    public static final int _m999mk = 2131168343;
    public static final int _m99mk = 2131168344;
    /**
     * Last of the _m group at 2131168345. The next value, 2131168346, belongs to _minus10sdp,
     * because the digit 9 here sorts before the letter i of _minus.
     */
    public static final int _m9mk = 2131168345;

    /**
     * First of 60 constants, running from 2131168346 to 2131168405, which fill the span between
     * the _m group and the abc group. The value after _minus9sdp, 2131168406, is held by
     * abc_action_bar_content_inset_material.
     */
    public static final int _minus10sdp = 2131168346;
    public static final int _minus11sdp = 2131168347;
    public static final int _minus12sdp = 2131168348;
    public static final int _minus13sdp = 2131168349;
    public static final int _minus14sdp = 2131168350;
    public static final int _minus15sdp = 2131168351;
    public static final int _minus16sdp = 2131168352;
    public static final int _minus17sdp = 2131168353;
    public static final int _minus18sdp = 2131168354;
    public static final int _minus19sdp = 2131168355;
    /**
     * _minus1sdp takes 2131168356, between _minus19sdp at 2131168355 and _minus20sdp at
     * 2131168357, because the letter s after the 1 sorts after any digit. The same rule places
     * each of _minus2sdp through _minus9sdp after the two-digit names that share its first digit.
     */
    public static final int _minus1sdp = 2131168356;
    public static final int _minus20sdp = 2131168357;
    public static final int _minus21sdp = 2131168358;
    public static final int _minus22sdp = 2131168359;
    public static final int _minus23sdp = 2131168360;
    public static final int _minus24sdp = 2131168361;
    public static final int _minus25sdp = 2131168362;
    public static final int _minus26sdp = 2131168363;
    public static final int _minus27sdp = 2131168364;
    public static final int _minus28sdp = 2131168365;
    public static final int _minus29sdp = 2131168366;
    public static final int _minus2sdp = 2131168367;
    public static final int _minus30sdp = 2131168368;
    public static final int _minus31sdp = 2131168369;
    public static final int _minus32sdp = 2131168370;
    public static final int _minus33sdp = 2131168371;
    public static final int _minus34sdp = 2131168372;
    public static final int _minus35sdp = 2131168373;
    public static final int _minus36sdp = 2131168374;
    public static final int _minus37sdp = 2131168375;
    public static final int _minus38sdp = 2131168376;
    public static final int _minus39sdp = 2131168377;
    public static final int _minus3sdp = 2131168378;
    public static final int _minus40sdp = 2131168379;
    public static final int _minus41sdp = 2131168380;
    public static final int _minus42sdp = 2131168381;
    public static final int _minus43sdp = 2131168382;
    public static final int _minus44sdp = 2131168383;
    public static final int _minus45sdp = 2131168384;
    public static final int _minus46sdp = 2131168385;
    public static final int _minus47sdp = 2131168386;
    public static final int _minus48sdp = 2131168387;
    public static final int _minus49sdp = 2131168388;
    public static final int _minus4sdp = 2131168389;
    public static final int _minus50sdp = 2131168390;
    public static final int _minus51sdp = 2131168391;
    public static final int _minus52sdp = 2131168392;
    public static final int _minus53sdp = 2131168393;
    public static final int _minus54sdp = 2131168394;
    public static final int _minus55sdp = 2131168395;
    public static final int _minus56sdp = 2131168396;
    public static final int _minus57sdp = 2131168397;
    public static final int _minus58sdp = 2131168398;
    public static final int _minus59sdp = 2131168399;
    public static final int _minus5sdp = 2131168400;
    /**
     * _minus60sdp at 2131168401 sits between _minus5sdp at 2131168400 and _minus6sdp at
     * 2131168402. It is the only name starting with 6 that has two digits, so _minus6sdp follows
     * it directly.
     */
    public static final int _minus60sdp = 2131168401;
    public static final int _minus6sdp = 2131168402;
    public static final int _minus7sdp = 2131168403;
    public static final int _minus8sdp = 2131168404;
    /**
     * Last value of the _minus group. Because no two fields in the class share a value, matching a
     * value against these fields finds at most one name.
     */
    public static final int _minus9sdp = 2131168405;

}
