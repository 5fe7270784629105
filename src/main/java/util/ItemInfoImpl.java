/*
 * Derives the preference entry's creation time, expiry time and expired state from two
 * time-interval protos.
 */
package util;

import com.zenralix.mpsp.nano.PreferenceProto$TimeInterval;

import app.prefs.MpSharedPreferences;

/**
 * Entry times of a time-interval preference: the policy interval (file side, its length is
 * endTime - startTime) starts when it was stored (extraStart), or when the page marked it (extraEnd).
 */
public final class ItemInfoImpl implements MpSharedPreferences.PrefEntry {
    private final PreferenceProto$TimeInterval policy;
    private final PreferenceProto$TimeInterval marked;

    public ItemInfoImpl(PreferenceProto$TimeInterval policy, PreferenceProto$TimeInterval marked) {
        this.policy = policy;
        this.marked = marked;
    }

    @Override
    public long getCreateTime() {
        // A nonzero mark time wins over the policy; with neither a mark nor a policy, the creation
        // time is 0.
        if (marked != null && marked.extraEnd != 0) return marked.extraEnd;
        return policy != null ? policy.extraStart : 0;
    }

    @Override
    public long getExpireTime() {
        // Without a policy, the entry never expires.
        if (policy == null) return Long.MAX_VALUE;
        // E.g. created at 1000 with startTime 0 and endTime 600000, the entry expires at 601000.
        return getCreateTime() + policy.endTime - policy.startTime;
    }

    @Override
    public boolean isExpired() {
        // The entry already counts as expired at the exact expiry millisecond, because the test is
        // >=.
        return System.currentTimeMillis() >= getExpireTime();
    }
}
