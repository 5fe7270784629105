/*
 * Shows a battery level inside an inflated layout, switching between a charging look and a normal
 * or low look. setCharging and setProgress share the charging and progress fields. setCharging
 * sets the icon, palette, text colors and visible group, and on unplug re-runs setProgress with
 * the stored level. setProgress sets the number, title and text colors, then passes the value to
 * the inner progress view, whose held value picks the normal or low palette. A level above 19
 * counts as normal and 19 or below as low, and setExperiencesState controls the Lottie animation
 * on its own.
 */
package com.raldetec.server.ctslink.module.battery.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.raldetec.server.ctslink.R;

import palette.BatteryColors;

public final class BatteryView extends android.widget.FrameLayout {
    public android.animation.ValueAnimator animator;
    public float progress = 0F;
    public boolean charging = false;
    public boolean experiencesEnabled = false;
    public com.raldetec.server.ctslink.module.battery.widget.BatteryChargeProgressView batteryChargeProgressView;
    public android.widget.ImageView imgBattery;
    public android.widget.TextView tvCurrentBatteryTitle;
    public android.widget.TextView tvBatteryProgress;
    public android.widget.TextView tvBaifenHao;
    public android.widget.TextView tvChargingTitle;
    public android.view.View groupCharging;
    public com.airbnb.lottie.LottieAnimationView animCharging;
    public android.view.View groupNormal;

    public BatteryView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        // With a null root, the inflated root's layout attributes are not applied, and addView
        // then gives it this FrameLayout's default parameters.
        View view = FrameLayout.inflate(getContext(), R.layout.lbesec_layout_battery, null);
        addView(view);
        // Every lookup searches the inflated view, so the layout must contain each of these ids
        // for the later calls on these fields to work.
        batteryChargeProgressView = (BatteryChargeProgressView) view.findViewById(R.id.battery_charge_progress);
        imgBattery = (ImageView) view.findViewById(R.id.img_battery);
        tvCurrentBatteryTitle = (TextView) view.findViewById(R.id.tv_current_title);
        tvBatteryProgress = (TextView) view.findViewById(R.id.tv_battery_progress);
        tvBaifenHao = (TextView) view.findViewById(R.id.tv_baifenhao);
        tvChargingTitle = (TextView) view.findViewById(R.id.tv_charing_title);
        groupCharging = view.findViewById(R.id.charging_group);
        animCharging = (LottieAnimationView) view.findViewById(R.id.iv_charging_anim);
        groupNormal = view.findViewById(R.id.battery_normal_group);
    }

    @java.lang.Override()
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops the animator from running after the view has left the window.
        cancelAnimator();
    }

    public final void setCharging(boolean status) {
        charging = status;
        if (status) {
            imgBattery.setImageResource(R.drawable.lbesec_ic_cell_green);
            // The palette list is passed in reverse, from index 3 down to 0, so it needs at least
            // four entries; the normal and low branches do the same.
            batteryChargeProgressView.setColors(
                    BatteryColors.getChargingBatteryColor().get(3),
                    BatteryColors.getChargingBatteryColor().get(2),
                    BatteryColors.getChargingBatteryColor().get(1),
                    BatteryColors.getChargingBatteryColor().get(0));
            tvCurrentBatteryTitle.setTextColor(getResources().getColor(R.color.color_FF013A37));
            tvBatteryProgress.setTextColor(getResources().getColor(R.color.color_FF013A37));
            tvBaifenHao.setTextColor(getResources().getColor(R.color.color_FF013A37));
            groupCharging.setVisibility(View.VISIBLE);
            groupNormal.setVisibility(View.GONE);
            // A repeat count of -1 loops the animation until pauseAnimation is called in the
            // unplugged branch.
            animCharging.setRepeatCount(-1);
            animCharging.playAnimation();
            // The title depends on the level already stored, so a later setProgress call can still
            // change it; exactly 100 takes the full branch.
            if (progress < 100.0F) {
                onChargingProgress();
                tvChargingTitle.setText("\u8d85\u7ea7\u5145\u7535\u4e2d");
            } else {
                tvChargingTitle.setText("\u5df2\u5145\u6ee1");
            }
        } else {
            tvCurrentBatteryTitle.setTextColor(getResources().getColor(R.color.color_005451));
            tvBatteryProgress.setTextColor(getResources().getColor(R.color.color_013A37));
            tvBaifenHao.setTextColor(getResources().getColor(R.color.color_013A37));
            groupCharging.setVisibility(View.GONE);
            groupNormal.setVisibility(View.VISIBLE);
            animCharging.pauseAnimation();
            // This reads the value held by the inner view, which is the last one passed to it
            // through setProgress, not the progress field.
            if (batteryChargeProgressView.getMProgress() > 19.0F) {
                imgBattery.setImageResource(R.drawable.lbesec_ic_cell_cyan);
                batteryChargeProgressView.setColors(
                        BatteryColors.getNormalBatteryColor().get(3),
                        BatteryColors.getNormalBatteryColor().get(2),
                        BatteryColors.getNormalBatteryColor().get(1),
                        BatteryColors.getNormalBatteryColor().get(0));
            } else {
                imgBattery.setImageResource(R.drawable.lbesec_ic_cell_red);
                batteryChargeProgressView.setColors(
                        BatteryColors.getLowBatteryColor().get(3),
                        BatteryColors.getLowBatteryColor().get(2),
                        BatteryColors.getLowBatteryColor().get(1),
                        BatteryColors.getLowBatteryColor().get(0));
            }
            // Re-applying the stored level resets the title and overwrites the colors set just
            // above; at a level of 10, the text becomes white.
            cancelAnimator();
            setProgress(progress);
        }
    }

    public final void setExperiencesState(boolean enabled) {
        // Calls that repeat the current state change nothing, and because the flag starts false, a
        // first call with false is ignored.
        if (experiencesEnabled == enabled) {
            return;
        }
        if (enabled) {
            animCharging.setVisibility(View.VISIBLE);
            animCharging.setRepeatCount(-1);
            animCharging.playAnimation();
        } else if (!charging) {
            // The animation stays visible while charging.
            animCharging.cancelAnimation();
            animCharging.setVisibility(View.GONE);
        }
        // The flag is updated even when disabling during charging leaves the animation running.
        experiencesEnabled = enabled;
    }

    public final void setProgress(float progress) {
        this.progress = progress;
        // The int cast truncates, so 19.5 shows as 19 yet still counts as above 19 and gets the
        // normal title and colors.
        tvBatteryProgress.setText(String.valueOf((int) this.progress));
        if (progress > 19.0F) {
            tvCurrentBatteryTitle.setText("\u5f53\u524d\u7535\u91cf");
            tvCurrentBatteryTitle.setTextColor(getResources().getColor(R.color.color_005451));
            tvBatteryProgress.setTextColor(getResources().getColor(R.color.color_013A37));
            tvBaifenHao.setTextColor(getResources().getColor(R.color.color_013A37));
        } else {
            tvCurrentBatteryTitle.setTextColor(getResources().getColor(R.color.white_alpha_80));
            tvBatteryProgress.setTextColor(getResources().getColor(R.color.white));
            tvBaifenHao.setTextColor(getResources().getColor(R.color.white));
            tvCurrentBatteryTitle.setText("\u4f4e\u7535\u91cf\u6a21\u5f0f");
        }
        // While charging, these colors replace the normal or low ones chosen just above.
        if (charging) {
            // The text keeps the charging colors that setCharging gave it.
            tvCurrentBatteryTitle.setTextColor(getResources().getColor(R.color.color_FF013A37));
            tvBatteryProgress.setTextColor(getResources().getColor(R.color.color_FF013A37));
            tvBaifenHao.setTextColor(getResources().getColor(R.color.color_FF013A37));
            // At 100 or more, the title shows the full state and any running animator is
            // cancelled.
            if (progress >= 100.0F) {
                tvChargingTitle.setText("\u5df2\u5145\u6ee1");
                cancelAnimator();
            } else {
                tvChargingTitle.setText("\u8d85\u7ea7\u5145\u7535\u4e2d");
            }
        }
        // Forwarding the value happens before the palette check below, because that check reads
        // the value back from the inner view.
        batteryChargeProgressView.setProgress(progress);
        // The icon and colors follow the value the inner view holds after setProgress, not the
        // argument directly; while charging, the charging icon and palette stay.
        if (charging) {
        } else if (batteryChargeProgressView.getMProgress() > 19.0F) {
            imgBattery.setImageResource(R.drawable.lbesec_ic_cell_cyan);
            batteryChargeProgressView.setColors(
                    BatteryColors.getNormalBatteryColor().get(3),
                    BatteryColors.getNormalBatteryColor().get(2),
                    BatteryColors.getNormalBatteryColor().get(1),
                    BatteryColors.getNormalBatteryColor().get(0));
        } else {
            imgBattery.setImageResource(R.drawable.lbesec_ic_cell_red);
            batteryChargeProgressView.setColors(
                    BatteryColors.getLowBatteryColor().get(3),
                    BatteryColors.getLowBatteryColor().get(2),
                    BatteryColors.getLowBatteryColor().get(1),
                    BatteryColors.getLowBatteryColor().get(0));
        }
    }

    public final void cancelAnimator() {
        // A local copy is taken and checked for null, because the field may never have been set.
        ValueAnimator animator = this.animator;
        if (animator != null) {
            animator.cancel();
        }
    }

    // Hook called while charging below full; does nothing.
    public final void onChargingProgress() {
    }
}
