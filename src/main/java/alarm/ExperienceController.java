/*
 * Forwards power and Wi-Fi broadcast callbacks to the coin strategy handler as task messages.
 * Every callback first calls ExperienceManager.ensureThread() and copies ExperienceManager.thread
 * into this object, so the handler passed to the constructor is soon replaced by the manager's
 * current one. The tasks come from ExperienceManager's shared static listeners map, keyed by
 * CoinSource. Charge connect can cancel a queued charge message and reset the experience-charge
 * state. Every other path goes through disableType.
 */
package alarm;

import android.content.Context;

import runtime.Intrinsics;

import status.AcquireStatus;
import status.CoinSource;
import status.CoinStatus;
import status.UpdateEntity;
import status.UpdateType;

import app.coin.CoinManager;
import app.task2.ChargeTask;
import app.task2.CoinTask;
import wifi.receiver.PowerListener;
import wifi.receiver.PowerStateReceiver;
import wifi.receiver.WifiStateListener;
import wifi.receiver.WifiStateReceiver;

/**
 * Turns power and Wi-Fi broadcast callbacks into messages on the coin handler. Each callback first
 * has the manager make sure a live handler exists, then sends on the manager's current handler.
 */
public final class ExperienceController {
    /**
     * Overwritten at the start of every callback with ExperienceManager.thread. After the first
     * callback, messages go to whichever handler the manager holds at that moment.
     */
    public CoinStrategyHandler thread;
    public final PowerListener chargeListener;
    public final WifiStateListener wifiListener;

    public ExperienceController(Context context, CoinStrategyHandler thread) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(thread, "thread");
        // On connect, a queued charge is cancelled or the CHARGE task is re-sent. On disconnect,
        // CHARGE is sent with all three flags false.
        this.chargeListener = new PowerListener() {
            @Override
            public void onConnected() {
                ExperienceManager.INSTANCE.ensureThread();
                ExperienceController.this.thread = ExperienceManager.thread;
                ExperienceController.this.cancelCharge((ChargeTask)ExperienceManager.INSTANCE.getListeners().get(CoinSource.CHARGE));
            }

            @Override
            public void onDisconnected() {
                ExperienceManager.INSTANCE.ensureThread();
                ExperienceController.this.thread = ExperienceManager.thread;
                ExperienceController.forwardDisable(ExperienceController.this, CoinSource.CHARGE, false, false, false);
            }
        };
        // Wi-Fi changes go to both the Wi-Fi and bubble tasks; the Wi-Fi flag and the delay follow
        // the new state.
        this.wifiListener = new WifiStateListener() {

            @Override
            public void onWifiEnabled() {
                ExperienceManager.INSTANCE.ensureThread();
                ExperienceController.this.thread = ExperienceManager.thread;
                ExperienceController.forwardDisable(ExperienceController.this, CoinSource.WIFI, false, true, true);
                ExperienceController.forwardDisable(ExperienceController.this, CoinSource.BUBBLE, false, true, true);
            }


            @Override
            public void onWifiDisabled() {
                ExperienceManager.INSTANCE.ensureThread();
                ExperienceController.this.thread = ExperienceManager.thread;
                ExperienceController.forwardDisable(ExperienceController.this, CoinSource.WIFI, false, false, false);
                ExperienceController.forwardDisable(ExperienceController.this, CoinSource.BUBBLE, false, false, false);
            }
        };
        // The receivers are registered before the field is assigned. No callback reads the
        // constructor's handler, because each one reassigns the field before using it.
        this.registerCallbacks(context);
        this.thread = thread;
    }

    /**
     * Static bridge the anonymous listeners use to reach disableType on the enclosing controller.
     */
    public static final void forwardDisable(ExperienceController controller, CoinSource type, boolean immediate, boolean cancelAlarm, boolean enabled) {
        controller.disableType(type, immediate, cancelAlarm, enabled);
    }

    /**
     * Only acts on a queued charge when a message with code 1000 is pending. In that case it
     * removes that message and any message coded with CHARGE's value. If no such message is
     * pending, it re-sends the CHARGE task with immediate=true and enabled=true.
     */
    public final void cancelCharge(ChargeTask listener) {
        StringBuilder builder = (new StringBuilder()).append("cancelExperienceCharge  ");
        CoinStrategyHandler handler = this.thread;
        CoinSource chargeSource = CoinSource.CHARGE;
        // The diagnostic text is built from hasMessage results. It does not change what the method
        // does.
        builder = builder.append(handler.hasMessage(1000)).append(", ").append(this.thread.hasMessage(chargeSource.getValue()));
        boolean charging = false;
        if (this.thread.hasMessage(1000)) {
            this.thread.cancelMessage(1000);
            CoinStrategyHandler current;
            if (this.thread.hasMessage(chargeSource.getValue())) {
                current = this.thread;
                current.cancelMessage(chargeSource.getValue());
            }

            // With a null task, the queued messages are still cancelled, but the stored
            // experience-charge time, the flags and the update listener are left untouched.
            if (listener != null) {
                // Clears the experience-charge time and flag in CoinManager and on the task, then
                // records an AcquireStatus explaining the intercept.
                CoinManager.Companion.setExperienceChargeTime(0L);
                CoinManager.Companion.setExperienceCharge(charging);
                listener.setCharging(charging);
                AcquireStatus status = new AcquireStatus();
                status.setMessage("experience charge intercept");
                listener.saveStatus((CoinStatus)status);
                UpdateEntity entity = new UpdateEntity(UpdateType.EXPERIENCE_CHARGE_INTERCEPT, 0, 0, "");
                // Tells the task's update listener about the intercept. The counts are 0 and the
                // text is empty.
                listener.getListener().onUpdate(entity);
            }
        } else {
            disableType(chargeSource, true, false, true);
        }

    }

    /**
     * Looks up the task for the source; an unknown source does nothing. Any message already queued
     * under the task name's value is removed first, so the message sent next replaces it. For
     * example, Wi-Fi turning on for WIFI leaves one pending message with immediate=false,
     * cancelAlarm=true and enabled=true.
     */
    public final void disableType(CoinSource type, boolean immediate, boolean cancelAlarm, boolean enabled) {
        CoinTask listener = ExperienceManager.INSTANCE.getListeners().get(type);

        if (listener != null) {
            if (this.thread.hasMessage((listener.getName().getValue()))) {
                this.thread.cancelMessage(listener.getName().getValue());
            }
        }


        if (listener == null) {
            return;
        }

        this.thread.sendReceiverMessage(listener, immediate, cancelAlarm, enabled);
    }

    /**
     * Passes each listener, together with the context, to its receiver's getInstance so that
     * broadcasts reach these callbacks.
     */
    public final void registerCallbacks(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PowerStateReceiver.COMPANION.getInstance(context, this.chargeListener);
        WifiStateReceiver.COMPANION.getInstance(context, this.wifiListener);
    }

}
