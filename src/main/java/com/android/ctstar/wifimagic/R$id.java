package com.android.ctstar.wifimagic;

/**
 * Every field is a static final int set to a constant, so javac copies the number into each class
 * that reads it instead of loading it from here. A class compiled against an older copy of this
 * file keeps the older numbers until it is rebuilt, so change values only together with a full
 * rebuild. Because they are compile-time constants, the fields can also serve as switch case
 * labels.
 */
public final class R$id {
    /**
     * The values climb by exactly one from 0x7f0a01bf here to 0x7f0a036d on the last field. 0x36d
     * minus 0x1bf is 430, and adding one gives 431 ids for the 431 fields, with no gaps or
     * repeats. No two fields share a value, so an id alone identifies one name. All values share
     * the high half 0x7f0a.
     */
    public static final int dragRight = 0x7f0a01bf;
    public static final int dragStart = 0x7f0a01c0;
    public static final int dragUp = 0x7f0a01c1;
    public static final int dropdown_menu = 0x7f0a01c2;
    public static final int earn_amount = 0x7f0a01c3;
    public static final int earn_title = 0x7f0a01c4;
    public static final int earn_today = 0x7f0a01c5;
    public static final int easeIn = 0x7f0a01c6;
    public static final int easeInOut = 0x7f0a01c7;
    public static final int easeOut = 0x7f0a01c8;
    public static final int east = 0x7f0a01c9;
    public static final int edit_query = 0x7f0a01ca;
    public static final int elastic = 0x7f0a01cb;
    public static final int empty_image_view = 0x7f0a01cc;
    public static final int empty_layout = 0x7f0a01cd;
    public static final int end = 0x7f0a01ce;
    /**
     * Value order follows plain ASCII name order, not a case-insensitive one. endToStart comes
     * before end_padder because 'T' (84) is below '_' (95). The same rule puts imgRichpushBtnBack
     * and imgView ahead of img_back. Placing a new name at its sorted spot and keeping the step of
     * one would shift every later value. That matters only for callers that were not recompiled.
     */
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
    public static final int fill = 0x7f0a01f7;
    public static final int fill_horizontal = 0x7f0a01f8;
    public static final int fill_vertical = 0x7f0a01f9;
    public static final int filled = 0x7f0a01fa;
    public static final int fingerprint_image = 0x7f0a01fb;
    public static final int fingerprint_label = 0x7f0a01fc;
    public static final int fingerprint_lock_holder = 0x7f0a01fd;
    public static final int fingerprint_lock_title = 0x7f0a01fe;
    public static final int fingerprint_settings = 0x7f0a01ff;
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
    public static final int fragment_container_view_tag = 0x7f0a0217;
    public static final int frost = 0x7f0a0218;
    public static final int fullWebView = 0x7f0a0219;
    public static final int func2_anim = 0x7f0a021a;
    public static final int func_anim = 0x7f0a021b;
    public static final int func_desc = 0x7f0a021c;
    public static final int func_title = 0x7f0a021d;
    public static final int gads_ads_background = 0x7f0a021e;
    public static final int gads_content_fragment_container = 0x7f0a021f;
    public static final int gads_customer_fragment_container = 0x7f0a0220;
    public static final int gads_lazy_container = 0x7f0a0221;
    public static final int gads_lock_screen_container = 0x7f0a0222;
    public static final int gads_tab2_content_fragment_container = 0x7f0a0223;
    public static final int gads_tab2_customer_fragment_container = 0x7f0a0224;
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
    /**
     * If a field such as this is passed as the key to View.setTag(int, Object), the platform
     * accepts it only when the top byte is at least 2. Here 0x7f0a023a >>> 24 is 0x7f, which is
     * 127. A plain literal like 1 is refused with an IllegalArgumentException, so keys for that
     * call should stay fields of this class.
     */
    public static final int glide_custom_view_target_tag = 0x7f0a023a;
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
     * ic_back, iv_back, img_back and iv_back_but are four separate numbers. findViewById with one
     * of them never returns a view declared with another, so code and layout must use the same
     * name exactly. The same holds for ic_red_bag, img_red_bag and iv_red_package.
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
     * Digits sort below the underscore, since '1' is 49 and '_' is 95. So ic_success1 through
     * ic_success6 come before ic_success_delay and the rest of the ic_success_ group.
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
     * item1 to item4 occupy 0x7f0a02a8 to 0x7f0a02ab in order, but they are consecutive only
     * because no other name sorts between them. Refer to each one by its field rather than by an
     * offset from item1, or an id added between them would silently point the offset at the wrong
     * view.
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
     * iv_img_1 and iv_img_2 follow iv_img directly for the same reason: a name is ordered before
     * any longer name that starts with it. The gap of one between each pair holds only while
     * nothing sorts between them.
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
     * Names starting with kasd_ sort ahead of ks_container_id and the ksad_ group because 'a' (97)
     * is below 's' (115). That is why this block sits apart from the other ksad_ ids.
     */
    public static final int kasd_comment_bottom_ad_author_name = 0x7f0a02fc;
    public static final int kasd_comment_bottom_ad_close_btn = 0x7f0a02fd;
    public static final int kasd_comment_bottom_ad_close_btn_icon = 0x7f0a02fe;
    public static final int kasd_comment_bottom_ad_content = 0x7f0a02ff;
    public static final int kasd_comment_bottom_ad_divider = 0x7f0a0300;
    public static final int kasd_comment_bottom_ad_layout = 0x7f0a0301;
    public static final int kasd_comment_bottom_ad_link_btn = 0x7f0a0302;
    public static final int kasd_comment_bottom_ad_link_btn_layout = 0x7f0a0303;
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
    /**
     * This is the highest value in the class, 0x7f0a036d. A new id whose name sorts after this one
     * would take 0x7f0a036e if the step of one is kept, leaving every existing value unchanged.
     */
    public static final int ksad_click_mask = 0x7f0a036d;
}
