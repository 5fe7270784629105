/*
 * Holds int constants that each pair a string name with a fixed numeric identifier, one per field,
 * with no methods and no run-time state. Every field is public static final with a literal
 * initializer, so each is a compile-time constant that javac copies into any class reading it; a
 * class compiled against an older value keeps that older number until it is recompiled. In this
 * listing the numbers rise with the alphabetical order of the names, so no two fields share a
 * value. The numbers also leave gaps where no field is declared. Nothing is computed, so no call
 * order applies.
 */
package com.mk.game;

/**
 * Declared final so it cannot be subclassed, and it has no declared constructor, so the implicit
 * public no-argument one applies. Because every member is static, an instance would carry nothing,
 * and fields are read through the class name.
 */
public final class R$string {
    /**
     * Lowest value in the class, 2131886080; a_delay below is exactly one higher, and from here
     * the values only climb down the listing.
     */
    public static final int a_cache = 2131886080;
    public static final int a_delay = 2131886081;
    public static final int abc_action_bar_home_description = 2131886085;
    public static final int abc_action_bar_up_description = 2131886086;
    public static final int abc_action_menu_overflow_description = 2131886087;
    public static final int abc_action_mode_done = 2131886088;
    public static final int abc_activity_chooser_view_see_all = 2131886089;
    public static final int abc_activitychooserview_choose_application = 2131886090;
    public static final int abc_capital_off = 2131886091;
    public static final int abc_capital_on = 2131886092;
    public static final int abc_menu_alt_shortcut_label = 2131886093;
    public static final int abc_menu_ctrl_shortcut_label = 2131886094;
    public static final int abc_menu_delete_shortcut_label = 2131886095;
    public static final int abc_menu_enter_shortcut_label = 2131886096;
    public static final int abc_menu_function_shortcut_label = 2131886097;
    public static final int abc_menu_meta_shortcut_label = 2131886098;
    public static final int abc_menu_shift_shortcut_label = 2131886099;
    public static final int abc_menu_space_shortcut_label = 2131886100;
    public static final int abc_menu_sym_shortcut_label = 2131886101;
    public static final int abc_prepend_shortcut_label = 2131886102;
    public static final int abc_search_hint = 2131886103;
    public static final int abc_searchview_description_clear = 2131886104;
    public static final int abc_searchview_description_query = 2131886105;
    public static final int abc_searchview_description_search = 2131886106;
    public static final int abc_searchview_description_submit = 2131886107;
    public static final int abc_searchview_description_voice = 2131886108;
    public static final int abc_shareactionprovider_share_with = 2131886109;
    public static final int abc_shareactionprovider_share_with_application = 2131886110;
    public static final int abc_toolbar_collapse_description = 2131886111;
    /**
     * Distinct from j_account_type further down (2131886115 versus 2131886630), so the two names
     * cannot be swapped without pointing at a different entry.
     */
    public static final int account_type = 2131886115;
    /**
     * Not the same value as liveAEncInit (2131886727) despite the similar name; the same holds for
     * venc_init versus liveVEncInit and venc_dynamic versus liveVEncDynamic.
     */
    public static final int aenc_init = 2131886143;
    public static final int after_first_frame_decode = 2131886144;
    public static final int androidx_startup = 2131886158;
    public static final int answer_today_subject = 2131886159;
    public static final int aout_info = 2131886161;
    public static final int app_name = 2131886168;
    public static final int appbar_scrolling_view_behavior = 2131886171;
    public static final int application_id = 2131886174;
    public static final int ascending = 2131886181;
    public static final int audio_codec = 2131886185;
    public static final int basic_info = 2131886197;
    public static final int bind_and_cash = 2131886205;
    public static final int bind_wx_fail = 2131886206;
    public static final int bind_wx_success = 2131886207;
    public static final int bindwx_tip = 2131886208;
    public static final int bottom_sheet_behavior = 2131886215;
    public static final int bottomsheet_action_expand_halfway = 2131886216;
    /**
     * The cache fields are sparse: 2131886218 and 2131886219 are adjacent, then 2131886220 is
     * skipped before cache_http_connect_ms at 2131886221.
     */
    public static final int cache_buffer_ds_info = 2131886218;
    public static final int cache_enabled = 2131886219;
    public static final int cache_http_connect_ms = 2131886221;
    public static final int cache_total_room = 2131886222;
    public static final int cache_type_info = 2131886223;
    public static final int cached_total = 2131886224;
    public static final int cancel = 2131886230;
    /**
     * The cash_ fields from here through cashable_number form one unbroken run, 2131886231 to
     * 2131886247, which is 17 values for 17 fields.
     */
    public static final int cash_desc = 2131886231;
    public static final int cash_desc_title = 2131886232;
    public static final int cash_fail = 2131886233;
    public static final int cash_fail_auth = 2131886234;
    public static final int cash_fail_desc = 2131886235;
    public static final int cash_mount_title = 2131886236;
    public static final int cash_out = 2131886237;
    public static final int cash_out_record = 2131886238;
    public static final int cash_record_amount = 2131886239;
    public static final int cash_reviewing = 2131886240;
    public static final int cash_reviewing_desc = 2131886241;
    public static final int cash_success = 2131886242;
    public static final int cash_success_desc = 2131886243;
    /**
     * The three timer names differ only in suffix and sit at consecutive values 2131886244,
     * 2131886245 and 2131886246, so a typo between suf and sufdia still compiles but picks the
     * neighbouring entry.
     */
    public static final int cash_timer_pre = 2131886244;
    public static final int cash_timer_suf = 2131886245;
    public static final int cash_timer_sufdia = 2131886246;
    public static final int cashable_number = 2131886247;
    public static final int character_counter_content_description = 2131886255;
    public static final int character_counter_overflowed_content_description = 2131886256;
    public static final int character_counter_pattern = 2131886257;
    public static final int chip_text = 2131886262;
    public static final int clear_text_end_icon_content_description = 2131886273;
    public static final int click_me_to_view_tips = 2131886274;
    public static final int click_to_unlock = 2131886276;
    public static final int coin_not_enough = 2131886278;
    public static final int comment = 2131886279;
    /**
     * Fifteen consecutive values, 2131886280 through 2131886294, cover the
     * common_google_play_services_ fields up to the wear update text; common_open_on_phone
     * continues the sequence at 2131886295.
     */
    public static final int common_google_play_services_enable_button = 2131886280;
    public static final int common_google_play_services_enable_text = 2131886281;
    public static final int common_google_play_services_enable_title = 2131886282;
    public static final int common_google_play_services_install_button = 2131886283;
    public static final int common_google_play_services_install_text = 2131886284;
    public static final int common_google_play_services_install_title = 2131886285;
    public static final int common_google_play_services_notification_channel_name = 2131886286;
    public static final int common_google_play_services_notification_ticker = 2131886287;
    public static final int common_google_play_services_unknown_issue = 2131886288;
    public static final int common_google_play_services_unsupported_text = 2131886289;
    public static final int common_google_play_services_update_button = 2131886290;
    public static final int common_google_play_services_update_text = 2131886291;
    public static final int common_google_play_services_update_title = 2131886292;
    public static final int common_google_play_services_updating_text = 2131886293;
    public static final int common_google_play_services_wear_update_text = 2131886294;
    public static final int common_open_on_phone = 2131886295;
    public static final int common_signin_button_text = 2131886296;
    public static final int common_signin_button_text_long = 2131886297;
    public static final int confirm = 2131886300;
    public static final int congratulate_cash = 2131886306;
    public static final int connect_time = 2131886308;
    public static final int current_read_uri = 2131886336;
    public static final int current_state = 2131886338;
    public static final int default_na_value = 2131886352;
    public static final int descending = 2131886368;
    public static final int dns_analyze_time = 2131886379;
    public static final int dropped_duration = 2131886389;
    public static final int error_icon_content_description = 2131886406;
    public static final int exposed_dropdown_menu_content_description = 2131886423;
    public static final int fab_transformation_scrim_behavior = 2131886429;
    public static final int fab_transformation_sheet_behavior = 2131886430;
    public static final int find_stream_info = 2131886494;
    public static final int first_frame_render = 2131886511;
    public static final int first_screen_time = 2131886513;
    public static final int fps = 2131886530;
    public static final int gcm_fallback_notification_channel_label = 2131886542;
    /**
     * The three guess_ hints take 2131886563 to 2131886565, and guest follows directly at
     * 2131886566 even though it is a separate name.
     */
    public static final int guess_continuous_correct_answer_hint = 2131886563;
    public static final int guess_correct_again_hint = 2131886564;
    public static final int guess_form_idioms_hint = 2131886565;
    public static final int guest = 2131886566;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886571;
    public static final int host = 2131886577;
    public static final int host_info = 2131886578;
    public static final int http_1st_pkt_time = 2131886581;
    public static final int icon_content_description = 2131886586;
    public static final int immediate_cash = 2131886588;
    public static final int isLiveAdaptive = 2131886624;
    public static final int is_playing = 2131886625;
    public static final int item_view_role_description = 2131886628;
    public static final int j_account_type = 2131886630;
    /**
     * Four channel-name variants at 2131886632 through 2131886635, one per suffix default, high,
     * low and min.
     */
    public static final int jg_channel_name_p_default = 2131886632;
    public static final int jg_channel_name_p_high = 2131886633;
    public static final int jg_channel_name_p_low = 2131886634;
    public static final int jg_channel_name_p_min = 2131886635;
    /**
     * Opens the largest unbroken run in the class: 68 ksad_ fields from 2131886648 to 2131886715
     * (715 - 648 + 1 = 68).
     */
    public static final int ksad_ad_default_adDescription_normal = 2131886648;
    public static final int ksad_ad_default_author = 2131886649;
    /**
     * ksad_ad_default_username and the _normal variant below are separate values, 2131886650 and
     * 2131886651; the same pairing pattern appears with adDescription_normal above.
     */
    public static final int ksad_ad_default_username = 2131886650;
    public static final int ksad_ad_default_username_normal = 2131886651;
    public static final int ksad_ad_function_disable = 2131886652;
    public static final int ksad_buy_good = 2131886653;
    public static final int ksad_click_immediate = 2131886654;
    public static final int ksad_click_to_next_video = 2131886655;
    public static final int ksad_data_error_toast = 2131886656;
    public static final int ksad_deep_link_dialog_content = 2131886657;
    public static final int ksad_default_no_more_tip_or_toast_txt = 2131886658;
    public static final int ksad_download_kwai_waiting = 2131886659;
    public static final int ksad_draw_ad_force_look_count_down_format = 2131886660;
    public static final int ksad_entry_tab_like_format = 2131886661;
    public static final int ksad_half_page_loading_error_tip = 2131886662;
    public static final int ksad_half_page_loading_no_comment_tip = 2131886663;
    public static final int ksad_half_page_loading_no_related_tip = 2131886664;
    public static final int ksad_has_joined_blacklist = 2131886665;
    public static final int ksad_has_removed_blacklist = 2131886666;
    public static final int ksad_home_banner_installed_format = 2131886667;
    public static final int ksad_home_banner_uninstalled_format = 2131886668;
    public static final int ksad_in_blacklist = 2131886669;
    public static final int ksad_install_tips = 2131886670;
    public static final int ksad_launch_tips = 2131886671;
    public static final int ksad_look_related_button = 2131886672;
    public static final int ksad_look_related_title = 2131886673;
    public static final int ksad_network_dataFlow_tip = 2131886674;
    public static final int ksad_network_error_toast = 2131886675;
    public static final int ksad_news_expand_tip = 2131886676;
    public static final int ksad_news_feed_title = 2131886677;
    /**
     * The negative and positive button titles are adjacent values, 2131886678 and 2131886679, so
     * swapping them compiles but exchanges the two labels.
     */
    public static final int ksad_no_title_common_dialog_negativebtn_title = 2131886678;
    public static final int ksad_no_title_common_dialog_positivebtn_title = 2131886679;
    public static final int ksad_operation_failed_tips = 2131886680;
    public static final int ksad_out_blacklist = 2131886681;
    public static final int ksad_page_load_more_tip = 2131886682;
    public static final int ksad_page_load_no_more_tip = 2131886683;
    public static final int ksad_page_loading_data_error_sub_title = 2131886684;
    public static final int ksad_page_loading_data_error_title = 2131886685;
    public static final int ksad_page_loading_data_limit_error_title = 2131886686;
    public static final int ksad_page_loading_error_retry = 2131886687;
    public static final int ksad_page_loading_network_error_sub_title = 2131886688;
    public static final int ksad_page_loading_network_error_title = 2131886689;
    public static final int ksad_page_loading_no_more_data_error_title = 2131886690;
    public static final int ksad_photo_hot_enter_label_text = 2131886691;
    public static final int ksad_photo_hot_enter_watch_count_format = 2131886692;
    public static final int ksad_photo_hot_scroll_more_hot_label = 2131886693;
    public static final int ksad_progress_panel_text_format = 2131886694;
    /**
     * Four request-install fields in a row, 2131886695 to 2131886698; the names are case- and
     * spelling-sensitive Java identifiers and must be referenced exactly as written.
     */
    public static final int ksad_request_install_content = 2131886695;
    public static final int ksad_request_install_nagative = 2131886696;
    public static final int ksad_request_install_positive = 2131886697;
    public static final int ksad_request_install_title = 2131886698;
    public static final int ksad_return_back = 2131886699;
    public static final int ksad_reward_default_tip = 2131886700;
    public static final int ksad_reward_playable_load_error_toast = 2131886701;
    public static final int ksad_reward_success_tip = 2131886702;
    public static final int ksad_shield_relief = 2131886703;
    public static final int ksad_shield_tip = 2131886704;
    public static final int ksad_slide_left_tips = 2131886705;
    public static final int ksad_slide_up_tips = 2131886706;
    public static final int ksad_trend_is_no_valid = 2131886707;
    public static final int ksad_trend_list_item_photo_count_format = 2131886708;
    public static final int ksad_trend_list_panel_title = 2131886709;
    public static final int ksad_trend_title_info_format = 2131886710;
    public static final int ksad_tube_enter_title = 2131886711;
    public static final int ksad_tube_no_more_tip = 2131886712;
    public static final int ksad_tube_recommend_title = 2131886713;
    public static final int ksad_video_no_found = 2131886714;
    public static final int ksad_watch_next_video = 2131886715;
    public static final int last_error = 2131886718;
    /**
     * The live-prefixed fields use camelCase rather than the underscore style used elsewhere and
     * form an unbroken run of 27 values, 2131886727 through 2131886753; field names are
     * case-sensitive, so livevbuflen-style spellings will not resolve.
     */
    public static final int liveAEncInit = 2131886727;
    public static final int liveAudioBufLen = 2131886728;
    public static final int liveAudioBufTime = 2131886729;
    public static final int liveAudioTotalBytes = 2131886730;
    public static final int liveBandwidth = 2131886731;
    public static final int liveComment = 2131886732;
    public static final int liveDroppedTotal = 2131886733;
    public static final int liveE2EDelay = 2131886734;
    /**
     * Twelve liveFirstScreenTime fields run consecutively from 2131886735 to 2131886746, separate
     * from the underscore-named first_screen_time at 2131886513.
     */
    public static final int liveFirstScreenTimeCodecOpen = 2131886735;
    public static final int liveFirstScreenTimeDecode = 2131886736;
    public static final int liveFirstScreenTimeDnsAnalyze = 2131886737;
    public static final int liveFirstScreenTimeDroppedDuration = 2131886738;
    public static final int liveFirstScreenTimeHttpConnect = 2131886739;
    public static final int liveFirstScreenTimeInputOpen = 2131886740;
    public static final int liveFirstScreenTimePktRecv = 2131886741;
    public static final int liveFirstScreenTimePreDecode = 2131886742;
    public static final int liveFirstScreenTimeRender = 2131886743;
    public static final int liveFirstScreenTimeStreamFind = 2131886744;
    public static final int liveFirstScreenTimeTotal = 2131886745;
    public static final int liveFirstScreenTimeWaitForPlay = 2131886746;
    public static final int liveHostInfo = 2131886747;
    public static final int livePlayingBitrate = 2131886748;
    public static final int liveVEncDynamic = 2131886749;
    public static final int liveVEncInit = 2131886750;
    public static final int liveVideoBufLen = 2131886751;
    public static final int liveVideoBufTime = 2131886752;
    public static final int liveVideoTotalBytes = 2131886753;
    /**
     * Twenty-five consecutive m3_ values, 2131886764 through 2131886788: five typeface names, five
     * easing names, then fifteen typescale fonts.
     */
    public static final int m3_ref_typeface_brand_display_regular = 2131886764;
    public static final int m3_ref_typeface_brand_medium = 2131886765;
    public static final int m3_ref_typeface_brand_regular = 2131886766;
    public static final int m3_ref_typeface_plain_medium = 2131886767;
    public static final int m3_ref_typeface_plain_regular = 2131886768;
    public static final int m3_sys_motion_easing_accelerated = 2131886769;
    public static final int m3_sys_motion_easing_decelerated = 2131886770;
    public static final int m3_sys_motion_easing_emphasized = 2131886771;
    public static final int m3_sys_motion_easing_linear = 2131886772;
    public static final int m3_sys_motion_easing_standard = 2131886773;
    public static final int m3_sys_typescale_body_large_font = 2131886774;
    public static final int m3_sys_typescale_body_medium_font = 2131886775;
    public static final int m3_sys_typescale_body_small_font = 2131886776;
    public static final int m3_sys_typescale_display_large_font = 2131886777;
    public static final int m3_sys_typescale_display_medium_font = 2131886778;
    public static final int m3_sys_typescale_display_small_font = 2131886779;
    public static final int m3_sys_typescale_headline_large_font = 2131886780;
    public static final int m3_sys_typescale_headline_medium_font = 2131886781;
    public static final int m3_sys_typescale_headline_small_font = 2131886782;
    public static final int m3_sys_typescale_label_large_font = 2131886783;
    public static final int m3_sys_typescale_label_medium_font = 2131886784;
    public static final int m3_sys_typescale_label_small_font = 2131886785;
    public static final int m3_sys_typescale_title_large_font = 2131886786;
    public static final int m3_sys_typescale_title_medium_font = 2131886787;
    public static final int m3_sys_typescale_title_small_font = 2131886788;
    /**
     * Twenty material_ fields occupy 2131886792 through 2131886811 without a gap.
     */
    public static final int material_clock_display_divider = 2131886792;
    public static final int material_clock_toggle_content_description = 2131886793;
    public static final int material_hour_selection = 2131886794;
    public static final int material_hour_suffix = 2131886795;
    public static final int material_minute_selection = 2131886796;
    public static final int material_minute_suffix = 2131886797;
    /**
     * These five material_motion_easing_ names hold values different from the five
     * m3_sys_motion_easing_ names above (for example 2131886798 versus 2131886769), even though
     * the suffixes match.
     */
    public static final int material_motion_easing_accelerated = 2131886798;
    public static final int material_motion_easing_decelerated = 2131886799;
    public static final int material_motion_easing_emphasized = 2131886800;
    public static final int material_motion_easing_linear = 2131886801;
    public static final int material_motion_easing_standard = 2131886802;
    public static final int material_slider_range_end = 2131886803;
    public static final int material_slider_range_start = 2131886804;
    public static final int material_timepicker_am = 2131886805;
    public static final int material_timepicker_clock_mode_description = 2131886806;
    public static final int material_timepicker_hour = 2131886807;
    public static final int material_timepicker_minute = 2131886808;
    public static final int material_timepicker_pm = 2131886809;
    public static final int material_timepicker_select_time = 2131886810;
    public static final int material_timepicker_text_input_mode_description = 2131886811;
    /**
     * Forty consecutive mbridge_ values, 2131886816 to 2131886855 (855 - 816 + 1 = 40), ending
     * with the three splash countdown names.
     */
    public static final int mbridge_cm_feedback_btn_text = 2131886816;
    public static final int mbridge_cm_feedback_dialog_close_close = 2131886817;
    public static final int mbridge_cm_feedback_dialog_close_submit = 2131886818;
    public static final int mbridge_cm_feedback_dialog_content_balck_screen = 2131886819;
    public static final int mbridge_cm_feedback_dialog_content_cnr = 2131886820;
    public static final int mbridge_cm_feedback_dialog_content_other = 2131886821;
    public static final int mbridge_cm_feedback_dialog_content_stuck = 2131886822;
    public static final int mbridge_cm_feedback_dialog_title = 2131886823;
    public static final int mbridge_cm_progress_status_descri_default = 2131886824;
    public static final int mbridge_cm_progress_status_descri_ins = 2131886825;
    public static final int mbridge_cm_progress_status_descri_open = 2131886826;
    public static final int mbridge_cm_progress_status_descri_pause = 2131886827;
    public static final int mbridge_download_notify_cancel = 2131886828;
    public static final int mbridge_download_notify_continue = 2131886829;
    public static final int mbridge_download_notify_download_failed = 2131886830;
    public static final int mbridge_download_notify_download_finish_to_install = 2131886831;
    public static final int mbridge_download_notify_download_interrupt = 2131886832;
    public static final int mbridge_download_notify_downloading = 2131886833;
    public static final int mbridge_download_notify_ins = 2131886834;
    public static final int mbridge_download_notify_ins_progress_des = 2131886835;
    public static final int mbridge_download_notify_network_error = 2131886836;
    public static final int mbridge_download_notify_open = 2131886837;
    public static final int mbridge_download_notify_open_progress_des = 2131886838;
    public static final int mbridge_download_notify_pause = 2131886839;
    public static final int mbridge_download_notify_prefix_download = 2131886840;
    public static final int mbridge_download_notify_prefix_pause = 2131886841;
    public static final int mbridge_download_notify_start_download = 2131886842;
    public static final int mbridge_download_notify_update_finish_to_install = 2131886843;
    public static final int mbridge_download_notify_update_package = 2131886844;
    public static final int mbridge_reward_appdesc = 2131886845;
    public static final int mbridge_reward_apptitle = 2131886846;
    public static final int mbridge_reward_clickable_cta_btntext = 2131886847;
    public static final int mbridge_reward_endcard_ad = 2131886848;
    public static final int mbridge_reward_endcard_vast_notice = 2131886849;
    public static final int mbridge_reward_install = 2131886850;
    public static final int mbridge_reward_video_view_reward_time_complete = 2131886851;
    public static final int mbridge_reward_video_view_reward_time_left = 2131886852;
    /**
     * The three splash countdown fields differ only in suffix and sit at 2131886853, 2131886854
     * and 2131886855.
     */
    public static final int mbridge_splash_count_time_can_skip = 2131886853;
    public static final int mbridge_splash_count_time_can_skip_not = 2131886854;
    public static final int mbridge_splash_count_time_can_skip_s = 2131886855;
    /**
     * Thirty-six mtrl_ fields take 2131886888 through 2131886923 in one run; the gap from
     * 2131886855 means 32 values between the runs have no field here.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886888;
    public static final int mtrl_chip_close_icon_content_description = 2131886889;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886890;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886891;
    public static final int mtrl_picker_a11y_next_month = 2131886892;
    public static final int mtrl_picker_a11y_prev_month = 2131886893;
    public static final int mtrl_picker_announce_current_selection = 2131886894;
    public static final int mtrl_picker_cancel = 2131886895;
    public static final int mtrl_picker_confirm = 2131886896;
    public static final int mtrl_picker_date_header_selected = 2131886897;
    public static final int mtrl_picker_date_header_title = 2131886898;
    public static final int mtrl_picker_date_header_unselected = 2131886899;
    public static final int mtrl_picker_day_of_week_column_header = 2131886900;
    public static final int mtrl_picker_invalid_format = 2131886901;
    public static final int mtrl_picker_invalid_format_example = 2131886902;
    public static final int mtrl_picker_invalid_format_use = 2131886903;
    public static final int mtrl_picker_invalid_range = 2131886904;
    public static final int mtrl_picker_navigate_to_year_description = 2131886905;
    public static final int mtrl_picker_out_of_range = 2131886906;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886907;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886908;
    public static final int mtrl_picker_range_header_selected = 2131886909;
    public static final int mtrl_picker_range_header_title = 2131886910;
    public static final int mtrl_picker_range_header_unselected = 2131886911;
    public static final int mtrl_picker_save = 2131886912;
    public static final int mtrl_picker_text_input_date_hint = 2131886913;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886914;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886915;
    public static final int mtrl_picker_text_input_day_abbr = 2131886916;
    public static final int mtrl_picker_text_input_month_abbr = 2131886917;
    public static final int mtrl_picker_text_input_year_abbr = 2131886918;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886919;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886920;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886921;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886922;
    public static final int mtrl_timepicker_confirm = 2131886923;
    /**
     * From here the values are sparse again, for example network_error at 2131886950 then
     * newer_spec at 2131886959.
     */
    public static final int network_error = 2131886950;
    public static final int newer_spec = 2131886959;
    public static final int no_cash_record = 2131886967;
    public static final int no_more = 2131886976;
    public static final int open_decoder = 2131887008;
    public static final int open_input = 2131887009;
    public static final int open_red_envelope_immediately = 2131887010;
    public static final int option_sell_text = 2131887023;
    /**
     * password_toggle_content_description is 2131887039, then 2131887040 is skipped, and the four
     * path_password_ fields take 2131887041 through 2131887044.
     */
    public static final int password_toggle_content_description = 2131887039;
    public static final int path_password_eye = 2131887041;
    public static final int path_password_eye_mask_strike_through = 2131887042;
    public static final int path_password_eye_mask_visible = 2131887043;
    public static final int path_password_strike_through = 2131887044;
    public static final int player_config_info = 2131887070;
    public static final int please_wait_timer = 2131887075;
    public static final int pre_first_frame_decode = 2131887080;
    public static final int pre_load_finish = 2131887081;
    public static final int reopen_count = 2131887135;
    public static final int search_menu_title = 2131887184;
    public static final int section_cache_not_used = 2131887192;
    public static final int section_cache_used = 2131887193;
    public static final int server_ip = 2131887210;
    /**
     * Seventeen srl_ values in a row, 2131887282 to 2131887298: two general names, seven footer
     * states (2131887284 to 2131887290), then eight header states (2131887291 to 2131887298).
     */
    public static final int srl_component_falsify = 2131887282;
    public static final int srl_content_empty = 2131887283;
    /**
     * Footer and header share state names such as failed, finish and loading but not values;
     * footer failed is 2131887284 while header failed is 2131887291.
     */
    public static final int srl_footer_failed = 2131887284;
    public static final int srl_footer_finish = 2131887285;
    public static final int srl_footer_loading = 2131887286;
    public static final int srl_footer_nothing = 2131887287;
    public static final int srl_footer_pulling = 2131887288;
    public static final int srl_footer_refreshing = 2131887289;
    public static final int srl_footer_release = 2131887290;
    public static final int srl_header_failed = 2131887291;
    public static final int srl_header_finish = 2131887292;
    public static final int srl_header_loading = 2131887293;
    public static final int srl_header_pulling = 2131887294;
    public static final int srl_header_refreshing = 2131887295;
    public static final int srl_header_release = 2131887296;
    public static final int srl_header_secondary = 2131887297;
    public static final int srl_header_update = 2131887298;
    public static final int status_bar_notification_info_overflow = 2131887302;
    public static final int sure = 2131887327;
    public static final int swipe_right_to_see_more = 2131887330;
    public static final int swipe_right_to_unlock = 2131887331;
    public static final int sync_content_authority = 2131887332;
    /**
     * The tt_ run is 51 consecutive values, 2131887369 through 2131887419, ending with
     * tt_reward_feedback and tt_video_download_apk.
     */
    public static final int tt_appdownloader_button_cancel_download = 2131887369;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131887370;
    public static final int tt_appdownloader_button_start_now = 2131887371;
    public static final int tt_appdownloader_download_percent = 2131887372;
    public static final int tt_appdownloader_download_remaining = 2131887373;
    public static final int tt_appdownloader_download_unknown_title = 2131887374;
    /**
     * Three duration names for hours, minutes and seconds at adjacent values 2131887375 to
     * 2131887377.
     */
    public static final int tt_appdownloader_duration_hours = 2131887375;
    public static final int tt_appdownloader_duration_minutes = 2131887376;
    public static final int tt_appdownloader_duration_seconds = 2131887377;
    public static final int tt_appdownloader_jump_unknown_source = 2131887378;
    public static final int tt_appdownloader_label_cancel = 2131887379;
    public static final int tt_appdownloader_label_cancel_directly = 2131887380;
    public static final int tt_appdownloader_label_ok = 2131887381;
    public static final int tt_appdownloader_label_reserve_wifi = 2131887382;
    public static final int tt_appdownloader_notification_download = 2131887383;
    public static final int tt_appdownloader_notification_download_complete_open = 2131887384;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131887385;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131887386;
    public static final int tt_appdownloader_notification_download_continue = 2131887387;
    public static final int tt_appdownloader_notification_download_delete = 2131887388;
    public static final int tt_appdownloader_notification_download_failed = 2131887389;
    public static final int tt_appdownloader_notification_download_install = 2131887390;
    public static final int tt_appdownloader_notification_download_open = 2131887391;
    public static final int tt_appdownloader_notification_download_pause = 2131887392;
    public static final int tt_appdownloader_notification_download_restart = 2131887393;
    public static final int tt_appdownloader_notification_download_resume = 2131887394;
    public static final int tt_appdownloader_notification_download_space_failed = 2131887395;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131887396;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131887397;
    public static final int tt_appdownloader_notification_downloading = 2131887398;
    public static final int tt_appdownloader_notification_install_finished_open = 2131887399;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131887400;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131887401;
    public static final int tt_appdownloader_notification_no_internet_error = 2131887402;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131887403;
    public static final int tt_appdownloader_notification_paused_in_background = 2131887404;
    public static final int tt_appdownloader_notification_pausing = 2131887405;
    public static final int tt_appdownloader_notification_prepare = 2131887406;
    public static final int tt_appdownloader_notification_request_btn_no = 2131887407;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131887408;
    public static final int tt_appdownloader_notification_request_message = 2131887409;
    public static final int tt_appdownloader_notification_request_title = 2131887410;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131887411;
    public static final int tt_appdownloader_resume_in_wifi = 2131887412;
    public static final int tt_appdownloader_tip = 2131887413;
    /**
     * The wifi recommended and required pairs are four adjacent values, 2131887414 to 2131887417,
     * each split into a body and a title.
     */
    public static final int tt_appdownloader_wifi_recommended_body = 2131887414;
    public static final int tt_appdownloader_wifi_recommended_title = 2131887415;
    public static final int tt_appdownloader_wifi_required_body = 2131887416;
    public static final int tt_appdownloader_wifi_required_title = 2131887417;
    public static final int tt_reward_feedback = 2131887418;
    public static final int tt_video_download_apk = 2131887419;
    /**
     * Back to sparse values after the tt_ run: unit_yuan at 2131887433 is 14 past
     * tt_video_download_apk.
     */
    public static final int unit_yuan = 2131887433;
    public static final int use_pre_load = 2131887455;
    public static final int user_info_error = 2131887458;
    public static final int v_cache = 2131887459;
    public static final int v_delay = 2131887460;
    public static final int vdec = 2131887462;
    public static final int venc_dynamic = 2131887463;
    public static final int venc_init = 2131887464;
    /**
     * video_codec at 2131887467 is not near audio_codec (2131886185); the two are unrelated values
     * despite the parallel names.
     */
    public static final int video_codec = 2131887467;
    public static final int wechat_not_install = 2131887482;
    public static final int widget_name = 2131887516;
    /**
     * Highest value in the class, 2131887571. The span from 2131886080 covers 1492 values, of
     * which the 458 fields here use only a part.
     */
    public static final int wx_auth_fail = 2131887571;
}
