/*
 * Receives a list of trigger URIs over a binder call and publishes it through a shared
 * AtomicReference: Q unmarshals transaction 2 into CountedLabel objects and passes them to
 * onTriggerUris, which stores the list and wakes whoever waits on the reference.
 */
package app.creators;

import android.os.Parcel;

import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.y_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class TriggerUrisCallbackStub
        extends x_2
        implements TriggerUrisCallback {

    public final AtomicReference results;

    public TriggerUrisCallbackStub(AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
        this.results = atomicReference;
    }

    @Override
    public final void onTriggerUris(List list) {
        AtomicReference atomicReference = this.results;

        // set and notifyAll run under the reference's monitor, which a waiter must also hold to
        // call wait on it.
        synchronized (atomicReference) {
            atomicReference.set(list);
            atomicReference.notifyAll();
        }
    }

    @Override
    public final boolean Q(int n, Parcel source, Parcel dest) {
        // Any other transaction code is reported as unhandled by returning false.
        if (n != 2) {
            return false;
        }
        ArrayList list = source.createTypedArrayList(CountedLabel.CREATOR);
        y_2.b(source);
        this.onTriggerUris(list);
        return true;
    }
}
