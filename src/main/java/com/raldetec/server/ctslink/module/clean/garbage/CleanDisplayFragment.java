/*
 * Shows the result of a garbage scan and lets the user pick what to clean. initView reads the
 * current totals and lists from CleanViewModel once, hides zero-size entries and fills an
 * expandable list through CleanDisplayAdapter. It observes only the selected size, which keeps the
 * action button's text and color up to date. Taps come back through SelectionListener, change the
 * selection through the view model and then refresh the adapter. The action button hands over to
 * CleanUpFragment in GarbageCleanActivity, which also gets a new background when the scanned total
 * is large.
 */
package com.raldetec.server.ctslink.module.clean.garbage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import adapter.CleanDisplayAdapter;
import adapter.SelectionListener;
import analytics.TrackerHolder;
import app.garbage.clean.CleanExpandItem;
import app.garbage.clean.CleanItem;
import toast.ToastCompat;
import app.guard.DeviceInfo;
import com.android.ctstar.wifimagic.databinding.LbesecFragmentCleanDisplayBinding;
import com.raldetec.server.ctslink.App;
import com.raldetec.server.ctslink.R;
import com.torsavio.library.common.base.BaseFragment;
import com.torsavio.library.function.clean.CleanViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 垃圾清理 - 展示
 */
public final class CleanDisplayFragment extends BaseFragment<CleanViewModel, LbesecFragmentCleanDisplayBinding> implements SelectionListener {

    public static final Factory Companion = new Factory();

    /**
     * Null before initView and after onDestroyView, so each callback checks it before use.
     */
    private CleanDisplayAdapter mCleanDisplayAdapter;

    /**
     * 根据扫描到的垃圾大小变更主页面背景
     */
    private void checkMainBackGroupDisplay() {
        // splits holds the number in [0] and the unit in [1]. A GB total always switches the
        // activity background, but an MB total does so only above 800: "950" MB switches it and
        // "512" MB does not.
        String[] splits = DeviceInfo.INSTANCE.splitSizeBinary(getViewModel().getTotalGarbageSize().getValue(), true);
        String unit = splits[1];
        if (TextUtils.equals(unit, "GB")) {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof GarbageCleanActivity) {
                ((GarbageCleanActivity) activity).setMainBackGroupResId(R.drawable.lbesec_bg_garbage_clean);
            }
        } else if (TextUtils.equals(unit, "MB")) {
            long size = 0;
            // If Long.parseLong cannot read the number, for example because it has a decimal part,
            // size stays 0 and the background is kept.
            try {
                String sizeStr = splits[0];
                if (sizeStr != null) {
                    size = Long.parseLong(sizeStr);
                }
            } catch (Exception e) {

            }

            if (size > 800) {
                FragmentActivity activity = getActivity();
                if (activity != null && activity instanceof GarbageCleanActivity) {
                    ((GarbageCleanActivity) activity).setMainBackGroupResId(R.drawable.lbesec_bg_garbage_clean);
                }
            }
        }
    }

    private void logShowPage() {
        long size = getViewModel().getTotalGarbageSize().getValue();
        Map<String, Object> params = new HashMap<>();
        // A scan that found nothing is reported as "status-clean", and any positive total as
        // "need".
        params.put("source", size > 0 ? "need" : "status-clean");
        TrackerHolder.getInstance(App.Companion.getInstance()).trackEventWithParams("event_trash_clean_scan_result", params);
    }

    @Override // com.torsavio.library.common.base.BaseFragment
    public int getBindLayout() {
        return R.layout.lbesec_fragment_clean_display;
    }

    @Override // com.torsavio.library.common.base.BaseFragment
    public Class<CleanViewModel> getViewModelClass() {
        return CleanViewModel.class;
    }

    @Override // com.torsavio.library.common.base.BaseFragment
    public void initView() {
        String[] splits = DeviceInfo.INSTANCE.splitSizeBinary(getViewModel().getTotalGarbageSize().getValue(), true);
        // The button text starts from the scanned total, and the observer below replaces it with
        // the selected size.
        getBinding().tvFileSize.setText(splits[0]);
        getBinding().tvFileSizeUnit.setText(splits[1]);
        getBinding().tvActionBut.setText(getResources().getString(R.string.clean_up_immediately, splits[0] + splits[1]));

        getBinding().expandableView.setNestedScrollingEnabled(true);
        final Context context = getContext();
        if (context != null) {
            mCleanDisplayAdapter = new CleanDisplayAdapter(context, this);
            getBinding().expandableView.setAdapter(mCleanDisplayAdapter);
            getBinding().expandableView.setDivider(null);
            // 去掉分组指示箭头
            getBinding().expandableView.setGroupIndicator(null);

            // 显示子item
            List<List<CleanExpandItem>> allExpandLists = getViewModel().getExpandLiveData().getValue();
            List<CleanItem> mCleanItems = getViewModel().getItemBeanLiveData().getValue();

            if (mCleanDisplayAdapter != null) {
                if (allExpandLists != null) {
                    // Filtering builds new lists and leaves the view model's lists whole. For
                    // example, a group [0 B, 3 MB] shows only the 3 MB entry, at position 0, while
                    // that entry sits at position 1 in the view model.
                    List<List<CleanExpandItem>> shows = new ArrayList<>();
                    for (int i = 0; i < allExpandLists.size(); i++) {
                        List<CleanExpandItem> expandItemList = allExpandLists.get(i);
                        List<CleanExpandItem> showExpandItemList = new ArrayList<>();
                        for (CleanExpandItem item : expandItemList) {
                            if (item.getTotalSize() != 0) {
                                showExpandItemList.add(item);
                            }
                        }
                        shows.add(showExpandItemList);

                        if (showExpandItemList.size() <= 0) {
                            // Groups are matched to items by index, so the item list must be at
                            // least as long as the expand lists. A group left with no visible
                            // entry has its item set to state 2.
                            CleanItem cleanItem = mCleanItems == null ? null : mCleanItems.get(i);
                            if (cleanItem != null) {
                                cleanItem.setState(2);
                            }
                        }
                    }

                    mCleanDisplayAdapter.setExpandItems(shows);
                }
                if (mCleanItems != null) {
                    mCleanDisplayAdapter.setGroupItems(mCleanItems);
                }

                // Every group starts out expanded.
                int count = mCleanDisplayAdapter.getGroupCount();
                for (int i = 0; i < count; i++) {
                    getBinding().expandableView.expandGroup(i);
                }
            }
        }

        getBinding().tvActionBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = getActivity();
                if (activity != null) {
                    Long size = getViewModel().getSelectedGarbageSize().getValue();

                    // With nothing selected, the handler returns before the click event is
                    // tracked. Otherwise the event is tracked after the switch to CleanUpFragment,
                    // and it is also tracked when no activity is attached.
                    if (size == null || size.longValue() == 0) {
                        ToastCompat.makeText(activity, activity.getResources().getString(R.string.no_selected_garbage_hint), 0).show();
                        return;
                    } else {
                        if (activity instanceof GarbageCleanActivity) {
                            ((GarbageCleanActivity) activity).showCurrentFragment(CleanUpFragment.Companion.newInstance(null));
                        }
                    }
                }

                TrackerHolder.getInstance(App.Companion.getInstance()).trackEvent("event_trash_clean_scan_click");
            }
        });

        // The button's text follows every change of the selected size, and its background uses one
        // color for zero and another for any positive size.
        getViewModel().getSelectedGarbageSize().observe(this, aLong -> {
            getBinding().tvActionBut.setText(getResources().getString(R.string.clean_up_immediately, DeviceInfo.INSTANCE.formatSizeBinary(aLong, false)));

            if (aLong <= 0) {
                getBinding().tvActionBut.setBackgroundColor(Color.parseColor("#FF1A51AD"));
            } else {
                getBinding().tvActionBut.setBackgroundColor(Color.parseColor("#FF2886FF"));
            }
        });

        // 埋点 扫描结果页
        logShowPage();

        // 修改主页面背景
        checkMainBackGroupDisplay();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once the adapter is dropped, later selection callbacks skip the refresh and fall back to
        // the raw child position.
        mCleanDisplayAdapter = null;
    }

    /**
     * Flips the group and toggles only the children that still had the group's old state, so every
     * child ends up matching the group. For example, a checked group with children [checked,
     * unchecked] becomes unchecked, and only the first child is toggled, leaving both unchecked.
     * The loop walks the view model's full list, including entries hidden for zero size.
     */
    @Override
    public void onGroupSelectionChanged(int groupPosition) {
        List<CleanItem> cleanItems = getViewModel().getItemBeanLiveData().getValue();
        List<List<CleanExpandItem>> mExpandLists = getViewModel().getExpandLiveData().getValue();
        if (cleanItems == null || mExpandLists == null) {
            return;
        }
        boolean isCheck = cleanItems.get(groupPosition).isChecked();
        cleanItems.get(groupPosition).setChecked(!isCheck);
        List<CleanExpandItem> childrens = mExpandLists.get(groupPosition);
        for (int i = 0, n = childrens.size(); i < n; i++) {
            if (childrens.get(i).isChecked() == isCheck) {
                getViewModel().changeExpandItemSelectState(groupPosition, i);
            }
        }

        if (mCleanDisplayAdapter != null) {
            mCleanDisplayAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemSelectionChanged(int mGroupPosition, int mChildPosition) {
        List<CleanItem> cleanItems = getViewModel().getItemBeanLiveData().getValue();
        List<List<CleanExpandItem>> mExpandLists = getViewModel().getExpandLiveData().getValue();
        if (cleanItems == null || mExpandLists == null) {
            return;
        }

        // Toggles just this child through the view model; the checks above only stop the call when
        // data is missing. The list hides zero-size entries, so the tapped child is found again in
        // its full group.
        int index = mCleanDisplayAdapter == null ? mChildPosition
                : mExpandLists.get(mGroupPosition).indexOf(mCleanDisplayAdapter.getChild(mGroupPosition, mChildPosition));
        getViewModel().changeExpandItemSelectState(mGroupPosition, index);

        if (mCleanDisplayAdapter != null) {
            mCleanDisplayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 静态构造器
     */
    public static final class Factory {

        public Factory() {
        }

        /**
         * args are attached as given, and this class never reads its arguments.
         */
        public final CleanDisplayFragment newInstance(Bundle args) {

            CleanDisplayFragment fragment = new CleanDisplayFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
