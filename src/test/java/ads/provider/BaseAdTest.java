/*
 * Verifies that BaseAd's event dispatcher passes show to a registered listener only once and
 * passes nothing after recycle.
 */
package ads.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.robolectric.RuntimeEnvironment;

import com.zenralix.uniads.Ad;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPlacement;
import com.zenralix.uniads.proto.nano.UniAdsProto$BaseAdsPlacement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.UUID;

import ads.AdRequest;
import app.ads.AdListener;

@RunWith(RobolectricTestRunner.class)
public class BaseAdTest {
    /**
     * JUnit creates a new instance for each test, so both counters start at 0.
     */
    int shown, dismissed;

    @Test
    public void eventsReachListenerOnceAndStopAfterRecycle() {
        UniAdsProto$AdsPlacement placement = new UniAdsProto$AdsPlacement();
        placement.base = new UniAdsProto$BaseAdsPlacement();
        // Subclassed anonymously with an empty onAttach so that no request work runs; the context
        // comes from the Robolectric application.
        BaseAd ad = new BaseAd(() -> RuntimeEnvironment.getApplication(), UUID.randomUUID(), new UniAdsProto$AdsPage(), placement, 0, Ad.AdsType.SPLASH) {
            @Override
            public void onAttach(AdRequest<? extends Ad> request) {
            }
        };
        ad.registerCallback(new AdListener() {
            @Override
            public void onAdShow(Ad a) { shown++; }

            @Override
            public void onAdDismiss(Ad a) { dismissed++; }
        });
        assertFalse(ad.isExpired());
        ad.eventDispatcher.show();
        // The second show must not reach the listener again.
        ad.eventDispatcher.show();
        ad.recycle();
        // A dismiss after recycle must not reach the listener, so dismissed stays 0.
        ad.eventDispatcher.dismiss();
        assertEquals(1, shown);
        assertEquals(0, dismissed);
    }
}
