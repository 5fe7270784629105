/*
 * Declares 816 int constants that name view IDs, in the standard Android R-class shape: layout XML
 * and Java code refer to the same entry by name, and code passes a value to calls such as
 * findViewById to reach a view. There are no methods and no mutable state, so no call order
 * matters. Every value shares the high bytes 0x7f0a and differs only in its low 16 bits. Names run
 * in byte-wise ASCII order, and each value is one more than the one before it, except at one point
 * where the sequence jumps ahead.
 */
package com.android.ctstar.wifimagic;

/**
 * Every member is a static final int set from a literal, so it is a compile-time constant and
 * javac copies the number into each class that reads it instead of loading this class at run time.
 * A class compiled against an older value keeps that old number until it is rebuilt, so changing a
 * value here does not reach compiled callers. Being final, the class cannot be subclassed, though
 * it still has the implicit public constructor, and an instance would hold nothing.
 */
public final class R$id {
    /**
     * Each value follows the platform's resource ID layout: top byte 0x7f, next byte 0x0a (shared
     * by every constant here), and the low 16 bits as an entry number. For dragRight the low part
     * 0x01bf is entry 447, and in decimal the whole ID is 127·16777216 + 10·65536 + 447 =
     * 2131362239, which is the number a log or debugger prints for it. dragStart on the next line
     * is 0x01c0, entry 448.
     */
    public static final int dragRight = 0x7f0a01bf;
    public static final int dragStart = 0x7f0a01c0;
    public static final int dragUp = 0x7f0a01c1;
    /**
     * Sorting compares names byte by byte. dragUp and dropdown_menu first differ at their third
     * character, where 'a' (0x61) is below 'o' (0x6f), so dropdown_menu comes after every drag
     * name and takes 0x01c2.
     */
    public static final int dropdown_menu = 0x7f0a01c2;
    public static final int earn_amount = 0x7f0a01c3;
    public static final int earn_title = 0x7f0a01c4;
    public static final int earn_today = 0x7f0a01c5;
    /**
     * A name that is a full prefix of another sorts first, so easeIn (0x01c6) precedes easeInOut
     * (0x01c7). easeOut (0x01c8) comes before east (0x01c9) because at the fourth character 'e' is
     * below 't'.
     */
    public static final int easeIn = 0x7f0a01c6;
    public static final int easeInOut = 0x7f0a01c7;
    public static final int easeOut = 0x7f0a01c8;
    public static final int east = 0x7f0a01c9;
    public static final int edit_query = 0x7f0a01ca;
    public static final int elastic = 0x7f0a01cb;
    public static final int empty_image_view = 0x7f0a01cc;
    public static final int empty_layout = 0x7f0a01cd;
    /**
     * Uppercase letters (0x41–0x5a) sort below the underscore (0x5f), so the camelCase endToStart
     * (0x01cf) falls between end (0x01ce) and end_padder (0x01d0). Two names with the same stem
     * can therefore be split by others in the list.
     */
    public static final int end = 0x7f0a01ce;
    public static final int endToStart = 0x7f0a01cf;
    public static final int end_padder = 0x7f0a01d0;
    public static final int enhance_action = 0x7f0a01d1;
    public static final int enterAlways = 0x7f0a01d2;
    public static final int enterAlwaysCollapsed = 0x7f0a01d3;
    public static final int equip_desc = 0x7f0a01d4;
    public static final int equip_icon = 0x7f0a01d5;
    public static final int equip_name = 0x7f0a01d6;
    public static final int et_contacts = 0x7f0a01d7;
    public static final int et_content = 0x7f0a01d8;
    public static final int et_view = 0x7f0a01d9;
    public static final int exitUntilCollapsed = 0x7f0a01da;
    public static final int expand_activities_button = 0x7f0a01db;
    public static final int expandable_view = 0x7f0a01dc;
    public static final int expanded_menu = 0x7f0a01dd;
    public static final int export_settings_filename = 0x7f0a01de;
    public static final int export_settings_holder = 0x7f0a01df;
    public static final int export_settings_label = 0x7f0a01e0;
    public static final int export_settings_path = 0x7f0a01e1;
    public static final int export_settings_path_label = 0x7f0a01e2;
    public static final int export_settings_wrapper = 0x7f0a01e3;
    public static final int fade = 0x7f0a01e4;
    public static final int faq_holder = 0x7f0a01e5;
    public static final int faq_scrollview = 0x7f0a01e6;
    public static final int fastscroller_bubble = 0x7f0a01e7;
    public static final int fastscroller_handle = 0x7f0a01e8;
    /**
     * The filepicker_ names fill 0x01e9 through 0x01f6, fourteen consecutive values.
     * filepicker_fab_show_favorites and filepicker_fab_show_hidden come before
     * filepicker_fabs_holder because '_' (0x5f) is below 's' (0x73), even though "fabs" looks like
     * the plural of "fab".
     */
    public static final int filepicker_breadcrumbs = 0x7f0a01e9;
    public static final int filepicker_coordinator = 0x7f0a01ea;
    public static final int filepicker_fab = 0x7f0a01eb;
    public static final int filepicker_fab_show_favorites = 0x7f0a01ec;
    public static final int filepicker_fab_show_hidden = 0x7f0a01ed;
    public static final int filepicker_fabs_holder = 0x7f0a01ee;
    public static final int filepicker_fastscroller = 0x7f0a01ef;
    public static final int filepicker_favorite_label = 0x7f0a01f0;
    public static final int filepicker_favorites_holder = 0x7f0a01f1;
    public static final int filepicker_favorites_label = 0x7f0a01f2;
    public static final int filepicker_favorites_list = 0x7f0a01f3;
    public static final int filepicker_files_holder = 0x7f0a01f4;
    public static final int filepicker_holder = 0x7f0a01f5;
    public static final int filepicker_list = 0x7f0a01f6;
    /**
     * Since these are constant expressions, they may serve as case labels in a Java switch. A
     * switch rejects two labels with the same value at compile time. Values in this class never
     * repeat, because they rise by one through two ranges that do not overlap, so any mix of them
     * can share one switch.
     */
    public static final int fill = 0x7f0a01f7;
    public static final int fill_horizontal = 0x7f0a01f8;
    public static final int fill_vertical = 0x7f0a01f9;
    public static final int filled = 0x7f0a01fa;
    public static final int fingerprint_image = 0x7f0a01fb;
    public static final int fingerprint_label = 0x7f0a01fc;
    public static final int fingerprint_lock_holder = 0x7f0a01fd;
    public static final int fingerprint_lock_title = 0x7f0a01fe;
    public static final int fingerprint_settings = 0x7f0a01ff;
    /**
     * The low byte rolls over here. fingerprint_settings is 0x01ff (entry 511), and fitToContents
     * carries into the next byte as 0x0200 (entry 512), so the low 16 bits count straight through
     * byte boundaries.
     */
    public static final int fitToContents = 0x7f0a0200;
    public static final int fixed = 0x7f0a0201;
    public static final int fl_ads_container = 0x7f0a0202;
    public static final int fl_clean = 0x7f0a0203;
    public static final int fl_container = 0x7f0a0204;
    public static final int fl_link_iv = 0x7f0a0205;
    public static final int fl_loudspeaker = 0x7f0a0206;
    public static final int fl_paishui = 0x7f0a0207;
    public static final int fl_progress_value = 0x7f0a0208;
    public static final int fl_text_display = 0x7f0a0209;
    public static final int fl_text_prefabrication_hint = 0x7f0a020a;
    public static final int fl_title = 0x7f0a020b;
    public static final int fl_tool_bar = 0x7f0a020c;
    public static final int flex = 0x7f0a020d;
    public static final int flex_end = 0x7f0a020e;
    public static final int flex_start = 0x7f0a020f;
    public static final int flip = 0x7f0a0210;
    public static final int floating = 0x7f0a0211;
    public static final int flow = 0x7f0a0212;
    public static final int folder_name = 0x7f0a0213;
    public static final int folder_path = 0x7f0a0214;
    public static final int forever = 0x7f0a0215;
    public static final int fragment_ad_root = 0x7f0a0216;
    /**
     * View.setTag(int, Object) throws IllegalArgumentException for a key whose top byte is 0x00 or
     * 0x01. Every value here has top byte 0x7f, so any of these constants passes that check when
     * used as a tag key.
     */
    public static final int fragment_container_view_tag = 0x7f0a0217;
    public static final int frost = 0x7f0a0218;
    public static final int fullWebView = 0x7f0a0219;
    public static final int func2_anim = 0x7f0a021a;
    public static final int func_anim = 0x7f0a021b;
    public static final int func_desc = 0x7f0a021c;
    public static final int func_title = 0x7f0a021d;
    /**
     * gads_ads_background is 0x021e, entry 542, so its full decimal ID is 2131361792 + 542 =
     * 2131362334. The seven gads_ names run from 0x021e to 0x0224.
     */
    public static final int gads_ads_background = 0x7f0a021e;
    public static final int gads_content_fragment_container = 0x7f0a021f;
    public static final int gads_customer_fragment_container = 0x7f0a0220;
    public static final int gads_lazy_container = 0x7f0a0221;
    public static final int gads_lock_screen_container = 0x7f0a0222;
    public static final int gads_tab2_content_fragment_container = 0x7f0a0223;
    public static final int gads_tab2_customer_fragment_container = 0x7f0a0224;
    /**
     * The gdt_draw_express_ and gdt_ext_interstitial_ names take fourteen values in a row, from
     * 0x0225 to 0x0232 (0x0232 − 0x0225 = 13). The 3img names sort ahead of the plain ones because
     * the digit '3' (0x33) is below every letter.
     */
    public static final int gdt_draw_express_3img_container = 0x7f0a0225;
    public static final int gdt_draw_express_3img_desc = 0x7f0a0226;
    public static final int gdt_draw_express_3img_img1 = 0x7f0a0227;
    public static final int gdt_draw_express_3img_img2 = 0x7f0a0228;
    public static final int gdt_draw_express_3img_img3 = 0x7f0a0229;
    public static final int gdt_draw_express_3img_title = 0x7f0a022a;
    public static final int gdt_draw_express_ad_info_container = 0x7f0a022b;
    public static final int gdt_draw_express_container = 0x7f0a022c;
    public static final int gdt_draw_express_desc = 0x7f0a022d;
    public static final int gdt_draw_express_download = 0x7f0a022e;
    public static final int gdt_draw_express_logo = 0x7f0a022f;
    public static final int gdt_draw_express_media = 0x7f0a0230;
    public static final int gdt_draw_express_poster = 0x7f0a0231;
    public static final int gdt_draw_express_title = 0x7f0a0232;
    public static final int gdt_ext_interstitial_close = 0x7f0a0233;
    public static final int gdt_ext_interstitial_container = 0x7f0a0234;
    public static final int gdt_ext_interstitial_media = 0x7f0a0235;
    public static final int gdt_ext_interstitial_poster = 0x7f0a0236;
    public static final int get_coin_top = 0x7f0a0237;
    public static final int ghost_view = 0x7f0a0238;
    public static final int ghost_view_holder = 0x7f0a0239;
    public static final int glide_custom_view_target_tag = 0x7f0a023a;
    /**
     * gone (0x023b) sorts before goodContainer (0x023c) since 'n' is below 'o' at the third
     * character. graph (0x0243) follows goodTitleView because 'r' is above 'o' at the second
     * character.
     */
    public static final int gone = 0x7f0a023b;
    public static final int goodContainer = 0x7f0a023c;
    public static final int goodDiscountView = 0x7f0a023d;
    public static final int goodIv = 0x7f0a023e;
    public static final int goodOriginPriceView = 0x7f0a023f;
    public static final int goodPriceContainer = 0x7f0a0240;
    public static final int goodPriceView = 0x7f0a0241;
    public static final int goodTitleView = 0x7f0a0242;
    public static final int graph = 0x7f0a0243;
    public static final int graph_wrap = 0x7f0a0244;
    public static final int grid_view = 0x7f0a0245;
    public static final int group_answer = 0x7f0a0246;
    public static final int group_content = 0x7f0a0247;
    public static final int group_divider = 0x7f0a0248;
    public static final int group_new_user = 0x7f0a0249;
    public static final int group_over = 0x7f0a024a;
    public static final int group_pic = 0x7f0a024b;
    public static final int group_reward_layout = 0x7f0a024c;
    public static final int group_reward_layout_over = 0x7f0a024d;
    public static final int grouping = 0x7f0a024e;
    public static final int groups = 0x7f0a024f;
    public static final int guide_action_bottom = 0x7f0a0250;
    public static final int guide_smalbubble_left = 0x7f0a0251;
    public static final int guideline = 0x7f0a0252;
    public static final int hardware = 0x7f0a0253;
    public static final int header_bg_view = 0x7f0a0254;
    public static final int header_title = 0x7f0a0255;
    public static final int height_bias = 0x7f0a0256;
    public static final int hex_code = 0x7f0a0257;
    public static final int hidden = 0x7f0a0258;
    public static final int hideable = 0x7f0a0259;
    public static final int holder = 0x7f0a025a;
    public static final int home = 0x7f0a025b;
    public static final int homeAsUp = 0x7f0a025c;
    public static final int honorRequest = 0x7f0a025d;
    public static final int horizontal = 0x7f0a025e;
    public static final int horizontal_only = 0x7f0a025f;
    /**
     * The underscore (0x5f) sorts below lowercase letters (0x61 and up), so every ic_ name, from
     * ic_back at 0x0260 to ic_wifi at 0x0277, comes before icon at 0x0278. This is the reverse of
     * the end/endToStart case, where an uppercase letter beat the underscore.
     */
    public static final int ic_back = 0x7f0a0260;
    public static final int ic_close = 0x7f0a0261;
    public static final int ic_delay_load = 0x7f0a0262;
    public static final int ic_finish = 0x7f0a0263;
    public static final int ic_gl = 0x7f0a0264;
    public static final int ic_info_load = 0x7f0a0265;
    public static final int ic_more = 0x7f0a0266;
    public static final int ic_red_bag = 0x7f0a0267;
    public static final int ic_refresh = 0x7f0a0268;
    public static final int ic_signal = 0x7f0a0269;
    public static final int ic_speed = 0x7f0a026a;
    /**
     * Digits (0x30–0x39) sort below the underscore, so ic_success1 through ic_success6 take 0x026b
     * to 0x0270 and ic_success_delay follows at 0x0271. The digit in a name does not set its value
     * beyond this ordering.
     */
    public static final int ic_success1 = 0x7f0a026b;
    public static final int ic_success2 = 0x7f0a026c;
    public static final int ic_success3 = 0x7f0a026d;
    public static final int ic_success4 = 0x7f0a026e;
    public static final int ic_success5 = 0x7f0a026f;
    public static final int ic_success6 = 0x7f0a0270;
    public static final int ic_success_delay = 0x7f0a0271;
    public static final int ic_success_dns = 0x7f0a0272;
    public static final int ic_success_net_enable = 0x7f0a0273;
    public static final int ic_success_securty = 0x7f0a0274;
    public static final int ic_success_signal = 0x7f0a0275;
    public static final int ic_warning = 0x7f0a0276;
    public static final int ic_wifi = 0x7f0a0277;
    public static final int icon = 0x7f0a0278;
    public static final int icon_group = 0x7f0a0279;
    public static final int icon_only = 0x7f0a027a;
    public static final int ifRoom = 0x7f0a027b;
    public static final int ignore = 0x7f0a027c;
    public static final int ignoreRequest = 0x7f0a027d;
    public static final int image = 0x7f0a027e;
    public static final int imageview = 0x7f0a027f;
    /**
     * In imgRichpushBtnBack (0x0280), imgView (0x0281) and img_back (0x0282), 'R' (0x52) and 'V'
     * (0x56) both sort below '_', so the camelCase names come before every img_ name.
     */
    public static final int imgRichpushBtnBack = 0x7f0a0280;
    public static final int imgView = 0x7f0a0281;
    public static final int img_back = 0x7f0a0282;
    public static final int img_battery = 0x7f0a0283;
    public static final int img_bg_item = 0x7f0a0284;
    public static final int img_bubble = 0x7f0a0285;
    public static final int img_bubble_big = 0x7f0a0286;
    public static final int img_cell_light = 0x7f0a0287;
    public static final int img_charge = 0x7f0a0288;
    public static final int img_charging = 0x7f0a0289;
    public static final int img_chengyu = 0x7f0a028a;
    public static final int img_clean = 0x7f0a028b;
    public static final int img_close = 0x7f0a028c;
    public static final int img_dengyu = 0x7f0a028d;
    public static final int img_logo = 0x7f0a028e;
    public static final int img_lottie_item = 0x7f0a028f;
    public static final int img_nav_item = 0x7f0a0290;
    public static final int img_notice = 0x7f0a0291;
    public static final int img_red_bag = 0x7f0a0292;
    public static final int img_red_pack = 0x7f0a0293;
    public static final int img_refresh = 0x7f0a0294;
    public static final int img_review = 0x7f0a0295;
    public static final int img_rocket = 0x7f0a0296;
    public static final int img_security = 0x7f0a0297;
    public static final int img_setting = 0x7f0a0298;
    public static final int img_speed = 0x7f0a0299;
    public static final int img_top_cion = 0x7f0a029a;
    public static final int img_wifi_opt = 0x7f0a029b;
    public static final int immediateStop = 0x7f0a029c;
    public static final int in_title_layout = 0x7f0a029d;
    public static final int included = 0x7f0a029e;
    public static final int info = 0x7f0a029f;
    public static final int info_gl = 0x7f0a02a0;
    public static final int info_ip = 0x7f0a02a1;
    public static final int info_layout = 0x7f0a02a2;
    public static final int info_mac = 0x7f0a02a3;
    public static final int inherit = 0x7f0a02a4;
    public static final int invisible = 0x7f0a02a5;
    public static final int inward = 0x7f0a02a6;
    public static final int italic = 0x7f0a02a7;
    /**
     * item1 to item4 hold 0x02a8 to 0x02ab, and item_contact_frame follows at 0x02ac, since each
     * digit is below '_'.
     */
    public static final int item1 = 0x7f0a02a8;
    public static final int item2 = 0x7f0a02a9;
    public static final int item3 = 0x7f0a02aa;
    public static final int item4 = 0x7f0a02ab;
    public static final int item_contact_frame = 0x7f0a02ac;
    public static final int item_contact_holder = 0x7f0a02ad;
    public static final int item_contact_image = 0x7f0a02ae;
    public static final int item_contact_name = 0x7f0a02af;
    public static final int item_contact_number = 0x7f0a02b0;
    public static final int item_select_alarm_sound = 0x7f0a02b1;
    public static final int item_touch_helper_previous_elevation = 0x7f0a02b2;
    public static final int iv_ad_setting_open = 0x7f0a02b3;
    public static final int iv_app_icon = 0x7f0a02b4;
    public static final int iv_auspiciousclouds = 0x7f0a02b5;
    public static final int iv_back = 0x7f0a02b6;
    public static final int iv_back_but = 0x7f0a02b7;
    public static final int iv_base_line = 0x7f0a02b8;
    public static final int iv_battery_craft = 0x7f0a02b9;
    public static final int iv_battery_music = 0x7f0a02ba;
    public static final int iv_battery_phone = 0x7f0a02bb;
    public static final int iv_battery_status = 0x7f0a02bc;
    public static final int iv_battery_video = 0x7f0a02bd;
    public static final int iv_battery_voltage = 0x7f0a02be;
    public static final int iv_bg = 0x7f0a02bf;
    public static final int iv_charging_anim = 0x7f0a02c0;
    public static final int iv_check_box = 0x7f0a02c1;
    public static final int iv_choose = 0x7f0a02c2;
    public static final int iv_clean = 0x7f0a02c3;
    public static final int iv_close = 0x7f0a02c4;
    public static final int iv_close_but = 0x7f0a02c5;
    public static final int iv_coin_get = 0x7f0a02c6;
    public static final int iv_coin_pipeline = 0x7f0a02c7;
    public static final int iv_content_view = 0x7f0a02c8;
    public static final int iv_cover = 0x7f0a02c9;
    public static final int iv_detail_back = 0x7f0a02ca;
    public static final int iv_dialog_icon = 0x7f0a02cb;
    public static final int iv_empty = 0x7f0a02cc;
    public static final int iv_envelopes_bth = 0x7f0a02cd;
    public static final int iv_file_type = 0x7f0a02ce;
    public static final int iv_game_over_icon = 0x7f0a02cf;
    public static final int iv_guide = 0x7f0a02d0;
    public static final int iv_header_icon = 0x7f0a02d1;
    public static final int iv_icon = 0x7f0a02d2;
    public static final int iv_icon_view = 0x7f0a02d3;
    public static final int iv_img = 0x7f0a02d4;
    /**
     * iv_img (0x02d4) is a prefix of iv_img_1 (0x02d5) and iv_img_2 (0x02d6), so it takes the
     * lowest of the three values.
     */
    public static final int iv_img_1 = 0x7f0a02d5;
    public static final int iv_img_2 = 0x7f0a02d6;
    public static final int iv_info = 0x7f0a02d7;
    public static final int iv_link = 0x7f0a02d8;
    public static final int iv_lock = 0x7f0a02d9;
    public static final int iv_more = 0x7f0a02da;
    public static final int iv_news_background = 0x7f0a02db;
    public static final int iv_news_pic = 0x7f0a02dc;
    public static final int iv_open_button = 0x7f0a02dd;
    /**
     * The order here is alphabetical, not numeric: iv_pic_three (0x02df) sorts before iv_pic_two
     * (0x02e0) because 'h' is below 'w'. The size of an ID gives no order among these pictures.
     */
    public static final int iv_pic_one = 0x7f0a02de;
    public static final int iv_pic_three = 0x7f0a02df;
    public static final int iv_pic_two = 0x7f0a02e0;
    public static final int iv_placeholder = 0x7f0a02e1;
    public static final int iv_play = 0x7f0a02e2;
    public static final int iv_privacy_back = 0x7f0a02e3;
    public static final int iv_red_package = 0x7f0a02e4;
    public static final int iv_redenvelopes = 0x7f0a02e5;
    public static final int iv_redenvelopes_complete = 0x7f0a02e6;
    public static final int iv_select = 0x7f0a02e7;
    public static final int iv_shape = 0x7f0a02e8;
    public static final int iv_show = 0x7f0a02e9;
    public static final int iv_show_ps = 0x7f0a02ea;
    public static final int iv_show_tt = 0x7f0a02eb;
    public static final int iv_show_ysq = 0x7f0a02ec;
    public static final int iv_signal = 0x7f0a02ed;
    public static final int iv_state = 0x7f0a02ee;
    public static final int iv_tips = 0x7f0a02ef;
    public static final int iv_title = 0x7f0a02f0;
    public static final int iv_title_redenvelopes = 0x7f0a02f1;
    public static final int iv_video = 0x7f0a02f2;
    public static final int iv_video_1 = 0x7f0a02f3;
    public static final int iv_video_2 = 0x7f0a02f4;
    public static final int iv_video_3 = 0x7f0a02f5;
    public static final int iv_weather_background = 0x7f0a02f6;
    public static final int iv_weather_state = 0x7f0a02f7;
    public static final int iv_wechatclean = 0x7f0a02f8;
    public static final int iv_wifi_open = 0x7f0a02f9;
    public static final int jumpToEnd = 0x7f0a02fa;
    public static final int jumpToStart = 0x7f0a02fb;
    /**
     * The kasd_ names sort ahead of ks_container_id and ksad_ because 'a' is below 's' at the
     * second character.
     */
    public static final int kasd_comment_bottom_ad_author_name = 0x7f0a02fc;
    public static final int kasd_comment_bottom_ad_close_btn = 0x7f0a02fd;
    public static final int kasd_comment_bottom_ad_close_btn_icon = 0x7f0a02fe;
    public static final int kasd_comment_bottom_ad_content = 0x7f0a02ff;
    public static final int kasd_comment_bottom_ad_divider = 0x7f0a0300;
    public static final int kasd_comment_bottom_ad_layout = 0x7f0a0301;
    public static final int kasd_comment_bottom_ad_link_btn = 0x7f0a0302;
    public static final int kasd_comment_bottom_ad_link_btn_layout = 0x7f0a0303;
    /**
     * ks_container_id (0x0304, entry 772) falls between the kasd_ and ksad_ names. After "ks" it
     * compares '_' (0x5f) with 'a' (0x61), and the underscore is lower.
     */
    public static final int ks_container_id = 0x7f0a0304;
    public static final int ksad_actionbar_author_container = 0x7f0a0305;
    public static final int ksad_actionbar_author_icon = 0x7f0a0306;
    public static final int ksad_actionbar_author_name = 0x7f0a0307;
    public static final int ksad_actionbar_black_style_h5 = 0x7f0a0308;
    public static final int ksad_actionbar_container = 0x7f0a0309;
    public static final int ksad_actionbar_landscape_vertical = 0x7f0a030a;
    public static final int ksad_actionbar_logo = 0x7f0a030b;
    public static final int ksad_actionbar_portrait_horizontal = 0x7f0a030c;
    public static final int ksad_actionbar_view = 0x7f0a030d;
    public static final int ksad_actionbar_web_card = 0x7f0a030e;
    public static final int ksad_activity_apk_info_area_native = 0x7f0a030f;
    public static final int ksad_ad_author_icon = 0x7f0a0310;
    public static final int ksad_ad_author_name = 0x7f0a0311;
    public static final int ksad_ad_convert_btn = 0x7f0a0312;
    public static final int ksad_ad_convert_container = 0x7f0a0313;
    public static final int ksad_ad_convert_icon = 0x7f0a0314;
    public static final int ksad_ad_convert_text = 0x7f0a0315;
    public static final int ksad_ad_cover = 0x7f0a0316;
    public static final int ksad_ad_cover_bg = 0x7f0a0317;
    public static final int ksad_ad_cover_container = 0x7f0a0318;
    public static final int ksad_ad_cover_img = 0x7f0a0319;
    public static final int ksad_ad_desc = 0x7f0a031a;
    public static final int ksad_ad_desc_layout = 0x7f0a031b;
    public static final int ksad_ad_dislike = 0x7f0a031c;
    public static final int ksad_ad_dislike_logo = 0x7f0a031d;
    public static final int ksad_ad_download_container = 0x7f0a031e;
    public static final int ksad_ad_h5_container = 0x7f0a031f;
    public static final int ksad_ad_image = 0x7f0a0320;
    public static final int ksad_ad_image_left = 0x7f0a0321;
    public static final int ksad_ad_image_mid = 0x7f0a0322;
    public static final int ksad_ad_image_right = 0x7f0a0323;
    public static final int ksad_ad_info = 0x7f0a0324;
    public static final int ksad_ad_interstitial_logo = 0x7f0a0325;
    public static final int ksad_ad_label_play_bar = 0x7f0a0326;
    public static final int ksad_ad_land_page_native = 0x7f0a0327;
    public static final int ksad_ad_light_convert_btn = 0x7f0a0328;
    public static final int ksad_ad_logo = 0x7f0a0329;
    public static final int ksad_ad_normal_container = 0x7f0a032a;
    public static final int ksad_ad_normal_convert_btn = 0x7f0a032b;
    public static final int ksad_ad_normal_des = 0x7f0a032c;
    public static final int ksad_ad_normal_logo = 0x7f0a032d;
    public static final int ksad_ad_normal_title = 0x7f0a032e;
    public static final int ksad_ad_title = 0x7f0a032f;
    public static final int ksad_app_ad_desc = 0x7f0a0330;
    public static final int ksad_app_container = 0x7f0a0331;
    public static final int ksad_app_desc = 0x7f0a0332;
    public static final int ksad_app_download = 0x7f0a0333;
    public static final int ksad_app_download_btn = 0x7f0a0334;
    public static final int ksad_app_download_btn_cover = 0x7f0a0335;
    public static final int ksad_app_download_btn_text = 0x7f0a0336;
    public static final int ksad_app_download_count = 0x7f0a0337;
    public static final int ksad_app_icon = 0x7f0a0338;
    public static final int ksad_app_introduce = 0x7f0a0339;
    public static final int ksad_app_name = 0x7f0a033a;
    public static final int ksad_app_score = 0x7f0a033b;
    public static final int ksad_app_title = 0x7f0a033c;
    /**
     * ksad_author_animator (0x033d) is a prefix of ksad_author_animator2 (0x033e), so it comes
     * first. The trailing digit only decides that order.
     */
    public static final int ksad_author_animator = 0x7f0a033d;
    public static final int ksad_author_animator2 = 0x7f0a033e;
    public static final int ksad_author_arrow_down = 0x7f0a033f;
    public static final int ksad_author_btn_follow = 0x7f0a0340;
    public static final int ksad_author_button_container = 0x7f0a0341;
    public static final int ksad_author_guide_icon = 0x7f0a0342;
    public static final int ksad_author_icon = 0x7f0a0343;
    public static final int ksad_author_icon_container = 0x7f0a0344;
    public static final int ksad_author_icon_frame = 0x7f0a0345;
    public static final int ksad_author_icon_outer = 0x7f0a0346;
    public static final int ksad_auto_close_btn = 0x7f0a0347;
    public static final int ksad_auto_close_text = 0x7f0a0348;
    public static final int ksad_back_btn = 0x7f0a0349;
    public static final int ksad_back_icon = 0x7f0a034a;
    public static final int ksad_blur_end_cover = 0x7f0a034b;
    public static final int ksad_blur_video_cover = 0x7f0a034c;
    public static final int ksad_bottom_adtag = 0x7f0a034d;
    public static final int ksad_bottom_author_name = 0x7f0a034e;
    public static final int ksad_bottom_author_name_container = 0x7f0a034f;
    public static final int ksad_bottom_bar_container = 0x7f0a0350;
    public static final int ksad_bottom_container = 0x7f0a0351;
    public static final int ksad_bottom_content_container = 0x7f0a0352;
    public static final int ksad_bottom_content_describe = 0x7f0a0353;
    public static final int ksad_bottom_loading_animation_view = 0x7f0a0354;
    public static final int ksad_bottom_marquee_tip = 0x7f0a0355;
    public static final int ksad_bottom_play_times = 0x7f0a0356;
    public static final int ksad_bottom_shadow = 0x7f0a0357;
    public static final int ksad_card_ad_desc = 0x7f0a0358;
    public static final int ksad_card_app_close = 0x7f0a0359;
    public static final int ksad_card_app_container = 0x7f0a035a;
    public static final int ksad_card_app_desc = 0x7f0a035b;
    public static final int ksad_card_app_download_btn = 0x7f0a035c;
    public static final int ksad_card_app_download_count = 0x7f0a035d;
    public static final int ksad_card_app_icon = 0x7f0a035e;
    public static final int ksad_card_app_name = 0x7f0a035f;
    public static final int ksad_card_app_score = 0x7f0a0360;
    public static final int ksad_card_app_score_container = 0x7f0a0361;
    public static final int ksad_card_close = 0x7f0a0362;
    public static final int ksad_card_h5_container = 0x7f0a0363;
    public static final int ksad_card_h5_open_btn = 0x7f0a0364;
    public static final int ksad_card_logo = 0x7f0a0365;
    public static final int ksad_center = 0x7f0a0366;
    public static final int ksad_center_loading_anim = 0x7f0a0367;
    public static final int ksad_center_loading_animation_view = 0x7f0a0368;
    public static final int ksad_channel_detail_back = 0x7f0a0369;
    public static final int ksad_channel_detail_divider = 0x7f0a036a;
    public static final int ksad_channel_detail_recycler_view = 0x7f0a036b;
    public static final int ksad_channel_detail_title = 0x7f0a036c;
    public static final int ksad_click_mask = 0x7f0a036d;
    /**
     * The values jump here. ksad_click_mask above is 0x036d (entry 877), while this one is 0x0616
     * (entry 1558), 681 higher. Code must not build one ID by adding an offset to another, or loop
     * from a first ID to a last one, since the values do not form one dense range.
     */
    public static final int ksad_splash_actionbar_full_screen = 0x7f0a0616;
    public static final int ksad_splash_actionbar_native = 0x7f0a0617;
    public static final int ksad_splash_actionbar_native_root = 0x7f0a0618;
    public static final int ksad_splash_actionbar_native_stub = 0x7f0a0619;
    public static final int ksad_splash_actionbar_text = 0x7f0a061a;
    public static final int ksad_splash_background = 0x7f0a061b;
    public static final int ksad_splash_close_btn = 0x7f0a061c;
    public static final int ksad_splash_foreground = 0x7f0a061d;
    public static final int ksad_splash_frame = 0x7f0a061e;
    public static final int ksad_splash_logo_container = 0x7f0a061f;
    public static final int ksad_splash_preload_tips = 0x7f0a0620;
    public static final int ksad_splash_root_container = 0x7f0a0621;
    public static final int ksad_splash_skip_view = 0x7f0a0622;
    /**
     * ksad_splash_slideTouchView (0x0623), ksad_splash_slideView (0x0624) and
     * ksad_splash_slide_actiontext (0x0625) follow the rule that uppercase letters sort below '_'.
     */
    public static final int ksad_splash_slideTouchView = 0x7f0a0623;
    public static final int ksad_splash_slideView = 0x7f0a0624;
    public static final int ksad_splash_slide_actiontext = 0x7f0a0625;
    public static final int ksad_splash_slide_title = 0x7f0a0626;
    public static final int ksad_splash_sound = 0x7f0a0627;
    public static final int ksad_splash_texture = 0x7f0a0628;
    public static final int ksad_splash_v_plus = 0x7f0a0629;
    public static final int ksad_splash_video_player = 0x7f0a062a;
    public static final int ksad_splash_web_card_webView = 0x7f0a062b;
    public static final int ksad_status_tv = 0x7f0a062c;
    public static final int ksad_swipe = 0x7f0a062d;
    public static final int ksad_tab_strip = 0x7f0a062e;
    public static final int ksad_tab_text = 0x7f0a062f;
    public static final int ksad_tachikoma_layout = 0x7f0a0630;
    public static final int ksad_tf_h5_ad_desc = 0x7f0a0631;
    public static final int ksad_tf_h5_open_btn = 0x7f0a0632;
    public static final int ksad_title = 0x7f0a0633;
    public static final int ksad_title_bar = 0x7f0a0634;
    public static final int ksad_title_look_related = 0x7f0a0635;
    public static final int ksad_titlebar_back_btn = 0x7f0a0636;
    public static final int ksad_toast_view = 0x7f0a0637;
    public static final int ksad_top_container = 0x7f0a0638;
    public static final int ksad_top_container_product = 0x7f0a0639;
    public static final int ksad_top_left = 0x7f0a063a;
    public static final int ksad_top_outer = 0x7f0a063b;
    public static final int ksad_top_toolbar_close_tip = 0x7f0a063c;
    public static final int ksad_total_count_down_text = 0x7f0a063d;
    public static final int ksad_translate_progress = 0x7f0a063e;
    public static final int ksad_trend_feed_margin = 0x7f0a063f;
    public static final int ksad_trend_list_panel = 0x7f0a0640;
    public static final int ksad_trend_list_panel_close_button = 0x7f0a0641;
    public static final int ksad_trend_list_panel_layout = 0x7f0a0642;
    public static final int ksad_trend_list_panel_space = 0x7f0a0643;
    public static final int ksad_trend_panel_title = 0x7f0a0644;
    public static final int ksad_trends_feed_info_text = 0x7f0a0645;
    public static final int ksad_trends_feed_title = 0x7f0a0646;
    public static final int ksad_trends_feed_title_info = 0x7f0a0647;
    public static final int ksad_trends_rolling_container = 0x7f0a0648;
    public static final int ksad_trends_rolling_trend_name1 = 0x7f0a0649;
    public static final int ksad_trends_rolling_trend_name2 = 0x7f0a064a;
    public static final int ksad_trends_rolling_trend_name_layout = 0x7f0a064b;
    public static final int ksad_tube_cover = 0x7f0a064c;
    public static final int ksad_tube_desc = 0x7f0a064d;
    public static final int ksad_tube_detail_title_bar = 0x7f0a064e;
    public static final int ksad_tube_enter_arrow = 0x7f0a064f;
    public static final int ksad_tube_enter_container = 0x7f0a0650;
    public static final int ksad_tube_enter_dot = 0x7f0a0651;
    public static final int ksad_tube_enter_episode_num = 0x7f0a0652;
    public static final int ksad_tube_enter_tube_name = 0x7f0a0653;
    public static final int ksad_tube_episode_back = 0x7f0a0654;
    public static final int ksad_tube_item_root = 0x7f0a0655;
    public static final int ksad_tube_name = 0x7f0a0656;
    /**
     * The nineteen ksad_tube_pannel names fill 0x0657 through 0x0669 (0x0669 − 0x0657 = 18).
     * ksad_tube_pannel itself is the prefix of the rest, so it comes first.
     */
    public static final int ksad_tube_pannel = 0x7f0a0657;
    public static final int ksad_tube_pannel_bottom = 0x7f0a0658;
    public static final int ksad_tube_pannel_bottom_text = 0x7f0a0659;
    public static final int ksad_tube_pannel_collapse_arrow = 0x7f0a065a;
    public static final int ksad_tube_pannel_container = 0x7f0a065b;
    public static final int ksad_tube_pannel_divider_bottom = 0x7f0a065c;
    public static final int ksad_tube_pannel_divider_top = 0x7f0a065d;
    public static final int ksad_tube_pannel_episode_cover = 0x7f0a065e;
    public static final int ksad_tube_pannel_episode_desc = 0x7f0a065f;
    public static final int ksad_tube_pannel_episode_duration = 0x7f0a0660;
    public static final int ksad_tube_pannel_episode_view_count = 0x7f0a0661;
    public static final int ksad_tube_pannel_episode_view_count_icon = 0x7f0a0662;
    public static final int ksad_tube_pannel_item_root = 0x7f0a0663;
    public static final int ksad_tube_pannel_root_view = 0x7f0a0664;
    public static final int ksad_tube_pannel_tab_strip = 0x7f0a0665;
    public static final int ksad_tube_pannel_title_dot = 0x7f0a0666;
    public static final int ksad_tube_pannel_title_episode_num = 0x7f0a0667;
    public static final int ksad_tube_pannel_title_name = 0x7f0a0668;
    public static final int ksad_tube_pannel_view_pager = 0x7f0a0669;
    public static final int ksad_tube_play_count = 0x7f0a066a;
    public static final int ksad_tube_profile_back = 0x7f0a066b;
    public static final int ksad_tube_profile_divider = 0x7f0a066c;
    public static final int ksad_tube_profile_item_enter = 0x7f0a066d;
    public static final int ksad_tube_profile_item_enter_icon = 0x7f0a066e;
    public static final int ksad_tube_profile_item_root = 0x7f0a066f;
    public static final int ksad_tube_profile_item_title = 0x7f0a0670;
    public static final int ksad_tube_profile_item_title_bar = 0x7f0a0671;
    public static final int ksad_tube_profile_recycler_view = 0x7f0a0672;
    public static final int ksad_tube_profile_refresh_layout = 0x7f0a0673;
    public static final int ksad_tube_profile_title = 0x7f0a0674;
    public static final int ksad_tube_profile_title_bar = 0x7f0a0675;
    public static final int ksad_tube_refresh_lottie = 0x7f0a0676;
    public static final int ksad_tube_refresh_view = 0x7f0a0677;
    public static final int ksad_video_app_tail_frame = 0x7f0a0678;
    public static final int ksad_video_blur_bg = 0x7f0a0679;
    public static final int ksad_video_bottom_container = 0x7f0a067a;
    public static final int ksad_video_complete_app_container = 0x7f0a067b;
    public static final int ksad_video_complete_app_icon = 0x7f0a067c;
    public static final int ksad_video_complete_h5_container = 0x7f0a067d;
    public static final int ksad_video_container = 0x7f0a067e;
    public static final int ksad_video_control_button = 0x7f0a067f;
    public static final int ksad_video_control_container = 0x7f0a0680;
    public static final int ksad_video_control_fullscreen = 0x7f0a0681;
    public static final int ksad_video_control_fullscreen_container = 0x7f0a0682;
    public static final int ksad_video_control_fullscreen_title = 0x7f0a0683;
    public static final int ksad_video_control_play_button = 0x7f0a0684;
    public static final int ksad_video_control_play_duration = 0x7f0a0685;
    public static final int ksad_video_control_play_status = 0x7f0a0686;
    public static final int ksad_video_control_play_total = 0x7f0a0687;
    public static final int ksad_video_count_down = 0x7f0a0688;
    public static final int ksad_video_count_down_new = 0x7f0a0689;
    public static final int ksad_video_cover = 0x7f0a068a;
    public static final int ksad_video_cover_image = 0x7f0a068b;
    public static final int ksad_video_duration = 0x7f0a068c;
    public static final int ksad_video_error_container = 0x7f0a068d;
    public static final int ksad_video_fail_tip = 0x7f0a068e;
    public static final int ksad_video_first_frame = 0x7f0a068f;
    public static final int ksad_video_first_frame_container = 0x7f0a0690;
    public static final int ksad_video_h5_tail_frame = 0x7f0a0691;
    public static final int ksad_video_landscape_horizontal = 0x7f0a0692;
    public static final int ksad_video_landscape_vertical = 0x7f0a0693;
    public static final int ksad_video_layout = 0x7f0a0694;
    public static final int ksad_video_network_unavailable = 0x7f0a0695;
    public static final int ksad_video_place_holder = 0x7f0a0696;
    public static final int ksad_video_play_bar_app_landscape = 0x7f0a0697;
    public static final int ksad_video_play_bar_app_portrait = 0x7f0a0698;
    public static final int ksad_video_play_bar_app_portrait_for_live = 0x7f0a0699;
    public static final int ksad_video_play_bar_h5 = 0x7f0a069a;
    public static final int ksad_video_play_btn = 0x7f0a069b;
    public static final int ksad_video_player = 0x7f0a069c;
    public static final int ksad_video_portrait_horizontal = 0x7f0a069d;
    public static final int ksad_video_portrait_vertical = 0x7f0a069e;
    public static final int ksad_video_progress = 0x7f0a069f;
    public static final int ksad_video_root_container = 0x7f0a06a0;
    public static final int ksad_video_seek_bar = 0x7f0a06a1;
    public static final int ksad_video_seek_duration = 0x7f0a06a2;
    public static final int ksad_video_seek_progress = 0x7f0a06a3;
    public static final int ksad_video_seek_tip_layout = 0x7f0a06a4;
    public static final int ksad_video_sound_switch = 0x7f0a06a5;
    public static final int ksad_video_tail_frame = 0x7f0a06a6;
    public static final int ksad_video_tail_frame_container = 0x7f0a06a7;
    public static final int ksad_video_text_below = 0x7f0a06a8;
    public static final int ksad_video_tf_logo = 0x7f0a06a9;
    public static final int ksad_video_thumb_container = 0x7f0a06aa;
    public static final int ksad_video_thumb_image = 0x7f0a06ab;
    public static final int ksad_video_thumb_img = 0x7f0a06ac;
    public static final int ksad_video_thumb_left = 0x7f0a06ad;
    public static final int ksad_video_thumb_mid = 0x7f0a06ae;
    public static final int ksad_video_thumb_right = 0x7f0a06af;
    public static final int ksad_video_top_container = 0x7f0a06b0;
    public static final int ksad_video_water_mark = 0x7f0a06b1;
    public static final int ksad_video_water_mark_logo = 0x7f0a06b2;
    public static final int ksad_video_water_mark_text = 0x7f0a06b3;
    /**
     * ksad_video_webView (0x06b4) and ksad_video_webview (0x06b5) differ only in the case of one
     * letter. Java treats them as separate identifiers with separate IDs, so a slip in case still
     * compiles but reaches a different entry.
     */
    public static final int ksad_video_webView = 0x7f0a06b4;
    public static final int ksad_video_webview = 0x7f0a06b5;
    public static final int ksad_view_pager = 0x7f0a06b6;
    public static final int ksad_wallpaper_dismiss_layout = 0x7f0a06b7;
    public static final int ksad_web_card_container = 0x7f0a06b8;
    public static final int ksad_web_card_frame = 0x7f0a06b9;
    public static final int ksad_web_card_webView = 0x7f0a06ba;
    public static final int ksad_web_close_btn = 0x7f0a06bb;
    public static final int ksad_web_download_container = 0x7f0a06bc;
    public static final int ksad_web_download_progress = 0x7f0a06bd;
    public static final int ksad_web_exit_intercept_negative_btn = 0x7f0a06be;
    public static final int ksad_web_exit_intercept_positive_btn = 0x7f0a06bf;
    public static final int ksad_web_tip_bar = 0x7f0a06c0;
    public static final int ksad_web_tip_bar_textview = 0x7f0a06c1;
    public static final int ksad_web_tip_close_btn = 0x7f0a06c2;
    public static final int ksad_web_video_seek_bar = 0x7f0a06c3;
    public static final int ksad_web_view_container = 0x7f0a06c4;
    /**
     * Since the top byte 0x7f leaves the sign bit clear, every value here, up to the largest at
     * 0x7f0a0796, is a positive int. A test such as id > 0 holds for each of them, and none can
     * equal View.NO_ID, which is −1.
     */
    public static final int kwai_default_loading_text_view = 0x7f0a06c5;
    public static final int kwai_default_loading_view = 0x7f0a06c6;
    public static final int la_anim_view = 0x7f0a06c7;
    public static final int la_view = 0x7f0a06c8;
    public static final int labeled = 0x7f0a06c9;
    public static final int lav_anim = 0x7f0a06ca;
    public static final int layout = 0x7f0a06cb;
    public static final int layout_bottom = 0x7f0a06cc;
    public static final int layout_connect_bigbubble_big = 0x7f0a06cd;
    public static final int layout_connect_bubble_small = 0x7f0a06ce;
    public static final int layout_no_connect = 0x7f0a06cf;
    public static final int layout_title = 0x7f0a06d0;
    public static final int layout_upspeed = 0x7f0a06d1;
    public static final int layout_version_2 = 0x7f0a06d2;
    public static final int left = 0x7f0a06d3;
    /**
     * leftToRight (0x06d4) and left_to_right (0x06d6) are separate constants with separate values,
     * and left_icon (0x06d5) sorts between them. Swapping one spelling for the other changes which
     * entry is meant.
     */
    public static final int leftToRight = 0x7f0a06d4;
    public static final int left_icon = 0x7f0a06d5;
    public static final int left_to_right = 0x7f0a06d6;
    public static final int legacy = 0x7f0a06d7;
    public static final int license_faq_layout = 0x7f0a06d8;
    public static final int license_faq_text = 0x7f0a06d9;
    public static final int license_faq_title = 0x7f0a06da;
    public static final int license_notice = 0x7f0a06db;
    public static final int license_scrollview = 0x7f0a06dc;
    public static final int licenses_holder = 0x7f0a06dd;
    public static final int light = 0x7f0a06de;
    public static final int line = 0x7f0a06df;
    /**
     * line1 is 0x06e0 and line3 is 0x06e1. The values count entries in name order, not the digits
     * inside names, so the gap in the names leaves no gap in the values.
     */
    public static final int line1 = 0x7f0a06e0;
    public static final int line3 = 0x7f0a06e1;
    public static final int line_color_picker_holder = 0x7f0a06e2;
    public static final int line_color_picker_icon = 0x7f0a06e3;
    public static final int line_equip = 0x7f0a06e4;
    public static final int line_perm = 0x7f0a06e5;
    public static final int line_wifi = 0x7f0a06e6;
    public static final int linear = 0x7f0a06e7;
    public static final int liner_clean_item = 0x7f0a06e8;
    public static final int linescroll = 0x7f0a06e9;
    public static final int listMode = 0x7f0a06ea;
    public static final int list_item = 0x7f0a06eb;
    public static final int list_item_details = 0x7f0a06ec;
    public static final int list_item_holder = 0x7f0a06ed;
    public static final int list_item_icon = 0x7f0a06ee;
    public static final int list_item_name = 0x7f0a06ef;
    public static final int list_item_text_holder = 0x7f0a06f0;
    public static final int little_ad_container = 0x7f0a06f1;
    /**
     * The ll_ names run from ll_ad_info at 0x06f2 to ll_wifi_tab at 0x072c. That is 59 consecutive
     * values (0x072c − 0x06f2 = 58).
     */
    public static final int ll_ad_info = 0x7f0a06f2;
    public static final int ll_ad_logo = 0x7f0a06f3;
    public static final int ll_ad_switch = 0x7f0a06f4;
    public static final int ll_app_permission = 0x7f0a06f5;
    public static final int ll_battery_craft = 0x7f0a06f6;
    public static final int ll_battery_music = 0x7f0a06f7;
    public static final int ll_battery_phone = 0x7f0a06f8;
    public static final int ll_battery_status = 0x7f0a06f9;
    public static final int ll_battery_video = 0x7f0a06fa;
    public static final int ll_battery_voltage = 0x7f0a06fb;
    public static final int ll_bg_empty = 0x7f0a06fc;
    public static final int ll_btn_wifi = 0x7f0a06fd;
    public static final int ll_check_update = 0x7f0a06fe;
    public static final int ll_connected_wifi = 0x7f0a06ff;
    public static final int ll_contact_us = 0x7f0a0700;
    public static final int ll_content = 0x7f0a0701;
    public static final int ll_content_center = 0x7f0a0702;
    public static final int ll_content_congratulation = 0x7f0a0703;
    public static final int ll_content_layout = 0x7f0a0704;
    public static final int ll_continue = 0x7f0a0705;
    public static final int ll_date = 0x7f0a0706;
    public static final int ll_delete = 0x7f0a0707;
    public static final int ll_double_reward = 0x7f0a0708;
    public static final int ll_download = 0x7f0a0709;
    public static final int ll_equip_tab = 0x7f0a070a;
    public static final int ll_file_size = 0x7f0a070b;
    public static final int ll_file_state = 0x7f0a070c;
    /**
     * ll_group1 (0x070d) and ll_group2 (0x070e) are adjacent only because no name sorts between
     * them. Their values are not derived from their digits.
     */
    public static final int ll_group1 = 0x7f0a070d;
    public static final int ll_group2 = 0x7f0a070e;
    public static final int ll_local = 0x7f0a070f;
    public static final int ll_logout = 0x7f0a0710;
    public static final int ll_open_wifi = 0x7f0a0711;
    public static final int ll_path = 0x7f0a0712;
    public static final int ll_person_info = 0x7f0a0713;
    public static final int ll_personal_recommend = 0x7f0a0714;
    public static final int ll_phone = 0x7f0a0715;
    public static final int ll_private_policy = 0x7f0a0716;
    public static final int ll_reward_money = 0x7f0a0717;
    public static final int ll_root_view = 0x7f0a0718;
    public static final int ll_select_all = 0x7f0a0719;
    public static final int ll_storage = 0x7f0a071a;
    public static final int ll_tab = 0x7f0a071b;
    public static final int ll_text_display_hint = 0x7f0a071c;
    public static final int ll_text_prefabrication = 0x7f0a071d;
    public static final int ll_third_service = 0x7f0a071e;
    public static final int ll_title = 0x7f0a071f;
    public static final int ll_top = 0x7f0a0720;
    public static final int ll_use_agree = 0x7f0a0721;
    public static final int ll_use_setting = 0x7f0a0722;
    public static final int ll_wifi_connected = 0x7f0a0723;
    public static final int ll_wifi_info_encrypt = 0x7f0a0724;
    public static final int ll_wifi_info_ip = 0x7f0a0725;
    public static final int ll_wifi_info_mac = 0x7f0a0726;
    public static final int ll_wifi_info_signal = 0x7f0a0727;
    public static final int ll_wifi_info_speed = 0x7f0a0728;
    public static final int ll_wifi_item = 0x7f0a0729;
    public static final int ll_wifi_name = 0x7f0a072a;
    public static final int ll_wifi_other = 0x7f0a072b;
    public static final int ll_wifi_tab = 0x7f0a072c;
    /**
     * load_assets_test_pb (0x072d) follows ll_wifi_tab because 'o' is above 'l' at the second
     * character.
     */
    public static final int load_assets_test_pb = 0x7f0a072d;
    public static final int load_local_server_ad_pb = 0x7f0a072e;
    public static final int loading_anim = 0x7f0a072f;
    public static final int loading_delay = 0x7f0a0730;
    public static final int loading_download = 0x7f0a0731;
    public static final int loading_layout = 0x7f0a0732;
    public static final int loading_upload = 0x7f0a0733;
    public static final int loading_view = 0x7f0a0734;
    public static final int login_tip = 0x7f0a0735;
    public static final int logo = 0x7f0a0736;
    public static final int lottie_anim = 0x7f0a0737;
    public static final int lottie_anim_view = 0x7f0a0738;
    public static final int lottie_charging_bg = 0x7f0a0739;
    public static final int lottie_clean_anim = 0x7f0a073a;
    public static final int lottie_layer_name = 0x7f0a073b;
    public static final int ltr = 0x7f0a073c;
    public static final int main_pager = 0x7f0a073d;
    public static final int manage_blocked_number_holder = 0x7f0a073e;
    public static final int manage_blocked_number_title = 0x7f0a073f;
    public static final int manage_blocked_numbers_list = 0x7f0a0740;
    public static final int manage_blocked_numbers_placeholder = 0x7f0a0741;
    public static final int manage_blocked_numbers_placeholder_2 = 0x7f0a0742;
    public static final int manage_blocked_numbers_wrapper = 0x7f0a0743;
    public static final int masked = 0x7f0a0744;
    public static final int match_constraint = 0x7f0a0745;
    public static final int match_parent = 0x7f0a0746;
    /**
     * The material_ names fill 0x0747 through 0x0759, nineteen values.
     * material_clock_period_am_button (0x074a) precedes material_clock_period_pm_button (0x074b)
     * only because 'a' is below 'p'.
     */
    public static final int material_clock_display = 0x7f0a0747;
    public static final int material_clock_face = 0x7f0a0748;
    public static final int material_clock_hand = 0x7f0a0749;
    public static final int material_clock_period_am_button = 0x7f0a074a;
    public static final int material_clock_period_pm_button = 0x7f0a074b;
    public static final int material_clock_period_toggle = 0x7f0a074c;
    public static final int material_hour_text_input = 0x7f0a074d;
    public static final int material_hour_tv = 0x7f0a074e;
    public static final int material_label = 0x7f0a074f;
    public static final int material_minute_text_input = 0x7f0a0750;
    public static final int material_minute_tv = 0x7f0a0751;
    public static final int material_textinput_timepicker = 0x7f0a0752;
    public static final int material_timepicker_cancel_button = 0x7f0a0753;
    public static final int material_timepicker_container = 0x7f0a0754;
    public static final int material_timepicker_edit_text = 0x7f0a0755;
    public static final int material_timepicker_mode_button = 0x7f0a0756;
    public static final int material_timepicker_ok_button = 0x7f0a0757;
    public static final int material_timepicker_view = 0x7f0a0758;
    public static final int material_value_index = 0x7f0a0759;
    /**
     * mbridge_ names sort after material_ because 'b' is above 'a' at the second character. They
     * run from 0x075a to the end of the class.
     */
    public static final int mbridge_bt_container = 0x7f0a075a;
    public static final int mbridge_bt_container_root = 0x7f0a075b;
    public static final int mbridge_center_view = 0x7f0a075c;
    public static final int mbridge_cta_layout = 0x7f0a075d;
    public static final int mbridge_download_notify_continue = 0x7f0a075e;
    public static final int mbridge_download_notify_download_icon = 0x7f0a075f;
    public static final int mbridge_download_notify_parent_view = 0x7f0a0760;
    public static final int mbridge_download_notify_pause = 0x7f0a0761;
    /**
     * mbridge_download_notify_progress (0x0762) is a prefix of the next two names, so it takes the
     * lowest of the three. mbridge_download_notify_progress_progess (0x0763) is used exactly as
     * spelled, so code must match that spelling to reach 0x0763.
     */
    public static final int mbridge_download_notify_progress = 0x7f0a0762;
    public static final int mbridge_download_notify_progress_progess = 0x7f0a0763;
    public static final int mbridge_download_notify_progress_status = 0x7f0a0764;
    public static final int mbridge_download_notify_target_icon = 0x7f0a0765;
    public static final int mbridge_download_notify_target_name = 0x7f0a0766;
    public static final int mbridge_fb_mediaview_layout = 0x7f0a0767;
    public static final int mbridge_full_animation_content = 0x7f0a0768;
    public static final int mbridge_full_animation_player = 0x7f0a0769;
    public static final int mbridge_full_iv_close = 0x7f0a076a;
    public static final int mbridge_full_pb_loading = 0x7f0a076b;
    public static final int mbridge_full_player_parent = 0x7f0a076c;
    public static final int mbridge_full_rl_close = 0x7f0a076d;
    public static final int mbridge_full_rl_playcontainer = 0x7f0a076e;
    public static final int mbridge_full_tv_display_content = 0x7f0a076f;
    public static final int mbridge_full_tv_display_description = 0x7f0a0770;
    public static final int mbridge_full_tv_display_icon = 0x7f0a0771;
    public static final int mbridge_full_tv_display_title = 0x7f0a0772;
    public static final int mbridge_full_tv_feeds_star = 0x7f0a0773;
    public static final int mbridge_full_tv_install = 0x7f0a0774;
    public static final int mbridge_iv_adbanner = 0x7f0a0775;
    public static final int mbridge_iv_adbanner_bg = 0x7f0a0776;
    public static final int mbridge_iv_appicon = 0x7f0a0777;
    public static final int mbridge_iv_close = 0x7f0a0778;
    public static final int mbridge_iv_flag = 0x7f0a0779;
    public static final int mbridge_iv_icon = 0x7f0a077a;
    public static final int mbridge_iv_iconbg = 0x7f0a077b;
    public static final int mbridge_iv_link = 0x7f0a077c;
    public static final int mbridge_iv_logo = 0x7f0a077d;
    public static final int mbridge_iv_pause = 0x7f0a077e;
    public static final int mbridge_iv_play = 0x7f0a077f;
    public static final int mbridge_iv_playend_pic = 0x7f0a0780;
    public static final int mbridge_iv_sound = 0x7f0a0781;
    public static final int mbridge_iv_sound_animation = 0x7f0a0782;
    public static final int mbridge_iv_vastclose = 0x7f0a0783;
    public static final int mbridge_iv_vastok = 0x7f0a0784;
    public static final int mbridge_jscommon_checkBox = 0x7f0a0785;
    public static final int mbridge_jscommon_okbutton = 0x7f0a0786;
    public static final int mbridge_jscommon_webcontent = 0x7f0a0787;
    public static final int mbridge_ll_loading = 0x7f0a0788;
    public static final int mbridge_ll_playerview_container = 0x7f0a0789;
    public static final int mbridge_my_big_img = 0x7f0a078a;
    public static final int mbridge_native_ec_controller = 0x7f0a078b;
    public static final int mbridge_native_ec_layout = 0x7f0a078c;
    public static final int mbridge_native_endcard_feed_btn = 0x7f0a078d;
    public static final int mbridge_native_pb = 0x7f0a078e;
    public static final int mbridge_native_rl_root = 0x7f0a078f;
    public static final int mbridge_nativex_webview_layout = 0x7f0a0790;
    public static final int mbridge_nativex_webview_layout_webview = 0x7f0a0791;
    public static final int mbridge_playercommon_ll_loading = 0x7f0a0792;
    public static final int mbridge_playercommon_ll_sur_container = 0x7f0a0793;
    public static final int mbridge_playercommon_rl_root = 0x7f0a0794;
    public static final int mbridge_progress = 0x7f0a0795;
    /**
     * This is the highest value, 0x0796 (entry 1942), or 2131363734 in decimal. The span from
     * 0x0616 to 0x0796 holds 385 values and the span from 0x01bf to 0x036d holds 431, for 816
     * constants in all.
     */
    public static final int mbridge_rl_content = 0x7f0a0796;
}
