package com.android.ctstar.wifimagic;

/** The public set of resource `id`s. */
public final class R$id {

  /**
   * Each value uses the Android resource id layout 0xPPTTEEEE: a package byte, a type byte and a
   * 16-bit entry index. Here 0x7f0a0616 splits into package 0x7f, type 0x0a and entry 0x0616
   * (1558). Every field in this class shares the 0x7f0a prefix, so all are entries of one type and
   * differ only in the low 16 bits.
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
   * Names run in byte-wise (ASCII) order, where uppercase sorts before '_' and '_' before
   * lowercase. So slideTouchView (0x...0623) and slideView (0x...0624) come before
   * slide_actiontext (0x...0625).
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
  public static final int ksad_video_webView = 0x7f0a06b4;
  /**
   * This name and ksad_video_webView differ only in letter case. Java keeps them as two fields
   * with two ids, 0x7f0a06b4 and 0x7f0a06b5. A lookup with one id never returns a view tagged with
   * the other. Mixing them up still compiles and only shows up at run time.
   */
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
  public static final int kwai_default_loading_text_view = 0x7f0a06c5;
  public static final int kwai_default_loading_view = 0x7f0a06c6;
  public static final int la_anim_view = 0x7f0a06c7;
  public static final int la_view = 0x7f0a06c8;
  /**
   * From here on the names are short generic words such as labeled, left, ltr, light and linear.
   * Each is still only a view id in the 0x7f0a range. None of them equals a framework flag or enum
   * value that has the same word as its name.
   */
  public static final int labeled = 0x7f0a06c9;
  public static final int lav_anim = 0x7f0a06ca;
  /**
   * Despite its name this is an id, not a layout resource. A layout reference would carry a
   * different type byte than 0x0a, so this number cannot be passed where an R.layout value is
   * expected.
   */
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
   * Both leftToRight and left_to_right exist as separate ids (0x7f0a06d4 and 0x7f0a06d6), with
   * left_icon sorted between them. Views tagged with one are not found by the other.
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
   * Ids are assigned by position, not by digits in the name. line3 (0x7f0a06e1) directly follows
   * line1 (0x7f0a06e0) because no line2 name exists. Arithmetic on these values, such as line1 +
   * 1, does not give a "next line" id.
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
  /**
   * ltr sits after lottie_layer_name because 'o' < 't' byte-wise. Order depends on the whole name,
   * not on any grouping of meaning.
   */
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
  /**
   * This is the int 0x7f0a0746, a large positive id. It is not
   * ViewGroup.LayoutParams.MATCH_PARENT, which is -1. Passing it as a width or height would
   * request a size of over two billion pixels instead of filling the parent.
   */
  public static final int match_parent = 0x7f0a0746;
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
   * The mbridge_, ksad_ and kwai_ prefixes share one flat id space with the app's own names. Two
   * layouts that use the same id name get the same number. findViewById therefore returns
   * whichever matching view it reaches first in the searched hierarchy.
   */
  public static final int mbridge_bt_container = 0x7f0a075a;
  public static final int mbridge_bt_container_root = 0x7f0a075b;
  public static final int mbridge_center_view = 0x7f0a075c;
  public static final int mbridge_cta_layout = 0x7f0a075d;
  public static final int mbridge_download_notify_continue = 0x7f0a075e;
  public static final int mbridge_download_notify_download_icon = 0x7f0a075f;
  public static final int mbridge_download_notify_parent_view = 0x7f0a0760;
  public static final int mbridge_download_notify_pause = 0x7f0a0761;
  public static final int mbridge_download_notify_progress = 0x7f0a0762;
  /**
   * The name is used exactly as spelled, including progess. A layout that refers to the id under
   * another spelling would refer to a different resource name.
   */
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
   * The range shown spans entries 0x0616 to 0x0796, which is 0x180 + 1 = 385 consecutive ids with
   * no gaps. The 16-bit entry field tops out at 0xffff, so the type can hold 65536 entries in all.
   */
  public static final int mbridge_rl_content = 0x7f0a0796;
}
