/*
 * Static helpers used by several parts of the app, plus five abstract operations that subclasses
 * implement over FutureCore objects. The parcel writers frame each non-null value as a field:
 * beginHeader writes an id word and a placeholder size, the value follows, and finishHeader seeks
 * back to fill in the byte count. Other helpers turn a task into a continuation result, check
 * component registrations for duplicate providers and dependency cycles, answer and cache the
 * instant-app question, and move the work database into the no-backup directory. appContext and
 * isInstantAppCache are shared static state and are read and written only inside the synchronized
 * isInstantApp. reflectionEnabled is a process-wide flag that setLayoutSuppressed switches off.
 */
package app.support.util;

import app.net.ResourceHelper;

import tasks.TaskHandle;

import continuation.ContinuationHandle;

import runtime.ContinuationUtils;
import runtime.LogFactory;

import storage.WorkDatabasePaths;

import components.ComponentNode;
import components.ComponentRegistration;
import components.CycleException;
import components.Dependency;
import components.DependencyKey;
import components.DependencyRequirement;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.transition.L_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import lang.Checks;

import cancellation.CancellableWaiter;

import collect.MapBuilders;

import executors.ListenerExecutor;

import futures.FutureCore;
import futures.FutureListener;
import futures.FutureWaiter;

import platform.PlatformVersion;

import base.FloatPair;

public abstract class ParcelUtils {
    public static Context appContext = null;
    public static boolean reflectionEnabled = true;
    public static Boolean isInstantAppCache = null;

    /**
     * Undoes zigzag encoding: the low bit holds the sign and the other bits hold the magnitude.
     * The unsigned shift keeps the top bit from spreading. Example: 3 gives 1 ^ -1 = -2, and 4
     * gives 2 ^ 0 = 2.
     */
    public static long zigzagDecodeLong(long encoded) {
        return (encoded >>> 1) ^ (-(encoded & 1));
    }

    /**
     * Packs id into the low 16 bits and size into the high 16 bits of one int. id must stay in
     * 0..65535 or its upper bits mix into size. Example: id=5, size=8 writes 0x00080005.
     */
    public static void writeCombinedShorts(Parcel parcel, int id, int size) {
        parcel.writeInt(id | (size << 16));
    }

    /**
     * When the task has already finished, it rethrows the task's exception unwrapped, otherwise
     * returns the result, otherwise throws CancellationException; the exception is checked before
     * the canceled flag. When the task is still running, the intercepted continuation goes into a
     * CancellableWaiter, a completion listener that holds that waiter is added on
     * ListenerExecutor, and the method returns whatever waiter.getResult gives.
     */
    public static final Object awaitTask(TaskHandle task, ContinuationHandle continuation) {
        if (task.isComplete()) {
            Exception exception = task.getException();
            if (exception != null) {
                throw sneakyThrow(exception);
            }
            if (!task.canceled) {
                return task.getResult();
            }
            throw new CancellationException("Task " + task + " was cancelled normally.");
        }
        CancellableWaiter waiter = new CancellableWaiter(1, ContinuationUtils.intercepted(continuation));
        waiter.initCancellability();
        task.addOnCompleteListener(ListenerExecutor.INSTANCE, new ResourceHelper(5, waiter));
        return waiter.getResult();
    }

    /**
     * Rejects a map entry whose key or value is null, and the message shows the other half of the
     * entry. Example: key "a" with a null value gives "null value in entry: a=null".
     */
    public static void checkNotNullEntry(Object key, Object value) {
        if (key == null) {
            StringBuilder sb = new StringBuilder("null key in entry: null=");
            String valueOf = String.valueOf(value);
            sb.append(valueOf);
            throw new NullPointerException(sb.toString());
        }
        if (value == null) {
            StringBuilder sb2 = new StringBuilder("null value in entry: ");
            String valueOf2 = String.valueOf(key);
            sb2.append(valueOf2);
            sb2.append("=null");
            throw new NullPointerException(sb2.toString());
        }
    }

    /**
     * Zero passes; only a negative value throws. Example: (-1, "size") gives "size cannot be
     * negative but was: -1".
     */
    public static void checkNonNegative(int value, String name) {
        if (value >= 0) {
            return;
        }
        throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
    }

    /**
     * Builds a graph from the registrations and repeatedly removes nodes that nothing depends on.
     * If fewer nodes are removed than there are registrations, it throws a CycleException naming
     * the nodes that are left.
     */
    public static void checkForCycles(ArrayList arrayList) {
        int size = arrayList.size();
        HashMap<DependencyKey, Set<ComponentNode>> hashMap = new HashMap<>(size);
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ComponentRegistration componentRegistration = (ComponentRegistration) it.next();
            ComponentNode componentNode = new ComponentNode(componentRegistration);
            for (Dependency dependency : (Set<Dependency>) componentRegistration.dependencies) {
                // Type 0 registrations file their dependencies under a key flagged false, and
                // there may be only one such provider per dependency. Every other type files under
                // a key flagged true, where providers pile up in one set.
                boolean unique = componentRegistration.type == 0;
                DependencyKey dependencyKey = new DependencyKey(dependency, !unique);
                if (!hashMap.containsKey(dependencyKey)) {
                    hashMap.put(dependencyKey, new HashSet());
                }
                Set set = hashMap.get(dependencyKey);
                // Example: a second type 0 registration providing the same dependency finds the
                // set non-empty and throws "Multiple components provide ...".
                if (set.isEmpty() || !unique) {
                    set.add(componentNode);
                } else {
                    throw new IllegalArgumentException("Multiple components provide " + dependency + ".");
                }
            }
        }
        for (Set<ComponentNode> set2 : hashMap.values()) {
            for (ComponentNode componentNode2 : set2) {
                for (DependencyRequirement dependencyRequirement : (Set<DependencyRequirement>) componentNode2.registration.requirements) {
                    // Only requirements with injection 0 add edges. Kind 2 looks up the
                    // multi-provider key and any other kind looks up the single-provider key. Each
                    // edge is recorded on both ends, so the removal pass below can walk from a
                    // node to its providers.
                    if (dependencyRequirement.injection == 0) {
                        int i = dependencyRequirement.kind;
                        DependencyKey dependencyKey2 = new DependencyKey(dependencyRequirement.target, i == 2);
                        if (hashMap.containsKey(dependencyKey2)) {
                            Set<ComponentNode> set3 = hashMap.get(dependencyKey2);
                            for (ComponentNode componentNode3 : set3) {
                                componentNode2.dependencyNodes.add(componentNode3);
                                componentNode3.dependentNodes.add(componentNode2);
                            }
                        }
                    }
                }
            }
        }
        // A node that provides several dependencies sits in several sets, so the set merges them
        // and each node is counted once.
        HashSet hashSet = new HashSet();
        Iterator<Set<ComponentNode>> it2 = hashMap.values().iterator();
        while (it2.hasNext()) {
            hashSet.addAll(it2.next());
        }
        // The starting queue holds the nodes that no other node depends on.
        HashSet hashSet2 = new HashSet();
        Iterator<ComponentNode> it3 = hashSet.iterator();
        while (it3.hasNext()) {
            ComponentNode next = it3.next();
            if (next.dependentNodes.isEmpty()) {
                hashSet2.add(next);
            }
        }
        int removedCount = 0;
        // Taking a node off removes it from the dependents of each of its providers, and a
        // provider left with no dependents joins the queue. Example: if A needs B and B needs A,
        // neither starts with empty dependents, so nothing is removed and both are reported.
        while (!hashSet2.isEmpty()) {
            ComponentNode componentNode4 = (ComponentNode) hashSet2.iterator().next();
            hashSet2.remove(componentNode4);
            removedCount++;
            Iterator<ComponentNode> it4 = componentNode4.dependencyNodes.iterator();
            while (it4.hasNext()) {
                ComponentNode next2 = it4.next();
                next2.dependentNodes.remove(componentNode4);
                if (next2.dependentNodes.isEmpty()) {
                    hashSet2.add(next2);
                }
            }
        }
        if (removedCount == arrayList.size()) {
            return;
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator<ComponentNode> it5 = hashSet.iterator();
        while (it5.hasNext()) {
            ComponentNode next3 = it5.next();
            // Only nodes that still have both dependents and dependencies go into the message.
            if (!next3.dependentNodes.isEmpty() && !next3.dependencyNodes.isEmpty()) {
                arrayList2.add(next3.registration);
            }
        }
        throw new CycleException("Dependency cycle detected: " + Arrays.toString(arrayList2.toArray()));
    }

    /**
     * Subclasses implement these operations on a FutureCore. Each takes an expected value and a
     * replacement and returns a boolean; the listener, value and waiter variants differ only in
     * the slot type.
     */
    public abstract boolean compareSpans(FutureCore future, FutureListener expect, FutureListener update);

    public abstract boolean compareValues(FutureCore future, Object expect, Object update);

    public abstract boolean compareSlots(FutureCore future, FutureWaiter expect, FutureWaiter update);

    public abstract void onEdgeAdded(FutureWaiter waiter, FutureWaiter next);

    public abstract void onThreadAttached(FutureWaiter waiter, Thread thread);

    /**
     * A cached answer is reused only when the current application context is the same object the
     * answer was computed for; any other context clears the cache and computes it again. From O
     * onward the PackageManager answers. Before that, the answer is whether the context's class
     * loader can load the named runtime class.
     */
    public static synchronized boolean isInstantApp(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context context2 = appContext;
        if (context2 != null) {
            Boolean cached = isInstantAppCache;
            if (cached != null && context2 == applicationContext) {
                return cached;
            }
        }
        isInstantAppCache = null;
        if (PlatformVersion.isAtLeastO()) {
            isInstantAppCache = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
        } else {
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                isInstantAppCache = true;
            } catch (ClassNotFoundException unused) {
                isInstantAppCache = false;
            }
        }
        // Records which context the cached answer belongs to, for the identity check above.
        appContext = applicationContext;
        return isInstantAppCache.booleanValue();
    }

    /**
     * Does nothing unless the work database file exists in the default database directory. When it
     * does, the database and each companion file named by a suffix in DATABASE_EXTRA_FILES are
     * renamed to the same names under the no-backup directory.
     */
    public static final void migrateWorkDatabase(Context context) {
        Checks.checkParameterNotNull(context, "context");
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        Checks.checkExpressionNotNull(databasePath, "context.getDatabasePath(WORK_DATABASE_NAME)");
        if (databasePath.exists()) {
            LogFactory.get().debug(WorkDatabasePaths.TAG, "Migrating WorkDatabase to the no-backup directory");
            File databasePath2 = context.getDatabasePath("androidx.work.workdb");
            Checks.checkExpressionNotNull(databasePath2, "context.getDatabasePath(WORK_DATABASE_NAME)");
            File noBackupFilesDir = context.getNoBackupFilesDir();
            Checks.checkExpressionNotNull(noBackupFilesDir, "context.noBackupFilesDir");
            File file2 = new File(noBackupFilesDir, "androidx.work.workdb");
            String[] strArr = WorkDatabasePaths.DATABASE_EXTRA_FILES;
            int capacity = MapBuilders.mapCapacity(strArr.length);
            // The capacity is at least 16. The LinkedHashMap keeps insertion order, so files are
            // renamed in the order they are added here.
            Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (String str2 : strArr) {
                // Each suffix is appended to both full paths, so a suffix S maps "<database
                // path>S" to "<no-backup path>S".
                linkedHashMap.put(new File(databasePath2.getPath() + str2), new File(file2.getPath() + str2));
            }
            FloatPair floatPair = new FloatPair(databasePath2, file2);
            if (linkedHashMap.isEmpty()) {
                linkedHashMap = MapBuilders.mapOf(floatPair);
            } else {
                // The main database pair is added last to a copy of the map, so it is renamed
                // after its companion files. With no suffixes, the map holds only that pair.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(linkedHashMap);
                linkedHashMap2.put(databasePath2, file2);
                linkedHashMap = linkedHashMap2;
            }
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                File file3 = (File) entry.getKey();
                File file4 = (File) entry.getValue();
                // Sources that don't exist are skipped. An existing target is overwritten with
                // only a warning logged, and a failed rename is logged instead of thrown, so the
                // loop goes on to the next pair.
                if (file3.exists()) {
                    if (file4.exists()) {
                        LogFactory.get().warning(WorkDatabasePaths.TAG, "Over-writing contents of " + file4);
                    }
                    String message;
                    if (file3.renameTo(file4)) {
                        message = "Migrated " + file3 + "to " + file4;
                    } else {
                        message = "Renaming " + file3 + " to " + file4 + " failed";
                    }
                    LogFactory.get().debug(WorkDatabasePaths.TAG, message);
                }
            }
        }
    }

    /**
     * Returns the entry of {1..6} that is one above i. So 0..5 give 1..6, and any other input
     * falls back to 1. Example: i = 2 matches 3, because 3 - 1 == 2.
     */
    public static int fromValue(int i) {
        int[] iArr = {1, 2, 3, 4, 5, 6};
        for (int i2 = 0; i2 < 6; i2++) {
            int i3 = iArr[i2];
            if (i3 != 0) {
                if (i3 - 1 == i) {
                    return i3;
                }
            } else {
                throw null;
            }
        }
        return 1;
    }

    /**
     * From API 29 it calls L_2.b directly. Below that it tries the same call, and the first
     * NoSuchMethodError clears reflectionEnabled, so later calls skip the attempt for the rest of
     * the process.
     */
    public static void setLayoutSuppressed(ViewGroup viewGroup, boolean suppress) {
        if (Build.VERSION.SDK_INT >= 29) {
            L_2.b(viewGroup, suppress);
        } else if (reflectionEnabled) {
            try {
                L_2.b(viewGroup, suppress);
            } catch (NoSuchMethodError unused) {
                reflectionEnabled = false;
            }
        }
    }

    /**
     * A null argument writes nothing, not even a header, so the field is absent from the parcel;
     * the same holds for every writer below. Otherwise the payload goes between beginHeader and
     * finishHeader.
     */
    public static void writeBundle(Parcel parcel, int id, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishHeader(parcel, beginHeader);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bArr) {
        if (bArr == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeByteArray(bArr);
        finishHeader(parcel, beginHeader);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder iBinder) {
        if (iBinder == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeStrongBinder(iBinder);
        finishHeader(parcel, beginHeader);
    }

    /**
     * The payload is the count followed by one int per element. Example: [7, 9] writes 2, 7, 9,
     * and finishHeader records 12 bytes.
     */
    public static void writeIntegerList(Parcel parcel, int id, ArrayList<Integer> arrayList) {
        if (arrayList == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        int size = arrayList.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            parcel.writeInt(arrayList.get(i).intValue());
        }
        finishHeader(parcel, beginHeader);
    }

    /**
     * The Parcelable writes itself inside the frame, using the caller's flags.
     */
    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags) {
        if (parcelable == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcelable.writeToParcel(parcel, flags);
        finishHeader(parcel, beginHeader);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeString(value);
        finishHeader(parcel, beginHeader);
    }

    public static void writeStringArray(Parcel parcel, int id, String[] strArr) {
        if (strArr == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeStringArray(strArr);
        finishHeader(parcel, beginHeader);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> list) {
        if (list == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        parcel.writeStringList(list);
        finishHeader(parcel, beginHeader);
    }

    /**
     * Each element carries its own marker: 0 for null, otherwise an int that first holds 1 and is
     * then overwritten with the element's byte length, followed by the element. Example: an
     * element that writes 8 bytes produces 8 and then those 8 bytes.
     */
    public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelableArr, int flags) {
        if (parcelableArr == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        int length = parcelableArr.length;
        parcel.writeInt(length);
        for (int i = 0; i < length; i++) {
            Parcelable parcelable = parcelableArr[i];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int endPosition = parcel.dataPosition();
                // Seeks back to replace the 1 with the measured length, then returns to the end so
                // later writes append rather than overwrite.
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        finishHeader(parcel, beginHeader);
    }

    public static void writeParcelableList(Parcel parcel, int id, List<? extends Parcelable> list) {
        if (list == null) {
            return;
        }
        int beginHeader = beginHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            Parcelable parcelable = list.get(i);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // Uses the same null marker and length back-patching as writeParcelableArray.
                int sizePosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                // Flags are always 0 here, whereas writeParcelableArray passes its flags through.
                parcelable.writeToParcel(parcel, 0);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(sizePosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        finishHeader(parcel, beginHeader);
    }

    // Writes the field header with a placeholder size; returns where the payload starts.
    public static int beginHeader(Parcel parcel, int id) {
        // The id's upper 16 bits are forced to all ones, so only its low 16 bits are kept.
        // Example: id 3 writes 0xFFFF0003, then a 0 size placeholder.
        parcel.writeInt(id | (-65536));
        parcel.writeInt(0);
        // The returned position is just past the placeholder, which is why finishHeader steps back
        // 4 bytes to reach it.
        return parcel.dataPosition();
    }

    // Goes back and fills in the payload size written by beginHeader.
    public static void finishHeader(Parcel parcel, int payloadStart) {
        // payloadStart must be the value beginHeader returned. The size is the number of bytes
        // written since then. Example: start 8 and current position 20 write 12 at position 4,
        // then the position goes back to 20.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(payloadStart - 4);
        parcel.writeInt(dataPosition - payloadStart);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Same zigzag decoding as zigzagDecodeLong, for 32-bit values. Example: 1 gives 0 ^ -1 = -1.
     */
    public static int zigzagDecodeInt(int encoded) {
        return (encoded >>> 1) ^ (-(encoded & 1));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the checked exception passes through unwrapped.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
