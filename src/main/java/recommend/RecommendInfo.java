/*
 * Immutable value for one recommendation row: an icon resource, three texts, a FeatureType, an ad
 * flag and an optional ad view. View holders read it through getters. equals, hashCode and
 * toString cover all seven fields, so two instances with equal fields compare equal and hash
 * alike.
 */
package recommend;

import android.view.View;

import com.raldetec.server.ctslink.module.complete.FeatureType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendInfo {
    public final int resId;
    public final String title;
    public final String content;
    public final String actionTitle;
    public final FeatureType recommendType;
    public final boolean isAdItem;
    /**
     * May be null; unlike title, content, actionTitle and recommendType, it is not null-checked.
     */
    public final View adView;

    public RecommendInfo(int resId, String title, String content, String actionTitle, FeatureType recommendType, boolean isAdItem, View adView) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(actionTitle, "actionTitle");
        Intrinsics.checkNotNullParameter(recommendType, "recommendType");
        this.resId = resId;
        this.title = title;
        this.content = content;
        this.actionTitle = actionTitle;
        this.recommendType = recommendType;
        this.isAdItem = isAdItem;
        this.adView = adView;
    }

    public final boolean isAd() {
        return this.isAdItem;
    }

    public final String getActionTitle() {
        return this.actionTitle;
    }

    public final int getResId() {
        return this.resId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final View getAdView() {
        return this.adView;
    }

    public final FeatureType getRecommendType() {
        return this.recommendType;
    }

    public final String getContent() {
        return this.content;
    }

    /**
     * Default-argument constructor: mask bit 32 forces isAd to false and bit 64 forces adView to
     * null, so a mask of 96 yields a non-ad item with no view whatever values were passed.
     */
    public RecommendInfo(int resId, String title, String content, String actionTitle, FeatureType recommendType, boolean isAd, View adView, int mask, DefaultConstructorMarker marker) {
        this(resId, title, content, actionTitle, recommendType, (mask & 32) != 0 ? false : isAd, (mask & 64) != 0 ? null : adView);
    }


    /**
     * Compares all seven fields. recommendType is compared by identity, and adView through
     * Intrinsics.areEqual.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RecommendInfo)) {
            return false;
        } else {
            RecommendInfo info = (RecommendInfo) other;
            if (this.resId != info.resId) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, info.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, info.content)) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionTitle, info.actionTitle)) {
                return false;
            } else if (this.recommendType != info.recommendType) {
                return false;
            } else if (this.isAdItem != info.isAdItem) {
                return false;
            } else if (!Intrinsics.areEqual(this.adView, info.adView)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        byte multiplier = 31;
        // 31-multiplier combination seeded with resId; the four reference fields above are
        // non-null by construction, so they are hashed directly.
        int result = Integer.hashCode(this.resId);
        result = result * multiplier + this.title.hashCode();
        result = result * multiplier + this.content.hashCode();
        result = result * multiplier + this.actionTitle.hashCode();
        result = result * multiplier + this.recommendType.hashCode();
        int adFlag = this.isAdItem ? 1 : 0;
        // The flag is added, then the total is multiplied by 31 once more before the view hash is
        // added; for an ad item with running value r this gives (r*31+1)*31 + viewHash, with a
        // null view counting as 0.
        result = (result * multiplier + adFlag) * multiplier;
        View view = this.adView;
        int viewHash;
        if (view == null) {
            viewHash = 0;
        } else {
            viewHash = view.hashCode();
        }
        return result + viewHash;
    }

    public String toString() {
        // The text labels the type CompleteRecommendInfo and prints isAdItem under the name isAd.
        return "CompleteRecommendInfo(resId=" + this.resId + ", title=" + this.title + ", content=" + this.content + ", actionTitle=" + this.actionTitle + ", recommendType=" + this.recommendType + ", isAd=" + this.isAdItem + ", adView=" + this.adView + ')';
    }

}
