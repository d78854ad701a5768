/*
 * Immutable record of thirty-three fields that Android can pass between components as a
 * Parcelable. Both constructors copy their arguments into final fields; they differ in argument
 * order and in whether they check and normalise input. writeToParcel writes each field under a
 * fixed numeric id inside a header opened at the start and closed at the end, and reading back
 * goes through CREATOR.
 */
package app.creators;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.support.util.ParcelUtils;

public final class ParcelableRecord extends app.parcel.ParcelableBase {

    /**
     * Reading records back from a Parcel goes through this shared creator rather than through code
     * in this class.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new MultiCreator(10);
    public final String packageName;
    public final String label;
    public final String description;
    public final String url;
    public final long startTime;
    public final long endTime;
    public final String category;
    public final boolean enabled;
    public final boolean visible;
    public final long timestampMillis;
    public final String source;
    public final long duration;
    public final int priority;
    public final boolean pinned;
    public final boolean muted;
    public final String sound;
    /**
     * Nullable on purpose: null means the field is left out of the parcel entirely rather than
     * written as false.
     */
    public final Boolean flagged;
    public final long expiry;
    public final List items;
    public final String header;
    public final String footer;
    public final String subtitle;
    public final String icon;
    public final boolean locked;
    public final long size;
    public final int version;
    public final String region;
    public final int rank;
    public final long quota;
    public final String extra;
    public final String code;
    public final long count;
    public final int level;

    /**
     * Validates packageName through Checks.checkString before storing it, and turns an empty label
     * into null, so both "" and null end up stored as null. timestampMillis is the fourth argument
     * here, right after description.
     */
    public ParcelableRecord(String packageName, String label, String description, long timestampMillis, String url, long startTime, long endTime, String category, boolean enabled, boolean visible, String source, long duration, int priority, boolean pinned, boolean muted, String sound, Boolean flagged, long expiry, List items, String header, String footer, String subtitle, String icon, boolean locked, long size, int version, String region, int rank, long quota, String extra, String code, long count, int level) {
        app.checks.Checks.checkString(packageName);
        this.packageName = packageName;
        this.label = true == TextUtils.isEmpty(label) ? null : label;
        this.description = description;
        this.timestampMillis = timestampMillis;
        this.url = url;
        this.startTime = startTime;
        this.endTime = endTime;
        this.category = category;
        this.enabled = enabled;
        this.visible = visible;
        this.source = source;
        this.duration = duration;
        this.priority = priority;
        this.pinned = pinned;
        this.muted = muted;
        this.sound = sound;
        this.flagged = flagged;
        this.expiry = expiry;
        this.items = items;
        this.header = header;
        this.footer = footer;
        this.subtitle = subtitle;
        this.icon = icon;
        this.locked = locked;
        this.size = size;
        this.version = version;
        this.region = region;
        this.rank = rank;
        this.quota = quota;
        this.extra = extra;
        this.code = code;
        this.count = count;
        this.level = level;
    }

    /**
     * Stores every argument exactly as given, with no check on packageName and no empty-label
     * normalisation. timestampMillis comes after visible here, and items must be an ArrayList;
     * these differences in parameter order and type are what keep the two overloads apart.
     */
    public ParcelableRecord(String packageName, String label, String description, String url, long startTime, long endTime, String category, boolean enabled, boolean visible, long timestampMillis, String source, long duration, int priority, boolean pinned, boolean muted, String sound, Boolean flagged, long expiry, ArrayList items, String header, String footer, String subtitle, String icon, boolean locked, long size, int version, String region, int rank, long quota, String extra, String code, long count, int level) {
        this.packageName = packageName;
        this.label = label;
        this.description = description;
        this.timestampMillis = timestampMillis;
        this.url = url;
        this.startTime = startTime;
        this.endTime = endTime;
        this.category = category;
        this.enabled = enabled;
        this.visible = visible;
        this.source = source;
        this.duration = duration;
        this.priority = priority;
        this.pinned = pinned;
        this.muted = muted;
        this.sound = sound;
        this.flagged = flagged;
        this.expiry = expiry;
        this.items = items;
        this.header = header;
        this.footer = footer;
        this.subtitle = subtitle;
        this.icon = icon;
        this.locked = locked;
        this.size = size;
        this.version = version;
        this.region = region;
        this.rank = rank;
        this.quota = quota;
        this.extra = extra;
        this.code = code;
        this.count = count;
        this.level = level;
    }

    /**
     * Field ids run from 2 to 38, with 1, 13, 17, 20 and 33 never written. Strings and the string
     * list carry their own id. Each fixed-size value gets an id plus byte count first and then the
     * raw value. Changing an id or a byte count breaks readers that look fields up by id.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is kept until finishHeader at the end, so every write in between
        // falls inside this object's block.
        int headerStart = ParcelUtils.beginHeader(dest, 20293);
        ParcelUtils.writeString(dest, 2, this.packageName);
        ParcelUtils.writeString(dest, 3, this.label);
        ParcelUtils.writeString(dest, 4, this.description);
        ParcelUtils.writeString(dest, 5, this.url);
        // The second number is the byte size of the value written next: 8 for each long here, 4
        // for ints and booleans. It must match the following dest.write call.
        ParcelUtils.writeCombinedShorts(dest, 6, 8);
        dest.writeLong(this.startTime);
        ParcelUtils.writeCombinedShorts(dest, 7, 8);
        dest.writeLong(this.endTime);
        ParcelUtils.writeString(dest, 8, this.category);
        ParcelUtils.writeCombinedShorts(dest, 9, 4);
        // Booleans go out as an int, 1 for true and 0 for false, which is why their declared size
        // is 4.
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelUtils.writeCombinedShorts(dest, 10, 4);
        dest.writeInt(this.visible ? 1 : 0);
        ParcelUtils.writeCombinedShorts(dest, 11, 8);
        dest.writeLong(this.timestampMillis);
        ParcelUtils.writeString(dest, 12, this.source);
        ParcelUtils.writeCombinedShorts(dest, 14, 8);
        dest.writeLong(this.duration);
        ParcelUtils.writeCombinedShorts(dest, 15, 4);
        dest.writeInt(this.priority);
        ParcelUtils.writeCombinedShorts(dest, 16, 4);
        dest.writeInt(this.pinned ? 1 : 0);
        ParcelUtils.writeCombinedShorts(dest, 18, 4);
        dest.writeInt(this.muted ? 1 : 0);
        ParcelUtils.writeString(dest, 19, this.sound);
        Boolean flagged = this.flagged;
        // When flagged is null, neither the id-21 header nor a value is written, so readers see
        // the field as absent.
        if (flagged != null) {
            ParcelUtils.writeCombinedShorts(dest, 21, 4);
            dest.writeInt(flagged.booleanValue() ? 1 : 0);
        }
        ParcelUtils.writeCombinedShorts(dest, 22, 8);
        dest.writeLong(this.expiry);
        // The list is written under id 23 as strings; its element type is not checked here.
        ParcelUtils.writeStringList(dest, 23, this.items);
        ParcelUtils.writeString(dest, 24, this.header);
        ParcelUtils.writeString(dest, 25, this.footer);
        ParcelUtils.writeString(dest, 26, this.subtitle);
        ParcelUtils.writeString(dest, 27, this.icon);
        ParcelUtils.writeCombinedShorts(dest, 28, 4);
        dest.writeInt(this.locked ? 1 : 0);
        ParcelUtils.writeCombinedShorts(dest, 29, 8);
        dest.writeLong(this.size);
        ParcelUtils.writeCombinedShorts(dest, 30, 4);
        dest.writeInt(this.version);
        ParcelUtils.writeString(dest, 31, this.region);
        ParcelUtils.writeCombinedShorts(dest, 32, 4);
        dest.writeInt(this.rank);
        ParcelUtils.writeCombinedShorts(dest, 34, 8);
        dest.writeLong(this.quota);
        ParcelUtils.writeString(dest, 35, this.extra);
        ParcelUtils.writeString(dest, 36, this.code);
        ParcelUtils.writeCombinedShorts(dest, 37, 8);
        dest.writeLong(this.count);
        ParcelUtils.writeCombinedShorts(dest, 38, 4);
        dest.writeInt(this.level);
        // Closes the block begun by beginHeader using the saved start position; it has to stay the
        // last write so that all fields fall inside the block.
        ParcelUtils.finishHeader(dest, headerStart);
    }
}
