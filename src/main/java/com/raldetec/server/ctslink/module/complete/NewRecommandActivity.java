/*
 * Builds the result page shown after a feature finishes. The Companion launchers write the result
 * text, the feature type (as an enum ordinal) and the tracking values into intent extras. initView
 * then reads them back in a fixed order: the type picks a result fragment for fl_container, then
 * four ad placement names, then a shuffled list of up to six other features to try. Two native ads
 * are shown: one in adContainer and one inserted as row 1 of the list. Tapping a row logs an
 * event, checks a precondition and launches that feature, while back press goes through an
 * interstitial before the page finishes. The two cached ads are recycled whenever they are
 * replaced or dismissed, and again in onDestroy.
 */
package com.raldetec.server.ctslink.module.complete;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.ctstar.wifimagic.databinding.LbesecActivityCompleteBinding;
import com.android.ctstar.wifimagic.databinding.LbesecItemAdLayoutBinding;
import com.android.ctstar.wifimagic.databinding.LbesecItemCompleteLayoutBinding;
import com.raldetec.server.ctslink.App;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.antivirus.AntiVirusActivity;
import com.raldetec.server.ctslink.module.ash.AshRemovalActivity;
import com.raldetec.server.ctslink.module.clean.accelerate.HighlyAccResultFragment;
import com.raldetec.server.ctslink.module.clean.accelerate.OneKeyResultFragment;
import com.raldetec.server.ctslink.module.clean.garbage.GarbageCleanActivity;
import com.raldetec.server.ctslink.module.clean.wechat.WxCleanActivity;
import com.raldetec.server.ctslink.module.expand.NetBoostActivity;
import com.raldetec.server.ctslink.module.expand.NetCheckUpActivity;
import com.raldetec.server.ctslink.module.expand.WifiDetail;
import com.raldetec.server.ctslink.module.flowmonitor.FlowUsageFragment;
import com.raldetec.server.ctslink.module.power.PowerSaveActivity;
import com.raldetec.server.ctslink.module.signal.SignalEnhanceActivity;
import com.raldetec.server.ctslink.module.video.VideoCleanActivity;
import com.raldetec.server.ctslink.module.wifichannel.WifiChannelOptimizeActivity;
import com.raldetec.server.ctslink.module.wifichannel.WifiChannelResultFragment;
import com.raldetec.server.ctslink.module.wifidefense.DefenseMainActivity;
import com.raldetec.server.ctslink.module.wifidefense.NetworkSoreTestActivity;
import com.raldetec.server.ctslink.module.wifimanager.WifiManagerActivity;
import com.raldetec.server.ctslink.module.wifispeed.NetSpeedActivity;
import com.raldetec.server.ctslink.module.wifispeed.SpeedInfoFragment;
import com.zenralix.matrix.DeviceInfoUtils;
import com.zenralix.uniads.Ad;
import com.zenralix.uniads.AdHolder;
import com.zenralix.uniads.AdManager;
import com.zenralix.uniads.AdsKeys;
import com.jalritec.module_wifi_manager.WifiState;
import com.jalritec.module_wifi_manager.viewmodel.WifiManagerViewModel;
import com.jalritec.ui.base.BaseActivity;

import app.ads.ActivityAd;
import ads.AdListener;
import ads.AdLoader;
import app.ads.AdView;
import app.ads.LoadCallback;
import app.ads2.InterruptAdManager;
import app.anim.ClickThrottle;
import stats.AdStats;
import guard.PermissionHelper;
import permission.PermissionRequester;
import app.wifi.WifiManagerHelper;
import wifiinfo.WifiInfo2;
import app.dialog3.UsePermissionDialog;
import toast.ToastUtils;
import netstate.NetworkChecker;
import analytics.TrackerHolder;

import recommend.ActivityChooser;
import recommend.AdViewHolder;
import recommend.CompleteViewHolder;
import recommend.ItemClickListener;
import recommend.RecommendInfo;
import recommend.RecommendRegistry;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The type arguments bind the shared WifiManagerViewModel and the generated binding for
 * lbesec_activity_complete, which getViewModelClass and getBindLayout return for the base class.
 */
public class NewRecommandActivity extends BaseActivity<WifiManagerViewModel, LbesecActivityCompleteBinding> {
    /**
     * Extra keys shared by both sides: the Companion launchers write them, and initIntentContent,
     * isFreezeDuration and onDestroy read them back. Renaming one side alone silently drops that
     * value.
     */
    private static final String EXTRA_CLOSE_LOG_EVENT = "close_log_event";
    private static final String EXTRA_DESCRIBE = "describe";
    private static final String EXTRA_DESCRIBE2 = "describe2";
    private static final String EXTRA_DESCRIBE_FOCUS = "describe_focus";
    private static final String EXTRA_DESCRIBE_FOCUS_EXT = "describe_focus_ext";
    private static final String EXTRA_LOG_EVENT = "log_event";
    private static final String EXTRA_RECOMMEND_TYPE = "recommend_type";
    private static final String EXTRA_SOURCE = "source";
    private static final String EXTRA_STATUS = "status";
    private static final String EXTRA_TITLE = "title";
    /**
     * Static instance that the static start and startWithFocus forward to, so Java callers and
     * Kotlin-style callers reach the same launch code.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Native ad whose view sits in adContainer; closeAndRecycleAd empties the container, recycles
     * this ad and nulls the field together.
     */
    private AdView expressAdsCache;
    private Handler handler;
    /**
     * Ad whose view is inserted into the list at position 1. Every path that clears it first
     * removes the ad row from the adapter, recycles the ad and then nulls the field.
     */
    AdView listExpressAdsCache;
    private String logEvent;
    private String mCloseEvent;
    RecommendAdapter mRecommendAdapter;
    /**
     * Stays NONE until initIntentContent decodes the extra. It then decides the result fragment,
     * the ad placement names and which recommendation is left out of the list.
     */
    private FeatureType mRecommendType = FeatureType.NONE;
    /**
     * The four placement names stay empty unless initAdPageName matches the type. An empty name
     * makes loadNativeAd, loadListNativeAd and loadStandaloneAds return without loading anything;
     * loadInterceptAd does not check for empty and leaves the decision to canShow.
     */
    private String mNativePageName = "";
    private String mFinishPageName = "";
    private String mReturnPageName = "";
    private String mNativeBellowPageName = "";
    /**
     * Handed to the adapter in initView; regular rows report taps here, and ad rows are bound
     * without it.
     */
    private final ItemClickListener mRecommendItemClickListener = new ItemClickListener() {
        @Override
        public void onItemClick(RecommendInfo info) {
            NewRecommandActivity.this.clickLaunchRecommend(info);
        }
    };

    /**
     * Sets bounds explicitly because setCompoundDrawablesRelative draws with the drawable's
     * existing bounds. Without setBounds the back icon would have zero size instead of a 24dp
     * square.
     */
    private final void initBackViewState() {
        int size = (int) getResources().getDimension(R.dimen.dp_24);
        Drawable drawable = AppCompatResources.getDrawable(this, R.drawable.lbesec_white_back);
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
        }
        // A null drawable leaves the start slot empty, and the text still shows.
        getBinding().tvBack.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    @Override
    public Class<WifiManagerViewModel> getViewModelClass() {
        return WifiManagerViewModel.class;
    }

    @Override
    public int getBindLayout() {
        return R.layout.lbesec_activity_complete;
    }

    // Kotlin callers call these on the class itself (NewRecommandActivity.start(...)).
    public static void start(Context cxt, String title, String describe, String describe2, FeatureType recommendType,
            String logEvent, String source, String closeLogEvent, String status) {
        Companion.start(cxt, title, describe, describe2, recommendType, logEvent, source, closeLogEvent, status);
    }

    public static void startWithFocus(Context cxt, String title, String describe, String describeFocus, FeatureType recommendType,
            String describeFocusExt, String logEvent, String source, String closeLogEvent, String status) {
        Companion.startWithFocus(cxt, title, describe, describeFocus, recommendType, describeFocusExt, logEvent, source, closeLogEvent, status);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Kotlin-style synthetic constructor; the marker is ignored. It exists only so the static
         * Companion field can be created with a null argument.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Kotlin default-argument bridge: each set bit in mask replaces the matching argument with its default
        public static void startWithFocus$default(Companion companion, Context context, String title, String describe,
                String describeFocus, FeatureType recommendType, String describeFocusExt, String logEvent,
                String source, String closeLogEvent, String status, int mask, Object marker) {
            // Bit 1 (the context) is never tested, so the context is always passed through. For
            // example, mask 0x10 turns recommendType into NONE, which startWithFocus then replaces
            // with getDefaultRecommendType for the caller.
            companion.startWithFocus(context, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : describe,
                    (mask & 8) != 0 ? null : describeFocus,
                    (mask & 0x10) != 0 ? FeatureType.NONE : recommendType,
                    (mask & 0x20) != 0 ? null : describeFocusExt, (mask & 0x40) != 0 ? null : logEvent,
                    (mask & 0x80) != 0 ? null : source, (mask & 0x100) != 0 ? null : closeLogEvent,
                    (mask & 0x200) == 0 ? status : null);
        }

        // Kotlin default-argument bridge: each set bit in mask replaces the matching argument with its default
        public static void start$default(Companion companion, Context context, String title, String describe,
                String describe2, FeatureType recommendType, String logEvent, String source, String closeLogEvent,
                String status, int mask, Object marker) {
            // For example, mask 0x180 passes null for closeLogEvent and status while keeping every
            // other argument.
            companion.start(context, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : describe,
                    (mask & 8) != 0 ? null : describe2,
                    (mask & 0x10) != 0 ? FeatureType.NONE : recommendType,
                    (mask & 0x20) != 0 ? null : logEvent, (mask & 0x40) != 0 ? null : source,
                    (mask & 0x80) != 0 ? null : closeLogEvent, (mask & 0x100) == 0 ? status : null);
        }

        /**
         * Returns an ordinal rather than an enum because the extra is stored as an int. A caller
         * that is a WifiManagerActivity gets SPEED_TEST, a WifiChannelOptimizeActivity gets
         * WIFI_CHANNEL, and any other context gets NONE.
         */
        public final int getDefaultRecommendType(Context context) {
            int ordinal = FeatureType.NONE.ordinal();
            if (context instanceof WifiManagerActivity) {
                ordinal = FeatureType.SPEED_TEST.ordinal();
            } else if (context instanceof WifiChannelOptimizeActivity) {
                ordinal = FeatureType.WIFI_CHANNEL.ordinal();
            }
            return ordinal;
        }

        public final void start(Context cxt, String title, String describe, String describe2,
                FeatureType recommendType, String logEvent, String source, String closeLogEvent, String status) {
            // The target class comes from ActivityChooser, so the started activity is not
            // necessarily this class itself.
            Intent intent = new Intent(cxt, ActivityChooser.INSTANCE.chooseActivity());
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_DESCRIBE, describe);
            intent.putExtra(EXTRA_DESCRIBE2, describe2);
            // NONE is replaced by the caller-based default, and every type travels as its ordinal.
            // initIntentContent indexes FeatureType.values() with it, so reordering the enum
            // changes which type a sender's value decodes to.
            intent.putExtra(EXTRA_RECOMMEND_TYPE,
                    recommendType == FeatureType.NONE ? getDefaultRecommendType(cxt) : recommendType.ordinal());
            intent.putExtra(EXTRA_LOG_EVENT, logEvent);
            intent.putExtra(EXTRA_SOURCE, source);
            intent.putExtra(EXTRA_CLOSE_LOG_EVENT, closeLogEvent);
            intent.putExtra(EXTRA_STATUS, status);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.setFlags(335544320);
            // The new-task flag lets this start from a non-Activity context such as the
            // application context.
            cxt.startActivity(intent);
        }

        /**
         * Differs from start by writing describe_focus and describe_focus_ext instead of
         * describe2. For hardware-style types, initIntentContent appends both to describe to build
         * the fragment text.
         */
        public final void startWithFocus(Context cxt, String title, String describe, String describeFocus,
                FeatureType recommendType, String describeFocusExt, String logEvent, String source,
                String closeLogEvent, String status) {
            Intent intent = new Intent(cxt, ActivityChooser.INSTANCE.chooseActivity());
            intent.putExtra(EXTRA_TITLE, title);
            intent.putExtra(EXTRA_DESCRIBE, describe);
            intent.putExtra(EXTRA_DESCRIBE_FOCUS, describeFocus);
            intent.putExtra(EXTRA_DESCRIBE_FOCUS_EXT, describeFocusExt);
            intent.putExtra(EXTRA_RECOMMEND_TYPE,
                    recommendType == FeatureType.NONE ? getDefaultRecommendType(cxt) : recommendType.ordinal());
            intent.putExtra(EXTRA_LOG_EVENT, logEvent);
            intent.putExtra(EXTRA_SOURCE, source);
            intent.putExtra(EXTRA_CLOSE_LOG_EVENT, closeLogEvent);
            intent.putExtra(EXTRA_STATUS, status);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.setFlags(335544320);
            cxt.startActivity(intent);
        }
    }

    /**
     * Holds recommendation rows and at most one ad row in one list, told apart by
     * RecommendInfo.isAd(). All changes go through setDataList, addAdView and removeAdView so each
     * change is paired with a notify call.
     */
    public static final class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Left at its int default of 0 here. It must differ from viewType (1), or
         * onCreateViewHolder would inflate the ad layout for every row.
         */
        public int adViewType;
        public ItemClickListener itemClickListener;
        public final LayoutInflater layoutInflater;
        public final List<RecommendInfo> items;
        public final int viewType;

        /**
         * The fixed viewType of 1 marks regular recommendation rows.
         */
        public RecommendAdapter(Context cxt) {
            this.layoutInflater = LayoutInflater.from(cxt);
            this.items = new ArrayList<>();
            this.viewType = 1;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public int getItemViewType(int i) {
            // Rows whose isAd is true get adViewType; all others get viewType. onCreateViewHolder
            // relies on this to choose a layout.
            return this.items.get(i).isAd() ? this.adViewType : this.viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // An ad row inflates lbesec_item_ad_layout into an AdViewHolder; every other view type
            // falls through to the completion row layout.
            if (i == this.adViewType) {
                ViewDataBinding inflate = DataBindingUtil.inflate(this.layoutInflater, R.layout.lbesec_item_ad_layout, viewGroup, false);
                LbesecItemAdLayoutBinding lbesecItemAdLayoutBinding = (LbesecItemAdLayoutBinding) inflate;
                return new AdViewHolder(lbesecItemAdLayoutBinding);
            }
            ViewDataBinding inflate2 = DataBindingUtil.inflate(this.layoutInflater, R.layout.lbesec_item_complete_layout, viewGroup, false);
            return new CompleteViewHolder((LbesecItemCompleteLayoutBinding) inflate2);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder2, int i) {
            // Ad holders receive only the item, which carries the ad view. Completion holders also
            // receive the click listener; the size check skips a position that is no longer in the
            // list.
            if (viewHolder2 instanceof AdViewHolder) {
                ((AdViewHolder) viewHolder2).bindAd(this.items.get(i));
            } else if ((viewHolder2 instanceof CompleteViewHolder) && i < this.items.size()) {
                CompleteViewHolder completeViewHolder = (CompleteViewHolder) viewHolder2;
                RecommendInfo recommendInfo = this.items.get(i);
                completeViewHolder.bind(recommendInfo, this.itemClickListener);
            }
        }

        /**
         * Copies the elements into the adapter's own list, so a subList view passed in is not
         * kept. Any ad row inserted earlier is cleared along with everything else.
         */
        public final void setDataList(List<RecommendInfo> list) {
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
        }

        /**
         * Puts the ad right after the first recommendation. It needs at least one item already in
         * the list, because ArrayList.add(1, …) on an empty list throws IndexOutOfBoundsException.
         */
        public final void addAdView(View view) {
            RecommendInfo recommendInfo = new RecommendInfo(0, "", "", "", FeatureType.NONE, true, view);
            this.items.add(1, recommendInfo);
            notifyItemInserted(1);
        }

        public final void setItemClickListener(ItemClickListener listener) {
            this.itemClickListener = listener;
        }

        /**
         * Only index 1 is inspected, matching where addAdView inserts. A second call finds a
         * regular row there and does nothing; the list needs at least two items for the get to
         * succeed.
         */
        public final void removeAdView() {
            if (this.items.get(1).isAd()) {
                this.items.remove(1);
                notifyItemRemoved(1);
            }
        }
    }

    /**
     * Returns false when status is missing, empty or exactly "need", and true for any other value.
     * For example, status "x" gives true. Only loadStandaloneAds consults it.
     */
    private final boolean isFreezeDuration() {
        String stringExtra = getIntent().getStringExtra(EXTRA_STATUS);
        // TextUtils.equals accepts null, but the null and empty case is handled first anyway.
        if ((stringExtra == null || stringExtra.length() == 0) || TextUtils.equals(stringExtra, "need")) {
            return false;
        }
        return true;
    }

    /**
     * Order matters: initIntentContent sets mRecommendType and the placement names that the ad
     * loads and loadRecommendData read below.
     */
    @Override
    public void initView() {
        getLocalClassName();
        initBackViewState();
        initIntentContent();
        // The WiFi manager must be attached before loadRecommendData reads the connected-WiFi
        // LiveData and before click handling reads the connection state.
        getViewModel().setWifiManager(WifiManagerHelper.init(this));
        this.handler = new Handler(Looper.getMainLooper());
        getBinding().tvBack.setOnClickListener(view -> onBackPressed());
        // The adapter is created and assigned before any ad load starts, so the list-ad callbacks
        // find mRecommendAdapter. Note that setDataList clears the list, so an ad row added before
        // loadRecommendData runs would be dropped.
        RecommendAdapter recommendAdapter = new RecommendAdapter(this);
        this.mRecommendAdapter = recommendAdapter;
        recommendAdapter.setItemClickListener(this.mRecommendItemClickListener);
        getBinding().recyclerView.setAdapter(this.mRecommendAdapter);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The "bellow" name feeds the adContainer ad, and mNativePageName feeds the in-list ad.
        loadNativeAd(this.mNativeBellowPageName);
        loadListNativeAd(this.mNativePageName);
        loadStandaloneAds(this.mFinishPageName);
        // Fills the list last; the list ad goes to index 1 only if at least one recommendation is
        // already present.
        loadRecommendData();
    }

    /**
     * Reads every extra, chooses and commits the result fragment, derives the ad placement names
     * and fires the open-page tracking event. Any failure, including a JSONException from
     * malformed describe text, is rethrown unchanged.
     */
    private final void initIntentContent() {
        try {
            Intent intent2 = getIntent();
            if (intent2 != null) {
                String stringExtra = intent2.getStringExtra(EXTRA_TITLE);
                String stringExtra2 = intent2.getStringExtra(EXTRA_DESCRIBE);
                String stringExtra3 = intent2.getStringExtra(EXTRA_DESCRIBE_FOCUS);
                String stringExtra4 = intent2.getStringExtra(EXTRA_DESCRIBE2);
                String stringExtra5 = intent2.getStringExtra(EXTRA_DESCRIBE_FOCUS_EXT);
                // A missing extra decodes to NONE, which matches no fragment branch and no
                // placement names.
                int intExtra = intent2.getIntExtra(EXTRA_RECOMMEND_TYPE, FeatureType.NONE.ordinal());
                getBinding().tvBack.setText(stringExtra);
                // An ordinal outside the enum range throws ArrayIndexOutOfBoundsException here,
                // and the catch below rethrows it.
                this.mRecommendType = FeatureType.values()[intExtra];
                RecommendRegistry.DEFAULT.getRegistry().addType(this.mRecommendType);
                AdStats.instance.recordPageShow("5", this);
                // Must run after mRecommendType is assigned, since it switches on that field.
                initAdPageName();
                FeatureType featureType = this.mRecommendType;
                // Hardware-style types share one fragment whose "hard_desc" text is built by
                // concatenation. For example, describe "A", focus "B" and ext "C" give "ABC"; an
                // empty focus with ext "C" gives "AC".
                if (featureType == FeatureType.POWER_SAVE || featureType == FeatureType.SECURITY_CHECK || featureType == FeatureType.GARBAGE_CLEAN || featureType == FeatureType.WX_CLEAN || featureType == FeatureType.VIDEO_CLEAN || featureType == FeatureType.ANTIVIRUS || featureType == FeatureType.SIGNAL_ENHANCE || featureType == FeatureType.NET_CHECK_UP || featureType == FeatureType.NET_SCORE || featureType == FeatureType.BATTERY_OPTIMIZING || featureType == FeatureType.ASH_REMOVE || featureType == FeatureType.NETWORK_OPTIMIZE) {
                    Bundle bundle = new Bundle();
                    String str3;
                    if (TextUtils.isEmpty(stringExtra3)) {
                        str3 = stringExtra2;
                    } else {
                        str3 = stringExtra2 + stringExtra3;
                    }
                    if (!TextUtils.isEmpty(stringExtra5)) {
                        str3 = str3 + stringExtra5;
                    }
                    bundle.putString("hard_desc", str3);
                    CpHardwardFragment create = CpHardwardFragment.Companion.newInstance(bundle);
                    // commitAllowingStateLoss lets the replace go through even after the activity
                    // state has been saved, at the cost of the transaction possibly being lost on
                    // restore.
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, create).commitAllowingStateLoss();
                } else if (featureType == FeatureType.FLOW_MONITOR) {
                    if (!(stringExtra2 == null || stringExtra2.length() == 0)) {
                        JSONObject jSONObject = new JSONObject(stringExtra2);
                        String optString = jSONObject.optString("mobile_month", "0MB");
                        String optString2 = jSONObject.optString("mobile_day", "0MB");
                        String optString3 = jSONObject.optString("wifi_month", "0MB");
                        String optString4 = jSONObject.optString("wifi_day", "0MB");
                        FlowUsageFragment.Companion companion = FlowUsageFragment.Companion;
                        FlowUsageFragment create2 = companion.create(optString, optString2, optString3, optString4);
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, create2).commitAllowingStateLoss();
                    }
                } else if (featureType == FeatureType.SPEED_TEST) {
                    if (!(stringExtra2 == null || stringExtra2.length() == 0)) {
                        JSONObject jSONObject2 = new JSONObject(stringExtra2);
                        String optString5 = jSONObject2.optString("delay", "0");
                        String optString6 = jSONObject2.optString("download", "0");
                        String optString7 = jSONObject2.optString("upload", "0");
                        SpeedInfoFragment.Companion companion2 = SpeedInfoFragment.Companion;
                        SpeedInfoFragment create3 = companion2.create(optString5, optString6, optString7);
                        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, create3).commitAllowingStateLoss();
                    }
                } else if (featureType == FeatureType.ONE_KEY_BOOST) {
                    OneKeyResultFragment create4 = OneKeyResultFragment.Companion.create(stringExtra2, stringExtra4);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, create4).commitAllowingStateLoss();
                } else if (featureType == FeatureType.HIGHLY_ACC) {
                    HighlyAccResultFragment create5 = HighlyAccResultFragment.Companion.create(stringExtra2, stringExtra4);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, create5).commitAllowingStateLoss();
                } else if (featureType == FeatureType.WIFI_CHANNEL) {
                    Bundle bundle = new Bundle();
                    bundle.putString(WifiChannelResultFragment.DESC, stringExtra2);
                    bundle.putString(WifiChannelResultFragment.DESC_EXT, stringExtra4);
                    WifiChannelResultFragment create6 = new WifiChannelResultFragment();
                    create6.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, create6).commitAllowingStateLoss();
                }
                // Kept for later use; the same extra is read again below only to decide whether to
                // track the open event.
                this.logEvent = intent2.getStringExtra(EXTRA_LOG_EVENT);
                String stringExtra6 = intent2.getStringExtra(EXTRA_LOG_EVENT);
                // The open event is tracked only when a log event name was supplied. Source and
                // status are added as parameters only if each is present.
                if (stringExtra6 != null) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    String stringExtra7 = intent2.getStringExtra(EXTRA_SOURCE);
                    if (stringExtra7 != null) {
                        hashMap.put(EXTRA_SOURCE, stringExtra7);
                    }
                    String stringExtra8 = intent2.getStringExtra(EXTRA_STATUS);
                    if (stringExtra8 != null) {
                        hashMap.put(EXTRA_STATUS, stringExtra8);
                    }
                    TrackerHolder.getInstance(App.Companion.getInstance()).trackWithParams(stringExtra6, hashMap);
                }
                // The close event name is only stored here; onDestroy tracks its own fixed close
                // event.
                this.mCloseEvent = intent2.getStringExtra(EXTRA_CLOSE_LOG_EVENT);
            }
        } catch (Throwable throwable) {
            // sneakyThrow throws directly, so the throw keyword only satisfies the compiler that
            // this path does not complete.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Builds eleven candidate cards, drops the one matching mRecommendType and any whose feature
     * gate fails, shuffles the rest and keeps at most six. For example, after a speed test with
     * every gate passing, ten cards remain and six random ones are shown.
     */
    private final void loadRecommendData() {
        String string = getString(R.string.testing_now_complete);
        RecommendInfo recommendInfo = new RecommendInfo(R.drawable.lbesec_ic_fraction_b, "网络得分评估", "快来检测一下网络状态", string, FeatureType.NET_SCORE, false, null, 96, null);
        String string2 = getString(R.string.network_test);
        String string3 = getString(R.string.network_test_dest);
        String string4 = getString(R.string.test_speed_now_complete);
        RecommendInfo recommendInfo2 = new RecommendInfo(R.drawable.lbesec_ic_web_b, string2, string3, string4, FeatureType.SPEED_TEST, false, null, 96, null);
        RecommendInfo recommendInfo3 = new RecommendInfo(R.drawable.lbesec_ic_rocket_b, "网络加速", "解决网络常见问题", "立即\n加速", FeatureType.ONE_KEY_BOOST, false, null, 96, null);
        RecommendInfo recommendInfo4 = new RecommendInfo(R.drawable.lbesec_ic_webcam_b, "出门在外", "查看房间是否存在可疑设备", "立即\n检测", FeatureType.CAMERA_CHECK, false, null, 96, null);
        RecommendInfo recommendInfo5 = new RecommendInfo(R.drawable.lbesec_ic_signal_b, "速度太慢？", "看看是不是信号需要优化", getString(R.string.testing_now_complete), FeatureType.SIGNAL_ENHANCE, false, null, 96, null);
        String string5 = getString(R.string.net_check_up);
        String string6 = getString(R.string.testing_now_complete);
        RecommendInfo recommendInfo6 = new RecommendInfo(R.drawable.lbesec_ic_shield_b, string5, "测测网络的安全状况吧！", string6, FeatureType.NET_CHECK_UP, false, null, 96, null);
        String string7 = getString(R.string.opt_now_clear);
        RecommendInfo recommendInfo7 = new RecommendInfo(R.drawable.lbesec_ic_trash_b, "垃圾清理", "云端策略，智能清扫垃圾", string7, FeatureType.GARBAGE_CLEAN, false, null, 96, null);
        String string8 = getString(R.string.opt_now_virus);
        RecommendInfo recommendInfo8 = new RecommendInfo(R.drawable.lbesec_ic_virus_b, "手机杀毒", "清理杀毒，保护手机安全", string8, FeatureType.ANTIVIRUS, false, null, 96, null);
        String string9 = getString(R.string.onekey_clean);
        RecommendInfo recommendInfo9 = new RecommendInfo(R.drawable.lbesec_ic_wechat_b, "微信清理", "安心清理无用文件", string9, FeatureType.WX_CLEAN, false, null, 96, null);
        RecommendInfo recommendInfo10 = new RecommendInfo(R.drawable.lbesec_ic_cleanash_b, "清灰排水", "清除空洞缝隙的灰尘", "立即\n清灰", FeatureType.ASH_REMOVE, false, null, 96, null);
        RecommendInfo recommendInfo11 = new RecommendInfo(R.drawable.lbesec_ic_battery_b, "超级省电", "智能优化，延长待机13%", "一键\n省电", FeatureType.POWER_SAVE, false, null, 96, null);
        // Candidates are added in a fixed order, but the shuffle below makes that order irrelevant
        // to what is displayed.
        List<RecommendInfo> list = new ArrayList<>();
        if (this.mRecommendType != FeatureType.SPEED_TEST) {
            list.add(recommendInfo2);
        }
        if (this.mRecommendType != FeatureType.SIGNAL_ENHANCE) {
            list.add(recommendInfo5);
        }
        if (this.mRecommendType != FeatureType.CAMERA_CHECK) {
            list.add(recommendInfo4);
        }
        // Boost, power saving, garbage, antivirus, WeChat-style cleaning and network score each
        // also need their own activity's gate to pass. Speed test, signal, camera check and dust
        // removal only need to differ from the current type.
        if (this.mRecommendType != FeatureType.ONE_KEY_BOOST && NetBoostActivity.Companion.isIntervalElapsed()) {
            list.add(recommendInfo3);
        }
        if (this.mRecommendType != FeatureType.ASH_REMOVE) {
            list.add(recommendInfo10);
        }
        if (this.mRecommendType != FeatureType.POWER_SAVE && PowerSaveActivity.Companion.isAvailable()) {
            list.add(recommendInfo11);
        }
        // The security check card needs a WiFi connection. It also needs isCheckDue to pass for
        // the connected network's name, which is null when no WifiDetail could be built.
        if (this.mRecommendType != FeatureType.NET_CHECK_UP && NetworkChecker.instance.isWifiConnected(this)) {
            NetCheckUpActivity.Companion companion = NetCheckUpActivity.Companion;
            WifiDetail detail = companion.buildWifiDetail((WifiInfo2) getViewModel().getConnectedWifiLiveData().getValue());
            if (companion.isCheckDue(detail == null ? null : detail.getName())) {
                list.add(recommendInfo6);
            }
        }
        if (this.mRecommendType != FeatureType.GARBAGE_CLEAN && GarbageCleanActivity.Companion.isAvailable()) {
            list.add(recommendInfo7);
        }
        if (this.mRecommendType != FeatureType.ANTIVIRUS && AntiVirusActivity.Companion.isScanDue()) {
            list.add(recommendInfo8);
        }
        if (this.mRecommendType != FeatureType.WX_CLEAN && WxCleanActivity.Companion.isAvailable()) {
            list.add(recommendInfo9);
        }
        if (this.mRecommendType != FeatureType.NET_SCORE && NetworkSoreTestActivity.Companion.isScoreExpired()) {
            list.add(recommendInfo);
        }
        // Shuffled on every creation, so the selection differs between visits.
        Collections.shuffle(list);
        // subList returns a view over the shuffled list; setDataList copies it, so the adapter
        // does not depend on that view.
        if (list.size() >= 6) {
            list = list.subList(0, 6);
        }
        // The adapter is always set by initView before this runs, but the check keeps the method
        // from failing if it is called earlier.
        RecommendAdapter recommendAdapter = this.mRecommendAdapter;
        if (recommendAdapter != null) {
            recommendAdapter.setDataList(list);
        }
    }

    /**
     * Loads the in-list native ad only when the placement name is non-empty and InterruptAdManager
     * allows it. On success the ad view goes to list position 1.
     */
    private final void loadListNativeAd(String str) {
        if (!TextUtils.isEmpty(str) && InterruptAdManager.instance.canShow(str)) {
            AdLoader<AdView> nativeAd = AdManager.getInstance().getNativeAd(str);
            if (nativeAd != null) {
                // Width is the screen width minus 32dp of side space. For example, if dpToPx
                // returns 96 for 32dp, a 1080 px wide screen yields 984.
                int screenWidth = DeviceInfoUtils.getScreenWidth(this) - DeviceInfoUtils.dpToPx(this, 32);
                nativeAd.setSize(screenWidth, -1);
                // The listener gives the ad SDK this activity. When it reports a dismiss, the ad
                // row is removed and the cached ad recycled, the same cleanup as onAdDismiss
                // below.
                nativeAd.setExtra(AdsKeys.ACTIVITY_LISTENER, new AdsKeys.ActivityListener() {
                    @Override
                    public Activity getActivity() {
                        return NewRecommandActivity.this;
                    }

                    @Override
                    public void onDismiss(String reason) {
                        RecommendAdapter adapter = NewRecommandActivity.this.mRecommendAdapter;
                        if (adapter != null) {
                            adapter.removeAdView();
                        }
                        Ad cached = NewRecommandActivity.this.listExpressAdsCache;
                        if (cached != null) {
                            cached.recycle();
                        }
                        NewRecommandActivity.this.listExpressAdsCache = null;
                    }
                });
                nativeAd.setLoadCallback(new LoadCallback<AdView>() {
                    @Override
                    public void onLoadSuccess(AdHolder<AdView> holder) {
                        // Any previous ad row and ad are removed before the new one is stored, so
                        // a repeat success never leaves two ad rows.
                        RecommendAdapter adapter = NewRecommandActivity.this.mRecommendAdapter;
                        if (adapter != null) {
                            adapter.removeAdView();
                        }
                        Ad cached = NewRecommandActivity.this.listExpressAdsCache;
                        if (cached != null) {
                            cached.recycle();
                        }
                        NewRecommandActivity.this.listExpressAdsCache = null;
                        NewRecommandActivity.this.listExpressAdsCache = holder.get();
                        Ad loaded = NewRecommandActivity.this.listExpressAdsCache;
                        if (loaded != null) {
                            // The ad's own dismiss callback recycles it, removes the row and
                            // clears the cache.
                            loaded.registerCallback(new AdListener() {
                                @Override
                                public void onAdDismiss(Ad ads) {
                                    ads.recycle();
                                    RecommendAdapter listAdapter = NewRecommandActivity.this.mRecommendAdapter;
                                    if (listAdapter != null) {
                                        listAdapter.removeAdView();
                                    }
                                    Ad listAds = NewRecommandActivity.this.listExpressAdsCache;
                                    if (listAds != null) {
                                        listAds.recycle();
                                    }
                                    NewRecommandActivity.this.listExpressAdsCache = null;
                                }

                                @Override
                                public void onAdInteraction(Ad ads) {
                                }

                                @Override
                                public void onAdShow(Ad ads) {
                                }
                            });
                        }
                        // The view is inserted only if the holder produced an ad, and only into an
                        // existing adapter.
                        AdView adView = NewRecommandActivity.this.listExpressAdsCache;
                        if (adView != null) {
                            RecommendAdapter listAdapter = NewRecommandActivity.this.mRecommendAdapter;
                            if (listAdapter != null) {
                                View adsView = adView.getAdsView();
                                listAdapter.addAdView(adsView);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailure() {
                    }
                });
                // Called after both callbacks are set, so no result arrives before they are in
                // place.
                nativeAd.load();
            }
        }
    }

    /**
     * Used on replacement, on dismissal and in onDestroy. It works when no ad is cached, since it
     * only empties the container and nulls the field.
     */
    final void closeAndRecycleAd() {
        getBinding().adContainer.removeAllViews();
        Ad ad = this.expressAdsCache;
        if (ad != null) {
            ad.recycle();
        }
        this.expressAdsCache = null;
    }

    /**
     * Same loading flow as loadListNativeAd, but the ad view goes into adContainer, and the
     * cleanup is closeAndRecycleAd rather than adapter removal.
     */
    private final void loadNativeAd(String str) {
        if (!TextUtils.isEmpty(str) && InterruptAdManager.instance.canShow(str)) {
            AdLoader<AdView> nativeAd = AdManager.getInstance().getNativeAd(str);
            if (nativeAd != null) {
                int screenWidth = DeviceInfoUtils.getScreenWidth(this) - DeviceInfoUtils.dpToPx(this, 32);
                nativeAd.setSize(screenWidth, -1);
                nativeAd.setExtra(AdsKeys.ACTIVITY_LISTENER, new AdsKeys.ActivityListener() {
                    @Override
                    public Activity getActivity() {
                        return NewRecommandActivity.this;
                    }

                    @Override
                    public void onDismiss(String reason) {
                        NewRecommandActivity.this.closeAndRecycleAd();
                    }
                });
                nativeAd.setLoadCallback(new LoadCallback<AdView>() {
                    @Override
                    public void onLoadSuccess(AdHolder<AdView> holder) {
                        // Clears the container and recycles any earlier ad before storing the new
                        // one, so adContainer holds at most the latest ad view.
                        NewRecommandActivity.this.closeAndRecycleAd();
                        NewRecommandActivity.this.expressAdsCache = holder.get();
                        Ad loaded = NewRecommandActivity.this.expressAdsCache;
                        if (loaded != null) {
                            loaded.registerCallback(new AdListener() {
                                @Override
                                public void onAdDismiss(Ad ads) {
                                    ads.recycle();
                                    NewRecommandActivity.this.closeAndRecycleAd();
                                }

                                @Override
                                public void onAdInteraction(Ad ads) {
                                }

                                @Override
                                public void onAdShow(Ad ads) {
                                }
                            });
                        }
                        LinearLayout adContainer = NewRecommandActivity.this.getBinding().adContainer;
                        AdView adView = NewRecommandActivity.this.expressAdsCache;
                        adContainer.addView(adView == null ? null : adView.getAdsView());
                    }

                    @Override
                    public void onLoadFailure() {
                    }
                });
                nativeAd.load();
            }
        }
    }

    /**
     * Shows the after-page ad only when isFreezeDuration returns true and a placement name exists.
     * For example, status "need" or a type missing from initAdPageName shows nothing.
     */
    private final void loadStandaloneAds(String str) {
        if (!isFreezeDuration()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // The null third argument passes no extra listener to InterruptAdManager.
        InterruptAdManager.instance.showAd(this, str, null);
    }

    /**
     * Back-press path. The page finishes on a refused placement, a missing loader, a load failure,
     * or when the shown ad is dismissed. While the load is pending, a non-cancelable spinner
     * covers the page.
     */
    public final void loadInterceptAd(String str) {
        if (InterruptAdManager.instance.canShow(str)) {
            AdLoader<ActivityAd> interstitialAd = AdManager.getInstance().getInterstitialAd(str);
            if (interstitialAd != null) {
                int screenWidth = DeviceInfoUtils.getScreenWidth(this) - DeviceInfoUtils.dpToPx(this, 32);
                interstitialAd.setSize(screenWidth, -1);
                // An activity is attached only when the loader has none yet, so one already set is
                // not replaced.
                if (!interstitialAd.hasActivity()) {
                    interstitialAd.setActivity(this);
                }
                interstitialAd.setLoadCallback(new LoadCallback<ActivityAd>() {
                    @Override
                    public void onLoadFailure() {
                        // The failure path does not call hideLoading; onDestroy, which follows
                        // finish, dismisses the spinner.
                        NewRecommandActivity.this.finish();
                    }

                    @Override
                    public void onLoadSuccess(AdHolder<ActivityAd> holder) {
                        NewRecommandActivity.this.hideLoading();
                        // Nothing is shown if the activity is already finishing; the spinner was
                        // hidden just above.
                        if (!NewRecommandActivity.this.isFinishing()) {
                            ActivityAd activityAd = holder.get();
                            activityAd.registerCallback(new AdListener() {
                                @Override
                                public void onAdDismiss(Ad ads) {
                                    if (ads != null) {
                                        ads.recycle();
                                    }
                                    NewRecommandActivity.this.finish();
                                }

                                @Override
                                public void onAdInteraction(Ad ads) {
                                }

                                @Override
                                public void onAdShow(Ad ads) {
                                }
                            });
                            activityAd.show(NewRecommandActivity.this);
                            // For this provider and ad type, the page finishes right after show
                            // instead of waiting for the dismiss callback.
                            if (activityAd.getAdsProvider() == Ad.AdsProvider.KS
                                    && activityAd.getAdsType() == Ad.AdsType.FULLSCREEN_VIDEO) {
                                NewRecommandActivity.this.finish();
                            }
                        }
                    }
                });
                interstitialAd.load();
                // Shown after load() starts; onLoadSuccess hides it and onDestroy covers the other
                // exits.
                showLoading();
            } else {
                // No loader for this placement means the back press simply closes the page.
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * The request code is the number passed to showSdPermissionDialog. The launch continues only
     * if storage permission is now granted; otherwise the page stays open.
     */
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (PermissionHelper.instance.hasStoragePermission()) {
            permissionLaunch(i);
        }
    }

    /**
     * Maps request codes to features: 1 WeChat-style clean, 2 video clean, 3 garbage clean, 4
     * antivirus, matching the codes used in clickLaunchRecommend. Any other code launches nothing.
     */
    private final void permissionLaunch(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    GarbageCleanActivity.Companion.start(this, "finish_page");
                } else if (i == 4) {
                    AntiVirusActivity.Companion.start(this, "finish_page", false);
                }
            } else {
                VideoCleanActivity.Companion.start(this, 16, "finish_page");
            }
        } else {
            WxCleanActivity.Companion.start(this, "finish_page");
        }
        // Reached for every code, so an unmatched code still closes the page.
        finish();
    }

    /**
     * Read once when the dialog is built. If the rationale check returns true, the agree button
     * opens the app's settings page; otherwise it asks again with request code i.
     */
    private final void showSdPermissionDialog(int i) {
        UsePermissionDialog usePermissionDialog = new UsePermissionDialog(this);
        usePermissionDialog.setPermissionType(2);
        boolean shouldShowStorageRationale = PermissionHelper.instance.shouldShowStorageRationale(this);
        usePermissionDialog.updateActionText(shouldShowStorageRationale);
        usePermissionDialog.setDisagreeListener(view -> usePermissionDialog.dismiss());
        // Both branches dismiss the dialog after acting; the result comes back later through
        // onRequestPermissionsResult.
        usePermissionDialog.setUseListener(view -> {
            if (shouldShowStorageRationale) {
                PermissionHelper.instance.openAppPermissionSettings(this);
            } else {
                PermissionRequester.instance.requestPermission(this, i);
            }
            usePermissionDialog.dismiss();
        });
        usePermissionDialog.show();
    }

    /**
     * super is not called, so back never closes the page directly. ClickThrottle drops rapid
     * repeat presses, and loadInterceptAd decides when finish() runs.
     */
    @Override
    public void onBackPressed() {
        if (ClickThrottle.INSTANCE.allowAction()) {
            loadInterceptAd(this.mReturnPageName);
        }
    }

    /**
     * Tracks a fixed close event with the source extra when it is present, then releases the
     * spinner and both cached ads. The list ad is recycled here without touching the adapter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        HashMap<String, Object> hashMap = new HashMap<>();
        String stringExtra = getIntent().getStringExtra(EXTRA_SOURCE);
        if (stringExtra != null) {
            hashMap.put(EXTRA_SOURCE, stringExtra);
        }
        TrackerHolder.getInstance(App.Companion.getInstance()).trackWithParams("event_finish_page_close", hashMap);
        hideLoading();
        closeAndRecycleAd();
        Ad ad = this.listExpressAdsCache;
        if (ad != null) {
            ad.recycle();
        }
        this.listExpressAdsCache = null;
    }

    /**
     * Each case logs its own click event with location finish_page, checks its precondition, then
     * launches the feature and finishes. When the check fails, it shows a toast or the storage
     * dialog and the page stays open.
     */
    private final void clickLaunchRecommend(RecommendInfo recommendInfo) {
        FeatureType featureType = recommendInfo.getRecommendType();
        switch (featureType) {
            case SPEED_TEST:
                TrackerHolder.getInstance(App.Companion.getInstance()).track("event_speed_test_click", "location", "finish_page");
                // Speed test needs any network, not specifically WiFi.
                if (NetworkChecker.instance.isNetworkAvailable(this)) {
                    NetSpeedActivity.Companion.startWithSource(this, "finish_page");
                    finish();
                    break;
                }
                ToastUtils.makeText(this, getResources().getString(R.string.no_network), 0).show();
                break;
            case NET_CHECK_UP: {
                TrackerHolder.getInstance(App.Companion.getInstance()).track("event_security_check_click", "location", "finish_page");
                // Security check and signal boost need the view model's WiFi state to be exactly
                // CONNECTED; the camera check instead asks NetworkChecker.
                if (getViewModel().getStateLiveData().getValue() != WifiState.CONNECTED) {
                    ToastUtils.makeText(this, "未连接WIFI网络", 1).show();
                    return;
                }
                WifiInfo2 value = (WifiInfo2) getViewModel().getConnectedWifiLiveData().getValue();
                NetCheckUpActivity.Companion companion = NetCheckUpActivity.Companion;
                companion.startCheck(this, companion.buildWifiDetail(value), "finish_page");
                finish();
                break;
            }
            // Boost, power saving and dust removal have no precondition and always launch and
            // finish.
            case ONE_KEY_BOOST:
                TrackerHolder.getInstance(App.Companion.getInstance()).track("event_network_acceleration_click", "location", "finish_page");
                NetBoostActivity.Companion.startBoost(this, "finish_page");
                finish();
                break;
            case ANTIVIRUS:
                TrackerHolder.getInstance(App.Companion.getInstance()).track("event_antivirus_click", "location", "finish_page");
                // Each storage-based feature passes its own request code (4, 3, 2, 1) to the
                // dialog, and permissionLaunch maps the code back to the same feature.
                if (PermissionHelper.instance.hasStoragePermission()) {
                    AntiVirusActivity.Companion.start(this, "finish_page", false);
                    finish();
                    break;
                }
                showSdPermissionDialog(4);
                break;
            case GARBAGE_CLEAN:
                TrackerHolder.getInstance(App.Companion.getInstance()).track("event_trash_clean_click", "location", "finish_page");
                if (PermissionHelper.instance.hasStoragePermission()) {
                    GarbageCleanActivity.Companion.start(this, "finish_page");
                    finish();
                    break;
                }
                showSdPermissionDialog(3);
                break;
            // Video cleaning never appears in loadRecommendData's list, but a row of this type
            // would still be handled here.
            case VIDEO_CLEAN:
                TrackerHolder.getInstance(App.Companion.getInstance()).track("event_video_clean_click", "location", "finish_page");
                if (PermissionHelper.instance.hasStoragePermission()) {
                    VideoCleanActivity.Companion.start(this, 16, "finish_page");
                    finish();
                    break;
                }
                showSdPermissionDialog(2);
                break;
            case WX_CLEAN:
                TrackerHolder.getInstance(App.Companion.getInstance()).track("event_wechat_clean_click", "location", "finish_page");
                if (PermissionHelper.instance.hasStoragePermission()) {
                    WxCleanActivity.Companion.start(this, "finish_page");
                    finish();
                    break;
                }
                showSdPermissionDialog(1);
                break;
            case NET_SCORE: {
                TrackerHolder.getInstance(App.Companion.getInstance()).track("event_network_score_click", "location", "finish_page");
                if (getViewModel().getStateLiveData().getValue() != WifiState.CONNECTED) {
                    ToastUtils.makeText(this, "未连接WIFI网络", 0).show();
                    return;
                }
                WifiInfo2 value = (WifiInfo2) getViewModel().getConnectedWifiLiveData().getValue();
                // The name comes from a WifiDetail built from the connected-WiFi LiveData, after
                // the CONNECTED check above.
                WifiDetail detail = NetCheckUpActivity.Companion.buildWifiDetail(value);
                NetworkSoreTestActivity.Companion.start(this, detail.getName(), "finish_page");
                finish();
                break;
            }
            case SIGNAL_ENHANCE:
                TrackerHolder.getInstance(App.Companion.getInstance()).track("event_signal_boost_click", "location", "finish_page");
                if (getViewModel().getStateLiveData().getValue() != WifiState.CONNECTED) {
                    ToastUtils.makeText(this, "未连接WIFI网络", 1).show();
                    return;
                }
                SignalEnhanceActivity.Companion.launch(this, "finish_page");
                finish();
                break;
            case POWER_SAVE:
                TrackerHolder.getInstance(App.Companion.getInstance()).track("event_battery_saving_click", "location", "finish_page");
                PowerSaveActivity.Companion.start(this, "finish_page");
                finish();
                break;
            case ASH_REMOVE:
                TrackerHolder.getInstance(App.Companion.getInstance()).track("event_clear_dust_click", "location", "finish_page");
                AshRemovalActivity.launch(this, "finish_page", 0);
                finish();
                break;
            case CAMERA_CHECK:
                TrackerHolder.getInstance(App.Companion.getInstance()).track("event_network_devices_click", "location", "finish_page");
                if (NetworkChecker.instance.isWifiConnected(this)) {
                    DefenseMainActivity.launch(this, "finish_page");
                    finish();
                    break;
                }
                ToastUtils.makeText(this, getResources().getString(R.string.wifi_not_connected), 0).show();
                break;
            // Types with no case, including NONE, ignore the tap and keep the page open.
            default:
                break;
        }
    }

    /**
     * Each handled type sets four names sharing one prefix. For example, SPEED_TEST gives the list
     * ad "speed_test_native_express", the container ad "speed_test_bellow_native_express", the
     * open ad "speed_test_after_standalone" and the back interstitial
     * "speed_test_return_standalone".
     */
    private final void initAdPageName() {
        FeatureType featureType = this.mRecommendType;
        switch (featureType) {
            case SPEED_TEST:
                mNativePageName = "speed_test_native_express";
                mFinishPageName = "speed_test_after_standalone";
                mReturnPageName = "speed_test_return_standalone";
                mNativeBellowPageName = "speed_test_bellow_native_express";
                break;
            case NET_CHECK_UP:
                mNativePageName = "security_check_native_express";
                mFinishPageName = "security_check_after_standalone";
                mReturnPageName = "security_check_return_standalone";
                mNativeBellowPageName = "security_check_bellow_native_express";
                break;
            case ONE_KEY_BOOST:
                mNativePageName = "accelerate_native_express";
                mFinishPageName = "accelerate_after_standalone";
                mReturnPageName = "accelerate_return_standalone";
                mNativeBellowPageName = "accelerate_bellow_native_express";
                break;
            case ANTIVIRUS:
                mNativePageName = "antivirus_native_express";
                mFinishPageName = "antivirus_after_standalone";
                mReturnPageName = "antivirus_return_standalone";
                mNativeBellowPageName = "antivirus_bellow_native_express";
                break;
            case GARBAGE_CLEAN:
                mNativePageName = "trash_clean_native_express";
                mFinishPageName = "trash_clean_after_standalone";
                mReturnPageName = "trash_clean_return_standalone";
                mNativeBellowPageName = "trash_clean_bellow_native_express";
                break;
            case VIDEO_CLEAN:
                mNativePageName = "video_clean_native_express";
                mFinishPageName = "video_clean_after_standalone";
                mReturnPageName = "video_clean_return_standalone";
                mNativeBellowPageName = "video_clean_bellow_native_express";
                break;
            case WX_CLEAN:
                mNativePageName = "wechat_clean_native_express";
                mFinishPageName = "wechat_clean_after_standalone";
                mReturnPageName = "wechat_clean_return_standalone";
                mNativeBellowPageName = "wechat_clean_bellow_native_express";
                break;
            case BATTERY_OPTIMIZING:
                mNativePageName = "battery_optimization_native_express";
                mFinishPageName = "battery_optimization_after_standalone";
                mReturnPageName = "battery_optimization_return_standalone";
                mNativeBellowPageName = "battery_optimization_bellow_native_express";
                break;
            case NET_SCORE:
                mNativePageName = "network_score_native_express";
                mFinishPageName = "network_score_after_standalone";
                mReturnPageName = "network_score_return_standalone";
                mNativeBellowPageName = "network_score_bellow_native_express";
                break;
            case SIGNAL_ENHANCE:
                mNativePageName = "signal_boost_native_express";
                mFinishPageName = "signal_boost_after_standalone";
                mReturnPageName = "signal_boost_return_standalone";
                mNativeBellowPageName = "signal_boost_bellow_native_express";
                break;
            case POWER_SAVE:
                mNativePageName = "battery_saving_native_express";
                mFinishPageName = "battery_saving_after_standalone";
                mReturnPageName = "battery_saving_return_standalone";
                mNativeBellowPageName = "battery_saving_bellow_native_express";
                break;
            case ASH_REMOVE:
                mNativePageName = "dust_clean_native_express";
                mFinishPageName = "dust_clean_after_standalone";
                mReturnPageName = "dust_clean_return_standalone";
                mNativeBellowPageName = "dust_clean_bellow_native_express";
                break;
            // Types without a case (for example NONE, FLOW_MONITOR, HIGHLY_ACC, WIFI_CHANNEL,
            // CAMERA_CHECK) keep empty names, so only the back interstitial is attempted, with an
            // empty placement.
            default:
                break;
        }
    }

    /**
     * Created on first use and reused afterwards; null means no spinner has been shown yet.
     */
    private android.app.Dialog loadingDialog;

    // A plain spinner over the page while the interstitial loads.
    void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new android.app.Dialog(this);
            loadingDialog.setContentView(new android.widget.ProgressBar(this));
            // Non-cancelable, so the back key cannot dismiss the spinner while the interstitial
            // loads.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if showLoading was never called; called both on load success and in onDestroy.
     */
    void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type, so it never fails. The original Throwable propagates as
        // is, checked or not.
        throw (T) thrown;
    }
}
