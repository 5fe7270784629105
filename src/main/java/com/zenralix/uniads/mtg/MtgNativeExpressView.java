/*
 * Displays one native campaign as a RelativeLayout by inflating a big or small layout, chosen by
 * layoutStyle, into itself. It fills the media view, ad choice tag, title, description and icon
 * from the campaign, then registers itself with the native handler. Video options are pushed into
 * the media view on every inflate when they are set. The icon is loaded with Glide using 4 dp
 * rounded corners.
 */
package com.zenralix.uniads.mtg;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zenralix.uniads.R;
import com.zenralix.uniads.config.proto.MtgVideoOptions;
import com.zenralix.uniads.core.DisplayUtils;
import com.mbridge.msdk.nativex.view.MBMediaView;
import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.MBNativeHandler;
import com.mbridge.msdk.out.OnMBMediaViewListenerPlus;
import com.mbridge.msdk.widget.MBAdChoice;

public class MtgNativeExpressView extends RelativeLayout implements OnMBMediaViewListenerPlus {
    public View contentView;
    public MBMediaView mediaView;
    public MBAdChoice adChoice;
    public ImageView iconView;
    public TextView titleView;
    public TextView descView;
    public MtgVideoOptions videoOptions;
    public Context context;

    protected MtgNativeExpressView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Inflates a fresh layout on every call, then binds only when contentView, campaign and
     * handler are all non-null. The media view may be absent, but the other child views are used
     * without checks. The handler receives this whole view together with the campaign.
     */
    public void bindCampaign(Context context, Campaign campaign, MBNativeHandler handler, int layoutStyle) {
        inflateLayout(context, layoutStyle);
        if(contentView != null && campaign != null && handler != null){
            if(mediaView != null) {
                mediaView.setNativeAd(campaign);
            }
            adChoice.setCampaign(campaign);
            titleView.setText(campaign.getAppName());
            descView.setText(campaign.getAppDesc());
            loadIcon(iconView, campaign.getIconUrl());
            handler.registerView(
                    this,
                    campaign);
        }
    }

    public final void applyVideoOptions(){
        // Runs on every inflate, so options assigned afterwards take effect only on the next
        // inflate. The background color is narrowed to int for its setter, and this view becomes
        // the media view's listener.
        if(mediaView != null && videoOptions != null) {
            mediaView.setIsAllowFullScreen(videoOptions.allowFullScreen);
            mediaView.setAllowLoopPlay(videoOptions.allowLoopPlay);
            mediaView.setAllowVideoRefresh(videoOptions.allowVideoRefresh);
            mediaView.setAllowScreenChange(videoOptions.allowScreenChange);
            mediaView.setProgressVisibility(videoOptions.progressVisibility);
            mediaView.setSoundIndicatorVisibility(videoOptions.soundIndicatorVisibility);
            mediaView.setVideoSoundOnOff(videoOptions.videoSoundOn);
            mediaView.setFullScreenViewBackgroundColor((int) videoOptions.fullScreenBackgroundColor);
            mediaView.setOnMediaViewListener(this);
        }
    }

    public void destroyMediaView() {
        // Nulling the reference makes a repeated call do nothing.
        if (mediaView != null) {
            mediaView.destory();
            mediaView = null;
        }
    }

    public final void loadIcon(ImageView iconView, String adiconUrl) {
        // TextUtils.isEmpty also treats a null URL as empty, so no request is made without an
        // icon. The 4 dp radius is converted to pixels, and Glide uses the constructor's context
        // rather than the one given to bindCampaign.
        if (iconView != null && !TextUtils.isEmpty(adiconUrl)) {
            Glide.with(context).load(adiconUrl).apply(
                    new RequestOptions().transform(new RoundedCorners(DisplayUtils.dpToPx(context, 4)))).into(iconView);
        }
    }


    public void inflateLayout(Context context, int layoutStyle) {
        // With a null context the previous layout and child references are kept unchanged.
        if(context == null) return;
        // A rebind replaces the previous layout instead of stacking a second copy on it.
        removeAllViews();
        // Inflating with this as root attaches the layout to this view and returns this, so
        // contentView refers to the container itself.
        if(layoutStyle == 0)
            contentView = LayoutInflater.from(context).inflate(R.layout.mtg_native_express_view_big, this);
        else
            contentView = LayoutInflater.from(context).inflate(R.layout.mtg_native_express_view_small, this);
        // The lookups search the freshly inflated children; an id missing from the chosen layout
        // yields null.
        mediaView = findViewById(R.id.mv_mtgnative_mediaview);
        adChoice = findViewById(R.id.ac_mtgnative_adtag);
        titleView = findViewById(R.id.tv_mtgnative_appname);
        descView = findViewById(R.id.tv_mtgnative_desc);
        iconView = findViewById(R.id.iv_mtgnative_icon);
        applyVideoOptions();
    }

    public View getView() {
        return this;
    }

}
