/*
 * Maps this module's layout resources to their data binding classes, so the data binding library
 * can build a binding from an inflated view. A layout resource id is first turned into a dense
 * internal id from 1 to 122 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then requires a tag
 * on the root view and picks one of three switch methods by (internalId - 1) / 50; that method
 * checks the tag string and constructs the matching BindingImpl. LayoutTagMap maps a tag string
 * back to a layout id, and BrIdNames turns binding property ids into names. The static tables are
 * filled once when the class loads and are only read afterward, and collectDependencies returns
 * the mappers of five other modules alongside this one.
 */
package com.android.ctstar.wifimagic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.ctstar.wifimagic.databinding.DialogUnsubscribeBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityAccelerateLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityAntiVirusBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityAppExitAdBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityAshRemovalBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityBatteryOptimizationBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityBatteryOptimizingBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityChargeBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityChargeAnimBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityCompleteBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityDefenseMainBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityDuplicateFileBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityDuplicatePreviewFileBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityFeedbackBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityFlowMonitorBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityFmImageVideoBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityFmPreviewBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityFuncPageBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityGarbageCleanBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityHighAccelerateBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityMainBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityNetBoostBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityNetCheckUpBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityNetSpeedBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityNetworkScoreBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityNewsLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityPersonalSettingsBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityPhoneLightenLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityPowerSaveBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityPrivacyPolicyBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityScanResultBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivitySettingsBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivitySignalEnhanceBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivitySplashBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityTipBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityVideoBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityWifiChannelOptimizateBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityWifiInfoBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecActivityWifiManagerBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecCleanExpandItemLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecCleanItemLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogCommonBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogConfirmStopBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogDefenceStopBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogDeleteConfirmLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogFlowUsageBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogImproveSafeBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogImproveSpeedBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogLoadingBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogOpenGpsBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogOpenPermBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogOutsidePowerBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogPermRepairBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogPermissionAllBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogPolicyGuideAgreeBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogPolicyGuideBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogProgressBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogRequestOpenwifiBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogStoragePermissionBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogUsePermissionBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogWifiConnectBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecDialogWifiStateBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFmNewsBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentAdSetupBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentAntiVirusLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentCleanDisplayBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentCpHardwareAccelerationBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentFlowUsageBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentHighlyAccResultBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentHtMineBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentMineBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentNewCleanBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentNewCleanUpBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentOneKeyResultBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentRedPacketBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentScreenLockerLittleBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentScreenLockerNewBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentScreenLockerSecondBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentSpeedInfoBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentSplashBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentTabCleanBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentVideoCleanInnerBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentVideoCleanLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentVideoDetailBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentVirusCleanLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentVirusResultLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentWifiChannelResultBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentWifiConnectBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentWxCleanLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemAdHolderBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemAdLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemAntiVirusResultBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemCleanExpandItemViewBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemCleanLabelBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemCompleteLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemDeepCleanBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemDupliateFileLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemDuplicateContentBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemDuplicateTopLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemFloatingNewsExpansionMultiPicLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemFloatingNewsExpansionNormalLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemFmCleanLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemFmFilePreviewBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemFmImageVideoBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemFmOtherFileBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemHighlyAccelerateBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemHomeLabelBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemScanResultBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemWifiBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecItemWifiTopLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecMainActivityFragmentContainerBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecNewGuideLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecOutsideDialogLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecTitleBlackLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecTitleWhiteLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecVideoCleanItemLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecVideoDetailItemLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecViewFloatingNewsCollapseLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecViewFloatingNewsExpansionLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecViewFloatingWeatherExpansionLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecViewFloatingWeatherPackUpLayoutBindingImpl;
import com.android.ctstar.wifimagic.databinding.LbesecWxCleanItemLayoutBindingImpl;
import com.raldetec.server.ctslink.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds three lookups that must stay in step: resource id to internal id in
 * INTERNAL_LAYOUT_ID_LOOKUP, internal id to binding class in the three switch methods, and tag
 * string to resource id in LayoutTagMap. Adding a layout takes a new constant, a lookup entry, a
 * case in the method chosen by (id - 1) / 50, and a tag entry. Without the case, getDataBinder
 * returns null for that layout even though the lookup knows it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1 because SparseIntArray.get returns 0 for a key it lacks, and
   * getDataBinder treats any result not above 0 as a layout this mapper does not own. A constant
   * of 0 would make its layout look unknown, and the call would yield null.
   */
  private static final int LAYOUT_DIALOGUNSUBSCRIBE = 1;

  /**
   * The ids run without gaps from 1 to 122 in the alphabetical order of the layout names. The code
   * itself needs only that each id is unique, positive and handled by the group method its value
   * selects. Worked: 2 gives (2 - 1) / 50 = 0, so this layout is built in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_LBESECACTIVITYACCELERATELAYOUT = 2;

  private static final int LAYOUT_LBESECACTIVITYANTIVIRUS = 3;

  private static final int LAYOUT_LBESECACTIVITYAPPEXITAD = 4;

  private static final int LAYOUT_LBESECACTIVITYASHREMOVAL = 5;

  private static final int LAYOUT_LBESECACTIVITYBATTERYOPTIMIZATION = 6;

  private static final int LAYOUT_LBESECACTIVITYBATTERYOPTIMIZING = 7;

  /**
   * 8 and 9 are the charge and charge-animation layouts. lbesec_activity_charge is a prefix of
   * lbesec_activity_charge_anim and sorts first, so the shorter name gets the lower id.
   */
  private static final int LAYOUT_LBESECACTIVITYCHARGE = 8;

  private static final int LAYOUT_LBESECACTIVITYCHARGEANIM = 9;

  private static final int LAYOUT_LBESECACTIVITYCOMPLETE = 10;

  private static final int LAYOUT_LBESECACTIVITYDEFENSEMAIN = 11;

  private static final int LAYOUT_LBESECACTIVITYDUPLICATEFILE = 12;

  private static final int LAYOUT_LBESECACTIVITYDUPLICATEPREVIEWFILE = 13;

  private static final int LAYOUT_LBESECACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_LBESECACTIVITYFLOWMONITOR = 15;

  private static final int LAYOUT_LBESECACTIVITYFMIMAGEVIDEO = 16;

  private static final int LAYOUT_LBESECACTIVITYFMPREVIEW = 17;

  private static final int LAYOUT_LBESECACTIVITYFUNCPAGE = 18;

  private static final int LAYOUT_LBESECACTIVITYGARBAGECLEAN = 19;

  private static final int LAYOUT_LBESECACTIVITYHIGHACCELERATE = 20;

  /**
   * Worked dispatch: 21 gives (21 - 1) / 50 = 0, so a view inflated from lbesec_activity_main
   * reaches internalGetViewDataBinding0. With the tag layout/lbesec_activity_main_0, it becomes an
   * LbesecActivityMainBindingImpl.
   */
  private static final int LAYOUT_LBESECACTIVITYMAIN = 21;

  private static final int LAYOUT_LBESECACTIVITYNETBOOST = 22;

  private static final int LAYOUT_LBESECACTIVITYNETCHECKUP = 23;

  /**
   * 24 and 25: lbesec_activity_net_speed sorts before lbesec_activity_network_score because the
   * underscore after net comes before w in character order. This keeps the numbering alphabetical.
   */
  private static final int LAYOUT_LBESECACTIVITYNETSPEED = 24;

  private static final int LAYOUT_LBESECACTIVITYNETWORKSCORE = 25;

  private static final int LAYOUT_LBESECACTIVITYNEWSLAYOUT = 26;

  private static final int LAYOUT_LBESECACTIVITYPERSONALSETTINGS = 27;

  private static final int LAYOUT_LBESECACTIVITYPHONELIGHTENLAYOUT = 28;

  private static final int LAYOUT_LBESECACTIVITYPOWERSAVE = 29;

  private static final int LAYOUT_LBESECACTIVITYPRIVACYPOLICY = 30;

  private static final int LAYOUT_LBESECACTIVITYSCANRESULT = 31;

  private static final int LAYOUT_LBESECACTIVITYSETTINGS = 32;

  private static final int LAYOUT_LBESECACTIVITYSIGNALENHANCE = 33;

  private static final int LAYOUT_LBESECACTIVITYSPLASH = 34;

  private static final int LAYOUT_LBESECACTIVITYTIP = 35;

  private static final int LAYOUT_LBESECACTIVITYVIDEO = 36;

  private static final int LAYOUT_LBESECACTIVITYWIFICHANNELOPTIMIZATE = 37;

  private static final int LAYOUT_LBESECACTIVITYWIFIINFO = 38;

  private static final int LAYOUT_LBESECACTIVITYWIFIMANAGER = 39;

  /**
   * Ids 40 and 41 sit between the activity and dialog layouts only because of name order. The
   * numbering has no grouping by kind of screen, only the fixed blocks of fifty used for dispatch.
   */
  private static final int LAYOUT_LBESECCLEANEXPANDITEMLAYOUT = 40;

  private static final int LAYOUT_LBESECCLEANITEMLAYOUT = 41;

  private static final int LAYOUT_LBESECDIALOGCOMMON = 42;

  private static final int LAYOUT_LBESECDIALOGCONFIRMSTOP = 43;

  private static final int LAYOUT_LBESECDIALOGDEFENCESTOP = 44;

  private static final int LAYOUT_LBESECDIALOGDELETECONFIRMLAYOUT = 45;

  private static final int LAYOUT_LBESECDIALOGFLOWUSAGE = 46;

  private static final int LAYOUT_LBESECDIALOGIMPROVESAFE = 47;

  private static final int LAYOUT_LBESECDIALOGIMPROVESPEED = 48;

  private static final int LAYOUT_LBESECDIALOGLOADING = 49;

  /**
   * 50 is the last id of the first block. (50 - 1) / 50 = 0 in integer division, so its case must
   * stay in internalGetViewDataBinding0, which ends with it.
   */
  private static final int LAYOUT_LBESECDIALOGOPENGPS = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this layout is served by
   * internalGetViewDataBinding1. If its case were moved into the first method, getDataBinder would
   * return null for it.
   */
  private static final int LAYOUT_LBESECDIALOGOPENPERM = 51;

  private static final int LAYOUT_LBESECDIALOGOUTSIDEPOWER = 52;

  private static final int LAYOUT_LBESECDIALOGPERMREPAIR = 53;

  /**
   * 53 and 54 follow the same character order: perm_repair comes before permission_all because an
   * underscore sorts before the letter i.
   */
  private static final int LAYOUT_LBESECDIALOGPERMISSIONALL = 54;

  /**
   * The plain policy guide (55) numbers before the guide-agree layout (56) because
   * lbesec_dialog_policy_guide is a prefix of the longer name and sorts first. The import list
   * orders the two class names the other way, which has no effect on dispatch.
   */
  private static final int LAYOUT_LBESECDIALOGPOLICYGUIDE = 55;

  private static final int LAYOUT_LBESECDIALOGPOLICYGUIDEAGREE = 56;

  private static final int LAYOUT_LBESECDIALOGPROGRESS = 57;

  private static final int LAYOUT_LBESECDIALOGREQUESTOPENWIFI = 58;

  private static final int LAYOUT_LBESECDIALOGSTORAGEPERMISSION = 59;

  private static final int LAYOUT_LBESECDIALOGUSEPERMISSION = 60;

  private static final int LAYOUT_LBESECDIALOGWIFICONNECT = 61;

  private static final int LAYOUT_LBESECDIALOGWIFISTATE = 62;

  /**
   * 63 is lbesec_fm_news, which sorts before every lbesec_fragment name because m comes before r.
   * (63 - 1) / 50 = 1 puts it in the second method.
   */
  private static final int LAYOUT_LBESECFMNEWS = 63;

  private static final int LAYOUT_LBESECFRAGMENTADSETUP = 64;

  private static final int LAYOUT_LBESECFRAGMENTANTIVIRUSLAYOUT = 65;

  private static final int LAYOUT_LBESECFRAGMENTCLEANDISPLAY = 66;

  private static final int LAYOUT_LBESECFRAGMENTCPHARDWAREACCELERATION = 67;

  private static final int LAYOUT_LBESECFRAGMENTFLOWUSAGE = 68;

  private static final int LAYOUT_LBESECFRAGMENTHIGHLYACCRESULT = 69;

  private static final int LAYOUT_LBESECFRAGMENTHTMINE = 70;

  /**
   * Worked: 71 gives (71 - 1) / 50 = 1, so lbesec_fragment_mine is resolved by the second group
   * method. lbesec_fragment_ht_mine at 70 is resolved there too, under its own separate tag.
   */
  private static final int LAYOUT_LBESECFRAGMENTMINE = 71;

  private static final int LAYOUT_LBESECFRAGMENTNEWCLEAN = 72;

  private static final int LAYOUT_LBESECFRAGMENTNEWCLEANUP = 73;

  private static final int LAYOUT_LBESECFRAGMENTONEKEYRESULT = 74;

  private static final int LAYOUT_LBESECFRAGMENTREDPACKET = 75;

  private static final int LAYOUT_LBESECFRAGMENTSCREENLOCKERLITTLE = 76;

  private static final int LAYOUT_LBESECFRAGMENTSCREENLOCKERNEW = 77;

  private static final int LAYOUT_LBESECFRAGMENTSCREENLOCKERSECOND = 78;

  private static final int LAYOUT_LBESECFRAGMENTSPEEDINFO = 79;

  private static final int LAYOUT_LBESECFRAGMENTSPLASH = 80;

  private static final int LAYOUT_LBESECFRAGMENTTABCLEAN = 81;

  private static final int LAYOUT_LBESECFRAGMENTVIDEOCLEANINNER = 82;

  private static final int LAYOUT_LBESECFRAGMENTVIDEOCLEANLAYOUT = 83;

  private static final int LAYOUT_LBESECFRAGMENTVIDEODETAIL = 84;

  private static final int LAYOUT_LBESECFRAGMENTVIRUSCLEANLAYOUT = 85;

  private static final int LAYOUT_LBESECFRAGMENTVIRUSRESULTLAYOUT = 86;

  private static final int LAYOUT_LBESECFRAGMENTWIFICHANNELRESULT = 87;

  private static final int LAYOUT_LBESECFRAGMENTWIFICONNECT = 88;

  private static final int LAYOUT_LBESECFRAGMENTWXCLEANLAYOUT = 89;

  /**
   * 90: (90 - 1) / 50 = 1, so the ad holder item, like every id from 51 to 100, is resolved in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LBESECITEMADHOLDER = 90;

  private static final int LAYOUT_LBESECITEMADLAYOUT = 91;

  private static final int LAYOUT_LBESECITEMANTIVIRUSRESULT = 92;

  private static final int LAYOUT_LBESECITEMCLEANEXPANDITEMVIEW = 93;

  private static final int LAYOUT_LBESECITEMCLEANLABEL = 94;

  private static final int LAYOUT_LBESECITEMCOMPLETELAYOUT = 95;

  private static final int LAYOUT_LBESECITEMDEEPCLEAN = 96;

  /**
   * 97 keeps the layout's spelling dupliate as it stands. The constant, the lookup key, the tag
   * literal and the class name all use that spelling, and tags are matched as exact strings, so
   * changing one without the others breaks the match.
   */
  private static final int LAYOUT_LBESECITEMDUPLIATEFILELAYOUT = 97;

  private static final int LAYOUT_LBESECITEMDUPLICATECONTENT = 98;

  private static final int LAYOUT_LBESECITEMDUPLICATETOPLAYOUT = 99;

  /**
   * 100 is the last id of the second block. (100 - 1) / 50 = 1, so the multi-picture news item is
   * the final case of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT = 100;

  /**
   * 101 starts the third block: (101 - 1) / 50 = 2. The normal news item is therefore the first
   * case of internalGetViewDataBinding2, while its multi-picture sibling, one id lower, sits in
   * the second method.
   */
  private static final int LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT = 101;

  private static final int LAYOUT_LBESECITEMFMCLEANLAYOUT = 102;

  private static final int LAYOUT_LBESECITEMFMFILEPREVIEW = 103;

  private static final int LAYOUT_LBESECITEMFMIMAGEVIDEO = 104;

  private static final int LAYOUT_LBESECITEMFMOTHERFILE = 105;

  private static final int LAYOUT_LBESECITEMHIGHLYACCELERATE = 106;

  private static final int LAYOUT_LBESECITEMHOMELABEL = 107;

  private static final int LAYOUT_LBESECITEMSCANRESULT = 108;

  /**
   * Worked: 109 gives 108 / 50 = 2, so the wifi list item is built by the third group method. The
   * wifi top layout at 110 lands there as well.
   */
  private static final int LAYOUT_LBESECITEMWIFI = 109;

  private static final int LAYOUT_LBESECITEMWIFITOPLAYOUT = 110;

  private static final int LAYOUT_LBESECMAINACTIVITYFRAGMENTCONTAINER = 111;

  private static final int LAYOUT_LBESECNEWGUIDELAYOUT = 112;

  private static final int LAYOUT_LBESECOUTSIDEDIALOGLAYOUT = 113;

  private static final int LAYOUT_LBESECTITLEBLACKLAYOUT = 114;

  private static final int LAYOUT_LBESECTITLEWHITELAYOUT = 115;

  private static final int LAYOUT_LBESECVIDEOCLEANITEMLAYOUT = 116;

  private static final int LAYOUT_LBESECVIDEODETAILITEMLAYOUT = 117;

  /**
   * 118 to 121 are the floating news and weather views. All four fall in group 2, since 117 / 50
   * and 120 / 50 both equal 2.
   */
  private static final int LAYOUT_LBESECVIEWFLOATINGNEWSCOLLAPSELAYOUT = 118;

  private static final int LAYOUT_LBESECVIEWFLOATINGNEWSEXPANSIONLAYOUT = 119;

  private static final int LAYOUT_LBESECVIEWFLOATINGWEATHEREXPANSIONLAYOUT = 120;

  private static final int LAYOUT_LBESECVIEWFLOATINGWEATHERPACKUPLAYOUT = 121;

  /**
   * 122 is the highest id, so the third block holds 22 layouts, 101 through 122. It has room for
   * 28 more before (id - 1) / 50 would reach 3, a group that getDataBinder has no case for.
   */
  private static final int LAYOUT_LBESECWXCLEANITEMLAYOUT = 122;

  /**
   * Keyed by resource id, with internal ids as values. The capacity of 122 matches the number of
   * puts below. SparseIntArray keeps its keys sorted and finds them by binary search, so a lookup
   * among 122 keys takes at most 7 probes, since 2^7 = 128.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(122);

  static {
    // The static block runs once, when the class is initialized, so the table is full before any
    // instance method reads it. Keys must be distinct: SparseIntArray.put replaces the value of an
    // existing key, so two layouts with the same resource id would keep only the later internal
    // id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unsubscribe, LAYOUT_DIALOGUNSUBSCRIBE);
    // Each put maps one resource id to the constant of the same name, and the pair must agree with
    // the case that constant selects. Otherwise a view of this layout would be checked against
    // another layout's tag, and the group method would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_accelerate_layout, LAYOUT_LBESECACTIVITYACCELERATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_anti_virus, LAYOUT_LBESECACTIVITYANTIVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_app_exit_ad, LAYOUT_LBESECACTIVITYAPPEXITAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_ash_removal, LAYOUT_LBESECACTIVITYASHREMOVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_battery_optimization, LAYOUT_LBESECACTIVITYBATTERYOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_battery_optimizing, LAYOUT_LBESECACTIVITYBATTERYOPTIMIZING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_charge, LAYOUT_LBESECACTIVITYCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_charge_anim, LAYOUT_LBESECACTIVITYCHARGEANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_complete, LAYOUT_LBESECACTIVITYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_defense_main, LAYOUT_LBESECACTIVITYDEFENSEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_duplicate_file, LAYOUT_LBESECACTIVITYDUPLICATEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_duplicate_preview_file, LAYOUT_LBESECACTIVITYDUPLICATEPREVIEWFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_feedback, LAYOUT_LBESECACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_flow_monitor, LAYOUT_LBESECACTIVITYFLOWMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_fm_image_video, LAYOUT_LBESECACTIVITYFMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_fm_preview, LAYOUT_LBESECACTIVITYFMPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_func_page, LAYOUT_LBESECACTIVITYFUNCPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_garbage_clean, LAYOUT_LBESECACTIVITYGARBAGECLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_high_accelerate, LAYOUT_LBESECACTIVITYHIGHACCELERATE);
    // Worked: R.layout.lbesec_activity_main maps to 21 here. Given that resource id, getDataBinder
    // reads 21 and, since (21 - 1) / 50 = 0, calls the first group method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_main, LAYOUT_LBESECACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_net_boost, LAYOUT_LBESECACTIVITYNETBOOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_net_check_up, LAYOUT_LBESECACTIVITYNETCHECKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_net_speed, LAYOUT_LBESECACTIVITYNETSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_network_score, LAYOUT_LBESECACTIVITYNETWORKSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_news_layout, LAYOUT_LBESECACTIVITYNEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_personal_settings, LAYOUT_LBESECACTIVITYPERSONALSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_phone_lighten_layout, LAYOUT_LBESECACTIVITYPHONELIGHTENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_power_save, LAYOUT_LBESECACTIVITYPOWERSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_privacy_policy, LAYOUT_LBESECACTIVITYPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_scan_result, LAYOUT_LBESECACTIVITYSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_settings, LAYOUT_LBESECACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_signal_enhance, LAYOUT_LBESECACTIVITYSIGNALENHANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_splash, LAYOUT_LBESECACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_tip, LAYOUT_LBESECACTIVITYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_video, LAYOUT_LBESECACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_wifi_channel_optimizate, LAYOUT_LBESECACTIVITYWIFICHANNELOPTIMIZATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_wifi_info, LAYOUT_LBESECACTIVITYWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_wifi_manager, LAYOUT_LBESECACTIVITYWIFIMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_clean_expand_item_layout, LAYOUT_LBESECCLEANEXPANDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_clean_item_layout, LAYOUT_LBESECCLEANITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_common, LAYOUT_LBESECDIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_confirm_stop, LAYOUT_LBESECDIALOGCONFIRMSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_defence_stop, LAYOUT_LBESECDIALOGDEFENCESTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_delete_confirm_layout, LAYOUT_LBESECDIALOGDELETECONFIRMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_flow_usage, LAYOUT_LBESECDIALOGFLOWUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_improve_safe, LAYOUT_LBESECDIALOGIMPROVESAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_improve_speed, LAYOUT_LBESECDIALOGIMPROVESPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_loading, LAYOUT_LBESECDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_open_gps, LAYOUT_LBESECDIALOGOPENGPS);
    // The puts for ids 50 and 51 are adjacent here, but their cases live in different methods
    // because the block boundary falls between them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_open_perm, LAYOUT_LBESECDIALOGOPENPERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_outside_power, LAYOUT_LBESECDIALOGOUTSIDEPOWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_perm_repair, LAYOUT_LBESECDIALOGPERMREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_permission_all, LAYOUT_LBESECDIALOGPERMISSIONALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_policy_guide, LAYOUT_LBESECDIALOGPOLICYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_policy_guide_agree, LAYOUT_LBESECDIALOGPOLICYGUIDEAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_progress, LAYOUT_LBESECDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_request_openwifi, LAYOUT_LBESECDIALOGREQUESTOPENWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_storage_permission, LAYOUT_LBESECDIALOGSTORAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_use_permission, LAYOUT_LBESECDIALOGUSEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_wifi_connect, LAYOUT_LBESECDIALOGWIFICONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_wifi_state, LAYOUT_LBESECDIALOGWIFISTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fm_news, LAYOUT_LBESECFMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_ad_setup, LAYOUT_LBESECFRAGMENTADSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_anti_virus_layout, LAYOUT_LBESECFRAGMENTANTIVIRUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_clean_display, LAYOUT_LBESECFRAGMENTCLEANDISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_cp_hardware_acceleration, LAYOUT_LBESECFRAGMENTCPHARDWAREACCELERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_flow_usage, LAYOUT_LBESECFRAGMENTFLOWUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_highly_acc_result, LAYOUT_LBESECFRAGMENTHIGHLYACCRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_ht_mine, LAYOUT_LBESECFRAGMENTHTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_mine, LAYOUT_LBESECFRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_new_clean, LAYOUT_LBESECFRAGMENTNEWCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_new_clean_up, LAYOUT_LBESECFRAGMENTNEWCLEANUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_one_key_result, LAYOUT_LBESECFRAGMENTONEKEYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_red_packet, LAYOUT_LBESECFRAGMENTREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_screen_locker_little, LAYOUT_LBESECFRAGMENTSCREENLOCKERLITTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_screen_locker_new, LAYOUT_LBESECFRAGMENTSCREENLOCKERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_screen_locker_second, LAYOUT_LBESECFRAGMENTSCREENLOCKERSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_speed_info, LAYOUT_LBESECFRAGMENTSPEEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_splash, LAYOUT_LBESECFRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_tab_clean, LAYOUT_LBESECFRAGMENTTABCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_video_clean_inner, LAYOUT_LBESECFRAGMENTVIDEOCLEANINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_video_clean_layout, LAYOUT_LBESECFRAGMENTVIDEOCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_video_detail, LAYOUT_LBESECFRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_virus_clean_layout, LAYOUT_LBESECFRAGMENTVIRUSCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_virus_result_layout, LAYOUT_LBESECFRAGMENTVIRUSRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_wifi_channel_result, LAYOUT_LBESECFRAGMENTWIFICHANNELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_wifi_connect, LAYOUT_LBESECFRAGMENTWIFICONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_fragment_wx_clean_layout, LAYOUT_LBESECFRAGMENTWXCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_ad_holder, LAYOUT_LBESECITEMADHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_ad_layout, LAYOUT_LBESECITEMADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_anti_virus_result, LAYOUT_LBESECITEMANTIVIRUSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_clean_expand_item_view, LAYOUT_LBESECITEMCLEANEXPANDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_clean_label, LAYOUT_LBESECITEMCLEANLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_complete_layout, LAYOUT_LBESECITEMCOMPLETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_deep_clean, LAYOUT_LBESECITEMDEEPCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_dupliate_file_layout, LAYOUT_LBESECITEMDUPLIATEFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_duplicate_content, LAYOUT_LBESECITEMDUPLICATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_duplicate_top_layout, LAYOUT_LBESECITEMDUPLICATETOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_floating_news_expansion_multi_pic_layout, LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT);
    // Ids 100 and 101 belong to neighbouring news expansion items, yet the boundary between the
    // second and third blocks separates them: 100 is built by internalGetViewDataBinding1 and 101
    // by internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_floating_news_expansion_normal_layout, LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_fm_clean_layout, LAYOUT_LBESECITEMFMCLEANLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_fm_file_preview, LAYOUT_LBESECITEMFMFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_fm_image_video, LAYOUT_LBESECITEMFMIMAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_fm_other_file, LAYOUT_LBESECITEMFMOTHERFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_highly_accelerate, LAYOUT_LBESECITEMHIGHLYACCELERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_home_label, LAYOUT_LBESECITEMHOMELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_scan_result, LAYOUT_LBESECITEMSCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_wifi, LAYOUT_LBESECITEMWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_wifi_top_layout, LAYOUT_LBESECITEMWIFITOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_main_activity_fragment_container, LAYOUT_LBESECMAINACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_new_guide_layout, LAYOUT_LBESECNEWGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_outside_dialog_layout, LAYOUT_LBESECOUTSIDEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_title_black_layout, LAYOUT_LBESECTITLEBLACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_title_white_layout, LAYOUT_LBESECTITLEWHITELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_video_clean_item_layout, LAYOUT_LBESECVIDEOCLEANITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_video_detail_item_layout, LAYOUT_LBESECVIDEODETAILITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_view_floating_news_collapse_layout, LAYOUT_LBESECVIEWFLOATINGNEWSCOLLAPSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_view_floating_news_expansion_layout, LAYOUT_LBESECVIEWFLOATINGNEWSEXPANSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_view_floating_weather_expansion_layout, LAYOUT_LBESECVIEWFLOATINGWEATHEREXPANSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_view_floating_weather_pack_up_layout, LAYOUT_LBESECVIEWFLOATINGWEATHERPACKUPLAYOUT);
    // The last put brings the total to 122 entries, matching the initial capacity of the sparse
    // array. More entries would still be stored, because that capacity only sizes the first
    // backing arrays.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_wx_clean_item_layout, LAYOUT_LBESECWXCLEANITEMLAYOUT);
  }

  /**
   * Builds bindings for internal ids 1 to 50. The caller has already made sure the tag is not null
   * and that internalId came from the lookup table. This method only confirms that the tag names
   * the expected layout, then constructs the binding from the view and component passed in.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is one case for each of the 50 ids, and every case either returns a new binding or
    // throws. Control therefore never falls from one case into the next.
    switch(internalId) {
      case  LAYOUT_DIALOGUNSUBSCRIBE: {
        // equals is called on the literal, not on tag, so a tag of some other type fails the match
        // instead of being cast. The tag must be exactly this string; any other value, even
        // another layout's valid tag, leads to the exception below.
        if ("layout/dialog_unsubscribe_0".equals(tag)) {
          return new DialogUnsubscribeBindingImpl(component, view);
        }
        // The message joins the layout name with the received tag by string concatenation, which
        // calls the tag's toString. The caller sees which layout was expected and what the view
        // actually carried.
        throw new IllegalArgumentException("The tag for dialog_unsubscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYACCELERATELAYOUT: {
        if ("layout/lbesec_activity_accelerate_layout_0".equals(tag)) {
          // Each case returns a new binding built from the component and view passed in. This
          // method keeps no reference to it, so two calls for the same view build two bindings.
          return new LbesecActivityAccelerateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_accelerate_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYANTIVIRUS: {
        if ("layout/lbesec_activity_anti_virus_0".equals(tag)) {
          return new LbesecActivityAntiVirusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_anti_virus is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYAPPEXITAD: {
        if ("layout/lbesec_activity_app_exit_ad_0".equals(tag)) {
          return new LbesecActivityAppExitAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_app_exit_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYASHREMOVAL: {
        if ("layout/lbesec_activity_ash_removal_0".equals(tag)) {
          return new LbesecActivityAshRemovalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_ash_removal is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYBATTERYOPTIMIZATION: {
        if ("layout/lbesec_activity_battery_optimization_0".equals(tag)) {
          return new LbesecActivityBatteryOptimizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_battery_optimization is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYBATTERYOPTIMIZING: {
        if ("layout/lbesec_activity_battery_optimizing_0".equals(tag)) {
          return new LbesecActivityBatteryOptimizingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_battery_optimizing is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYCHARGE: {
        if ("layout/lbesec_activity_charge_0".equals(tag)) {
          return new LbesecActivityChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYCHARGEANIM: {
        if ("layout/lbesec_activity_charge_anim_0".equals(tag)) {
          return new LbesecActivityChargeAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_charge_anim is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYCOMPLETE: {
        if ("layout/lbesec_activity_complete_0".equals(tag)) {
          return new LbesecActivityCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYDEFENSEMAIN: {
        if ("layout/lbesec_activity_defense_main_0".equals(tag)) {
          return new LbesecActivityDefenseMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_defense_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYDUPLICATEFILE: {
        if ("layout/lbesec_activity_duplicate_file_0".equals(tag)) {
          return new LbesecActivityDuplicateFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_duplicate_file is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYDUPLICATEPREVIEWFILE: {
        if ("layout/lbesec_activity_duplicate_preview_file_0".equals(tag)) {
          return new LbesecActivityDuplicatePreviewFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_duplicate_preview_file is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYFEEDBACK: {
        if ("layout/lbesec_activity_feedback_0".equals(tag)) {
          return new LbesecActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYFLOWMONITOR: {
        if ("layout/lbesec_activity_flow_monitor_0".equals(tag)) {
          return new LbesecActivityFlowMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_flow_monitor is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYFMIMAGEVIDEO: {
        if ("layout/lbesec_activity_fm_image_video_0".equals(tag)) {
          return new LbesecActivityFmImageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_fm_image_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYFMPREVIEW: {
        if ("layout/lbesec_activity_fm_preview_0".equals(tag)) {
          return new LbesecActivityFmPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_fm_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYFUNCPAGE: {
        if ("layout/lbesec_activity_func_page_0".equals(tag)) {
          return new LbesecActivityFuncPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_func_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYGARBAGECLEAN: {
        if ("layout/lbesec_activity_garbage_clean_0".equals(tag)) {
          return new LbesecActivityGarbageCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_garbage_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYHIGHACCELERATE: {
        if ("layout/lbesec_activity_high_accelerate_0".equals(tag)) {
          return new LbesecActivityHighAccelerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_high_accelerate is invalid. Received: " + tag);
      }
      // Worked: a view tagged layout/lbesec_activity_main_0 returns an
      // LbesecActivityMainBindingImpl here. A tag such as layout/lbesec_activity_main_1 fails
      // equals and throws, with that value in the message.
      case  LAYOUT_LBESECACTIVITYMAIN: {
        if ("layout/lbesec_activity_main_0".equals(tag)) {
          return new LbesecActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYNETBOOST: {
        if ("layout/lbesec_activity_net_boost_0".equals(tag)) {
          return new LbesecActivityNetBoostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_net_boost is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYNETCHECKUP: {
        if ("layout/lbesec_activity_net_check_up_0".equals(tag)) {
          return new LbesecActivityNetCheckUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_net_check_up is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYNETSPEED: {
        if ("layout/lbesec_activity_net_speed_0".equals(tag)) {
          return new LbesecActivityNetSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_net_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYNETWORKSCORE: {
        if ("layout/lbesec_activity_network_score_0".equals(tag)) {
          return new LbesecActivityNetworkScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_network_score is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYNEWSLAYOUT: {
        if ("layout/lbesec_activity_news_layout_0".equals(tag)) {
          return new LbesecActivityNewsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_news_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYPERSONALSETTINGS: {
        if ("layout/lbesec_activity_personal_settings_0".equals(tag)) {
          return new LbesecActivityPersonalSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_personal_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYPHONELIGHTENLAYOUT: {
        if ("layout/lbesec_activity_phone_lighten_layout_0".equals(tag)) {
          return new LbesecActivityPhoneLightenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_phone_lighten_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYPOWERSAVE: {
        if ("layout/lbesec_activity_power_save_0".equals(tag)) {
          return new LbesecActivityPowerSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_power_save is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYPRIVACYPOLICY: {
        if ("layout/lbesec_activity_privacy_policy_0".equals(tag)) {
          return new LbesecActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYSCANRESULT: {
        if ("layout/lbesec_activity_scan_result_0".equals(tag)) {
          return new LbesecActivityScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_scan_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYSETTINGS: {
        if ("layout/lbesec_activity_settings_0".equals(tag)) {
          return new LbesecActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYSIGNALENHANCE: {
        if ("layout/lbesec_activity_signal_enhance_0".equals(tag)) {
          return new LbesecActivitySignalEnhanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_signal_enhance is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYSPLASH: {
        if ("layout/lbesec_activity_splash_0".equals(tag)) {
          return new LbesecActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYTIP: {
        if ("layout/lbesec_activity_tip_0".equals(tag)) {
          return new LbesecActivityTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYVIDEO: {
        if ("layout/lbesec_activity_video_0".equals(tag)) {
          return new LbesecActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYWIFICHANNELOPTIMIZATE: {
        if ("layout/lbesec_activity_wifi_channel_optimizate_0".equals(tag)) {
          return new LbesecActivityWifiChannelOptimizateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_wifi_channel_optimizate is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYWIFIINFO: {
        if ("layout/lbesec_activity_wifi_info_0".equals(tag)) {
          return new LbesecActivityWifiInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_wifi_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECACTIVITYWIFIMANAGER: {
        if ("layout/lbesec_activity_wifi_manager_0".equals(tag)) {
          return new LbesecActivityWifiManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_activity_wifi_manager is invalid. Received: " + tag);
      }
      // The same shape repeats for every id: an exact tag test, a constructor call on success and
      // an IllegalArgumentException otherwise. The only per-case data are the tag literal, the
      // class and the name in the message, and all three must name the same layout.
      case  LAYOUT_LBESECCLEANEXPANDITEMLAYOUT: {
        if ("layout/lbesec_clean_expand_item_layout_0".equals(tag)) {
          return new LbesecCleanExpandItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_clean_expand_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECCLEANITEMLAYOUT: {
        if ("layout/lbesec_clean_item_layout_0".equals(tag)) {
          return new LbesecCleanItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_clean_item_layout is invalid. Received: " + tag);
      }
      // 42 is the first dialog layout in name order. Like every case here it checks the full tag,
      // so a dialog view whose tag names a different layout fails at this point.
      case  LAYOUT_LBESECDIALOGCOMMON: {
        if ("layout/lbesec_dialog_common_0".equals(tag)) {
          return new LbesecDialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGCONFIRMSTOP: {
        if ("layout/lbesec_dialog_confirm_stop_0".equals(tag)) {
          return new LbesecDialogConfirmStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_confirm_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGDEFENCESTOP: {
        if ("layout/lbesec_dialog_defence_stop_0".equals(tag)) {
          return new LbesecDialogDefenceStopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_defence_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGDELETECONFIRMLAYOUT: {
        if ("layout/lbesec_dialog_delete_confirm_layout_0".equals(tag)) {
          return new LbesecDialogDeleteConfirmLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_delete_confirm_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGFLOWUSAGE: {
        if ("layout/lbesec_dialog_flow_usage_0".equals(tag)) {
          return new LbesecDialogFlowUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_flow_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGIMPROVESAFE: {
        if ("layout/lbesec_dialog_improve_safe_0".equals(tag)) {
          return new LbesecDialogImproveSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_improve_safe is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGIMPROVESPEED: {
        if ("layout/lbesec_dialog_improve_speed_0".equals(tag)) {
          return new LbesecDialogImproveSpeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_improve_speed is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGLOADING: {
        if ("layout/lbesec_dialog_loading_0".equals(tag)) {
          return new LbesecDialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_loading is invalid. Received: " + tag);
      }
      // This is the last case of the method (id 50). Ids from 51 up never arrive here, because
      // getDataBinder sends only group 0, meaning ids 1 to 50, to this method.
      case  LAYOUT_LBESECDIALOGOPENGPS: {
        if ("layout/lbesec_dialog_open_gps_0".equals(tag)) {
          return new LbesecDialogOpenGpsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_open_gps is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside this method's 50 cases. Every id from 1 to 50 has a case and
    // getDataBinder routes only those here, so a call from there does not get this far; any null
    // returned is passed back unchanged.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 100, the second block of fifty. It follows the same
   * rules as internalGetViewDataBinding0: a non-null tag supplied by getDataBinder, an exact
   * string match, and an IllegalArgumentException on a mismatch.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Fifty cases, from the open-permission dialog at 51 to the multi-picture news item at 100.
    switch(internalId) {
      case  LAYOUT_LBESECDIALOGOPENPERM: {
        if ("layout/lbesec_dialog_open_perm_0".equals(tag)) {
          return new LbesecDialogOpenPermBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_open_perm is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGOUTSIDEPOWER: {
        if ("layout/lbesec_dialog_outside_power_0".equals(tag)) {
          return new LbesecDialogOutsidePowerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_outside_power is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGPERMREPAIR: {
        if ("layout/lbesec_dialog_perm_repair_0".equals(tag)) {
          return new LbesecDialogPermRepairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_perm_repair is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGPERMISSIONALL: {
        if ("layout/lbesec_dialog_permission_all_0".equals(tag)) {
          return new LbesecDialogPermissionAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_permission_all is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGPOLICYGUIDE: {
        if ("layout/lbesec_dialog_policy_guide_0".equals(tag)) {
          return new LbesecDialogPolicyGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_policy_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGPOLICYGUIDEAGREE: {
        if ("layout/lbesec_dialog_policy_guide_agree_0".equals(tag)) {
          return new LbesecDialogPolicyGuideAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_policy_guide_agree is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGPROGRESS: {
        if ("layout/lbesec_dialog_progress_0".equals(tag)) {
          return new LbesecDialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGREQUESTOPENWIFI: {
        if ("layout/lbesec_dialog_request_openwifi_0".equals(tag)) {
          return new LbesecDialogRequestOpenwifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_request_openwifi is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGSTORAGEPERMISSION: {
        if ("layout/lbesec_dialog_storage_permission_0".equals(tag)) {
          return new LbesecDialogStoragePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_storage_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGUSEPERMISSION: {
        if ("layout/lbesec_dialog_use_permission_0".equals(tag)) {
          return new LbesecDialogUsePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_use_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGWIFICONNECT: {
        if ("layout/lbesec_dialog_wifi_connect_0".equals(tag)) {
          return new LbesecDialogWifiConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_wifi_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECDIALOGWIFISTATE: {
        if ("layout/lbesec_dialog_wifi_state_0".equals(tag)) {
          return new LbesecDialogWifiStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_dialog_wifi_state is invalid. Received: " + tag);
      }
      // Worked: a view from lbesec_fm_news reaches here with internalId 63, since (63 - 1) / 50 =
      // 1, and must carry the tag layout/lbesec_fm_news_0.
      case  LAYOUT_LBESECFMNEWS: {
        if ("layout/lbesec_fm_news_0".equals(tag)) {
          return new LbesecFmNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fm_news is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTADSETUP: {
        if ("layout/lbesec_fragment_ad_setup_0".equals(tag)) {
          return new LbesecFragmentAdSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_ad_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTANTIVIRUSLAYOUT: {
        if ("layout/lbesec_fragment_anti_virus_layout_0".equals(tag)) {
          return new LbesecFragmentAntiVirusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_anti_virus_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTCLEANDISPLAY: {
        if ("layout/lbesec_fragment_clean_display_0".equals(tag)) {
          return new LbesecFragmentCleanDisplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_clean_display is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTCPHARDWAREACCELERATION: {
        if ("layout/lbesec_fragment_cp_hardware_acceleration_0".equals(tag)) {
          return new LbesecFragmentCpHardwareAccelerationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_cp_hardware_acceleration is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTFLOWUSAGE: {
        if ("layout/lbesec_fragment_flow_usage_0".equals(tag)) {
          return new LbesecFragmentFlowUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_flow_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTHIGHLYACCRESULT: {
        if ("layout/lbesec_fragment_highly_acc_result_0".equals(tag)) {
          return new LbesecFragmentHighlyAccResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_highly_acc_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTHTMINE: {
        if ("layout/lbesec_fragment_ht_mine_0".equals(tag)) {
          return new LbesecFragmentHtMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_ht_mine is invalid. Received: " + tag);
      }
      // lbesec_fragment_mine (71) and lbesec_fragment_ht_mine (70) are separate layouts with
      // separate tags. A view of one never matches the other's literal, so mixing up their
      // resource ids throws here rather than returning the wrong binding.
      case  LAYOUT_LBESECFRAGMENTMINE: {
        if ("layout/lbesec_fragment_mine_0".equals(tag)) {
          return new LbesecFragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTNEWCLEAN: {
        if ("layout/lbesec_fragment_new_clean_0".equals(tag)) {
          return new LbesecFragmentNewCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_new_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTNEWCLEANUP: {
        if ("layout/lbesec_fragment_new_clean_up_0".equals(tag)) {
          return new LbesecFragmentNewCleanUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_new_clean_up is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTONEKEYRESULT: {
        if ("layout/lbesec_fragment_one_key_result_0".equals(tag)) {
          return new LbesecFragmentOneKeyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_one_key_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTREDPACKET: {
        if ("layout/lbesec_fragment_red_packet_0".equals(tag)) {
          return new LbesecFragmentRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTSCREENLOCKERLITTLE: {
        if ("layout/lbesec_fragment_screen_locker_little_0".equals(tag)) {
          return new LbesecFragmentScreenLockerLittleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_screen_locker_little is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTSCREENLOCKERNEW: {
        if ("layout/lbesec_fragment_screen_locker_new_0".equals(tag)) {
          return new LbesecFragmentScreenLockerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_screen_locker_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTSCREENLOCKERSECOND: {
        if ("layout/lbesec_fragment_screen_locker_second_0".equals(tag)) {
          return new LbesecFragmentScreenLockerSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_screen_locker_second is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTSPEEDINFO: {
        if ("layout/lbesec_fragment_speed_info_0".equals(tag)) {
          return new LbesecFragmentSpeedInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_speed_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTSPLASH: {
        if ("layout/lbesec_fragment_splash_0".equals(tag)) {
          return new LbesecFragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTTABCLEAN: {
        if ("layout/lbesec_fragment_tab_clean_0".equals(tag)) {
          return new LbesecFragmentTabCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_tab_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTVIDEOCLEANINNER: {
        if ("layout/lbesec_fragment_video_clean_inner_0".equals(tag)) {
          return new LbesecFragmentVideoCleanInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_video_clean_inner is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTVIDEOCLEANLAYOUT: {
        if ("layout/lbesec_fragment_video_clean_layout_0".equals(tag)) {
          return new LbesecFragmentVideoCleanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_video_clean_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTVIDEODETAIL: {
        if ("layout/lbesec_fragment_video_detail_0".equals(tag)) {
          return new LbesecFragmentVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTVIRUSCLEANLAYOUT: {
        if ("layout/lbesec_fragment_virus_clean_layout_0".equals(tag)) {
          return new LbesecFragmentVirusCleanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_virus_clean_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTVIRUSRESULTLAYOUT: {
        if ("layout/lbesec_fragment_virus_result_layout_0".equals(tag)) {
          return new LbesecFragmentVirusResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_virus_result_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTWIFICHANNELRESULT: {
        if ("layout/lbesec_fragment_wifi_channel_result_0".equals(tag)) {
          return new LbesecFragmentWifiChannelResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_wifi_channel_result is invalid. Received: " + tag);
      }
      // Worked: 88 gives 87 / 50 = 1. A wifi-connect fragment view therefore lands in this method,
      // and its tag must be layout/lbesec_fragment_wifi_connect_0.
      case  LAYOUT_LBESECFRAGMENTWIFICONNECT: {
        if ("layout/lbesec_fragment_wifi_connect_0".equals(tag)) {
          return new LbesecFragmentWifiConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_wifi_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECFRAGMENTWXCLEANLAYOUT: {
        if ("layout/lbesec_fragment_wx_clean_layout_0".equals(tag)) {
          return new LbesecFragmentWxCleanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_fragment_wx_clean_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMADHOLDER: {
        if ("layout/lbesec_item_ad_holder_0".equals(tag)) {
          return new LbesecItemAdHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_ad_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMADLAYOUT: {
        if ("layout/lbesec_item_ad_layout_0".equals(tag)) {
          return new LbesecItemAdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_ad_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMANTIVIRUSRESULT: {
        if ("layout/lbesec_item_anti_virus_result_0".equals(tag)) {
          return new LbesecItemAntiVirusResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_anti_virus_result is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMCLEANEXPANDITEMVIEW: {
        if ("layout/lbesec_item_clean_expand_item_view_0".equals(tag)) {
          return new LbesecItemCleanExpandItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_clean_expand_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMCLEANLABEL: {
        if ("layout/lbesec_item_clean_label_0".equals(tag)) {
          return new LbesecItemCleanLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_clean_label is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMCOMPLETELAYOUT: {
        if ("layout/lbesec_item_complete_layout_0".equals(tag)) {
          return new LbesecItemCompleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_complete_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMDEEPCLEAN: {
        if ("layout/lbesec_item_deep_clean_0".equals(tag)) {
          return new LbesecItemDeepCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_deep_clean is invalid. Received: " + tag);
      }
      // The tag literal keeps the dupliate spelling, and it must equal the matching LayoutTagMap
      // key and the tag the view carries. Otherwise this case throws and getLayoutId returns 0.
      case  LAYOUT_LBESECITEMDUPLIATEFILELAYOUT: {
        if ("layout/lbesec_item_dupliate_file_layout_0".equals(tag)) {
          return new LbesecItemDupliateFileLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_dupliate_file_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMDUPLICATECONTENT: {
        if ("layout/lbesec_item_duplicate_content_0".equals(tag)) {
          return new LbesecItemDuplicateContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_duplicate_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMDUPLICATETOPLAYOUT: {
        if ("layout/lbesec_item_duplicate_top_layout_0".equals(tag)) {
          return new LbesecItemDuplicateTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_duplicate_top_layout is invalid. Received: " + tag);
      }
      // Last case of this method, id 100. The neighbouring normal-layout item, id 101, is handled
      // by internalGetViewDataBinding2.
      case  LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT: {
        if ("layout/lbesec_item_floating_news_expansion_multi_pic_layout_0".equals(tag)) {
          return new LbesecItemFloatingNewsExpansionMultiPicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_floating_news_expansion_multi_pic_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in 51 to 100. getDataBinder routes only that range
    // here, so with all fifty cases present, this null does not occur on that path.
    return null;
  }

  /**
   * Builds bindings for internal ids 101 to 122, the last block, which is only partly filled. It
   * holds 22 cases and follows the same tag rules as the other two methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 101 is the first id routed here, since (101 - 1) / 50 = 2. Its tag literal must be the
      // normal-layout one, even though a multi-picture sibling has a very similar name.
      case  LAYOUT_LBESECITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT: {
        if ("layout/lbesec_item_floating_news_expansion_normal_layout_0".equals(tag)) {
          return new LbesecItemFloatingNewsExpansionNormalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_floating_news_expansion_normal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMFMCLEANLAYOUT: {
        if ("layout/lbesec_item_fm_clean_layout_0".equals(tag)) {
          return new LbesecItemFmCleanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_fm_clean_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMFMFILEPREVIEW: {
        if ("layout/lbesec_item_fm_file_preview_0".equals(tag)) {
          return new LbesecItemFmFilePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_fm_file_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMFMIMAGEVIDEO: {
        if ("layout/lbesec_item_fm_image_video_0".equals(tag)) {
          return new LbesecItemFmImageVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_fm_image_video is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMFMOTHERFILE: {
        if ("layout/lbesec_item_fm_other_file_0".equals(tag)) {
          return new LbesecItemFmOtherFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_fm_other_file is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMHIGHLYACCELERATE: {
        if ("layout/lbesec_item_highly_accelerate_0".equals(tag)) {
          return new LbesecItemHighlyAccelerateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_highly_accelerate is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMHOMELABEL: {
        if ("layout/lbesec_item_home_label_0".equals(tag)) {
          return new LbesecItemHomeLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_home_label is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMSCANRESULT: {
        if ("layout/lbesec_item_scan_result_0".equals(tag)) {
          return new LbesecItemScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_scan_result is invalid. Received: " + tag);
      }
      // Worked: R.layout.lbesec_item_wifi maps to 109, and (109 - 1) / 50 = 2 routes it here. A
      // root tag of layout/lbesec_item_wifi_0 yields an LbesecItemWifiBindingImpl; the wifi top
      // layout at 110 needs its own tag.
      case  LAYOUT_LBESECITEMWIFI: {
        if ("layout/lbesec_item_wifi_0".equals(tag)) {
          return new LbesecItemWifiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_wifi is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECITEMWIFITOPLAYOUT: {
        if ("layout/lbesec_item_wifi_top_layout_0".equals(tag)) {
          return new LbesecItemWifiTopLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_item_wifi_top_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECMAINACTIVITYFRAGMENTCONTAINER: {
        if ("layout/lbesec_main_activity_fragment_container_0".equals(tag)) {
          return new LbesecMainActivityFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_main_activity_fragment_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECNEWGUIDELAYOUT: {
        if ("layout/lbesec_new_guide_layout_0".equals(tag)) {
          return new LbesecNewGuideLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_new_guide_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECOUTSIDEDIALOGLAYOUT: {
        if ("layout/lbesec_outside_dialog_layout_0".equals(tag)) {
          return new LbesecOutsideDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_outside_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECTITLEBLACKLAYOUT: {
        if ("layout/lbesec_title_black_layout_0".equals(tag)) {
          return new LbesecTitleBlackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_title_black_layout is invalid. Received: " + tag);
      }
      // The black and white title layouts, 114 and 115, are distinct entries with distinct tags. A
      // view inflated from one cannot be bound through the other's resource id without reaching
      // the exception.
      case  LAYOUT_LBESECTITLEWHITELAYOUT: {
        if ("layout/lbesec_title_white_layout_0".equals(tag)) {
          return new LbesecTitleWhiteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_title_white_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECVIDEOCLEANITEMLAYOUT: {
        if ("layout/lbesec_video_clean_item_layout_0".equals(tag)) {
          return new LbesecVideoCleanItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_video_clean_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECVIDEODETAILITEMLAYOUT: {
        if ("layout/lbesec_video_detail_item_layout_0".equals(tag)) {
          return new LbesecVideoDetailItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_video_detail_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECVIEWFLOATINGNEWSCOLLAPSELAYOUT: {
        if ("layout/lbesec_view_floating_news_collapse_layout_0".equals(tag)) {
          return new LbesecViewFloatingNewsCollapseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_floating_news_collapse_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECVIEWFLOATINGNEWSEXPANSIONLAYOUT: {
        if ("layout/lbesec_view_floating_news_expansion_layout_0".equals(tag)) {
          return new LbesecViewFloatingNewsExpansionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_floating_news_expansion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECVIEWFLOATINGWEATHEREXPANSIONLAYOUT: {
        if ("layout/lbesec_view_floating_weather_expansion_layout_0".equals(tag)) {
          return new LbesecViewFloatingWeatherExpansionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_floating_weather_expansion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LBESECVIEWFLOATINGWEATHERPACKUPLAYOUT: {
        if ("layout/lbesec_view_floating_weather_pack_up_layout_0".equals(tag)) {
          return new LbesecViewFloatingWeatherPackUpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_view_floating_weather_pack_up_layout is invalid. Received: " + tag);
      }
      // 122 is the last case. A new id of 123 would still fall in this method, since (123 - 1) /
      // 50 = 2, but it would need its own case here.
      case  LAYOUT_LBESECWXCLEANITEMLAYOUT: {
        if ("layout/lbesec_wx_clean_item_layout_0".equals(tag)) {
          return new LbesecWxCleanItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lbesec_wx_clean_item_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id without a case in 101 to 122. Ids above 122 are not in the lookup
    // table, so getDataBinder does not pass them in.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on every call, sized for the five mappers added below, each a new
    // instance. The caller receives them in the order added: the base-adapters mapper of the data
    // binding library first, then four module mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.torsavio.library.DataBinderMapperImpl());
    result.add(new com.jalritec.module_base.DataBinderMapperImpl());
    result.add(new com.jalritec.ui.DataBinderMapperImpl());
    result.add(new com.mk.game.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding for a single root view. The resource id is translated to an internal id,
   * the view's tag is required, and the internal id picks one of the three group methods, which
   * match the tag and construct the binding. Returns null for a resource id not listed in
   * INTERNAL_LAYOUT_ID_LOOKUP, and throws when the view has no tag or a tag that belongs to
   * another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout id from elsewhere comes
    // back as 0 rather than throwing.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not owned here. The test then skips the tag read entirely and falls
    // through to return null.
    if(internalId > 0) {
      // The tag is read from the view passed in. The group methods compare it against strings of
      // the form layout/<name>_0.
      Object tag = view.getTag();
      // A null tag is rejected once, here, so none of the 122 cases has to guard against it. The
      // exception is thrown for any owned layout whose root view lacks a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are split into groups of 50 per lookup method
      switch((internalId - 1) / 50) {
        // Group 0 covers ids 1 to 50, since (50 - 1) / 50 = 0 and (51 - 1) / 50 = 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Group 1 covers ids 51 to 100. Worked: 75 gives 74 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Group 2 covers ids 101 to 122. Worked: 122 gives 121 / 50 = 2. No id in the table yields
        // 3 or more, so the switch has no further cases.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for a resource id the lookup does not hold. Every owned layout, ids 1 to 122, either
    // returns from one of the three cases above or throws.
    return null;
  }

  /**
   * Turns a tag string back into a layout resource id by looking it up in LayoutTagMap. This is
   * the reverse of the tag test in the group methods.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever put into LayoutTagMap, so null is answered here as 0, the same value
    // returned for any unknown tag.
    if (tag == null) {
      return 0;
    }
    // The result is boxed, and a miss gives null. Unboxing that directly would throw
    // NullPointerException, hence the check on the next line.
    Integer tmpVal = LayoutTagMap.layoutIds.get(tag);
    // 0 is the reply for any tag not in the map. Worked: layout/lbesec_item_wifi_0 gives
    // R.layout.lbesec_item_wifi, while layout/lbesec_item_wifi_1 gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a layout whose binding spans several root views. It returns null for a null or
   * empty array and for a layout not owned here. For an owned layout it reads only the first
   * view's tag and throws if that is null; otherwise it also returns null, since no case in this
   * class builds a binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array never causes an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for a resource id not listed.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Looks up the name for a binding property id in BrIdNames. SparseArray.get returns null for an
   * id without an entry, so 3, or any other unlisted id, yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrIdNames.brIdNames.get(localId);
  }

  /**
   * Fixed table of the three property ids this mapper knows and their names, filled once when the
   * nested class is initialized.
   */
  public static class BrIdNames {
    /**
     * The capacity of 3 matches the three puts in the static block below.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(3);
    static {
      // Worked: convertBrIdToString(0) returns _all, 1 returns select and 2 returns selectAll. The
      // ids must stay unique, because a repeated put would replace the earlier name.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "select");
      brIdNames.put(2, "selectAll");
    }
  }

  /**
   * Reverse table from tag string to layout resource id, read by getLayoutId. Its keys must match,
   * character for character, the literals tested in the three group methods; otherwise getLayoutId
   * and getDataBinder would disagree about which layout a tag names.
   */
  public static class LayoutTagMap {
    /**
     * A public static HashMap filled once in the static block. 122 is an initial capacity, not a
     * bound, and it matches the number of entries.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(122);

    static {
      // Every key has the form layout/<layout name>_0, and every value is the R.layout id of that
      // same name. An entry here and a put in INTERNAL_LAYOUT_ID_LOOKUP describe the same layout
      // from opposite ends.
      layoutIds.put("layout/dialog_unsubscribe_0", R.layout.dialog_unsubscribe);
      layoutIds.put("layout/lbesec_activity_accelerate_layout_0", R.layout.lbesec_activity_accelerate_layout);
      layoutIds.put("layout/lbesec_activity_anti_virus_0", R.layout.lbesec_activity_anti_virus);
      layoutIds.put("layout/lbesec_activity_app_exit_ad_0", R.layout.lbesec_activity_app_exit_ad);
      layoutIds.put("layout/lbesec_activity_ash_removal_0", R.layout.lbesec_activity_ash_removal);
      layoutIds.put("layout/lbesec_activity_battery_optimization_0", R.layout.lbesec_activity_battery_optimization);
      layoutIds.put("layout/lbesec_activity_battery_optimizing_0", R.layout.lbesec_activity_battery_optimizing);
      layoutIds.put("layout/lbesec_activity_charge_0", R.layout.lbesec_activity_charge);
      layoutIds.put("layout/lbesec_activity_charge_anim_0", R.layout.lbesec_activity_charge_anim);
      layoutIds.put("layout/lbesec_activity_complete_0", R.layout.lbesec_activity_complete);
      layoutIds.put("layout/lbesec_activity_defense_main_0", R.layout.lbesec_activity_defense_main);
      layoutIds.put("layout/lbesec_activity_duplicate_file_0", R.layout.lbesec_activity_duplicate_file);
      layoutIds.put("layout/lbesec_activity_duplicate_preview_file_0", R.layout.lbesec_activity_duplicate_preview_file);
      layoutIds.put("layout/lbesec_activity_feedback_0", R.layout.lbesec_activity_feedback);
      layoutIds.put("layout/lbesec_activity_flow_monitor_0", R.layout.lbesec_activity_flow_monitor);
      layoutIds.put("layout/lbesec_activity_fm_image_video_0", R.layout.lbesec_activity_fm_image_video);
      layoutIds.put("layout/lbesec_activity_fm_preview_0", R.layout.lbesec_activity_fm_preview);
      layoutIds.put("layout/lbesec_activity_func_page_0", R.layout.lbesec_activity_func_page);
      layoutIds.put("layout/lbesec_activity_garbage_clean_0", R.layout.lbesec_activity_garbage_clean);
      layoutIds.put("layout/lbesec_activity_high_accelerate_0", R.layout.lbesec_activity_high_accelerate);
      // Worked: getLayoutId("layout/lbesec_activity_main_0") returns this entry's
      // R.layout.lbesec_activity_main, and passing that id to getDataBinder gives internal id 21.
      layoutIds.put("layout/lbesec_activity_main_0", R.layout.lbesec_activity_main);
      layoutIds.put("layout/lbesec_activity_net_boost_0", R.layout.lbesec_activity_net_boost);
      layoutIds.put("layout/lbesec_activity_net_check_up_0", R.layout.lbesec_activity_net_check_up);
      layoutIds.put("layout/lbesec_activity_net_speed_0", R.layout.lbesec_activity_net_speed);
      layoutIds.put("layout/lbesec_activity_network_score_0", R.layout.lbesec_activity_network_score);
      layoutIds.put("layout/lbesec_activity_news_layout_0", R.layout.lbesec_activity_news_layout);
      layoutIds.put("layout/lbesec_activity_personal_settings_0", R.layout.lbesec_activity_personal_settings);
      layoutIds.put("layout/lbesec_activity_phone_lighten_layout_0", R.layout.lbesec_activity_phone_lighten_layout);
      layoutIds.put("layout/lbesec_activity_power_save_0", R.layout.lbesec_activity_power_save);
      layoutIds.put("layout/lbesec_activity_privacy_policy_0", R.layout.lbesec_activity_privacy_policy);
      layoutIds.put("layout/lbesec_activity_scan_result_0", R.layout.lbesec_activity_scan_result);
      layoutIds.put("layout/lbesec_activity_settings_0", R.layout.lbesec_activity_settings);
      layoutIds.put("layout/lbesec_activity_signal_enhance_0", R.layout.lbesec_activity_signal_enhance);
      layoutIds.put("layout/lbesec_activity_splash_0", R.layout.lbesec_activity_splash);
      layoutIds.put("layout/lbesec_activity_tip_0", R.layout.lbesec_activity_tip);
      layoutIds.put("layout/lbesec_activity_video_0", R.layout.lbesec_activity_video);
      layoutIds.put("layout/lbesec_activity_wifi_channel_optimizate_0", R.layout.lbesec_activity_wifi_channel_optimizate);
      layoutIds.put("layout/lbesec_activity_wifi_info_0", R.layout.lbesec_activity_wifi_info);
      layoutIds.put("layout/lbesec_activity_wifi_manager_0", R.layout.lbesec_activity_wifi_manager);
      layoutIds.put("layout/lbesec_clean_expand_item_layout_0", R.layout.lbesec_clean_expand_item_layout);
      layoutIds.put("layout/lbesec_clean_item_layout_0", R.layout.lbesec_clean_item_layout);
      layoutIds.put("layout/lbesec_dialog_common_0", R.layout.lbesec_dialog_common);
      layoutIds.put("layout/lbesec_dialog_confirm_stop_0", R.layout.lbesec_dialog_confirm_stop);
      layoutIds.put("layout/lbesec_dialog_defence_stop_0", R.layout.lbesec_dialog_defence_stop);
      layoutIds.put("layout/lbesec_dialog_delete_confirm_layout_0", R.layout.lbesec_dialog_delete_confirm_layout);
      layoutIds.put("layout/lbesec_dialog_flow_usage_0", R.layout.lbesec_dialog_flow_usage);
      layoutIds.put("layout/lbesec_dialog_improve_safe_0", R.layout.lbesec_dialog_improve_safe);
      layoutIds.put("layout/lbesec_dialog_improve_speed_0", R.layout.lbesec_dialog_improve_speed);
      layoutIds.put("layout/lbesec_dialog_loading_0", R.layout.lbesec_dialog_loading);
      layoutIds.put("layout/lbesec_dialog_open_gps_0", R.layout.lbesec_dialog_open_gps);
      layoutIds.put("layout/lbesec_dialog_open_perm_0", R.layout.lbesec_dialog_open_perm);
      layoutIds.put("layout/lbesec_dialog_outside_power_0", R.layout.lbesec_dialog_outside_power);
      layoutIds.put("layout/lbesec_dialog_perm_repair_0", R.layout.lbesec_dialog_perm_repair);
      layoutIds.put("layout/lbesec_dialog_permission_all_0", R.layout.lbesec_dialog_permission_all);
      layoutIds.put("layout/lbesec_dialog_policy_guide_0", R.layout.lbesec_dialog_policy_guide);
      layoutIds.put("layout/lbesec_dialog_policy_guide_agree_0", R.layout.lbesec_dialog_policy_guide_agree);
      layoutIds.put("layout/lbesec_dialog_progress_0", R.layout.lbesec_dialog_progress);
      layoutIds.put("layout/lbesec_dialog_request_openwifi_0", R.layout.lbesec_dialog_request_openwifi);
      layoutIds.put("layout/lbesec_dialog_storage_permission_0", R.layout.lbesec_dialog_storage_permission);
      layoutIds.put("layout/lbesec_dialog_use_permission_0", R.layout.lbesec_dialog_use_permission);
      layoutIds.put("layout/lbesec_dialog_wifi_connect_0", R.layout.lbesec_dialog_wifi_connect);
      layoutIds.put("layout/lbesec_dialog_wifi_state_0", R.layout.lbesec_dialog_wifi_state);
      layoutIds.put("layout/lbesec_fm_news_0", R.layout.lbesec_fm_news);
      layoutIds.put("layout/lbesec_fragment_ad_setup_0", R.layout.lbesec_fragment_ad_setup);
      layoutIds.put("layout/lbesec_fragment_anti_virus_layout_0", R.layout.lbesec_fragment_anti_virus_layout);
      layoutIds.put("layout/lbesec_fragment_clean_display_0", R.layout.lbesec_fragment_clean_display);
      layoutIds.put("layout/lbesec_fragment_cp_hardware_acceleration_0", R.layout.lbesec_fragment_cp_hardware_acceleration);
      layoutIds.put("layout/lbesec_fragment_flow_usage_0", R.layout.lbesec_fragment_flow_usage);
      layoutIds.put("layout/lbesec_fragment_highly_acc_result_0", R.layout.lbesec_fragment_highly_acc_result);
      layoutIds.put("layout/lbesec_fragment_ht_mine_0", R.layout.lbesec_fragment_ht_mine);
      layoutIds.put("layout/lbesec_fragment_mine_0", R.layout.lbesec_fragment_mine);
      layoutIds.put("layout/lbesec_fragment_new_clean_0", R.layout.lbesec_fragment_new_clean);
      layoutIds.put("layout/lbesec_fragment_new_clean_up_0", R.layout.lbesec_fragment_new_clean_up);
      layoutIds.put("layout/lbesec_fragment_one_key_result_0", R.layout.lbesec_fragment_one_key_result);
      layoutIds.put("layout/lbesec_fragment_red_packet_0", R.layout.lbesec_fragment_red_packet);
      layoutIds.put("layout/lbesec_fragment_screen_locker_little_0", R.layout.lbesec_fragment_screen_locker_little);
      layoutIds.put("layout/lbesec_fragment_screen_locker_new_0", R.layout.lbesec_fragment_screen_locker_new);
      layoutIds.put("layout/lbesec_fragment_screen_locker_second_0", R.layout.lbesec_fragment_screen_locker_second);
      layoutIds.put("layout/lbesec_fragment_speed_info_0", R.layout.lbesec_fragment_speed_info);
      layoutIds.put("layout/lbesec_fragment_splash_0", R.layout.lbesec_fragment_splash);
      layoutIds.put("layout/lbesec_fragment_tab_clean_0", R.layout.lbesec_fragment_tab_clean);
      layoutIds.put("layout/lbesec_fragment_video_clean_inner_0", R.layout.lbesec_fragment_video_clean_inner);
      layoutIds.put("layout/lbesec_fragment_video_clean_layout_0", R.layout.lbesec_fragment_video_clean_layout);
      layoutIds.put("layout/lbesec_fragment_video_detail_0", R.layout.lbesec_fragment_video_detail);
      layoutIds.put("layout/lbesec_fragment_virus_clean_layout_0", R.layout.lbesec_fragment_virus_clean_layout);
      layoutIds.put("layout/lbesec_fragment_virus_result_layout_0", R.layout.lbesec_fragment_virus_result_layout);
      layoutIds.put("layout/lbesec_fragment_wifi_channel_result_0", R.layout.lbesec_fragment_wifi_channel_result);
      layoutIds.put("layout/lbesec_fragment_wifi_connect_0", R.layout.lbesec_fragment_wifi_connect);
      layoutIds.put("layout/lbesec_fragment_wx_clean_layout_0", R.layout.lbesec_fragment_wx_clean_layout);
      layoutIds.put("layout/lbesec_item_ad_holder_0", R.layout.lbesec_item_ad_holder);
      layoutIds.put("layout/lbesec_item_ad_layout_0", R.layout.lbesec_item_ad_layout);
      layoutIds.put("layout/lbesec_item_anti_virus_result_0", R.layout.lbesec_item_anti_virus_result);
      layoutIds.put("layout/lbesec_item_clean_expand_item_view_0", R.layout.lbesec_item_clean_expand_item_view);
      layoutIds.put("layout/lbesec_item_clean_label_0", R.layout.lbesec_item_clean_label);
      layoutIds.put("layout/lbesec_item_complete_layout_0", R.layout.lbesec_item_complete_layout);
      layoutIds.put("layout/lbesec_item_deep_clean_0", R.layout.lbesec_item_deep_clean);
      // The dupliate spelling is part of the key and must equal the literal in the case for id 97.
      // HashMap compares keys with equals, so a different spelling here alone would make
      // getLayoutId return 0 for the tag a view carries.
      layoutIds.put("layout/lbesec_item_dupliate_file_layout_0", R.layout.lbesec_item_dupliate_file_layout);
      layoutIds.put("layout/lbesec_item_duplicate_content_0", R.layout.lbesec_item_duplicate_content);
      layoutIds.put("layout/lbesec_item_duplicate_top_layout_0", R.layout.lbesec_item_duplicate_top_layout);
      layoutIds.put("layout/lbesec_item_floating_news_expansion_multi_pic_layout_0", R.layout.lbesec_item_floating_news_expansion_multi_pic_layout);
      layoutIds.put("layout/lbesec_item_floating_news_expansion_normal_layout_0", R.layout.lbesec_item_floating_news_expansion_normal_layout);
      layoutIds.put("layout/lbesec_item_fm_clean_layout_0", R.layout.lbesec_item_fm_clean_layout);
      layoutIds.put("layout/lbesec_item_fm_file_preview_0", R.layout.lbesec_item_fm_file_preview);
      layoutIds.put("layout/lbesec_item_fm_image_video_0", R.layout.lbesec_item_fm_image_video);
      layoutIds.put("layout/lbesec_item_fm_other_file_0", R.layout.lbesec_item_fm_other_file);
      layoutIds.put("layout/lbesec_item_highly_accelerate_0", R.layout.lbesec_item_highly_accelerate);
      layoutIds.put("layout/lbesec_item_home_label_0", R.layout.lbesec_item_home_label);
      layoutIds.put("layout/lbesec_item_scan_result_0", R.layout.lbesec_item_scan_result);
      layoutIds.put("layout/lbesec_item_wifi_0", R.layout.lbesec_item_wifi);
      layoutIds.put("layout/lbesec_item_wifi_top_layout_0", R.layout.lbesec_item_wifi_top_layout);
      layoutIds.put("layout/lbesec_main_activity_fragment_container_0", R.layout.lbesec_main_activity_fragment_container);
      layoutIds.put("layout/lbesec_new_guide_layout_0", R.layout.lbesec_new_guide_layout);
      layoutIds.put("layout/lbesec_outside_dialog_layout_0", R.layout.lbesec_outside_dialog_layout);
      layoutIds.put("layout/lbesec_title_black_layout_0", R.layout.lbesec_title_black_layout);
      layoutIds.put("layout/lbesec_title_white_layout_0", R.layout.lbesec_title_white_layout);
      layoutIds.put("layout/lbesec_video_clean_item_layout_0", R.layout.lbesec_video_clean_item_layout);
      layoutIds.put("layout/lbesec_video_detail_item_layout_0", R.layout.lbesec_video_detail_item_layout);
      layoutIds.put("layout/lbesec_view_floating_news_collapse_layout_0", R.layout.lbesec_view_floating_news_collapse_layout);
      layoutIds.put("layout/lbesec_view_floating_news_expansion_layout_0", R.layout.lbesec_view_floating_news_expansion_layout);
      layoutIds.put("layout/lbesec_view_floating_weather_expansion_layout_0", R.layout.lbesec_view_floating_weather_expansion_layout);
      layoutIds.put("layout/lbesec_view_floating_weather_pack_up_layout_0", R.layout.lbesec_view_floating_weather_pack_up_layout);
      // Last of the 122 entries. A key put twice would replace the earlier value, so each tag
      // appears only once.
      layoutIds.put("layout/lbesec_wx_clean_item_layout_0", R.layout.lbesec_wx_clean_item_layout);
    }
  }
}
