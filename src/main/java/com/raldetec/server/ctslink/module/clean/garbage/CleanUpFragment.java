/*
 * Runs the cleanup of the selected garbage through the shared CleanViewModel, shows the size being
 * cleaned, and may show a standalone ad while the cleanup runs. It opens the completion page only
 * once both the cleaning task and any ad have finished. Two LiveData flags gate this step:
 * mTaskDone and mAdDone each have an observer that checks the other flag, and handleShowedAd
 * checks the task flag whenever an ad path ends without a dismiss. jumpCompleteActivity runs its
 * body at most once, stores the time and size in prefs, and finishes the host activity.
 */
package com.raldetec.server.ctslink.module.clean.garbage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.android.ctstar.wifimagic.databinding.LbesecFragmentNewCleanUpBinding;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.module.complete.FeatureType;
import com.raldetec.server.ctslink.module.complete.NewRecommandActivity;
import com.zenralix.matrix.DeviceInfoUtils;
import com.zenralix.uniads.AdManager;
import com.zenralix.uniads.AdHolder;
import com.torsavio.library.common.base.BaseFragment;
import com.torsavio.library.function.clean.CleanViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ads.ActivityAd;
import ads.AdListener;
import ads.Ad;
import app.ads.LoadCallback;
import app.ads2.InterruptAdManager;
import app.guard.CommonPrefs;
import app.guard.DeviceInfo;
import app.guard.ToastUtils;

/*
 * @Description: 垃圾清理页面
 */
public final class CleanUpFragment extends BaseFragment<CleanViewModel, LbesecFragmentNewCleanUpBinding> {
    public static final Companion Companion = new Companion(null);
    /**
     * Size of the selection taken once at start; the completion page and prefs use this value, not
     * the live count shown while cleaning.
     */
    private long mSelectFileTotal;
    private boolean isKsAd;
    /**
     * Both observers and handleShowedAd can reach jumpCompleteActivity, so this flag keeps the
     * completion page from being started twice.
     */
    private boolean mCompleteStarted;
    private MutableLiveData<Boolean> mTaskDone = new MutableLiveData<>(false);
    /**
     * Starts true so that when no ad is shown, task completion alone triggers the jump; it becomes
     * false while an ad is on screen.
     */
    MutableLiveData<Boolean> mAdDone = new MutableLiveData<>(true);

    @Override
    public int getBindLayout() {
        return R.layout.lbesec_fragment_new_clean_up;
    }

    @Override
    public Class<CleanViewModel> getViewModelClass() {
        return CleanViewModel.class;
    }

    @Override
    public void initView() {
        // The cast assumes the selected size already has a value; a null value here throws a
        // NullPointerException.
        mSelectFileTotal = ((Number) getViewModel().getSelectedGarbageSize().getValue()).longValue();
        displayFileSize(mSelectFileTotal);

        // Each size the ViewModel reports during cleaning replaces the number on screen.
        getViewModel().getCleanGarbageSize().observe(this, size -> {
            displayFileSize(size);
        });
        getViewModel().getCleanGarbageComplete().observe(this, l -> {
            mTaskDone.postValue(true);
        });
        // Whichever of the two flags turns true last triggers the jump, because each observer
        // requires the other flag to be true as well.
        mTaskDone.observe(this, aBoolean -> {
            if (aBoolean && Intrinsics.areEqual(mAdDone.getValue(), true)) {
                jumpCompleteActivity();
            }
        });
        mAdDone.observe(this, aBoolean -> {
            if (aBoolean && Intrinsics.areEqual(mTaskDone.getValue(), true)) {
                jumpCompleteActivity();
            }
        });
        // start clean
        getViewModel().cleanAllSelected();
        loadNativeAd();
        showDelayAd();
    }

    private void loadNativeAd() {
    }

    public final boolean isKsAd() {
        return isKsAd;
    }

    public final void setKsAd(boolean ksAd) {
        isKsAd = ksAd;
    }

    public final void showDelayAd() {
        // When the placement is disabled or the activity is gone, no ad is loaded and mAdDone
        // stays true, so finishing the task alone opens the completion page.
        if (InterruptAdManager.Companion.isEnabled("trash_clean_page_standalone") && DeviceInfoUtils.isActivityAlive(getActivity())) {
            Ad<ActivityAd> ad = AdManager.getInstance().getStandaloneLoader("trash_clean_page_standalone");
            if (ad != null) {
                if (!ad.isReady()) {
                    ad.show(getActivity());
                }
                ad.setLoadCallback(new LoadCallback<ActivityAd>() {
                    @Override
                    public void onLoadSuccess(AdHolder<ActivityAd> holder) {
                        ActivityAd ad = holder == null ? null : holder.get();
                        // The ad is shown only if the fragment is still added, resumed and its
                        // activity alive; otherwise the holder is released and the flow goes on as
                        // if no ad was shown.
                        if (isAdded() && isResumed() && DeviceInfoUtils.isActivityAlive(getActivity()) && ad != null) {
                            ad.registerCallback(new AdListener() {
                                @Override
                                public void onAdShow(com.zenralix.uniads.Ad ads) {
                                }

                                @Override
                                public void onAdDismiss(com.zenralix.uniads.Ad ads) {
                                    // On dismiss, the ad is recycled, the ad flag is set, and the
                                    // task flag is checked in case cleaning already finished.
                                    ads.recycle();
                                    mAdDone.postValue(true);
                                    handleShowedAd();
                                }

                                @Override
                                public void onAdInteraction(com.zenralix.uniads.Ad ads) {
                                }
                            });
                            ad.show(getActivity());
                            ToastUtils.Companion.show(getActivity(), "智能清扫垃圾中，看个视频放松一下");
                            // Marks the ad as pending so that finishing the task alone no longer
                            // opens the completion page until the ad is dismissed or the fragment
                            // resumes with isKsAd set.
                            mAdDone.postValue(false);
                            if (ad.getAdsProvider() == com.zenralix.uniads.Ad.AdsProvider.KS && ad.getAdsType() == com.zenralix.uniads.Ad.AdsType.FULLSCREEN_VIDEO) {
                                // Records this ad type so that onResume can mark the ad as done
                                // when the user returns to the fragment.
                                setKsAd(true);
                            }
                        } else {
                            if (holder != null) {
                                holder.release();
                            }
                            handleShowedAd();
                        }
                    }

                    @Override
                    public void onLoadFailure() {
                        // On failure mAdDone is still true, so the jump happens here if the task
                        // is done, or later from the mTaskDone observer.
                        handleShowedAd();
                    }

                });
                ad.load();
            }
        }
    }

    private void closeAdView() {
        getBinding().adContainer.removeAllViews();
    }

    private void displayFileSize(long size) {
        // The size is split into a number part and a unit part, and each part goes into its own
        // text view.
        String[] result = DeviceInfo.INSTANCE.splitSizeBinary(size, true);
        getBinding().tvFileSize.setText(result[0]);
        getBinding().tvFileSizeUnit.setText(result[1]);
    }

    private void jumpCompleteActivity() {
        String dataSize = DeviceInfo.INSTANCE.formatSizeBinary(mSelectFileTotal, false);
        Context context = getContext();
        if (context != null && !mCompleteStarted) {
            mCompleteStarted = true;
            // mask 32 leaves the sixth argument at its default value
            NewRecommandActivity.Companion.startWithFocus$default(NewRecommandActivity.Companion, context, context.getResources().getString(R.string.garbage_clean), context.getResources().getString(R.string.this_clean_up_garbage), dataSize, FeatureType.GARBAGE_CLEAN, null, "event_finish_page_show", "trash_clean_page", "event_trash_clean_finish_page_close", "need", 32, null);
            CommonPrefs.Companion prefs = CommonPrefs.Companion;
            // Stores when the last cleanup finished and how many bytes were selected for it.
            prefs.putLong2("pre_garbage_clean_time", System.currentTimeMillis());
            prefs.putLong2("pre_garbage_clean_count", mSelectFileTotal);
            Activity activity = getActivity();
            if (activity != null) {
                // Finishing the host activity means going back from the completion page does not
                // return to this cleanup screen.
                activity.finish();
            }
        }
    }

    public final void handleShowedAd() {
        if (Intrinsics.areEqual(mTaskDone.getValue(), true)) {
            jumpCompleteActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For the flagged ad type, returning to this fragment counts as the ad being finished,
        // which lets a pending jump go ahead.
        if (isKsAd) {
            mAdDone.postValue(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public static final class Companion {
        public Companion() {
        }

        // bit 0 of mask means the arguments were left at their default (null)
        public static CleanUpFragment newInstance$default(Companion companion, Bundle arguments, int mask, Object marker) {
            return companion.newInstance((mask & 1) != 0 ? null : arguments);
        }

        public final CleanUpFragment newInstance(Bundle arguments) {
            CleanUpFragment fragment = new CleanUpFragment();
            // The arguments Bundle may be null, as the default variant passes it when bit 0 of the
            // mask is set.
            fragment.setArguments(arguments);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
