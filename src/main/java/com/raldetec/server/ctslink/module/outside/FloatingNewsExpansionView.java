/*
 * Shows a scrollable news list inside a frame, switching among a loading panel, an empty panel and
 * the list as items arrive from the shared news repository. The constructor inflates the layout,
 * then builds the adapter and list, loads the first items, and only then attaches listeners. That
 * order matters because filling the list and setting the item listener are both skipped while the
 * adapter is null. Pulling up at the bottom asks the repository for more items and feeds them back
 * through the same fill method. Tapping the empty panel retries the first load, and tapping an
 * item opens it in the news web page.
 */
package com.raldetec.server.ctslink.module.outside;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.ctstar.wifimagic.databinding.LbesecViewFloatingNewsExpansionLayoutBinding;
import com.raldetec.server.ctslink.App;
import com.raldetec.server.ctslink.R;
import com.raldetec.server.ctslink.widget.HDLinearLayout;
import com.jalritec.module_base.ModuleBaseApp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import analytics.TrackerHolder;
import extensions.ViewKt;
import news.NewsItemListener;
import app.news.NewsRepository;
import app.prefs.MultiProcessPrefs;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import common.ViewExtKt;

import java.util.List;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import nano.News$newsObj;

@Metadata
public final class FloatingNewsExpansionView extends FrameLayout {
    /**
     * Bound view tree, set once in the constructor; every panel toggle and listener in this class
     * goes through it.
     */
    public LbesecViewFloatingNewsExpansionLayoutBinding binding;
    /**
     * Created in initViews and null before that; while it is null, incoming data and item clicks
     * are silently dropped.
     */
    public FloatingNewsExpansionAdapter adapter;

    static {
        new Companion(null);
    }

    public FloatingNewsExpansionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with attachToRoot true, so the layout's root is added as a child of this frame.
        ViewDataBinding inflate = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.lbesec_view_floating_news_expansion_layout, this, true);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, …nsion_layout, this, true)");
        binding = (LbesecViewFloatingNewsExpansionLayoutBinding) inflate;
        initViews();
        loadNews();
        bindListeners();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reports one popup-show event on each attach, so a view that is re-added to a window is
        // counted again.
        TrackerHolder.getInstance(App.Companion.getInstance()).trackEvent("event_function_popup_show", "type", "news");
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The app-mark label is shown only when the shared flag is true; a missing flag reads as
        // false and hides it.
        boolean booleanValue = MultiProcessPrefs.getInstance(ModuleBaseApp.Companion.getContext()).getDefaultPage().getBoolean("non_lockscreen_logo_show", false);
        TextView textView = binding.tvAppMark;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvAppMark");
        if (booleanValue) {
            ViewExtKt.show(textView);
        } else {
            ViewExtKt.hide(textView);
        }
    }

    @SuppressLint("LogNotTimber")
    public final void fillRecyclerViewData(final List<News$newsObj> list) {
        Intrinsics.stringPlus("fillRecyclerViewData() called with: list = ", list);
        // A null or empty batch never touches the adapter. The empty panel replaces the list only
        // when the adapter exists and holds no items. If items are already shown, or there is no
        // adapter, the list stays visible and the empty panel is hidden.
        if (list == null || list.isEmpty()) {
            final FloatingNewsExpansionAdapter adapter = this.adapter;
            final boolean b = adapter != null && adapter.isDataEmpty();
            if (b) {
                final HDLinearLayout emptyLayout = binding.emptyLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyLayout, "mBinding.emptyLayout");
                ViewKt.beVisible(emptyLayout);
                final SmartRefreshLayout smartRefresh = binding.smartRefresh;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(smartRefresh, "mBinding.smartRefresh");
                ViewKt.beGone(smartRefresh);
            }
            else {
                final HDLinearLayout emptyLayout2 = binding.emptyLayout;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyLayout2, "mBinding.emptyLayout");
                ViewKt.beGone(emptyLayout2);
                final SmartRefreshLayout smartRefresh2 = binding.smartRefresh;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(smartRefresh2, "mBinding.smartRefresh");
                ViewKt.beVisible(smartRefresh2);
            }
        }
        else {
            // A non-empty batch makes the list visible and passes the items to the adapter.
            final SmartRefreshLayout smartRefresh3 = binding.smartRefresh;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(smartRefresh3, "mBinding.smartRefresh");
            ViewKt.beVisible(smartRefresh3);
            final FloatingNewsExpansionAdapter adapter2 = this.adapter;
            if (adapter2 != null) {
                adapter2.setDataList(list);
            }
        }
    }

    public final void bindListeners() {
        // Load-more is the only gesture left active on the refresh layout, because pull-down
        // refresh is turned off in initViews.
        binding.smartRefresh.setOnLoadMoreListener(refreshLayout -> fillRecyclerViewData$lambda$0(this, refreshLayout));
        final FloatingNewsExpansionAdapter adapter = this.adapter;
        if (adapter != null) {
            // Registered only if initViews already created the adapter, which the constructor's
            // call order ensures.
            adapter.setItemListener(new NewsItemListener() {
                @Override
                public void onItemClick(final News$newsObj item) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
                    openNewsPage(item);
                }
            });
        }
        binding.emptyLayout.setOnClickListener(view -> bindListeners$lambda$3(this, view));
    }

    /**
     * Runs on pull-up: it asks the repository for another batch and routes it through
     * fillRecyclerViewData. It then ends the load-more state so the footer stops spinning and a
     * later pull can trigger again. An empty batch leaves the current items on screen.
     */
    public static final void fillRecyclerViewData$lambda$0(final FloatingNewsExpansionView floatingNewsExpansionView, final RefreshLayout refreshLayout) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(floatingNewsExpansionView, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(refreshLayout, "it");
        NewsRepository.INSTANCE.loadMoreData(list -> {
            floatingNewsExpansionView.fillRecyclerViewData(list);
            floatingNewsExpansionView.binding.smartRefresh.finishLoadMore();
            return Unit.INSTANCE;
        });
    }

    public final void openNewsPage(final News$newsObj news$newsObj) {
        // Passes the item's title and url to the web page; this view's context need not be an
        // activity, which is why that launcher adds the new-task flag.
        NewsWebActivity.launchAct(this.getContext(), news$newsObj.title, news$newsObj.url);
    }

    /**
     * Tapping the empty panel retries the initial load.
     */
    public static final void bindListeners$lambda$3(final FloatingNewsExpansionView floatingNewsExpansionView, final View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(floatingNewsExpansionView, "this$0");
        floatingNewsExpansionView.loadNews();
    }

    /**
     * Items the repository already holds are shown at once. Only when it holds none does this hide
     * the empty panel, show the loading panel and request a batch.
     */
    public final void loadNews() {
        final NewsRepository instance = NewsRepository.INSTANCE;
        final List<News$newsObj> andLoadNewsItems = instance.getNewsItems();
        if (!andLoadNewsItems.isEmpty()) {
            final HDLinearLayout loadingLayout = binding.loadingLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingLayout, "mBinding.loadingLayout");
            ViewKt.beGone(loadingLayout);
            this.fillRecyclerViewData(andLoadNewsItems);
        }
        else {
            final HDLinearLayout emptyLayout = this.binding.emptyLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(emptyLayout, "mBinding.emptyLayout");
            ViewKt.beGone(emptyLayout);
            final HDLinearLayout loadingLayout2 = this.binding.loadingLayout;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingLayout2, "mBinding.loadingLayout");
            ViewKt.beVisible(loadingLayout2);
            instance.loadMoreData(list -> {
                loadNews$lambda$5(this, list);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Load callback: the loading panel is always hidden first. If the batch comes back empty,
     * fillRecyclerViewData can then switch to the empty panel instead of leaving the spinner up.
     */
    private static final void loadNews$lambda$5(final FloatingNewsExpansionView floatingNewsExpansionView, final List<News$newsObj> list) {
        final HDLinearLayout loadingLayout = floatingNewsExpansionView.binding.loadingLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loadingLayout, "mBinding.loadingLayout");
        ViewKt.beGone(loadingLayout);
        floatingNewsExpansionView.fillRecyclerViewData(list);
    }

    public final void initViews() {
        final Context context = this.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context");
        // Must run before loadNews and bindListeners, which both skip work while the adapter is
        // null.
        this.adapter = new FloatingNewsExpansionAdapter(context);
        final RecyclerView recyclerView = binding.recyclerView;
        final Context context2 = this.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context2));
        binding.recyclerView.setAdapter(this.adapter);
        // Pull-down refresh is off; only pull-up load-more stays active.
        binding.smartRefresh.setEnableRefresh(false);
        // Match the list width to the root once it has been laid out
        this.binding.getRoot().post(() -> initViews$lambda$7(this));
    }

    public static final void initViews$lambda$7(final FloatingNewsExpansionView floatingNewsExpansionView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(floatingNewsExpansionView, "this$0");
        // A width of 0 or less means the root has not been measured yet, so the list keeps its
        // current layout width.
        final int width = floatingNewsExpansionView.binding.getRoot().getWidth();
        if (width <= 0) {
            return;
        }
        final ViewGroup.LayoutParams layoutParams = floatingNewsExpansionView.binding.recyclerView.getLayoutParams();
        // Example: a root 1080 px wide sets the list to exactly 1080 px; re-applying the params
        // requests a new layout pass.
        layoutParams.width = width;
        floatingNewsExpansionView.binding.recyclerView.setLayoutParams(layoutParams);
    }

    public static final class Companion
    {
        public Companion() {
        }

        public Companion(final DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
