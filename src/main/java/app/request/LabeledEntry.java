/*
 * Implements OfflineUtility over an IBinder through T5: each call takes a Parcel from U(), writes
 * a RemoteHandle and its arguments, and passes the parcel on with a distinct number. Two of the
 * three calls read a boolean from the reply.
 */
package app.request;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.T5;
import com.google.android.gms.internal.ads.V5_2;

import offline.TripleString;
import remote.RemoteHandle;

public final class LabeledEntry extends T5 implements OfflineUtility {

    public LabeledEntry(IBinder iBinder, String typeInfo, int isLiteral) {
        super(iBinder, typeInfo, isLiteral);
    }

    @Override
    public final void submit(RemoteHandle handle) {
        Parcel parcel = U();
        V5_2.e(parcel, handle);
        // Passes 2 to N2 and reads no reply.
        N2(parcel, 2);
    }

    @Override
    public final boolean checkStrings(RemoteHandle handle, String str, String str2) {
        Parcel parcel = U();
        V5_2.e(parcel, handle);
        // The writes go in a fixed order, handle then str then str2, and the receiving side must
        // read them in that order.
        parcel.writeString(str);
        parcel.writeString(str2);
        Parcel reply = w2(parcel, 1);
        // Any nonzero int in the reply means true; the reply is recycled before returning, so it
        // is read once.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final boolean checkEntry(RemoteHandle handle, TripleString entry) {
        Parcel parcel = U();
        V5_2.e(parcel, handle);
        V5_2.c(parcel, entry);
        Parcel reply = w2(parcel, 3);
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
