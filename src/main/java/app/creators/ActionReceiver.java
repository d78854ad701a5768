/*
 * Implements a single BroadcastReceiver whose behaviour is fixed at construction by an integer
 * kind and a target object. onReceive switches on kind, casts target to the type that branch
 * expects, and turns the intent's action into a call on it. Depending on kind, that call posts a
 * measurement task, fans the broadcast out to registered receivers, sets a screen-presence flag,
 * updates a charging, battery or storage tracker, or forwards the event to another handler. Kind
 * and target are final, and the class holds no other state, so each instance always takes the same
 * branch.
 */
package app.creators;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.tasks.ActionTask;
import app.broadcast.ReceiverRegistry;
import app.request.ScreenState;
import app.trackers.PowerStateTracker;
import app.trackers.PowerLogTags;
import app.trackers.BatteryLogTags;
import app.trackers.StorageLogTags;
import app.logging.LogFactory;
import app.lifecycle.Releasable;
import app.checks.Checks;
import com.google.android.gms.internal.measurement.G3_2;
import com.google.android.gms.internal.ads.A5_2;
import com.google.android.gms.internal.ads.Fm;
import com.google.android.gms.internal.ads.W4_2;
import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.d6_2;
import com.google.android.gms.internal.ads.jF;
import com.google.android.gms.internal.ads.np;
import com.google.android.gms.internal.ads.vo;
import com.google.android.gms.internal.ads.wq;
import com.google.android.gms.internal.ads.xn;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Chooses the branch onReceive runs; the values 0 to 8 each have their own case, and every
     * other value falls through to the release branch.
     */
    public final int kind;
    /**
     * Cast in onReceive to the type the chosen kind expects, so pairing a kind with a target of
     * another type fails with ClassCastException only when a broadcast arrives, not at
     * construction.
     */
    public final Object target;

    public ActionReceiver(int i, Object target) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                MeasurementContext measurement = (MeasurementContext) target;
                char actionIndex;
                // A null intent or a null action is logged as a warning and dropped before any
                // action lookup is attempted.
                if (intent == null) {
                    LogSink logSink = measurement.log;
                    MeasurementContext.checkReady(logSink);
                    logSink.warn.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    LogSink logSink = measurement.log;
                    MeasurementContext.checkReady(logSink);
                    logSink.warn.log("App receiver called with null action");
                    return;
                }
                // The hashCode switch only narrows the choice; each case still confirms with
                // equals, so a different string sharing the hash gets the sentinel 65535 (a char
                // cannot hold -1) and reaches the unknown-action warning.
                switch (action.hashCode()) {
                    case -1928239649:
                        if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            actionIndex = 0;
                            break;
                        }
                        actionIndex = 65535;
                        break;
                    case 1279883384:
                        if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                            actionIndex = 1;
                            break;
                        }
                        actionIndex = 65535;
                        break;
                    default:
                        actionIndex = 65535;
                        break;
                }
                switch (actionIndex) {
                    case 0:
                        G3_2.b();
                        // Each known action is gated by its own config flag; when the flag is off
                        // the broadcast is ignored silently, without even a log line.
                        if (measurement.config.isEnabled(null, FeatureFlags.TRIGGERS_AVAILABLE_ENABLED)) {
                            LogSink triggerLog = measurement.log;
                            MeasurementContext.checkReady(triggerLog);
                            triggerLog.info.log("App receiver notified triggers are available");
                            TaskDispatcher triggerDispatcher = measurement.scheduler;
                            MeasurementContext.checkReady(triggerDispatcher);
                            triggerDispatcher.post(new ActionTask(9, measurement));
                            return;
                        }
                        return;
                    case 1:
                        if (measurement.config.isEnabled(null, FeatureFlags.BATCHES_AVAILABLE_ENABLED)) {
                            LogSink batchLog = measurement.log;
                            MeasurementContext.checkReady(batchLog);
                            batchLog.info.log("[sgtm] App Receiver notified batches are available");
                            TaskDispatcher batchDispatcher = measurement.scheduler;
                            MeasurementContext.checkReady(batchDispatcher);
                            batchDispatcher.post(new ActionTask(10, this));
                            return;
                        }
                        return;
                    default:
                        LogSink unknownLog = measurement.log;
                        MeasurementContext.checkReady(unknownLog);
                        unknownLog.warn.log("App receiver called with unknown action");
                        return;
                }
            case 1:
                ReceiverRegistry receiverRegistry = (ReceiverRegistry) this.target;
                // Holding the registry's lock keeps registrations from changing the map while it
                // is scanned and while the matching receivers are called.
                synchronized (receiverRegistry) {
                    // Matches are copied out before any are called, so a receiver that registers
                    // or unregisters inside its own onReceive does not change the map
                    // mid-iteration and raise ConcurrentModificationException.
                    ArrayList arrayList = new ArrayList();
                    // Keys of a WeakHashMap are held weakly, so a receiver with no other live
                    // reference may already have dropped out of the map and will not be called.
                    for (Map.Entry entry : (Set<Map.Entry>) ((WeakHashMap) receiverRegistry.receivers).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add(entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    int i = 0;
                    // Dispatch is synchronous on the calling thread, in the map's iteration order,
                    // which WeakHashMap does not define.
                    while (i < size) {
                        Object receiver = arrayList.get(i);
                        i++;
                        ((BroadcastReceiver) receiver).onReceive(context, intent);
                    }
                }
                return;
            case 2:
                // Only these two actions change the flag: USER_PRESENT sets it and SCREEN_OFF
                // clears it, while any other action leaves it unchanged.
                if (Objects.equals(intent.getAction(), "android.intent.action.USER_PRESENT")) {
                    ((ScreenState) target).userPresent = true;
                    return;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((ScreenState) target).userPresent = false;
                    return;
                } else {
                    return;
                }
            case 3:
                // A null context or intent is rejected before the tracker is read.
                Checks.checkNotNull(context, "context");
                Checks.checkNotNull(intent, "intent");
                PowerStateTracker powerStateTracker = (PowerStateTracker) target;
                // trackerType picks the action set that is read: 0 for charger events, 1 for
                // battery level, and any other value for storage; in each set, an unrecognised
                // action is only logged.
                switch (powerStateTracker.trackerType) {
                    case 0:
                        if (intent.getAction() != null) {
                            LogFactory.get().debug(PowerLogTags.TAG, "Received " + intent.getAction());
                            String chargingAction = intent.getAction();
                            if (chargingAction != null) {
                                // Power connected and CHARGING both store TRUE, while power
                                // disconnected and DISCHARGING both store FALSE, so either the
                                // plug events or the charging-state events keep the tracker
                                // current.
                                switch (chargingAction) {
                                    case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                        powerStateTracker.setState(Boolean.FALSE);
                                        return;
                                    case "android.os.action.CHARGING":
                                        powerStateTracker.setState(Boolean.TRUE);
                                        return;
                                    case "android.os.action.DISCHARGING":
                                        powerStateTracker.setState(Boolean.FALSE);
                                        return;
                                    case "android.intent.action.ACTION_POWER_CONNECTED":
                                        powerStateTracker.setState(Boolean.TRUE);
                                        return;
                                    default:
                                        return;
                                }
                            }
                            return;
                        }
                        return;
                    case 1:
                        if (intent.getAction() != null) {
                            LogFactory.get().debug(BatteryLogTags.TAG, "Received " + intent.getAction());
                            String batteryAction = intent.getAction();
                            if (batteryAction != null) {
                                // BATTERY_OKAY stores TRUE and BATTERY_LOW stores FALSE; a string
                                // that matches a hash but fails equals returns without touching
                                // the state.
                                switch (batteryAction.hashCode()) {
                                    case -1980154005:
                                        if (batteryAction.equals("android.intent.action.BATTERY_OKAY")) {
                                            powerStateTracker.setState(Boolean.TRUE);
                                            return;
                                        }
                                        return;
                                    case 490310653:
                                        if (batteryAction.equals("android.intent.action.BATTERY_LOW")) {
                                            powerStateTracker.setState(Boolean.FALSE);
                                            return;
                                        }
                                        return;
                                    default:
                                        return;
                                }
                            }
                            return;
                        }
                        return;
                    default:
                        if (intent.getAction() != null) {
                            LogFactory.get().debug(StorageLogTags.TAG, "Received " + intent.getAction());
                            String storageAction = intent.getAction();
                            if (storageAction != null) {
                                // DEVICE_STORAGE_LOW stores FALSE and DEVICE_STORAGE_OK stores
                                // TRUE, which keeps the convention of the other two trackers that
                                // TRUE means the resource is fine.
                                switch (storageAction.hashCode()) {
                                    case -1181163412:
                                        if (storageAction.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                            powerStateTracker.setState(Boolean.FALSE);
                                            return;
                                        }
                                        return;
                                    case -730838620:
                                        if (storageAction.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                            powerStateTracker.setState(Boolean.TRUE);
                                            return;
                                        }
                                        return;
                                    default:
                                        return;
                                }
                            }
                            return;
                        }
                        return;
                }
            case 4:
                ((A5_2) target).c();
                return;
            case 5:
                ((d6_2) target).c(3);
                return;
            case 6:
                ((vo) target).a.execute(new am(5, this, context));
                return;
            case 7:
                // Only AUDIO_BECOMING_NOISY is forwarded, and every other action is ignored.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    W4_2 audioNoisyEvent = new W4_2(9);
                    ((np) target).b(audioNoisyEvent);
                    return;
                }
                return;
            case 8:
                // The sticky value delivered at the moment of registration is skipped, so only
                // broadcasts sent after registration reach the target.
                if (!isInitialStickyBroadcast()) {
                    xn batterySink = (xn) target;
                    batterySink.c(jF.c(context, intent, (Fm) batterySink.E, (wq) batterySink.D));
                    return;
                }
                return;
            default:
                ((Releasable) target).release();
                return;
        }
    }

    public ActionReceiver(int i, Object target, boolean flag) {
        this.kind = i;
        this.target = target;
    }
}
