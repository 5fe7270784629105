package com.zenralix.uniads;

/**
 * Obfuscated name of Ad used by App.kt and the screens. Its nested names hold the same
 * Ad.AdsType / Ad.AdsProvider values, so comparisons with either name agree.
 */
public interface u999_2 extends Ad {
    final class u9b2_2 {
        public static final AdsType SPLASH = AdsType.SPLASH;
        public static final AdsType REWARD_VIDEO = AdsType.REWARD_VIDEO;
        public static final AdsType FULLSCREEN_VIDEO = AdsType.FULLSCREEN_VIDEO;
        public static final AdsType NATIVE_EXPRESS = AdsType.NATIVE_EXPRESS;
        public static final AdsType BANNER_EXPRESS = AdsType.BANNER_EXPRESS;
    }

    final class u9ad_2 {
        public static final AdsProvider GDT = AdsProvider.GDT;
        public static final AdsProvider TT = AdsProvider.TT;
        public static final AdsProvider BAIDU = AdsProvider.BAIDU;
        public static final AdsProvider MTG = AdsProvider.MTG;
        public static final AdsProvider KS = AdsProvider.KS;
    }
}
