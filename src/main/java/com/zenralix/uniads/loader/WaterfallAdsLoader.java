/*
 * Runs a waterfall ad load for one configured page. The constructor turns the page config into
 * requests grouped by priority, highest first, and sorted by descending ecpm within each group.
 * load() posts a start message to a main-looper handler. From then on, platform callbacks,
 * per-request timeouts and the page-wide deadline all arrive as messages on that thread. Each
 * group is tried in turn, starting from the ad cache and then drawing requests to send to their
 * platforms. The page finishes once canFinish allows it, all groups are spent, or the deadline
 * fires. A page loaded without a listener (preload mode) registers a PlacementLoader so that a
 * later load of the same page can take over its result.
 */
package com.zenralix.uniads.loader;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAds.AdsProvider;
import com.zenralix.uniads.UniAds.AdsScope;
import com.zenralix.uniads.UniAds.AdsType;
import com.zenralix.uniads.internal.UniAdsErrorCode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import sdk.ads.core.AdsLoadListener;
import sdk.ads.core.AdsLoader;
import sdk.ads.core.AdsResult;
import sdk.ads.core.page.AdsPage;
import sdk.ads.core.page.LoadedAdsResult;
import sdk.ads.core.platform.AdsPlatform;
import sdk.ads.core.platform.AdsPlatformManager;
import sdk.ads.core.platform.EventReportable;
import sdk.ads.core.platform.EventReporter;
import sdk.ads.core.proto.AdsConfigProto;

public class WaterfallAdsLoader<T extends UniAds> implements AdsLoader<T> {

    /**
     * Message codes handled by LoaderHandler. Sequence numbers travel in arg1, and error codes,
     * ads, extras or the timeout travel in arg2 and obj.
     */
    private static final int MSG_LOADED = 1;
    private static final int MSG_FAILED = 2;
    private static final int MSG_TIMEOUT = 3;
    private static final int MSG_FORCE_FINISH = 4;
    private static final int MSG_START_PAGE = 5;

    // Listener of a page loading in preload mode, registered by page name so that a later
    // load of the same page and ads type can take over its result.
    public static class PlacementLoader<T extends UniAds> implements AdsLoadListener<T> {

        /**
         * Static registry shared by every loader in the process, keyed by page config name. Each
         * set holds the preload listeners still waiting for a taker, and a set is removed from the
         * map once it becomes empty.
         */
        private static final HashMap<String, Set<PlacementLoader>> loadersByPlacement = new HashMap<>();
        private final AdsType adsType;
        private final WaterfallAdsLoader.LoaderHandler handler;
        private AdsLoadListener<T> delegate;
        private final AdsPage<T> page;
        private final String placementId;

        /**
         * Registers a new listener for a preload run. The handler it keeps belongs to the
         * preloading WaterfallAdsLoader, so load() can later re-arm that loader's deadline.
         */
        static PlacementLoader createAndRegister(AdsType type, AdsPage page, WaterfallAdsLoader.LoaderHandler handler) {
            String pid = page.getConfig().name;
            Set<PlacementLoader> loaders = loadersByPlacement.get(pid);
            if (loaders == null) {
                loaders = new HashSet<>();
                loadersByPlacement.put(pid, loaders);
            }

            PlacementLoader loader = new PlacementLoader(type, page, handler);
            loaders.add(loader);
            return loader;
        }

        /**
         * Answers only whether some listener for this page name and ads type is registered. It
         * does not remove it, which lets a second preload of the same page skip loading.
         */
        static boolean hasPendingLoader(AdsType type, AdsPage page) {
            String pid = page.getConfig().name;
            Set<PlacementLoader> loaders = loadersByPlacement.get(pid);
            if (loaders == null) {
                return false;
            }

            for (PlacementLoader l : loaders) {
                if (l.adsType == type) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Removes and returns the first registered listener with the matching ads type, or null if
         * none. It also drops the page's set from the registry when that set becomes empty.
         */
        static PlacementLoader take(AdsType type, AdsPage page) {
            String pid = page.getConfig().name;
            Set<PlacementLoader> loaders = loadersByPlacement.get(pid);
            if (loaders == null) {
                return null;
            }

            PlacementLoader found = null;
            for (PlacementLoader l : loaders) {
                if (l.adsType == type) {
                    found = l;
                    break;
                }
            }

            if (found != null) {
                loaders.remove(found);
            }

            if (loaders.isEmpty()) {
                loadersByPlacement.remove(pid);
            }

            return found;
        }

        private PlacementLoader(AdsType type, AdsPage<T> page, WaterfallAdsLoader.LoaderHandler handler) {
            this.page = page;
            this.handler = handler;
            this.placementId = page.getConfig().name;
            this.adsType = type;
        }

        @Override
        public void onLoadFailure() {
            if (this.delegate != null) {
                this.delegate.onLoadFailure();
            }

            unregister();
        }

        /**
         * With no delegate attached, nobody will show the ads, so the result is released here.
         * Either way the listener leaves the registry once it has a result.
         */
        @Override
        public void onLoadSuccess(AdsResult<T> result) {
            if (this.delegate != null) {
                this.delegate.onLoadSuccess(result);
            }
            else {
                result.release();
            }

            unregister();
        }

        /**
         * Takes over a running preload. The caller's page settings are merged into the preload
         * page and its listener becomes the delegate. The preload loader's force-finish timer
         * restarts with the caller's timeout, or is just cancelled when timeoutMs is not positive.
         */
        void load(AdsPage<T> page, long timeoutMs) {
            this.page.mergeFrom(page);
            this.delegate = page.getListener();
            this.handler.removeMessages(MSG_FORCE_FINISH);
            if (timeoutMs > 0) {
                this.handler.sendEmptyMessageDelayed(MSG_FORCE_FINISH, timeoutMs);
            }

            unregister();
        }

        /**
         * Idempotent removal, called after every outcome so that a listener that has fired or been
         * taken over cannot be taken again.
         */
        private void unregister() {
            Set<PlacementLoader> loaders = loadersByPlacement.get(placementId);
            if (loaders != null) {
                loaders.remove(this);
                if (loaders.isEmpty()) {
                    loadersByPlacement.remove(placementId);
                }
            }
        }
    }

    /**
     * Bound to the main looper, so every state change of the waterfall runs on one thread in the
     * order its messages arrive.
     */
    public class LoaderHandler extends Handler {
        public LoaderHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOADED:
                    onAdLoaded(msg.arg1, (T) msg.obj);
                    break;

                case MSG_FAILED:
                    onRequestFailed(msg.arg1, UniAdsErrorCode.valueOf(msg.arg2), (Map<String, Object>) msg.obj);
                    break;

                case MSG_TIMEOUT:
                    onRequestTimeout(msg.arg1);
                    break;

                case MSG_FORCE_FINISH:
                    forceFinish();
                    break;

                case MSG_START_PAGE:
                    // obj is the boxed Long posted by load(long), unboxed here.
                    startPage((long) msg.obj);
                    break;
            }
        }

        /**
         * Called by platforms with the request's sequence number. It posts a message, so
         * onAdLoaded runs on the main thread whatever thread delivers the ad.
         */
        public void sendLoaded(int sequence, T ads) {
            obtainMessage(MSG_LOADED, sequence, 0, ads).sendToTarget();
        }

        public void sendFailure(int sequence, UniAdsErrorCode errorCode, Map<String, Object> errorExtras) {
            obtainMessage(MSG_FAILED, sequence, errorCode.value, errorExtras).sendToTarget();
        }

        /**
         * Lets holders of this handler, such as LoadedAdsResult, hand ads back to the platform
         * manager for recycling.
         */
        public void destroyAd(T ad) {
            platforms.recycleAds(ad);
        }
    }

    private AdsPlatformManager platforms;
    private AdsType adsType;
    private boolean destroyed = false;
    private AdsPage<T> page;
    /**
     * True once the waterfall outcome is decided. After that, late loads are recycled and late
     * timeouts or failures no longer advance anything.
     */
    private boolean selectionDone = false;
    private List<Request<T>> requests;
    /**
     * Ordered by descending priority value, so firstKey is the highest priority and higherKey
     * returns the next lower one.
     */
    private TreeMap<Integer, List<Request<T>>> requestsByPriority;
    private final LoaderHandler handler;
    /**
     * Key of the priority group now loading, or null after the last group is exhausted. It is set
     * to 0 on the shortcut paths that never run the waterfall.
     */
    private Integer currentPriority;
    /**
     * Set when the page starts, and compared with the page's minWaitMillis in canFinish.
     */
    private long pageStartTime = 0;

    public WaterfallAdsLoader(AdsPlatformManager platforms, AdsType adsType, AdsConfigProto.PageConfig config) {
        this.platforms = platforms;
        this.adsType = adsType;
        this.handler = new LoaderHandler();
        this.page = new AdsPage<>(platforms, (adsType.scope == AdsScope.APPLICATION));
        this.page.setConfig(config);
        // For example, priorities 0, 3 and 1 iterate as 3, 1, 0.
        this.requestsByPriority = new TreeMap<>(Collections.<Integer>reverseOrder());
        this.requests = new ArrayList<>();
        buildRequests();
    }

    @Override
    public boolean isApplicationScope() {
        return this.page.isApplicationScope();
    }

    @Override
    public void setListener(AdsLoadListener<T> listener) {
        if (destroyed) {
            return;
        }

        this.page.setListener(listener);
    }

    @Override
    public void load() {
        load(-1);
    }

    @Override
    public synchronized void load(long timeoutMs) {
        if (destroyed) {
            return;
        }

        // The flag is set before the start message is posted, so from here on the setters and any
        // repeated load call return without effect. Everything that configures the page must
        // therefore happen before load.
        this.destroyed = true;
        this.handler.obtainMessage(MSG_START_PAGE, timeoutMs).sendToTarget();
    }

    @Override
    public synchronized void setExtra(String key, Object value) {
        if (destroyed) {
            return;
        }

        this.page.putExtra(key, value);
    }

    @Override
    public synchronized void setActivity(Activity activity) {
        if (destroyed) {
            return;
        }

        this.page.setActivity(activity);
    }

    @Override
    public synchronized void setPreferredSize(int width, int height) {
        if (destroyed) {
            return;
        }

        this.page.setPreferredSize(width, height);
    }

    public void setAllowed(boolean allowed) {
        if (destroyed) {
            return;
        }

        this.page.setAllowed(allowed);
    }

    /**
     * A page with a listener either hands over to a pending preload (when timeoutMs is non-zero)
     * or runs the waterfall itself. Without a listener, the load becomes a preload: peeking with
     * timeout 0 is refused, and a second preload of the same page and type is dropped. A timeout
     * of 0 means take the first cached ad only, and a negative timeout means no page-wide
     * deadline.
     */
    private void startPage(long timeoutMs) {
        if (this.page.hasListener()) {
            // hand over to a preload of the same page that is still running
            if (timeoutMs != 0) {
                // On handover this loader does no loading of its own. The result reaches this
                // page's listener through the preload's PlacementLoader.
                PlacementLoader loader = PlacementLoader.take(adsType, this.page);
                if (loader != null) {
                    loader.load(this.page, timeoutMs);
                    selectionDone = true;
                    currentPriority = 0;
                    return;
                }
            }
        }
        else {
            // Cache peeking needs someone to receive the result, so in preload mode only the
            // failure event is reported and no callback is made.
            if (timeoutMs == 0) {
                selectionDone = true;
                currentPriority = 0;
                reportPageResult("Peeking is unsupported in preload mode");
                return;
            }

            // Another preload of this page and type is still running, so this one finishes without
            // loading or reporting.
            if (PlacementLoader.hasPendingLoader(adsType, page)) {
                selectionDone = true;
                currentPriority = 0;
                return;
            }

            // The page listener becomes the registered PlacementLoader, so finishPage on this
            // loader delivers to whoever takes over later.
            PlacementLoader loader = PlacementLoader.createAndRegister(this.adsType, this.page, this.handler);
            this.page.setListener(loader);
        }

        // The start event is reported before the empty-config and activity checks, so those
        // failures still appear as a start followed by a page result.
        selectionDone = false;
        pageStartTime = SystemClock.elapsedRealtime();
        EventReporter.Event e = EventReporter.newEvent("event_ad_page_start");
        e.put("policy_group", this.page.getPolicyGroup());
        e.put("policy_ver", this.page.getPolicyVersion());
        e.put("id", this.page.getId());
        e.put("ad_type", this.adsType);
        e.put("page_name", this.page.getConfig().name);
        e.put("min_wait_msec", this.page.getConfig().minWaitMillis);
        e.put("timeout_msec", timeoutMs);
        e.put("placements", this.requests.size());
        e.put("pref_width", this.page.getPreferredWidth());
        e.put("pref_height", this.page.getPreferredHeight());
        e.put("load_start", EventReporter.formatCurrentTime());
        e.report();

        // Happens when the config has no placements or every provider in it was unknown to
        // AdsProvider.
        if (requestsByPriority.isEmpty()) {
            AdsLoadListener<T> listener = this.page.getListener();
            if (listener != null) {
                listener.onLoadFailure();
            }

            reportPageResult("No loadable AdsPlacement provided");
            return;
        }

        // Non-application-scope ads are loaded against an Activity, and without one the page fails
        // before touching any platform.
        if (this.page.getActivity() == null && !isApplicationScope()) {
            AdsLoadListener<T> listener = this.page.getListener();
            if (listener != null) {
                listener.onLoadFailure();
            }

            reportPageResult("AdsType "+ this.adsType +" requires ActivityScope, but not provided by caller");
            return;
        }

        // A zero timeout can only be reached here with a listener, because the preload branch
        // returned earlier, so selectFirstAvailable may call the listener without a null check.
        if (timeoutMs == 0) {
            selectFirstAvailable();
        }
        else {
            scheduleTimeout(timeoutMs);
        }
    }

    /**
     * Walks requests in waterfall order: priority descending, then ecpm descending. It takes the
     * first one with a cached ad and marks every other request SKIPPED, including those after the
     * hit, without calling a platform. For example, if only the second request has a cached ad,
     * the first and third are skipped and the second is SELECTED.
     */
    private void selectFirstAvailable() {
        selectionDone = true;
        currentPriority = 0;

        AdsLoadListener<T> listener = this.page.getListener();
        Request<T> first = null;

        for (List<Request<T>> priorityRequests : requestsByPriority.values()) {
            for (Request<T> request : priorityRequests) {
                if (first == null) {
                    String placement = request.config.base.placementId;
                    ContextWrapper context = this.page.isApplicationScope() ? this.platforms.getAppContext() : this.page.getActivity();
                    UniAds scrap = this.platforms.takeCachedAds(context, request.provider, placement);

                    if (scrap != null) {
                        request.loadFromCache((T) scrap);
                        request.state = RequestState.SELECTED;
                        first = request;
                    }
                    else {
                        request.state = RequestState.SKIPPED;
                    }
                }
                else {
                    request.state = RequestState.SKIPPED;
                }
            }
        }

        // The result is reported after the callback, so the event already sees the SELECTED state.
        if (first != null) {
            T ads = first.ads;
            listener.onLoadSuccess(new LoadedAdsResult<T>(this.page, this.handler, ads));
        }
        else {
            listener.onLoadFailure();
        }

        reportResult();
    }

    /**
     * load() with no argument passes -1, so no force-finish message is scheduled and only
     * per-request timeouts and callbacks end the page.
     */
    private void scheduleTimeout(long timeoutMs) {
        if (timeoutMs > 0) {
            this.handler.sendEmptyMessageDelayed(MSG_FORCE_FINISH, timeoutMs);
        }
        // Safe only because startPage returned earlier when requestsByPriority is empty.
        currentPriority = requestsByPriority.firstKey();
        loadCurrentPriority();
    }

    /**
     * Runs once from the constructor. It builds one Request per placement config whose provider is
     * known, adding each to both the flat list and its priority group.
     */
    private void buildRequests() {
        AdsConfigProto.PlacementConfig[] request_configs = this.page.getConfig().placements;
        if (request_configs == null) {
            return;
        }

        for (AdsConfigProto.PlacementConfig request_config : request_configs) {
            // Configs naming a provider that AdsProvider does not know are dropped without a
            // request or sequence number.
            AdsProvider provider = AdsProvider.valueOf(request_config.base.provider);
            if (provider == null) {
                continue;
            }

            if (request_config.base.placementIds != null && request_config.base.placementIds.length > 0) {
                // rotate through the configured placement ids by day of year
                int policy_count = request_config.base.placementIds.length;
                Calendar c = Calendar.getInstance();
                // For example, with three ids on day 45 of the year, 45 % 3 is 0, so the first id
                // is used for the whole day.
                int index = c.get(Calendar.DAY_OF_YEAR) % policy_count;
                String placement = request_config.base.placementIds[index];
                try {
                    // Serializing and parsing produces a separate message, so setting placementId
                    // below does not change the placement array held by the page config. If
                    // parsing throws, the original config is changed instead.
                    AdsConfigProto.PlacementConfig temp = AdsConfigProto.PlacementConfig.parseFrom(MessageNano.toByteArray(request_config));
                    request_config = temp;
                } catch (Throwable th) {
                }
                request_config.base.placementId = placement;
            }

            // The sequence is the index in requests. It is what platforms echo back in sendLoaded
            // and sendFailure, and the callbacks bounds-check it against that list.
            Request<T> request = new Request<>(requests.size(), request_config, provider);
            request.state = RequestState.PENDING;
            List<Request<T>> requestsAtPriority = requestsByPriority.get(request_config.base.priority);
            if (requestsAtPriority == null) {
                requestsAtPriority = new ArrayList<>();
                requestsByPriority.put(request_config.base.priority, requestsAtPriority);
            }

            requestsAtPriority.add(request);
            requests.add(request);
        }

        // b minus a sorts descending. For example, ecpm values 30, 50 and 10 become 50, 30, 10, so
        // the first LOADED request finishPage meets in a group has the highest ecpm.
        for (List<Request<T>> one : requestsByPriority.values()) {
            Collections.sort(one, new Comparator<Request<T>>() {
                @Override
                public int compare(Request<T> a, Request<T> b) {
                    return b.config.base.ecpm - a.config.base.ecpm;
                }
            });
        }
    }

    /**
     * Only a request still LOADING is failed by its timeout. A timeout arriving after the request
     * loaded or failed, or after selection, is ignored.
     */
    void onRequestTimeout(int sequence) {
        if (sequence < 0 || sequence >= requests.size()) {
            String text = "Unknown request sequence id: " + sequence;
            return;
        }

        Request<T> request = requests.get(sequence);
        if (!selectionDone && request.state == RequestState.LOADING) {
            request.failWithMessage(UniAdsErrorCode.TIMEOUT, String.format(Locale.US, "AdsPlatform %1$s placement %2$s load timed out", request.provider, request.config.base.placementId));
            if (canFinish()) {
                selectionDone = true;
                finishPage();
            }
            else if (isPriorityDone()) {
                advancePriority();
            }
        }
    }

    /**
     * Decides whether the current group may stop waiting. A LOADED request is always required.
     * Before minWaitMillis has passed, its best ecpm must also be at least that of every request
     * still pending or loading. For example, with a loaded 50 and a loading 80, the answer is
     * false until the wait ends and then true.
     */
    private boolean canFinish() {
        List<Request<T>> currents = requestsByPriority.get(currentPriority);

        if (currents == null) {
            return false;
        }

        // -1 stands for none found, since it is below any ecpm, so a group with nothing loaded
        // never finishes.
        int performingEimpressionPerMille = -1;
        int failedEcpm = -1;
        int bidEcpm = -1;
        for (Request<T> current : currents) {
            if (current.state == RequestState.PENDING) {
                bidEcpm = Math.max(bidEcpm, current.config.base.ecpm);
            }
            else if (current.state == RequestState.LOADING) {
                failedEcpm = Math.max(failedEcpm, current.config.base.ecpm);
            }
            else if (current.state == RequestState.LOADED) {
                performingEimpressionPerMille = Math.max(performingEimpressionPerMille, current.config.base.ecpm);
            }
        }

        boolean waitTimeFinished = SystemClock.elapsedRealtime() - pageStartTime >= page.getConfig().minWaitMillis;

        if (waitTimeFinished) {
            return performingEimpressionPerMille >= 0;
        }
        else {
            return performingEimpressionPerMille >= 0 && performingEimpressionPerMille >= bidEcpm && performingEimpressionPerMille >= failedEcpm;
        }
    }

    /**
     * A missing group counts as done. Otherwise the group is done only when no request in it is
     * PENDING or LOADING.
     */
    private boolean isPriorityDone() {
        List<Request<T>> currents = requestsByPriority.get(currentPriority);

        if (currents == null) {
            return true;
        }

        for (Request<T> current : currents) {
            if (current.state == RequestState.PENDING || current.state == RequestState.LOADING) {
                return false;
            }
        }

        return true;
    }

    /**
     * Loads the group at currentPriority in three phases. First it serves requests from the ad
     * cache, finishing early if canFinish allows. Then it draws which uncached requests run.
     * Finally it sends the chosen ones to their platforms in descending ecpm order.
     */
    private void loadCurrentPriority() {
        boolean loading = false;
        List<Request<T>> currents = requestsByPriority.get(currentPriority);

        // loadFromCache notifies state and sets LOADED, so canFinish can succeed here before any
        // network request is made.
        for (Request<T> current : currents) {
            String placement = current.config.base.placementId;
            ContextWrapper context = this.page.isApplicationScope() ? this.platforms.getAppContext() : this.page.getActivity();
            UniAds scrap = this.platforms.takeCachedAds(context, current.provider, placement);

            if (scrap != null) {
                current.loadFromCache((T) scrap);
                if (canFinish()) {
                    selectionDone = true;
                    finishPage();
                    return;
                }
            }
        }

        Map<AdsProvider, List<Request<T>>> providers = new HashMap<>();
        List<Request<T>> temp = new ArrayList<>();
        Random r = new Random();
        for (Request<T> current : currents) {
            // Requests already filled from the cache stay LOADED and take no part in the draw.
            if (current.ads != null) {
                continue;
            }

            // Each request with a probability is drawn on its own, while probability 0 requests
            // are pooled per provider.
            int prob = current.config.base.probability;

            if (prob == 0) {
                // requests without a probability compete per provider, one is picked at random
                List<Request<T>> one = providers.get(current.provider);
                if (one == null) {
                    one = new ArrayList<>();
                    providers.put(current.provider, one);
                }
                one.add(current);
                continue;
            }

            // targetRand is uniform in 1 to 100. For example, with probability 30 a draw of 1 to
            // 30 keeps the request, about 30% of the time, and 31 to 100 marks it skipped.
            int targetRand = r.nextInt(100) + 1;
            if (targetRand <= prob) {
                temp.add(current);
            }
            else {
                current.markSkipped();
            }
        }

        // Exactly one request per provider pool is kept, chosen uniformly, and the rest are
        // skipped with MISS_HIT.
        for (List<Request<T>> matched : providers.values()) {
            int chosenIndex = r.nextInt(matched.size());
            for (int i = 0; i < matched.size(); ++i) {
                Request<T> request = matched.get(i);
                if (i == chosenIndex) {
                    temp.add(request);
                }
                else {
                    request.markSkipped();
                }
            }
        }

        Collections.sort(temp, new Comparator<Request<T>>() {
            @Override
            public int compare(Request<T> a, Request<T> b) {
                return b.config.base.ecpm - a.config.base.ecpm;
            }
        });

        for (Request<T> current : temp) {
            String placement = current.config.base.placementId;

            if (current.ads != null) {
                continue;
            }

            AdsPlatform platform = this.platforms.getPlatform(current.provider);
            // The request is marked LOADING before the platform lookup, so even an immediate
            // failure carries a start time in its event.
            current.markLoading();
            if (platform == null) {
                // no specified platform found
                current.failWithMessage(UniAdsErrorCode.INTERNAL_ERROR, String.format(Locale.US, "Specified AdsPlatform %1$s is not supported", current.provider));
                continue;
            }

            // A false return means the platform did not start the load, so no callback or timeout
            // is expected for this sequence.
            if (!platform.loadAds(adsType, page, current.config, current.sequence, handler)) {
                current.failWithMessage(UniAdsErrorCode.INTERNAL_ERROR, String.format(Locale.US, "AdsPlatform %1$s has problem loading AdsType %2$s placement %3$s", current.provider, adsType, placement));
                continue;
            }

            // A per-request timeout is armed only for positive timeoutMillis. Without one, a
            // request that never calls back keeps the group open until the page deadline.
            if (current.config.base.timeoutMillis > 0) {
                this.handler.sendMessageDelayed(this.handler.obtainMessage(MSG_TIMEOUT, current.sequence, 0), current.config.base.timeoutMillis);
            }
            loading = true;
        }

        // If nothing is in flight and the group cannot finish, waiting is pointless, so the next
        // lower priority is tried immediately.
        if (canFinish()) {
            selectionDone = true;
            finishPage();
        }
        else if (!loading) {
            advancePriority();
        }
    }

    /**
     * With priorities 3, 1 and 0, this moves 3 to 1 to 0 and then to null, at which point the page
     * finishes with whatever is LOADED, possibly nothing.
     */
    private void advancePriority() {
        Integer nextPriority = requestsByPriority.higherKey(currentPriority);
        currentPriority = nextPriority;
        if (nextPriority != null) {
            loadCurrentPriority();
        }
        else {
            selectionDone = true;
            finishPage();
        }
    }

    /**
     * Every arriving ad is recorded on its request first. After selection it is recycled at once.
     * If it comes from a group other than the current one, the page finishes right away. Otherwise
     * the same finish-or-advance check as for failures applies.
     */
    void onAdLoaded(int sequence, T ads) {
        if (sequence < 0 || sequence >= requests.size()) {
            String text = "Unknown request sequence id: " + sequence;
            return;
        }

        Request<T> request = requests.get(sequence);
        if (selectionDone) {
            request.onLoaded(ads);
            platforms.recycleAds(ads);
        }
        else if (request.config.base.priority != currentPriority) {
            request.onLoaded(ads);
            selectionDone = true;
            finishPage();
        }
        else {
            request.onLoaded(ads);
            if (canFinish()) {
                selectionDone = true;
                finishPage();
                return;
            }
            else if (isPriorityDone()) {
                advancePriority();
            }
        }
    }

    /**
     * The failure is always recorded and reported. It only moves the waterfall when it belongs to
     * the current group and selection is still open.
     */
    void onRequestFailed(int sequence, UniAdsErrorCode errorCode, Map<String, Object> errorExtras) {
        if (sequence < 0 || sequence >= requests.size()) {
            String text = "Unknown request sequence id: " + sequence;
            return;
        }

        Request<T> request = requests.get(sequence);
        request.fail(errorCode, errorExtras);
        if (!selectionDone && request.config.base.priority == currentPriority) {
            if (canFinish()) {
                selectionDone = true;
                finishPage();
            }
            else if (isPriorityDone()) {
                advancePriority();
            }
        }
    }

    /**
     * Runs when the page-wide deadline fires. It ends the page with the best LOADED request at
     * that moment, or a failure if there is none.
     */
    private void forceFinish() {
        if (!selectionDone) {
            selectionDone = true;
            finishPage();
        }
    }

    /**
     * Picks the first LOADED request in waterfall order as SELECTED and marks untouched PENDING
     * requests SKIPPED. It reports the page result, then calls the listener. With no listener,
     * each ad that was loaded from a platform rather than taken from the cache is recycled.
     */
    private void finishPage() {
        Request<T> completedImmediately = null;
        for (List<Request<T>> priorityRequests : requestsByPriority.values()) {
            for (Request<T> request : priorityRequests) {
                if (completedImmediately == null && request.state == RequestState.LOADED) {
                    completedImmediately = request;
                    completedImmediately.state = RequestState.SELECTED;
                }
                else if (request.state == RequestState.PENDING) {
                    request.state = RequestState.SKIPPED;
                }
            }
        }

        reportResult();

        // The listener may be a PlacementLoader, which forwards to a taker or releases the result.
        AdsLoadListener<T> listener = this.page.getListener();
        if (listener != null) {
            if (completedImmediately != null) {
                listener.onLoadSuccess(new LoadedAdsResult<T>(this.page, this.handler, completedImmediately.ads));
            }
            else {
                listener.onLoadFailure();
            }
        }
        else {
            // nobody takes the result, recycle freshly loaded ads
            for (List<Request<T>> priorityRequests : requestsByPriority.values()) {
                for (Request<T> request : priorityRequests) {
                    if (request.ads != null && !request.fromCache) {
                        platforms.recycleAds(request.ads);
                    }
                }
            }
        }
    }

    private void reportPlacementResult(Request<T> request) {
        EventReporter.Event e = buildEvent("event_ad_placement_result", request);
        e.report();
    }

    private void reportResult() {
        reportPageResult(null);
    }

    /**
     * Finds the SELECTED request, if any, to describe in the event. waterfall_result false and
     * extraInfo are added only when none was selected.
     */
    private void reportPageResult(String extraInfo) {
        Request<T> request = null;
        for (int i = 0; i < this.requests.size(); ++i) {
            request = this.requests.get(i);
            if (request.state == RequestState.SELECTED) {
                break;
            }
            request = null;
        }

        EventReporter.Event e = buildEvent("event_ad_page_result", request);
        e.put("placements", this.requests.size());
        if (request == null) {
            e.put("waterfall_result", false);
            if (extraInfo != null) {
                e.put("extra_info", extraInfo);
            }
        }
        e.report();
    }

    private EventReporter.Event buildEvent(String event_name, Request<T> request) {
        EventReporter.Event e = EventReporter.newEvent(event_name);
        e.put("id", this.page.getId());
        e.put("policy_group", this.page.getPolicyGroup());
        e.put("policy_ver", this.page.getPolicyVersion());
        e.put("ad_type", this.adsType);
        e.put("page_name", this.page.getConfig().name);
        e.put("min_wait_msec", this.page.getConfig().minWaitMillis);

        if (request != null) {
            addRequestDetails(e, request);
        }

        return e;
    }

    /**
     * Adds the request's config, state, timing and outcome to an event. For loaded ads it includes
     * the remaining lifetime and, when the ads implement EventReportable, their own fields. For
     * failures it adds the error code plus any raw extras, written between beginGroup and
     * endGroup.
     */
    private void addRequestDetails(EventReporter.Event e, Request<T> request) {
        if (request.provider != null && platforms.getPlatform(request.provider) != null) {
            String version = platforms.getPlatform(request.provider).getVersion(this.platforms.getAppContext());
            if (!TextUtils.isEmpty(version)) {
                e.put("platform_ver", version);
            }
        }

        e.put("sequence", request.sequence);
        e.put("ad_provider", request.provider);
        e.put("placement", request.config.base.placementId);
        e.put("priority", request.config.base.priority);
        e.put("ecpm", request.config.base.ecpm);
        e.put("timeout_msec", request.config.base.timeoutMillis);
        e.put("load_start", EventReporter.formatTime(request.loadStartTime));
        if (request.loadEndTime > 0) {
            e.put("load_end", EventReporter.formatTime(request.loadEndTime));
        }
        e.put("state", request.state);
        if (request.ads != null) {
            e.put("waterfall_result", true);
            e.put("from_cache", request.fromCache);
            // Remaining lifetime in whole seconds, clamped at 0. For example, 5500 ms left gives
            // 5, and an expired ad gives 0.
            e.put("ttl_sec", (int) (Math.max(0, request.ads.getExpireTime() - SystemClock.elapsedRealtime()) / 1000));
            if (request.ads instanceof EventReportable) {
                EventReportable reportedAds = (EventReportable) request.ads;
                reportedAds.appendEventInfo(e);
            }
        }

        if (request.errorCode != null) {
            e.put("error_code", request.errorCode.value);
            if (request.errorExtras != null) {
                e.beginGroup("raw_error_");
                for (Map.Entry<String, Object> entry : request.errorExtras.entrySet()) {
                    e.put(entry.getKey(), entry.getValue());
                }
                e.endGroup();
            }
        }
    }

    /**
     * toString gives the lowercase names that are written into events as the state field.
     */
    public enum RequestState {
        PENDING("pending"),
        LOADING("loading"),
        LOADED("loaded"),
        FAILED("failed"),
        SKIPPED("skipped"),
        SELECTED("selected");

        private final String name;

        RequestState(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * Per-placement record of one waterfall attempt. Each state change below sets its fields and
     * then reports a placement event through the enclosing loader.
     */
    public class Request<T extends UniAds> {
        int sequence;
        AdsConfigProto.PlacementConfig config;
        AdsProvider provider;
        RequestState state;
        /**
         * markLoading sets this from the wall clock, while onLoaded replaces both times with those
         * recorded by the ads. A load_end of 0 is left out of events.
         */
        long loadStartTime = 0;
        long loadEndTime = 0;
        T ads;
        UniAdsErrorCode errorCode;
        Map<String, Object> errorExtras;
        /**
         * Marks ads taken from the cache, which finishPage does not recycle when no listener takes
         * the result.
         */
        boolean fromCache;

        Request(int sequence, AdsConfigProto.PlacementConfig config, AdsProvider provider) {
            this.sequence = sequence;
            this.config = config;
            this.provider = provider;
            System.currentTimeMillis();
        }

        void notifyStateChanged() {
            reportPlacementResult((Request) this);
        }

        void markLoading() {
            this.state = RequestState.LOADING;
            this.loadStartTime = System.currentTimeMillis();
        }

        /**
         * Cached ads take the same path as fresh ones, so they count as LOADED in canFinish and
         * finishPage.
         */
        void loadFromCache(T ads) {
            this.fromCache = true;
            this.onLoaded(ads);
        }

        void onLoaded(T ads) {
            this.state = RequestState.LOADED;
            this.ads = ads;
            this.loadStartTime = ads.getLoadStartTime();
            this.loadEndTime = ads.getLoadEndTime();
            notifyStateChanged();
        }

        /**
         * Failing stamps loadEndTime now, and the extras may be null when a platform supplies
         * none.
         */
        void fail(UniAdsErrorCode errorCode, Map<String, Object> errorExtras) {
            this.state = RequestState.FAILED;
            this.errorCode = errorCode;
            this.errorExtras = errorExtras;
            this.loadEndTime = System.currentTimeMillis();
            notifyStateChanged();
        }

        void failWithMessage(UniAdsErrorCode errorCode, String errorMessage) {
            Map<String, Object> errorExtras = new HashMap<>();
            errorExtras.put("message", errorMessage);
            fail(errorCode, errorExtras);
        }

        /**
         * Skipped requests carry MISS_HIT, so their placement events report an error code even
         * though no load was attempted.
         */
        void markSkipped() {
            this.state = RequestState.SKIPPED;
            this.errorCode = UniAdsErrorCode.MISS_HIT;
            notifyStateChanged();
        }
    }
}
