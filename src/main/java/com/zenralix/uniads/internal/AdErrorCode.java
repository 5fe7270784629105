package com.zenralix.uniads.internal;

/**
 * Ads error code.
 */
public enum AdErrorCode {
    /**
     * Ad loading error from internal.
     */
    INTERNAL_ERROR(-1),

    /**
     * Timeout error.
     */
    TIMEOUT(1),

    /**
     * Ads fill error.
     */
    NOFILL(2),

    /**
     * Arguments error when request ad.
     */
    INVALID_ARGUMENTS(3),

    /**
     * Invalid placement.
     */
    INVALID_PLACEMENT(4),

    /**
     * Invalid size.
     */
    INVALID_SIZE(5),

    /**
     * Ads batch count invalid.
     */
    INVALID_BATCH_COUNT(6),

    /**
     * Invalid application.
     */
    INVALID_APPLICATION(7),

    /**
     * Quota exceeded.
     */
    QUOTA_EXCEED(8),

    /**
     * Invalid application signature.
     */
    INVALID_SIGNATURE(9),

    /**
     * Invalid sdk version.
     */
    INVALID_SDK_VERSION(10),

    /**
     * Network error.
     */
    NETWORK_ERROR(11),

    /**
     * Server internal error.
     */
    SERVER_ERROR(12),

    /**
     * Initialization failed.
     */
    INITIALIZATION_FAILED(13),

    /**
     * the ad is expired
     */
    EXPIRED(14),

    /**
     * Miss hit.
     */
    MISS_HIT(15),

    /**
     * the device is abnormal
     */
    DEVICES_ABNORMAL(16),

    /**
     * the ad data error
     */
    AD_DATA_ERROR(17),

    /**
     * Thread error.
     */
    THREAD_ERROR(18),

    /**
     * Duplicate loading error.
     */
    DUPLICATE_LOADING_ERROR(19),

    /**
     * the placement skipped by dynamic placement
     */
    SKIPPED_BY_DYNAMIC_PLACEMENT(20),

    /**
     * media error
     */
    MEDIA_ERROR(21),

    /**
     * valueOf returns the first match, so each new constant needs a distinct value.
     */
    ;

    /**
     * This is the wire code, not the ordinal; INTERNAL_ERROR has ordinal 0 but value -1.
     */
    public final int value;

    AdErrorCode(int value) {
        this.value = value;
    }

    /**
     * Overloads the built-in valueOf(String). Unknown codes map to INTERNAL_ERROR, so they can't
     * be told apart from -1.
     */
    public static AdErrorCode valueOf(int code) {
        for (AdErrorCode errorCode : AdErrorCode.values()) {
            if (errorCode.value == code) return errorCode;
        }

        return INTERNAL_ERROR;
    }
}
