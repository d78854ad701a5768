/*
 * Receives upload batches over a binder call and publishes them through a shared AtomicReference:
 * Q unmarshals an ItemListHolder for transaction 2 and passes it to onUploadBatches, which logs
 * the batch count, stores the holder and wakes every thread waiting on the reference.
 */
package app.creators;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.y_2;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub
        extends x_2
        implements ItemActionHandler {
    public final AtomicReference results;
    public final ServiceConnector owner;

    public UploadBatchesCallbackStub(ServiceConnector connector, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.results = atomicReference;
        this.owner = connector;
    }

    @Override
    public final boolean Q(int n, Parcel source, Parcel dest) {
        // Other transaction codes return false so they are treated as unhandled.
        if (n != 2) {
            return false;
        }
        ItemListHolder holder = (ItemListHolder) y_2.a(source, ItemListHolder.CREATOR);
        y_2.b(source);
        this.onUploadBatches(holder);
        return true;
    }

    @Override
    public final void onUploadBatches(ItemListHolder holder) {
        AtomicReference atomicReference = this.results;
        synchronized (atomicReference) {
            LogSink logSink = ((AppMeasurementService) this.owner.host).logSink;
            AppMeasurementService.checkInitialized(logSink);
            logSink.debug.logValue(holder.items.size(), "[sgtm] Got upload batches from service. count");
            // The holder is stored before notifyAll, and both happen under the monitor, so a woken
            // waiter reads the new value.
            atomicReference.set(holder);
            atomicReference.notifyAll();
        }
    }
}
