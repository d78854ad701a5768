/*
 * Cache key made of a string and an extras map, with value equality, so two keys built from equal
 * parts find the same entry. It can be written to a Parcel.
 */
package app.cache;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.i0_2;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey implements Parcelable {

    @Deprecated
    public static final Parcelable.Creator<CacheKey> CREATOR = new i0_2(11);
    public final Map extras;
    public final String key;

    public CacheKey(String key, Map extras) {
        this.key = key;
        this.extras = extras;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        // The parcel holds the key, the entry count, then each extras key and value as strings; a
        // non-null key or value that is not a String makes the cast throw ClassCastException.
        dest.writeInt(this.extras.size());
        for (Map.Entry entry : (Set<Map.Entry>) this.extras.entrySet()) {
            dest.writeString((String) entry.getKey());
            dest.writeString((String) entry.getValue());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.key, ((CacheKey) other).key) && Intrinsics.areEqual(this.extras, ((CacheKey) other).extras);
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: the key hash times 31 plus the extras hash, so keys with equal
        // parts hash alike.
        return this.extras.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Key(key=" + this.key + ", extras=" + this.extras + ")";
    }
}
