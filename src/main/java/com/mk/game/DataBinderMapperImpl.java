/*
 * Maps Android layout resource IDs and root-view tags to the data binding classes for 21 layouts,
 * so a binding object can be built for a view inflated from one of them. Each layout appears in
 * three places that must stay in step: a small positive local ID in INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the single-view getDataBinder switch that checks the root tag, and a tag-to-resource
 * entry in InnerLayoutIdLookup used by getLayoutId. A request first turns the resource ID into the
 * local ID, then checks the view's tag string before constructing the binding. Layouts not listed
 * here give null from getDataBinder and 0 from getLayoutId, and collectDependencies supplies three
 * further mappers from other packages. All tables are static and filled once during class
 * initialization.
 */
package com.mk.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mk.game.databinding.LbesecActivityAwardLayoutBindingImpl;
import com.mk.game.databinding.LbesecActivityCashOutBindingImpl;
import com.mk.game.databinding.LbesecActivityCashRecordBindingImpl;
import com.mk.game.databinding.LbesecActivityGuessIdiomsLayoutBindingImpl;
import com.mk.game.databinding.LbesecDialogBindWechatBindingImpl;
import com.mk.game.databinding.LbesecDialogCashResultBindingImpl;
import com.mk.game.databinding.LbesecDialogCashRewardBindingImpl;
import com.mk.game.databinding.LbesecDialogCommonCoinFailedLayoutBindingImpl;
import com.mk.game.databinding.LbesecDialogCommonCoinSuccessLayoutBindingImpl;
import com.mk.game.databinding.LbesecDialogCommonRedPacketBindingImpl;
import com.mk.game.databinding.LbesecDialogCorrectAnswerLayoutBindingImpl;
import com.mk.game.databinding.LbesecDialogDoubleCoinLayoutBindingImpl;
import com.mk.game.databinding.LbesecDialogGuessGuideBindingImpl;
import com.mk.game.databinding.LbesecDialogGuessIdiomsRedEnvelopeBindingImpl;
import com.mk.game.databinding.LbesecDialogNewUserBindingImpl;
import com.mk.game.databinding.LbesecDialogNewsCoinNoticeBindingImpl;
import com.mk.game.databinding.LbesecDialogVerbNoticeBindingImpl;
import com.mk.game.databinding.LbesecDialogWrongAnswerLayoutBindingImpl;
import com.mk.game.databinding.LbesecItemCashOptionBindingImpl;
import com.mk.game.databinding.LbesecItemCashRecordBindingImpl;
import com.mk.game.databinding.LbesecLayoutTotastBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override here is a lookup against the static tables below, so instances hold no state of
 * their own and any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local IDs run from 1 to 21 with no gaps and no repeats. 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout this
   * mapper does not handle.
   */
  private static final int LAYOUT_LBESECACTIVITYAWARDLAYOUT = 1;

  private static final int LAYOUT_LBESECACTIVITYCASHOUT = 2;

  private static final int LAYOUT_LBESECACTIVITYCASHRECORD = 3;

  private static final int LAYOUT_LBESECACTIVITYGUESSIDIOMSLAYOUT = 4;

  private static final int LAYOUT_LBESECDIALOGBINDWECHAT = 5;

  private static final int LAYOUT_LBESECDIALOGCASHRESULT = 6;

  private static final int LAYOUT_LBESECDIALOGCASHREWARD = 7;

  private static final int LAYOUT_LBESECDIALOGCOMMONCOINFAILEDLAYOUT = 8;

  private static final int LAYOUT_LBESECDIALOGCOMMONCOINSUCCESSLAYOUT = 9;

  private static final int LAYOUT_LBESECDIALOGCOMMONREDPACKET = 10;

  private static final int LAYOUT_LBESECDIALOGCORRECTANSWERLAYOUT = 11;

  private static final int LAYOUT_LBESECDIALOGDOUBLECOINLAYOUT = 12;

  private static final int LAYOUT_LBESECDIALOGGUESSGUIDE = 13;

  private static final int LAYOUT_LBESECDIALOGGUESSIDIOMSREDENVELOPE = 14;

  /**
   * This constant is 16 while the next is 15. Only uniqueness matters, since the values serve as
   * switch labels and lookup values, not as positions.
   */
  private static final int LAYOUT_LBESECDIALOGNEWSCOINNOTICE = 16;

  private static final int LAYOUT_LBESECDIALOGNEWUSER = 15;

  private static final int LAYOUT_LBESECDIALOGVERBNOTICE = 17;

  private static final int LAYOUT_LBESECDIALOGWRONGANSWERLAYOUT = 18;

  private static final int LAYOUT_LBESECITEMCASHOPTION = 19;

  private static final int LAYOUT_LBESECITEMCASHRECORD = 20;

  private static final int LAYOUT_LBESECLAYOUTTOTAST = 21;

  /**
   * Keyed by R.layout resource ID, valued by the local ID above. The capacity of 21 matches the
   * number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each put links a resource ID to its local ID. A layout with a case in getDataBinder but no
    // put here makes the lookup return 0, so the method returns null before the switch is reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_award_layout, LAYOUT_LBESECACTIVITYAWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_cash_out, LAYOUT_LBESECACTIVITYCASHOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_cash_record, LAYOUT_LBESECACTIVITYCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_activity_guess_idioms_layout, LAYOUT_LBESECACTIVITYGUESSIDIOMSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_bind_wechat, LAYOUT_LBESECDIALOGBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_cash_result, LAYOUT_LBESECDIALOGCASHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_cash_reward, LAYOUT_LBESECDIALOGCASHREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_common_coin_failed_layout, LAYOUT_LBESECDIALOGCOMMONCOINFAILEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_common_coin_success_layout, LAYOUT_LBESECDIALOGCOMMONCOINSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_common_red_packet, LAYOUT_LBESECDIALOGCOMMONREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_correct_answer_layout, LAYOUT_LBESECDIALOGCORRECTANSWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_double_coin_layout, LAYOUT_LBESECDIALOGDOUBLECOINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_guess_guide, LAYOUT_LBESECDIALOGGUESSGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_guess_idioms_red_envelope, LAYOUT_LBESECDIALOGGUESSIDIOMSREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_new_user, LAYOUT_LBESECDIALOGNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_news_coin_notice, LAYOUT_LBESECDIALOGNEWSCOINNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_verb_notice, LAYOUT_LBESECDIALOGVERBNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_dialog_wrong_answer_layout, LAYOUT_LBESECDIALOGWRONGANSWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_cash_option, LAYOUT_LBESECITEMCASHOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_item_cash_record, LAYOUT_LBESECITEMCASHRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lbesec_layout_totast, LAYOUT_LBESECLAYOUTTOTAST);
  }

  /**
   * Lists the mappers of other packages so that layouts they own can be resolved. A new instance
   * of each is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalritec.module_base.DataBinderMapperImpl());
    result.add(new com.jalritec.ui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single-root layout in two steps. The resource ID becomes a local ID, then the root
   * view's tag is checked before the matching binding class is constructed with the given
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource ID gives 0 here, which skips the tag checks and falls through to the
    // null return, for example for a layout handled by one of the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only once the layout is known to be listed, so views of other layouts
      // never reach this exception. A listed layout whose view has no tag throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 21 local IDs have a case, and each case either returns a new binding or throws, so no
      // case falls through. The null return below is reached only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_LBESECACTIVITYAWARDLAYOUT: {
          // The expected tag is "layout/" plus the layout name plus "_0". Calling equals on the
          // literal works for a tag of any type; for example, a tag of
          // "layout/lbesec_activity_cash_out_0" on this layout fails the check and throws below.
          if ("layout/lbesec_activity_award_layout_0".equals(tag)) {
            return new LbesecActivityAwardLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_award_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYCASHOUT: {
          if ("layout/lbesec_activity_cash_out_0".equals(tag)) {
            return new LbesecActivityCashOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_cash_out is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYCASHRECORD: {
          if ("layout/lbesec_activity_cash_record_0".equals(tag)) {
            return new LbesecActivityCashRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_cash_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECACTIVITYGUESSIDIOMSLAYOUT: {
          if ("layout/lbesec_activity_guess_idioms_layout_0".equals(tag)) {
            return new LbesecActivityGuessIdiomsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_activity_guess_idioms_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGBINDWECHAT: {
          if ("layout/lbesec_dialog_bind_wechat_0".equals(tag)) {
            return new LbesecDialogBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGCASHRESULT: {
          if ("layout/lbesec_dialog_cash_result_0".equals(tag)) {
            return new LbesecDialogCashResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_cash_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGCASHREWARD: {
          if ("layout/lbesec_dialog_cash_reward_0".equals(tag)) {
            return new LbesecDialogCashRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_cash_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGCOMMONCOINFAILEDLAYOUT: {
          if ("layout/lbesec_dialog_common_coin_failed_layout_0".equals(tag)) {
            return new LbesecDialogCommonCoinFailedLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_common_coin_failed_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGCOMMONCOINSUCCESSLAYOUT: {
          if ("layout/lbesec_dialog_common_coin_success_layout_0".equals(tag)) {
            return new LbesecDialogCommonCoinSuccessLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_common_coin_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGCOMMONREDPACKET: {
          if ("layout/lbesec_dialog_common_red_packet_0".equals(tag)) {
            return new LbesecDialogCommonRedPacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_common_red_packet is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGCORRECTANSWERLAYOUT: {
          if ("layout/lbesec_dialog_correct_answer_layout_0".equals(tag)) {
            return new LbesecDialogCorrectAnswerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_correct_answer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGDOUBLECOINLAYOUT: {
          if ("layout/lbesec_dialog_double_coin_layout_0".equals(tag)) {
            return new LbesecDialogDoubleCoinLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_double_coin_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGGUESSGUIDE: {
          if ("layout/lbesec_dialog_guess_guide_0".equals(tag)) {
            return new LbesecDialogGuessGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_guess_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGGUESSIDIOMSREDENVELOPE: {
          if ("layout/lbesec_dialog_guess_idioms_red_envelope_0".equals(tag)) {
            return new LbesecDialogGuessIdiomsRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_guess_idioms_red_envelope is invalid. Received: " + tag);
        }
        // Case order does not follow the numbering. Local ID 15 is matched here before 16 in the
        // next case, and switch dispatch does not depend on the order of cases.
        case  LAYOUT_LBESECDIALOGNEWUSER: {
          if ("layout/lbesec_dialog_new_user_0".equals(tag)) {
            return new LbesecDialogNewUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_new_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGNEWSCOINNOTICE: {
          if ("layout/lbesec_dialog_news_coin_notice_0".equals(tag)) {
            return new LbesecDialogNewsCoinNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_news_coin_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGVERBNOTICE: {
          if ("layout/lbesec_dialog_verb_notice_0".equals(tag)) {
            return new LbesecDialogVerbNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_verb_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECDIALOGWRONGANSWERLAYOUT: {
          if ("layout/lbesec_dialog_wrong_answer_layout_0".equals(tag)) {
            return new LbesecDialogWrongAnswerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_dialog_wrong_answer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMCASHOPTION: {
          if ("layout/lbesec_item_cash_option_0".equals(tag)) {
            return new LbesecItemCashOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_cash_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LBESECITEMCASHRECORD: {
          if ("layout/lbesec_item_cash_record_0".equals(tag)) {
            return new LbesecItemCashRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_item_cash_record is invalid. Received: " + tag);
        }
        // Last of the 21 cases. Below it the switch ends, so unknown resource IDs are the only way
        // to reach the final return.
        case  LAYOUT_LBESECLAYOUTTOTAST: {
          if ("layout/lbesec_layout_totast_0".equals(tag)) {
            return new LbesecLayoutTotastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lbesec_layout_totast is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Reverses the tag check: given a root tag string, it returns the R.layout ID that tag belongs
   * to, or 0. For example, "layout/lbesec_dialog_new_user_0" gives
   * R.layout.lbesec_dialog_new_user, and "layout/other_0" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable ID into its name using InnerBrLookup. Only ID 0 is registered, as
   * "_all", and any other ID gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a layout whose binding spans several root views. It shares the resource-ID lookup
   * with the single-view method, and it checks the tag only on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed. For any listed layout whose first view has a tag, control leaves the
      // switch and the method returns null, so no layout in this mapper is resolved from a view
      // array.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Holds binding variable names by ID for convertBrIdToString. It is filled once, when the nested
   * class is first used.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-string to resource-ID table read by getLayoutId. Its keys are the same strings compared in
   * getDataBinder, so renaming a layout means changing both places.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys follow the pattern "layout/" + name + "_0". Values are the R.layout IDs that
      // INTERNAL_LAYOUT_ID_LOOKUP maps to local IDs, so the result of getLayoutId can be passed
      // straight back into getDataBinder.
      sKeys.put("layout/lbesec_activity_award_layout_0", R.layout.lbesec_activity_award_layout);
      sKeys.put("layout/lbesec_activity_cash_out_0", R.layout.lbesec_activity_cash_out);
      sKeys.put("layout/lbesec_activity_cash_record_0", R.layout.lbesec_activity_cash_record);
      sKeys.put("layout/lbesec_activity_guess_idioms_layout_0", R.layout.lbesec_activity_guess_idioms_layout);
      sKeys.put("layout/lbesec_dialog_bind_wechat_0", R.layout.lbesec_dialog_bind_wechat);
      sKeys.put("layout/lbesec_dialog_cash_result_0", R.layout.lbesec_dialog_cash_result);
      sKeys.put("layout/lbesec_dialog_cash_reward_0", R.layout.lbesec_dialog_cash_reward);
      sKeys.put("layout/lbesec_dialog_common_coin_failed_layout_0", R.layout.lbesec_dialog_common_coin_failed_layout);
      sKeys.put("layout/lbesec_dialog_common_coin_success_layout_0", R.layout.lbesec_dialog_common_coin_success_layout);
      sKeys.put("layout/lbesec_dialog_common_red_packet_0", R.layout.lbesec_dialog_common_red_packet);
      sKeys.put("layout/lbesec_dialog_correct_answer_layout_0", R.layout.lbesec_dialog_correct_answer_layout);
      sKeys.put("layout/lbesec_dialog_double_coin_layout_0", R.layout.lbesec_dialog_double_coin_layout);
      sKeys.put("layout/lbesec_dialog_guess_guide_0", R.layout.lbesec_dialog_guess_guide);
      sKeys.put("layout/lbesec_dialog_guess_idioms_red_envelope_0", R.layout.lbesec_dialog_guess_idioms_red_envelope);
      sKeys.put("layout/lbesec_dialog_new_user_0", R.layout.lbesec_dialog_new_user);
      sKeys.put("layout/lbesec_dialog_news_coin_notice_0", R.layout.lbesec_dialog_news_coin_notice);
      sKeys.put("layout/lbesec_dialog_verb_notice_0", R.layout.lbesec_dialog_verb_notice);
      sKeys.put("layout/lbesec_dialog_wrong_answer_layout_0", R.layout.lbesec_dialog_wrong_answer_layout);
      sKeys.put("layout/lbesec_item_cash_option_0", R.layout.lbesec_item_cash_option);
      sKeys.put("layout/lbesec_item_cash_record_0", R.layout.lbesec_item_cash_record);
      sKeys.put("layout/lbesec_layout_totast_0", R.layout.lbesec_layout_totast);
    }
  }
}
