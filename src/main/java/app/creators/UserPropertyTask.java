/*
 * Runs one of three jobs picked by kind, with the generic fields holding different values for each
 * constructor. Kind 1 reads user properties from the connected remote service into an
 * AtomicReference and notifies a waiting thread; kind 0 reads them, converts them to a Bundle and
 * sends it to a callback through the result reporter; kind 2 forwards its stored arguments to a
 * method reached through an IE object. For kinds 0 and 1 a missing service or a RemoteException is
 * logged, and an empty result is still delivered.
 */
package app.creators;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.IE;
import com.google.android.gms.internal.ads.bF;
import com.google.android.gms.internal.ads.mG;
import com.google.android.gms.internal.ads.sG;
import com.google.android.gms.internal.ads.vG;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class UserPropertyTask implements Runnable {
    /**
     * 0, 1 or 2, fixed by the constructor used; run dispatches on it and casts the other fields to
     * match.
     */
    public final int kind;
    /**
     * The fields are typed Object so one class can carry all three argument sets; for kinds 0 and
     * 1, name is the app id, tag the origin and payload the connector, while for kind 2 payload is
     * the IOException.
     */
    public final Object name;
    public final Object tag;
    public final Object config;
    public final boolean flag;
    public final Object extra;
    public final Object payload;

    public UserPropertyTask(ServiceConnector connector, AtomicReference reference, String name, String tag, ConfigState config, boolean flag) {
        this.kind = 1;
        this.extra = reference;
        this.name = name;
        this.tag = tag;
        this.config = config;
        this.flag = flag;
        this.payload = connector;
    }

    public UserPropertyTask(ServiceConnector connector, String name, String tag, ConfigState config, boolean flag, com.google.android.gms.internal.measurement.L_2 callback) {
        this.kind = 0;
        this.name = name;
        this.tag = tag;
        this.config = config;
        this.flag = flag;
        this.extra = callback;
        this.payload = connector;
    }

    public UserPropertyTask(IE source, Pair pair, mG info, sG data, IOException exception, boolean flag) {
        this.kind = 2;
        this.name = source;
        this.tag = pair;
        this.config = info;
        this.extra = data;
        this.payload = exception;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
            {
                // The monitor is held through the whole remote call and released only after
                // notify, so a waiter on this reference cannot resume before a result is set.
                AtomicReference atomicReference = (AtomicReference)this.extra;
                synchronized (atomicReference) {
                    try {
                        ServiceConnector connector = (ServiceConnector)this.payload;
                        RemoteService service = connector.service;
                        if (service != null) {
                            if (TextUtils.isEmpty((String)null)) {
                                ConfigState config = (ConfigState)this.config;
                                atomicReference.set(service.getUserProperties((String)this.name, (String)this.tag, this.flag, config));
                            } else {
                                atomicReference.set(service.getUserPropertiesFor(null, (String)this.name, (String)this.tag, this.flag));
                            }
                            // onServiceUsed is reached only after a successful read.
                            connector.onServiceUsed();
                        } else {
                            LogSink logSink = ((AppMeasurementService)connector.host).logSink;
                            AppMeasurementService.checkInitialized(logSink);
                            logSink.error.logFormatted("(legacy) Failed to get user properties; not connected to service",
                                    null, (String)this.name, (String)this.tag);
                            // Not connected: an empty list is stored rather than leaving the
                            // reference unchanged.
                            atomicReference.set(Collections.emptyList());
                        }
                    }
                    catch (RemoteException remoteException) {
                        LogSink logSink = ((AppMeasurementService)((ServiceConnector)this.payload).host).logSink;
                        AppMeasurementService.checkInitialized(logSink);
                        logSink.error.logFormatted("(legacy) Failed to get user properties; remote exception",
                                null, (String)this.name, remoteException);
                        atomicReference.set(Collections.emptyList());
                    }
                    finally {
                        // notify, not notifyAll, wakes a single waiter; it sits in finally so the
                        // waiter is woken even when an unexpected exception escapes.
                        atomicReference.notify();
                    }
                }
                return;
            }
            case 0:
            {
                String appId = (String)this.name;
                com.google.android.gms.internal.measurement.L_2 callback = (com.google.android.gms.internal.measurement.L_2)this.extra;
                ServiceConnector connector = (ServiceConnector)this.payload;
                AppMeasurementService host = (AppMeasurementService)connector.host;
                Bundle bundle = new Bundle();
                // The callback always receives a bundle, empty when the properties could not be read.
                try {
                    RemoteService service = connector.service;
                    String origin = (String)this.tag;
                    if (service != null) {
                        ConfigState config = (ConfigState)this.config;
                        List list = service.getUserProperties(appId, origin, this.flag, config);
                        Bundle properties = new Bundle();
                        // A null list from the service leaves the bundle empty.
                        if (list != null) {
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                Snapshot property = (Snapshot)iterator.next();
                                String stringValue = property.stringValue;
                                String key = property.name;
                                // Each property is stored under its name with the first non-null
                                // value among string, long and double; for example stringValue
                                // null, longValue 5 and doubleValue 2.0 becomes putLong(name, 5),
                                // and a property with all three null is skipped. A later property
                                // with the same name replaces an earlier one.
                                if (stringValue != null) {
                                    properties.putString(key, stringValue);
                                    continue;
                                }
                                Long longValue = property.longValue;
                                if (longValue != null) {
                                    properties.putLong(key, longValue);
                                    continue;
                                }
                                Double doubleValue = property.doubleValue;
                                if (doubleValue != null) {
                                    properties.putDouble(key, doubleValue);
                                }
                            }
                        }
                        // Swapped in only after the loop completes, so an exception partway
                        // through leaves the empty bundle to be sent.
                        bundle = properties;
                        connector.onServiceUsed();
                    } else {
                        LogSink logSink = host.logSink;
                        AppMeasurementService.checkInitialized(logSink);
                        logSink.error.logValues(appId, origin, "Failed to get user properties; not connected to service");
                    }
                }
                catch (RemoteException remoteException) {
                    LogSink logSink = host.logSink;
                    AppMeasurementService.checkInitialized(logSink);
                    logSink.error.logValues(appId, remoteException, "Failed to get user properties; remote exception");
                }
                finally {
                    // Because this sits in finally, an unchecked exception from the read or the
                    // loop still sends the current bundle before it propagates.
                    ResultReporter reporter = host.resultReporter;
                    AppMeasurementService.checkPresent(reporter);
                    reporter.sendBundle(callback, bundle);
                }
                return;
            }
            default:
            {
                // Kind 2 only unpacks: pair.first must be an Integer and pair.second a vG, the
                // target is read from the source's b.E field, and the stored flag is passed
                // through unchanged.
                bF target = (bF)((IE)this.name).b.E;
                Pair pair = (Pair)this.tag;
                // Unboxing throws NullPointerException if pair.first is null.
                int intValue = (Integer)pair.first;
                vG second = (vG)pair.second;
                IOException exception = (IOException)this.payload;
                boolean flag = this.flag;
                target.a(intValue, second, (mG)this.config, (sG)this.extra, exception, flag);
                return;
            }
        }
    }
}
