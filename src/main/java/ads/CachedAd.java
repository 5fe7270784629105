package ads;

import java.util.UUID;

public class CachedAd<T extends com.zenralix.uniads.Ad> implements com.zenralix.uniads.AdHolder<T> {
    public AdRequest<T> request;
    public StoragePermissionUtil<T>.ChargeStrategy releaser;
    public T ad;
    public final UUID adsId;
    public final com.zenralix.uniads.Ad.AdsType adsType;
    public final com.zenralix.uniads.Ad.AdsProvider adsProvider;

    /**
     * The ad must not be null, because its id, type and provider are read here.
     */
    public CachedAd(AdRequest<T> adRequest, StoragePermissionUtil< T >.ChargeStrategy iAdReleaser, T t) {
        this.request = adRequest;
        this.releaser = iAdReleaser;
        this.ad = t;
        // Id, type and provider are copied now so they stay readable after release() drops the ad.
        this.adsId = this.ad.getAdsID();
        this.adsType = this.ad.getAdsType();
        this.adsProvider = this.ad.getAdsProvider();
    }

    @Override
    public void finalize() throws Throwable {
        // Releases an ad that was never handed out when the wrapper is collected.
        release();
        super.finalize();
    }

    @Override
    public synchronized T get() {
        T t = this.ad;
        // The request is attached at most once, on the first get that still has one.
        if (!(t == null || this.request == null)) {
            if (t instanceof com.zenralix.uniads.internal.u9b9_2) {
                ((com.zenralix.uniads.internal.u9b9_2) t).onAttach(this.request);
            }
            this.request = null;
        }
        // Ownership passes to the caller, so a later release() or finalize will not release the returned
        // ad.
        this.releaser = null;
        return this.ad;
    }

    @Override
    public com.zenralix.uniads.Ad.AdsProvider getAdsProvider() {
        return this.adsProvider;
    }

    @Override
    public com.zenralix.uniads.Ad.AdsType getAdsType() {
        return this.adsType;
    }

    @Override
    public synchronized boolean isExpired() {
        T t = this.ad;
        // An ad dropped by release() always counts as expired.
        if (t == null) {
            return true;
        }
        return t.isExpired();
    }

    // Releases the held ad through the releaser and drops all references.
    @Override
    public synchronized void release() {
        T t = this.ad;
        if (!(t == null || this.releaser == null)) {
            this.releaser.release(t);
        }
        this.ad = null;
        this.request = null;
        this.releaser = null;
    }

    // Returns the id of the held ad.
    @Override
    public UUID দ() {
        return this.adsId;
    }
}
