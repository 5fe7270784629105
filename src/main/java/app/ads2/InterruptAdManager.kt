/*
 * All state is in the companion's two maps, keyed by page name: loaders keeps preloaded loaders
 * for reuse, and shownAt keeps the last show time in wall-clock milliseconds. The many public
 * names are aliases that end in isEnabled, isLoaded, preload or show. preload stores a loader and
 * drops it on failure. show takes the stored loader out, or gets a new one from AdManager, so each
 * loader serves at most one show. instance and INSTANCE both point to the companion itself, for
 * Java callers.
 */
package app.ads2

import android.app.Activity
import app.ads.ActivityAd
import app.ads.AdListener
import app.ads.LoadCallback
import adconfig.AdSwitch
import com.zenralix.uniads.Ad
import com.zenralix.uniads.AdHolder
import com.zenralix.uniads.AdManager

/**
 * Standalone ("interrupt") ads shown when a screen is left. A show always ends in the given
 * callback: after the ad is dismissed, or at once when ads are off, the ad fails or the screen is gone.
 */
class InterruptAdManager {
    companion object {
        @JvmField
        val instance = this

        @JvmField
        val INSTANCE = this

        private val loaders = HashMap<String, ads.Ad<ActivityAd>>()
        private val shownAt = HashMap<String, Long>()

        @JvmStatic
        fun isEnabled(page: String?): Boolean = AdSwitch.isEnabled(page)

        @JvmStatic
        fun isAdEnabled(page: String?): Boolean = isEnabled(page)

        @JvmStatic
        fun isAvailable(page: String?): Boolean = isEnabled(page)

        @JvmStatic
        fun canShow(page: String?): Boolean = isEnabled(page)

        /**
         * False whenever no loader is stored for the page.
         */
        @JvmStatic
        fun isLoaded(page: String?): Boolean = loaders[page]?.isReady() == true

        @JvmStatic
        fun isAdReady(page: String?): Boolean = isLoaded(page)

        @JvmStatic
        fun markShown(page: String) {
            shownAt[page] = System.currentTimeMillis()
        }

        /**
         * 0 when the page has never been shown.
         */
        @JvmStatic
        fun lastShown(page: String): Long = shownAt[page] ?: 0L

        /** Starts loading the page's ad so a later show has it at hand. */
        @JvmStatic
        fun preload(activity: Activity?, page: String) {
            // Skipped when ads are off or a ready loader is already stored. A stored loader that
            // is not ready yet is replaced by a new one.
            if (!isEnabled(page) || loaders[page]?.isReady() == true) return
            val loader = AdManager.getInstance().getStandaloneLoader(page) ?: return
            loaders[page] = loader
            loader.setLoadCallback(object : LoadCallback<ActivityAd> {
                override fun onLoadFailure() {
                    // Dropping the failed loader keeps isLoaded false and makes a later show ask
                    // AdManager for a fresh loader.
                    loaders.remove(page)
                }
            })
            loader.load()
        }

        @JvmStatic
        fun preLoad(activity: Activity?, page: String) = preload(activity, page)

        @JvmStatic
        fun preloadAd(activity: Activity?, page: String) = preload(activity, page)

        /** Preloads; with a callback the ad is shown as soon as it is there, then the callback runs. */
        @JvmStatic
        @JvmOverloads
        fun loadAd(activity: Activity?, page: String, onDone: Runnable? = null) {
            // Without a callback or without an activity, this only preloads, and any callback runs
            // at once. For example, loadAd(null, "p", r) preloads and runs r immediately.
            if (onDone == null || activity == null) {
                preload(activity, page)
                onDone?.run()
            } else show(activity, page, onDone)
        }

        @JvmStatic
        @JvmOverloads
        fun load(activity: Activity?, page: String, onDone: Runnable? = null) = loadAd(activity, page, onDone)

        @JvmStatic
        fun loadAdThen(activity: Activity, page: String, onDone: Runnable?) = show(activity, page, onDone)

        @JvmStatic
        @JvmOverloads
        fun show(activity: Activity?, page: String, onDone: Runnable? = null) {
            // Every bail-out still runs onDone, so the caller's continuation is never lost.
            if (activity == null || activity.isFinishing || !isEnabled(page)) {
                onDone?.run()
                return
            }
            // remove takes the loader out of the map, so the next preload starts a new one.
            val loader = loaders.remove(page) ?: AdManager.getInstance().getStandaloneLoader(page)
            if (loader == null) {
                onDone?.run()
                return
            }
            // Replaces the callback that preload set. The loader is already out of the map, which
            // was all that callback's failure path did.
            loader.setLoadCallback(object : LoadCallback<ActivityAd> {
                override fun onLoadSuccess(holder: AdHolder<ActivityAd>) {
                    val ad = holder.get()
                    // The activity may finish while the ad loads. The holder is then released and
                    // the continuation runs without showing anything.
                    if (ad == null || activity.isFinishing) {
                        holder.release()
                        onDone?.run()
                        return
                    }
                    ad.registerCallback(object : AdListener {
                        // onDone waits for the ad to close and runs after the ad is recycled.
                        override fun onAdDismiss(ad: Ad) {
                            ad.recycle()
                            onDone?.run()
                        }
                    })
                    // The time is stamped just before showing, so lastShown records when the show
                    // was attempted.
                    markShown(page)
                    ad.show(activity)
                }

                override fun onLoadFailure() {
                    onDone?.run()
                }
            })
            // Both calls happen every time, in this order. The outcome arrives only through the
            // callback above.
            loader.show(activity)
            loader.load()
        }

        @JvmStatic
        @JvmOverloads
        fun showAd(activity: Activity?, page: String, onDone: Runnable? = null) = show(activity, page, onDone)

        @JvmStatic
        @JvmOverloads
        fun showInterruptAd(activity: Activity?, page: String, onDone: Runnable? = null) = show(activity, page, onDone)

        @JvmStatic
        @JvmOverloads
        fun showWifiNeedReturnAd(activity: Activity?, page: String, onDone: Runnable? = null) = show(activity, page, onDone)
    }
}
