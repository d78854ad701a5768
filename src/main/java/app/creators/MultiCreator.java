/*
 * Rebuilds objects from parcels for 29 numbered layouts plus a default, with the layout chosen by
 * the integer given to the constructor, and allocates typed arrays for the same choices. Two
 * static writers emit the field ids that the type 4 and type 9 branches read back. Most branches
 * read a tagged layout: readObjectHeader yields the end offset, and a loop reads one header int
 * per field, switches on its low 16 bits, hands the whole header to a SafeParcelReader method and
 * skips unknown ids, then passes the end offset to ensureAtEnd. The other branches read values in
 * a fixed untagged order or hand the parcel to a constructor. createFromParcel and newArray switch
 * on the same numbers, so a new type needs a case in both.
 */
package app.creators;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import app.aux.AuxHolder;
import app.attribution.Attribution;
import app.flags.BinderPair;
import app.flags.FlagHolder;
import app.intent.IntentRequest;
import app.intent.ResultHolder;
import app.intent.StringList;
import app.options.Options;
import app.reference.Reference;
import app.request.NamedCount;
import app.support.parcel.SafeParcelReader;
import app.support.util.ParcelUtils;
import app.text.TripleString;
import app.toggle.ToggleConfig;
import app.value.ValueHolder;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object or Object[] and callers
 * must cast to the class picked by the constructor argument.
 */
public final class MultiCreator implements Parcelable.Creator
{
    // Selects which parcelable type this creator reads and allocates
    public final int type;

    /**
     * No range check is done here; an unlisted number only shows its effect later, when the
     * default layout is read.
     */
    public MultiCreator(int type)
    {
        this.type = type;
    }

    /**
     * Writes a LabeledEntry as a safe-parcel object.
     *
     * @param entity The entry to write
     * @param dest   The destination parcel
     * @param flags  Parcelable write flags
     */
    public static void writeEntry(final LabeledEntry entity, final Parcel dest, final int flags)
    {
        // beginHeader opens the object with the same header constant that writeSnapshot uses and
        // returns a position that finishHeader needs at the end. Field ids 2 to 5 written between
        // them match what the type 4 branch reads into a LabeledEntry: name, extras holder, label
        // and timestamp, in that constructor order.
        int startPos = ParcelUtils.beginHeader(dest, 0x4F45); // 20293

        // Serialize name
        ParcelUtils.writeString(dest, 2,
                entity.name);

        // Serialize extras
        ParcelUtils.writeParcelable(dest, 3,
                entity.extras,
                flags);

        // Serialize label
        ParcelUtils.writeString(dest, 4,
                entity.label);

        // Serialize timestamp
        ParcelUtils.writeCombinedShorts(dest, 5,
                8);
        // Write long value

        dest.writeLong(entity.timestamp);

        // Must follow every field write and receive the position beginHeader returned; the two
        // calls bracket the whole body.
        ParcelUtils.finishHeader(dest, startPos);
    }

    /**
     * Writes a Snapshot as a safe-parcel object; null optional values are left out.
     *
     * @param snapshot The source Snapshot data
     * @param out      The destination Parcel
     */
    public static void writeSnapshot(final Snapshot snapshot, final Parcel out)
    {
        // Same header constant as writeEntry; the ids written here match the type 9 branch, which
        // builds a Snapshot from ids 1 to 8.
        final int structureSize = ParcelUtils.beginHeader(out, 0x4F45);

        // Primitives go out as writeCombinedShorts then a raw write, and the second argument
        // always equals the byte width of that raw value: 4 before the int here, 8 before each
        // long and the double.
        ParcelUtils.writeCombinedShorts(out, 1, 4);
        out.writeInt(snapshot.id);

        // Strings use writeString, which takes the field id directly instead of the id-and-width
        // pair used for primitives.
        ParcelUtils.writeString(out, 2,
                snapshot.title);

        // Field 3 is always written, so a Snapshot read back carries this timestamp rather than
        // the reader's starting value of 0.
        ParcelUtils.writeCombinedShorts(out, 3, 8);
        out.writeLong(snapshot.timestamp);

        final Long duration = snapshot.duration;
        // When duration is null no field 4 is written at all, so the type 9 reader never sees the
        // id and keeps its own null start value. The null is carried by the field being absent,
        // not by a zero-size field.
        if (duration != null)
        {
            ParcelUtils.writeCombinedShorts(out, 4, 8);
            out.writeLong(duration.longValue());
        }

        // This method writes no field 5. For parcels it produces, the type 9 reader's nullable
        // Float at id 5 stays null.
        ParcelUtils.writeString(out, 6,
                snapshot.source);

        ParcelUtils.writeString(out, 7,
                snapshot.target);

        // Same pattern as duration: an 8-byte double under id 8 only when the boxed value is
        // non-null.
        final Double score = snapshot.score;
        if (score != null)
        {
            ParcelUtils.writeCombinedShorts(out, 8, 8);
            out.writeDouble(score.doubleValue());
        }

        // Closes the object using the position from beginHeader above.
        ParcelUtils.finishHeader(out, structureSize);
    }

    /**
     * Every tagged branch starts its locals at defaults, so a field missing from the parcel leaves
     * that default in the built object. An id seen twice keeps the last value read, because each
     * assignment overwrites. Unknown ids go to skipField rather than failing, so parcels that
     * carry extra fields still decode.
     */
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        switch (this.type) {
            case 0:
                // readObjectHeader returns the end offset as an absolute parcel position, since
                // the loop compares dataPosition against it. Reading therefore stops at this
                // object's end even if more data follows in the parcel.
                final int end0 = SafeParcelReader.readObjectHeader(parcel);
                long startValue = 0L;
                int code = 0;
                long endValue = 0L;
                while (parcel.dataPosition() < end0)
                {
                    int readInt = parcel.readInt();
                    // Casting the header to char keeps its low 16 bits as the field id, while the
                    // readers still get the full header int. For example, a header whose low 16
                    // bits equal 2 selects the code field, whatever its upper bits hold.
                    switch ((char)readInt)
                    {
                        case 1:
                            startValue = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 2:
                            code = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 3:
                            endValue = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        default:
                            // Skipping still consumes the field, so the loop keeps advancing past
                            // ids this layout does not know.
                            SafeParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                // Gets the same end offset that readObjectHeader returned; every tagged branch
                // pairs these two calls.
                SafeParcelReader.ensureAtEnd(parcel, end0);
                // Constructor order differs from field order: code from id 2 comes first, then the
                // longs from ids 1 and 3, each 0 if absent.
                return new ResultCallback(code, startValue, endValue);

            case 18:
                // Ids 1, 2 and 3 map in order to the three constructor arguments; any one missing
                // stays null.
                final int end18 = SafeParcelReader.readObjectHeader(parcel);
                String partOne = null;
                String partTwo = null;
                String partThree = null;
                while (parcel.dataPosition() < end18)
                {
                    int readInt = parcel.readInt();
                    char attributeEntity = (char)readInt;
                    // The nested if-chain tests the id against 1, then 2, then 3, and behaves like
                    // a switch: each id matches at most one branch, and anything else is skipped.
                    if (attributeEntity != 1)
                    {
                        if (attributeEntity != 2)
                        {
                            if (attributeEntity != 3)
                            {
                                SafeParcelReader.skipField(parcel, readInt);
                            }
                            else
                            {
                                partThree = SafeParcelReader.readString(parcel, readInt);
                            }
                        }
                        else
                        {
                            partTwo = SafeParcelReader.readString(parcel, readInt);
                        }
                    }
                    else
                    {
                        partOne = SafeParcelReader.readString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end18);
                // Argument order follows the ids, so partOne always comes from id 1.
                return new TripleString(partOne, partTwo, partThree);

            case 7:
                final int end7 = SafeParcelReader.readObjectHeader(parcel);
                // Raw ArrayList from readList; it stays null, not empty, when id 1 is absent.
                ArrayList listItems = null;
                while (parcel.dataPosition() < end7)
                {
                    int readInt = parcel.readInt();
                    if ((char)readInt != 1)
                    {
                        SafeParcelReader.skipField(parcel, readInt);
                    }
                    else
                    {
                        listItems = SafeParcelReader.readList(parcel, readInt);
                    }
                }
                // Same end check as every tagged branch, using the offset read at the start of
                // this case.
                SafeParcelReader.ensureAtEnd(parcel, end7);
                return new ListHolder(listItems);

            case 13:
                // The status int is id 1 and the two nested objects are ids 2 and 3, each decoded
                // by its own CREATOR. The status stays 0 if absent.
                final int end13 = SafeParcelReader.readObjectHeader(parcel);
                ValueHolder valueHolder = null;
                int statusCode = 0;
                AuxHolder auxHolder = null;
                while (parcel.dataPosition() < end13)
                {
                    int readInt = parcel.readInt();
                    char attributeEntity = (char)readInt;
                    if (attributeEntity != 1)
                    {
                        if (attributeEntity != 2)
                        {
                            if (attributeEntity != 3)
                            {
                                SafeParcelReader.skipField(parcel, readInt);
                            }
                            else
                            {
                                auxHolder = (AuxHolder) SafeParcelReader.readParcelable(parcel, readInt, AuxHolder.CREATOR);
                            }
                        }
                        else
                        {
                            valueHolder = (ValueHolder) SafeParcelReader.readParcelable(parcel, readInt, ValueHolder.CREATOR);
                        }
                    }
                    else
                    {
                        // Although tested first in the chain, this is field 1; the constructor
                        // still takes it first, ahead of the two nested holders.
                        statusCode = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end13);
                return new ResultHolder(statusCode, valueHolder, auxHolder);

            case 23:
                // Ids start at 2 in this layout: the text is id 2, and a field with id 1 falls to
                // skipField like any unknown id.
                final int end23 = SafeParcelReader.readObjectHeader(parcel);
                int firstNumber = 0;
                int secondNumber = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                String optionText = null;
                while (parcel.dataPosition() < end23)
                {
                    int readInt = parcel.readInt();
                    char attributeEntity = (char)readInt;
                    // The chain tests ids 2 through 6; a boolean for id 5 or 6 stays false when
                    // absent.
                    if (attributeEntity != 2)
                    {
                        if (attributeEntity != 3)
                        {
                            if (attributeEntity != 4)
                            {
                                if (attributeEntity != 5)
                                {
                                    if (attributeEntity != 6)
                                    {
                                        SafeParcelReader.skipField(parcel, readInt);
                                    }
                                    else
                                    {
                                        secondFlag = SafeParcelReader.readBoolean(parcel, readInt);
                                    }
                                }
                                else
                                {
                                    firstFlag = SafeParcelReader.readBoolean(parcel, readInt);
                                }
                            }
                            else
                            {
                                secondNumber = SafeParcelReader.readInt(parcel, readInt);
                            }
                        }
                        else
                        {
                            firstNumber = SafeParcelReader.readInt(parcel, readInt);
                        }
                    }
                    else
                    {
                        optionText = SafeParcelReader.readString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end23);
                // Options objects are also read nested, as id 14 of the type 20 branch, through
                // Options.CREATOR.
                return new Options(optionText, firstNumber, secondNumber, firstFlag, secondFlag);

            case 11:
                // Two ints from ids 1 and 2 and an Intent from id 3, read with Intent.CREATOR; the
                // constructor takes them in id order.
                final int end11 = SafeParcelReader.readObjectHeader(parcel);
                int firstCode = 0;
                int secondCode = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end11)
                {
                    int readInt = parcel.readInt();
                    char attributeEntity = (char)readInt;
                    if (attributeEntity != 1)
                    {
                        if (attributeEntity != 2)
                        {
                            if (attributeEntity != 3)
                            {
                                SafeParcelReader.skipField(parcel, readInt);
                            }
                            else
                            {
                                intent = (Intent) SafeParcelReader.readParcelable(parcel, readInt, Intent.CREATOR);
                            }
                        }
                        else
                        {
                            secondCode = SafeParcelReader.readInt(parcel, readInt);
                        }
                    }
                    else
                    {
                        firstCode = SafeParcelReader.readInt(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end11);
                // An absent id 3 passes a null Intent to the constructor.
                return new IntentRequest(firstCode, secondCode, intent);

            case 21:
                // The name is id 1 and the count id 2, passed as name then count; the count stays
                // 0 when absent.
                final int end21 = SafeParcelReader.readObjectHeader(parcel);
                int count = 0;
                String countName = null;
                while (parcel.dataPosition() < end21)
                {
                    int readInt = parcel.readInt();
                    char attributeEntity = (char)readInt;
                    if (attributeEntity != 1)
                    {
                        if (attributeEntity != 2)
                        {
                            SafeParcelReader.skipField(parcel, readInt);
                        }
                        else
                        {
                            count = SafeParcelReader.readInt(parcel, readInt);
                        }
                    }
                    else
                    {
                        countName = SafeParcelReader.readString(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end21);
                // For example, a parcel holding only id 2 with value 5 yields a null name and a
                // count of 5.
                return new NamedCount(countName, count);

            case 20:
                // The widest layout handled here has 24 values under ids 2 to 30, and ids 1, 15
                // and 20 to 23 go to skipField. Each local is named after its field id, and the
                // constructor takes them in ascending id order. Adding a field means matching both
                // its case label and its argument position.
                final int end20 = SafeParcelReader.readObjectHeader(parcel);
                long longField30 = 0;
                boolean flagField8 = false;
                int intField11 = 0;
                int intField12 = 0;
                boolean flagField29 = false;
                Attribution attribution = null;
                IBinder binderField3 = null;
                IBinder binderField4 = null;
                IBinder binderField5 = null;
                IBinder binderField6 = null;
                String textField7 = null;
                String textField9 = null;
                IBinder binderField10 = null;
                String textField13 = null;
                Options options = null;
                String textField16 = null;
                ToggleConfig toggleConfig = null;
                IBinder binderField18 = null;
                String textField19 = null;
                String textField24 = null;
                String textField25 = null;
                IBinder binderField26 = null;
                IBinder binderField27 = null;
                IBinder binderField28 = null;
                // Reading the header moves the position four bytes; the loop ends only because
                // each reader or skipField call moves past the field's payload.
                while (parcel.dataPosition() < end20)
                {
                    int readInt = parcel.readInt();
                    switch ((char)readInt)
                    {
                        case 2:
                            // Decoded with Attribution.CREATOR; the type 19 branch of this class
                            // also builds Attribution objects, from ids 2 to 11.
                            attribution = (Attribution) SafeParcelReader.readParcelable(parcel, readInt, Attribution.CREATOR);
                            break;
                        case 3:
                            binderField3 = SafeParcelReader.readBinder(parcel, readInt);
                            break;
                        case 4:
                            binderField4 = SafeParcelReader.readBinder(parcel, readInt);
                            break;
                        case 5:
                            binderField5 = SafeParcelReader.readBinder(parcel, readInt);
                            break;
                        case 6:
                            binderField6 = SafeParcelReader.readBinder(parcel, readInt);
                            break;
                        case 7:
                            textField7 = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 8:
                            flagField8 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 9:
                            textField9 = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 10:
                            binderField10 = SafeParcelReader.readBinder(parcel, readInt);
                            break;
                        case 11:
                            intField11 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 12:
                            intField12 = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 13:
                            textField13 = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 14:
                            // Nested Options; the type 23 branch of this class also builds Options
                            // objects.
                            options = (Options) SafeParcelReader.readParcelable(parcel, readInt, Options.CREATOR);
                            break;
                        case 16:
                            textField16 = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 17:
                            // Nested ToggleConfig; the type 17 branch of this class also builds
                            // ToggleConfig objects.
                            toggleConfig = (ToggleConfig) SafeParcelReader.readParcelable(parcel, readInt, ToggleConfig.CREATOR);
                            break;
                        case 18:
                            binderField18 = SafeParcelReader.readBinder(parcel, readInt);
                            break;
                        case 19:
                            textField19 = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 24:
                            textField24 = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 25:
                            textField25 = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 26:
                            binderField26 = SafeParcelReader.readBinder(parcel, readInt);
                            break;
                        case 27:
                            binderField27 = SafeParcelReader.readBinder(parcel, readInt);
                            break;
                        case 28:
                            binderField28 = SafeParcelReader.readBinder(parcel, readInt);
                            break;
                        case 29:
                            flagField29 = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 30:
                            longField30 = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end20);
                // Any id absent from the parcel reaches the constructor as null, false or 0,
                // depending on the local's type.
                return new AdOverlayInfoParcel(attribution, binderField3, binderField4, binderField5, binderField6, textField7, flagField8, textField9, binderField10, intField11, intField12, textField13, options, textField16, toggleConfig, binderField18, textField19, textField24, textField25, binderField26, binderField27, binderField28, flagField29, longField30);

            case 8:
                // readTypedList decodes each element with PayloadRecord.CREATOR; the type 6 branch
                // also builds PayloadRecord objects. An absent id 1 leaves the list null.
                final int end8 = SafeParcelReader.readObjectHeader(parcel);
                ArrayList records = null;
                while (parcel.dataPosition() < end8)
                {
                    int readInt = parcel.readInt();
                    if ((char)readInt != 1)
                    {
                        SafeParcelReader.skipField(parcel, readInt);
                    }
                    else
                    {
                        records = SafeParcelReader.readTypedList(parcel, readInt, PayloadRecord.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end8);
                return new ItemListHolder(records);

            case 27:
                // Untagged: the whole parcel goes to the constructor, with no object header, field
                // loop or end check around it.
                androidx.fragment.app.c_2 savedState = new androidx.fragment.app.c_2(parcel);
                return savedState;

            case 3:
                // Here the bundle sits at id 2, not 1, and id 1 or any other id is skipped. The
                // type 2 branch reads its bundle from id 1 instead.
                final int end3 = SafeParcelReader.readObjectHeader(parcel);
                Bundle extrasBundle = null;
                while (parcel.dataPosition() < end3)
                {
                    int readInt = parcel.readInt();
                    if ((char)readInt != 2)
                    {
                        SafeParcelReader.skipField(parcel, readInt);
                    }
                    else
                    {
                        // The full header goes to readBundle; an absent id 2 leaves extrasBundle
                        // null.
                        extrasBundle = SafeParcelReader.readBundle(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end3);
                return new ExtrasHolder(extrasBundle);

            case 16:
                // The boolean is id 1 but comes first in the constructor, ahead of the binders
                // from ids 2 and 3.
                final int end16 = SafeParcelReader.readObjectHeader(parcel);
                IBinder firstBinder = null;
                boolean enabled = false;
                IBinder secondBinder = null;
                while (parcel.dataPosition() < end16)
                {
                    int readInt = parcel.readInt();
                    char attributeEntity = (char)readInt;
                    if (attributeEntity != 1)
                    {
                        if (attributeEntity != 2)
                        {
                            if (attributeEntity != 3)
                            {
                                SafeParcelReader.skipField(parcel, readInt);
                            }
                            else
                            {
                                secondBinder = SafeParcelReader.readBinder(parcel, readInt);
                            }
                        }
                        else
                        {
                            firstBinder = SafeParcelReader.readBinder(parcel, readInt);
                        }
                    }
                    else
                    {
                        enabled = SafeParcelReader.readBoolean(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end16);
                return new BinderPair(enabled, firstBinder, secondBinder);

            case 25:
                // The constructor gets the parcel first. One more byte is then read from wherever
                // it leaves the position, and any non-zero byte is stored as true in w.
                androidx.appcompat.widget.V_2 flagState = new androidx.appcompat.widget.V_2(parcel);
                flagState.w = (parcel.readByte() != 0);
                return flagState;

            case 1:
                // Reads ids 2 to 12: three strings, a nested Snapshot, three longs, three nested
                // LabeledEntry values and one flag. The constructor takes them in ascending id
                // order.
                final int end1 = SafeParcelReader.readObjectHeader(parcel);
                Snapshot snapshot = null;
                long firstTime = 0L;
                long secondTime = 0L;
                long thirdTime = 0L;
                String firstText = null;
                String secondText = null;
                String thirdText = null;
                LabeledEntry firstEntry = null;
                LabeledEntry secondEntry = null;
                LabeledEntry thirdEntry = null;
                boolean eventFlag = false;
                while (parcel.dataPosition() < end1)
                {
                    int readInt = parcel.readInt();
                    switch ((char)readInt)
                    {
                        case 2:
                            firstText = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            secondText = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 4:
                            // Decoded with Snapshot.CREATOR; the type 9 branch of this class
                            // builds Snapshot objects from ids 1 to 8.
                            snapshot = (Snapshot) SafeParcelReader.readParcelable(parcel, readInt, Snapshot.CREATOR);
                            break;
                        case 5:
                            firstTime = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 6:
                            eventFlag = SafeParcelReader.readBoolean(parcel, readInt);
                            break;
                        case 7:
                            thirdText = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 8:
                            // Ids 8, 10 and 12 each hold a LabeledEntry read with the same
                            // creator; any one absent stays null.
                            firstEntry = (LabeledEntry) SafeParcelReader.readParcelable(parcel, readInt, LabeledEntry.CREATOR);
                            break;
                        case 9:
                            secondTime = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 10:
                            secondEntry = (LabeledEntry) SafeParcelReader.readParcelable(parcel, readInt, LabeledEntry.CREATOR);
                            break;
                        case 11:
                            thirdTime = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 12:
                            thirdEntry = (LabeledEntry) SafeParcelReader.readParcelable(parcel, readInt, LabeledEntry.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end1);
                // Arguments follow id order: ids 2, 3 and 4 first, then 5, 6 and 7, then 8 through
                // 12.
                return new CompositeEvent(firstText, secondText, snapshot, firstTime, eventFlag, thirdText, firstEntry, secondTime, secondEntry, thirdTime, thirdEntry);

            case 24:
                // Untagged: a no-argument constructor, then a single int read straight into w.
                androidx.appcompat.widget.l_2 itemId = new androidx.appcompat.widget.l_2();
                itemId.w = parcel.readInt();
                return itemId;

            case 12:
                // Id 1 holds the string list and id 2 the name, but the constructor takes the name
                // first.
                final int end12 = SafeParcelReader.readObjectHeader(parcel);
                String listName = null;
                ArrayList stringValues = null;
                while (parcel.dataPosition() < end12)
                {
                    int readInt = parcel.readInt();
                    char attributeEntity = (char)readInt;
                    if (attributeEntity != 1)
                    {
                        if (attributeEntity != 2)
                        {
                            SafeParcelReader.skipField(parcel, readInt);
                        }
                        else
                        {
                            listName = SafeParcelReader.readString(parcel, readInt);
                        }
                    }
                    else
                    {
                        stringValues = SafeParcelReader.readStringList(parcel, readInt);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end12);
                // Either value stays null when its id is absent.
                return new StringList(listName, stringValues);

            case 9:
                // Ids 1, 2, 3, 6 and 7 use the plain readers, while ids 4, 5 and 8 are boxed
                // values that stay null unless present. The ids match what writeSnapshot emits,
                // plus id 5.
                final int end9 = SafeParcelReader.readObjectHeader(parcel);
                int snapshotId = 0;
                String snapshotTitle = null;
                long snapshotTime = 0L;
                Long snapshotDuration = null;
                Float snapshotRatio = null;
                String snapshotSource = null;
                String snapshotTarget = null;
                Double snapshotScore = null;
                while (parcel.dataPosition() < end9)
                {
                    int readInt = parcel.readInt();
                    switch ((char)readInt)
                    {
                        case 1:
                            snapshotId = SafeParcelReader.readInt(parcel, readInt);
                            break;
                        case 2:
                            snapshotTitle = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 3:
                            snapshotTime = SafeParcelReader.readLong(parcel, readInt);
                            break;
                        case 4:
                            // readSize takes the payload length from the header, and a length of
                            // zero gives an explicit null. Otherwise checkSize is given the
                            // expected width 8 before the raw readLong. writeSnapshot never writes
                            // a zero-length id 4; it leaves the field out, which keeps the
                            // starting null.
                            int longSize = SafeParcelReader.readSize(parcel, readInt);
                            if (longSize == 0)
                            {
                                snapshotDuration = null;
                            }
                            else
                            {
                                SafeParcelReader.checkSize(parcel, longSize, 8);
                                snapshotDuration = parcel.readLong();
                            }
                            break;
                        case 5:
                            // Same nullable pattern with a 4-byte float. writeSnapshot writes no
                            // id 5, so parcels from it leave snapshotRatio null.
                            int size = SafeParcelReader.readSize(parcel, readInt);
                            if (size == 0)
                            {
                                snapshotRatio = null;
                            }
                            else
                            {
                                SafeParcelReader.checkSize(parcel, size, 4);
                                snapshotRatio = parcel.readFloat();
                            }
                            break;
                        case 6:
                            snapshotSource = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 7:
                            snapshotTarget = SafeParcelReader.readString(parcel, readInt);
                            break;
                        case 8:
                            // Width 8 for the double, matching the 8 that writeSnapshot passes for
                            // id 8.
                            int doubleSize = SafeParcelReader.readSize(parcel, readInt);
                            if (doubleSize == 0)
                            {
                                snapshotScore = null;
                            }
                            else
                            {
                                SafeParcelReader.checkSize(parcel, doubleSize, 8);
                                snapshotScore = parcel.readDouble();
                            }
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, readInt);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end9);
                // Constructor order follows ids 1 to 8, with the ratio fifth.
                return new Snapshot(snapshotId, snapshotTitle, snapshotTime, snapshotDuration, snapshotRatio, snapshotSource, snapshotTarget, snapshotScore);

            case 2:
                // Only id 1 is kept, read as a Bundle; an absent field leaves extraBundle null.
                final int readerStart = SafeParcelReader.readObjectHeader( parcel );

                Bundle extraBundle = null;

                while( parcel.dataPosition() < readerStart )
                {
                    final int tag = parcel.readInt();
                    final char tagId = (char) tag;

                    // This branch uses a single if/else in place of a switch or if-chain; every id
                    // other than 1 is skipped.
                    if( tagId == 1 ) extraBundle = SafeParcelReader.readBundle( parcel, tag );
                    else SafeParcelReader.skipField( parcel, tag );
                }

                SafeParcelReader.ensureAtEnd( parcel, readerStart );
                return new BundleHolder( extraBundle );
            case 4:
                // The field layout matches writeEntry: id 2 name, 3 nested ExtrasHolder, 4 label,
                // 5 timestamp. Id 1 is not handled.
                final int len3 = SafeParcelReader.readObjectHeader(parcel);

                long timestamp = 0L;
                String str3 = null;
                ExtrasHolder extrasB = null;
                String labelB = null;

                while (parcel.dataPosition() < len3)
                {
                    final int rawVal4 = parcel.readInt();
                    char chrField3 = (char) rawVal4;

                    if (chrField3 != 2)
                    {
                        if (chrField3 != 3)
                        {
                            if (chrField3 != 4)
                            {
                                if (chrField3 != 5)
                                {
                                    SafeParcelReader.skipField(parcel, rawVal4);
                                }
                                else
                                {
                                    timestamp = SafeParcelReader.readLong(parcel, rawVal4);
                                }
                            }
                            else
                            {
                                labelB = SafeParcelReader.readString(parcel, rawVal4);
                            }
                        }
                        else
                        {
                            // ExtrasHolder objects are also built by the type 3 branch, which
                            // reads their bundle from id 2.
                            extrasB = (ExtrasHolder) SafeParcelReader.readParcelable(parcel, rawVal4, ExtrasHolder.CREATOR);
                        }
                    }
                    else
                    {
                        str3 = SafeParcelReader.readString(parcel, rawVal4);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, len3);
                // The constructor order here is the same order that writeEntry reads from the
                // entity: name, extras, label, timestamp.
                return new LabeledEntry(str3, extrasB, labelB, timestamp);
            case 10:
                // Handles 33 ids from 2 to 38; ids 1, 13, 17, 20 and 33 fall to skipField. Several
                // locals start from values other than 0, false or null, so a parcel that omits
                // those ids still passes those starting values to the constructor.
                final int len4 = SafeParcelReader.readObjectHeader(parcel);

                String strC1 = null;
                String strC2 = null;
                String strC3 = null;
                String strC4 = null;
                long timestampC1 = 0;
                long timestampC2 = 0;
                String contentTypeC = null;
                // flagC1 and flagC3 start as true, so an absent id 9 or 16 yields true, not false.
                boolean flagC1 = true;
                boolean flagC2 = false;
                // An absent id 11 leaves -2147483648, the minimum int widened to long, rather than
                // 0.
                long longC1 = -2147483648L;
                String regionC = null;
                long longC2 = 0;
                int intC1 = 0;
                boolean flagC3 = true;
                boolean flagC4 = false;
                String localeC = null;
                Boolean boolObjC = null;
                long longC3 = 0;
                ArrayList extrasC = null;
                String strC5 = null;
                // strC6, strC7, strC8 and typeTagC start as empty strings, so a missing id 25, 26,
                // 31 or 36 passes a non-null value.
                String strC6 = "";
                String strC7 = "";
                String callbackUrlC = null;
                boolean boolC1 = false;
                long longC4 = 0;
                // intC2 stays 100 when id 30 is missing.
                int intC2 = 100;
                String strC8 = "";
                int intC3 = 0;
                long longC5 = 0;
                String originC = null;
                String typeTagC = "";
                long longC6 = 0;
                int intC5 = 0;

                while (parcel.dataPosition() < len4)
                {
                    final int rawVal11 = parcel.readInt();
                    char chrTag11 = (char) rawVal11;

                    switch (chrTag11)
                    {
                        case 2:
                            strC1 = SafeParcelReader.readString(parcel, rawVal11);
                            break;
                        case 3:
                            strC2 = SafeParcelReader.readString(parcel, rawVal11);
                            break;
                        case 4:
                            strC3 = SafeParcelReader.readString(parcel, rawVal11);
                            break;
                        case 5:
                            strC4 = SafeParcelReader.readString(parcel, rawVal11);
                            break;
                        case 6:
                            timestampC1 = SafeParcelReader.readLong(parcel, rawVal11);
                            break;
                        case 7:
                            timestampC2 = SafeParcelReader.readLong(parcel, rawVal11);
                            break;
                        case 8:
                            contentTypeC = SafeParcelReader.readString(parcel, rawVal11);
                            break;
                        case 9:
                            flagC1 = SafeParcelReader.readBoolean(parcel, rawVal11);
                            break;
                        case 10:
                            flagC2 = SafeParcelReader.readBoolean(parcel, rawVal11);
                            break;
                        case 11:
                            longC1 = SafeParcelReader.readLong(parcel, rawVal11);
                            break;
                        case 12:
                            regionC = SafeParcelReader.readString(parcel, rawVal11);
                            break;
                        case 14:
                            longC2 = SafeParcelReader.readLong(parcel, rawVal11);
                            break;
                        case 15:
                            intC1 = SafeParcelReader.readInt(parcel, rawVal11);
                            break;
                        case 16:
                            flagC3 = SafeParcelReader.readBoolean(parcel, rawVal11);
                            break;
                        case 18:
                            flagC4 = SafeParcelReader.readBoolean(parcel, rawVal11);
                            break;
                        case 19:
                            localeC = SafeParcelReader.readString(parcel, rawVal11);
                            break;
                        case 21:
                        {
                            // A nullable Boolean stored as a 4-byte int: a length of zero gives
                            // null, otherwise checkSize is given width 4. Any non-zero int then
                            // becomes true, so 1 and -1 both read as true.
                            int skip1 = SafeParcelReader.readSize(parcel, rawVal11);
                            if (skip1 == 0)
                            {
                                boolObjC = null;
                            }
                            else
                            {
                                SafeParcelReader.checkSize(parcel, skip1, 4);
                                boolObjC = parcel.readInt() != 0;
                            }
                            break;
                        }
                        case 22:
                            longC3 = SafeParcelReader.readLong(parcel, rawVal11);
                            break;
                        case 23:
                            extrasC = SafeParcelReader.readStringList(parcel, rawVal11);
                            break;
                        case 24:
                            strC5 = SafeParcelReader.readString(parcel, rawVal11);
                            break;
                        case 25:
                            strC6 = SafeParcelReader.readString(parcel, rawVal11);
                            break;
                        case 26:
                            strC7 = SafeParcelReader.readString(parcel, rawVal11);
                            break;
                        case 27:
                            callbackUrlC = SafeParcelReader.readString(parcel, rawVal11);
                            break;
                        case 28:
                            boolC1 = SafeParcelReader.readBoolean(parcel, rawVal11);
                            break;
                        case 29:
                            longC4 = SafeParcelReader.readLong(parcel, rawVal11);
                            break;
                        case 30:
                            intC2 = SafeParcelReader.readInt(parcel, rawVal11);
                            break;
                        case 31:
                            strC8 = SafeParcelReader.readString(parcel, rawVal11);
                            break;
                        case 32:
                            intC3 = SafeParcelReader.readInt(parcel, rawVal11);
                            break;
                        case 34:
                            longC5 = SafeParcelReader.readLong(parcel, rawVal11);
                            break;
                        case 35:
                            originC = SafeParcelReader.readString(parcel, rawVal11);
                            break;
                        case 36:
                            typeTagC = SafeParcelReader.readString(parcel, rawVal11);
                            break;
                        case 37:
                            longC6 = SafeParcelReader.readLong(parcel, rawVal11);
                            break;
                        case 38:
                            intC5 = SafeParcelReader.readInt(parcel, rawVal11);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, rawVal11);
                            break;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, len4);
                // The 33 arguments follow ascending field id, the same order as the case labels
                // above; keep both aligned when adding a field.
                return new ParcelableRecord(strC1, strC2, strC3, strC4, timestampC1, timestampC2, contentTypeC, flagC1,
                        flagC2, longC1, regionC, longC2, intC1, flagC3, flagC4, localeC, boolObjC, longC3, extrasC,
                        strC5, strC6, strC7, callbackUrlC, boolC1, longC4, intC2, strC8, intC3, longC5, originC,
                        typeTagC, longC6, intC5);
            case 17:
                // Ids 2 to 10 are all handled, and the constructor takes them in id order; the
                // float starts at 0.0f.
                final int len16 = SafeParcelReader.readObjectHeader(parcel);

                float scaleC = 0.0f;

                String labelC = null;
                boolean onC = false;
                boolean offC = false;
                boolean flagC5 = false;
                int intC6 = 0;
                boolean flagC6 = false;
                boolean flagC7 = false;
                boolean flagC8 = false;

                while (parcel.dataPosition() < len16)
                {
                    final int rawVal17 = parcel.readInt();
                    char chrField16 = (char) rawVal17;

                    switch (chrField16)
                    {
                        case 2:
                            onC = SafeParcelReader.readBoolean(parcel, rawVal17);
                            break;
                        case 3:
                            offC = SafeParcelReader.readBoolean(parcel, rawVal17);
                            break;
                        case 4:
                            labelC = SafeParcelReader.readString(parcel, rawVal17);
                            break;
                        case 5:
                            flagC5 = SafeParcelReader.readBoolean(parcel, rawVal17);
                            break;
                        case 6:
                            // The float is read raw after checkFieldSize is given the header and
                            // width 4. Unlike the nullable Float in the type 9 branch, there is no
                            // zero-length path, and an absent id 6 leaves 0.0f.
                            SafeParcelReader.checkFieldSize(parcel, rawVal17, 4);
                            scaleC = parcel.readFloat();
                            break;
                        case 7:
                            intC6 = SafeParcelReader.readInt(parcel, rawVal17);
                            break;
                        case 8:
                            flagC6 = SafeParcelReader.readBoolean(parcel, rawVal17);
                            break;
                        case 9:
                            flagC7 = SafeParcelReader.readBoolean(parcel, rawVal17);
                            break;
                        case 10:
                            flagC8 = SafeParcelReader.readBoolean(parcel, rawVal17);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, rawVal17);
                            break;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, len16);
                return new ToggleConfig(onC, offC, labelC, flagC5, scaleC, intC6, flagC6, flagC7, flagC8);
            case 19:
                // Ids 2 to 8 are seven strings, id 9 an Intent, id 10 a binder and id 11 a flag;
                // id 1 is not handled.
                final int len17 = SafeParcelReader.readObjectHeader(parcel);

                boolean flagC9 = false;
                String textC1 = null;
                String textC2 = null;
                String textC3 = null;
                String textC4 = null;
                String textC5 = null;
                String textC6 = null;
                String textC7 = null;
                Intent intentC = null;
                IBinder binderC = null;

                while (parcel.dataPosition() < len17)
                {
                    int rawVal18 = parcel.readInt();
                    char chrField17 = (char) rawVal18;

                    switch (chrField17)
                    {
                        case 2:
                            textC1 = SafeParcelReader.readString(parcel, rawVal18);
                            break;
                        case 3:
                            textC2 = SafeParcelReader.readString(parcel, rawVal18);
                            break;
                        case 4:
                            textC3 = SafeParcelReader.readString(parcel, rawVal18);
                            break;
                        case 5:
                            textC4 = SafeParcelReader.readString(parcel, rawVal18);
                            break;
                        case 6:
                            textC5 = SafeParcelReader.readString(parcel, rawVal18);
                            break;
                        case 7:
                            textC6 = SafeParcelReader.readString(parcel, rawVal18);
                            break;
                        case 8:
                            textC7 = SafeParcelReader.readString(parcel, rawVal18);
                            break;
                        case 9:
                            intentC = (Intent) SafeParcelReader.readParcelable(parcel, rawVal18, Intent.CREATOR);
                            break;
                        case 10:
                            binderC = SafeParcelReader.readBinder(parcel, rawVal18);
                            break;
                        case 11:
                            flagC9 = SafeParcelReader.readBoolean(parcel, rawVal18);
                            break;
                        default:
                            SafeParcelReader.skipField(parcel, rawVal18);
                            break;
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, len17);
                // Arguments follow ascending id, so the flag from id 11 is passed last.
                return new Attribution(textC1, textC2, textC3, textC4, textC5, textC6, textC7, intentC, binderC, flagC9);
            case 5:
                // The constructor order reverses the field order: the int from id 3 goes first,
                // then the long from id 2, then the label from id 1.
                final int len6 = SafeParcelReader.readObjectHeader(parcel);

                long longF1 = 0;
                String labelF = null;
                int intF1 = 0;

                while (parcel.dataPosition() < len6)
                {
                    final int rawVal6 = parcel.readInt();
                    final char chrField5 = (char) rawVal6;

                    if (chrField5 != 1)
                    {
                        if (chrField5 != 2)
                        {
                            if (chrField5 != 3)
                            {
                                SafeParcelReader.skipField(parcel, rawVal6);
                            }
                            else
                            {
                                intF1 = SafeParcelReader.readInt(parcel, rawVal6);
                            }
                        }
                        else
                        {
                            longF1 = SafeParcelReader.readLong(parcel, rawVal6);
                        }
                    }
                    else
                    {
                        labelF = SafeParcelReader.readString(parcel, rawVal6);
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, len6);
                // For example, a parcel holding only id 1 yields 0, 0 and that label.
                return new CountedLabel(intF1, longF1, labelF);
            case 6:
                // Seven fields at ids 1 to 7 are passed to the constructor in id order.
                final int len7 = SafeParcelReader.readObjectHeader(parcel);

                int intG1 = 0;
                long longG1 = 0;
                long longG2 = 0;

                String labelG1 = null;
                String labelG2 = null;
                Bundle extrasG = null;
                byte[] bytesG = null;

                while (parcel.dataPosition() < len7)
                {
                    int rawVal7 = parcel.readInt();
                    char chrField6 = (char) rawVal7;

                    switch (chrField6)
                    {
                        case 1:
                        {
                            longG1 = SafeParcelReader.readLong(parcel, rawVal7);
                            break;
                        }
                        case 2:
                        {
                            // readByteArray returns the payload of id 2; an absent field leaves
                            // bytesG null.
                            bytesG = SafeParcelReader.readByteArray(parcel, rawVal7);
                            break;
                        }
                        case 3:
                        {
                            labelG1 = SafeParcelReader.readString(parcel, rawVal7);
                            break;
                        }
                        case 4:
                        {
                            extrasG = SafeParcelReader.readBundle(parcel, rawVal7);
                            break;
                        }
                        case 5:
                        {
                            intG1 = SafeParcelReader.readInt(parcel, rawVal7);
                            break;
                        }
                        case 6:
                        {
                            longG2 = SafeParcelReader.readLong(parcel, rawVal7);
                            break;
                        }
                        case 7:
                        {
                            labelG2 = SafeParcelReader.readString(parcel, rawVal7);
                            break;
                        }
                        default:
                        {
                            SafeParcelReader.skipField(parcel, rawVal7);
                            break;
                        }
                    }
                }

                SafeParcelReader.ensureAtEnd(parcel, len7);
                return new PayloadRecord(longG1, bytesG, labelG1, extrasG, intG1, longG2, labelG2);
            case 28:
                // Untagged fixed order: a string, then an int, read straight into w and x; a
                // writer must emit them in that order.
                androidx.fragment.app.Y_2 fragmentInfo = new androidx.fragment.app.Y_2();
                fragmentInfo.w = parcel.readString();
                fragmentInfo.x = parcel.readInt();
                return fragmentInfo;
            case 22:
                // The constructor is handed the parcel, then one more int is taken from the
                // position it leaves and stored in index.
                Reference Reference = new Reference(parcel);
                Reference.index = parcel.readInt();

                return Reference;
            case 14:
                // ParcelImpl from the androidx versionedparcelable library is built from the
                // parcel; no header handling happens in this branch.
                return new ParcelImpl(parcel);
            case 15:
                // A single boolean at id 1, false when absent.
                final int end15 = SafeParcelReader.readObjectHeader(parcel);
                boolean flagValue = false;
                while (parcel.dataPosition() < end15)
                {
                    final int fieldHeader = parcel.readInt();
                    if ((char) fieldHeader != 1)
                    {
                        SafeParcelReader.skipField(parcel, fieldHeader);
                    }
                    else
                    {
                        flagValue = SafeParcelReader.readBoolean(parcel, fieldHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end15);
                return new FlagHolder(flagValue);
            case 26:
                // Untagged: the parcel goes straight to the constructor, as in the type 27 branch.
                androidx.fragment.app.b_2 savedRecord = new androidx.fragment.app.b_2(parcel);
                return savedRecord;
            default:
                // Reached for any type outside 0 to 28. There are no field ids, so values come
                // back purely by position and the writer must produce exactly this sequence.
                androidx.fragment.app.e0_2 managerState = new androidx.fragment.app.e0_2();
                managerState.A = null;
                managerState.B = new ArrayList<>();
                managerState.C = new ArrayList<>();
                // The sequence is two string lists, a typed array built with the b_2 creator, an
                // int, a string, another string list, then typed lists built with the c_2 and Y_2
                // creators.
                managerState.w = parcel.createStringArrayList();
                managerState.x = parcel.createStringArrayList();
                managerState.y = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                managerState.z = parcel.readInt();
                managerState.A = parcel.readString();
                managerState.B = parcel.createStringArrayList();
                managerState.C = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                managerState.D = parcel.createTypedArrayList(androidx.fragment.app.Y_2.CREATOR);
                return managerState;
        }
    }

    /**
     * Returns an array of length n typed for the bound layout; zero gives an empty array, and a
     * negative n throws NegativeArraySizeException as any array creation does.
     */
    @Override
    public final Object[] newArray(int n)
    {
        // Lists the same 29 numbers as createFromParcel, each mapped to the same class that branch
        // returns.
        switch (this.type)
        {
            case 0:
                return new ResultCallback[n];
            case 18:
                return new TripleString[n];
            case 7:
                return new ListHolder[n];
            case 13:
                return new ResultHolder[n];
            case 23:
                return new Options[n];
            case 11:
                return new IntentRequest[n];
            case 21:
                return new NamedCount[n];
            case 20:
                return new AdOverlayInfoParcel[n];
            case 8:
                return new ItemListHolder[n];
            case 27:
                return new androidx.fragment.app.c_2[n];
            case 3:
                return new ExtrasHolder[n];
            case 16:
                return new BinderPair[n];
            case 25:
                return new androidx.appcompat.widget.V_2[n];
            case 1:
                return new CompositeEvent[n];
            case 24:
                return new androidx.appcompat.widget.l_2[n];
            case 12:
                return new StringList[n];
            case 9:
                return new Snapshot[n];
            case 2:
                return new BundleHolder[n];
            case 4:
                return new LabeledEntry[n];
            case 10:
                return new ParcelableRecord[n];
            case 17:
                return new ToggleConfig[n];
            case 19:
                return new Attribution[n];
            case 5:
                return new CountedLabel[n];
            case 6:
                return new PayloadRecord[n];
            case 28:
                return new androidx.fragment.app.Y_2[n];
            case 22:
                return new Reference[n];
            case 14:
                return new ParcelImpl[n];
            case 15:
                return new FlagHolder[n];
            case 26:
                return new androidx.fragment.app.b_2[n];
            // Same fallback class as the default branch of createFromParcel, so unlisted numbers
            // stay consistent across both methods.
            default:
                return new androidx.fragment.app.e0_2[n];
        }
    }
}
