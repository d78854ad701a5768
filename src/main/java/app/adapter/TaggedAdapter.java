/*
 * Bundles many small, unrelated behaviours in one class: the tag chosen at construction decides
 * which interface methods apply and what object the value field holds, and each method casts value
 * to the type it expects, so calling a method meant for another tag fails with a
 * ClassCastException. The groups are byte reading over an InputStream, a map from work ids to
 * start tokens, a state flow updated by compare-and-set, a per-consent-type map of status sources
 * rendered as a string, session timing over a SessionManager, loader and fetcher factories, and
 * callbacks that forward to the held object.
 */
package app.adapter;

import com.google.android.gms.tasks.Tasks;
import consent.ConsentForm;
import com.google.android.ump.ConsentInformation;
import consent.FormCallback;
import consent.ImageViewerDialogListener;
import consent.Provider;
import consent.Reference;
import consent.ResultCallback;

import app.ApplicationHolder;

import clock.Clock;

import measurement.ConsentType;
import measurement.LogSink;
import measurement.Measurement;
import measurement.SessionManager;
import measurement.ShareDialogListener;
import measurement.StoredState;
import measurement.TaskRunner;

import components.ComponentContainer;
import components.ComponentFactory;

import listeners.CompositeEvent;
import listeners.FormListener;

import result.ActivityResultData;
import result.ActivityResultHandler;

import accessibility.CommandArguments;
import accessibility.ViewCommand;

import loader.AssetFetcherFactory;
import loader.CompositeLoader;
import loader.FactoryLoader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ModelLoader;
import loader.UriFetcherFactory;

import reader.ByteReader;
import reader.EndOfStreamException;

import diagnostics.Diagnostics;
import diagnostics.JsonParams;
import diagnostics.Registry;

import state.FinalState;
import state.IdleState;
import state.ItemActionHandler;
import state.LevelState;
import state.State;

import flow.Flows;
import flow.MutableValue;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;

import errors.UnmatchedBranchException;

import token.StartToken;

import model.WorkId;
import model.WorkSource;

import processing.Processor;

import tasks.TaggedRunnable;

import context.ContextHolder;

import content.ContentInfoV25;

import compat.ContentInfoCompat;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.j_2;
import com.google.android.gms.internal.ads.Qd;
import com.google.android.gms.internal.ads.V3_2;
import com.google.android.gms.internal.ads.W3_2;
import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.play_billing.o0_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class TaggedAdapter implements Provider, CompositeEvent, FormCallback, FormListener, ActivityResultHandler, ComponentFactory, ViewCommand, UriFetcherFactory, AssetFetcherFactory, LoaderFactory, ByteReader, V3_2, JsonParams {
    /**
     * Volatile, so a reference written by one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile TaggedAdapter instance;
    // Selects which of the implemented behaviours this instance provides.
    public final int tag;
    /**
     * Holds the tag-specific object; its runtime type is fixed by whichever constructor ran, and
     * each method casts it without checking the tag first.
     */
    public Object value;

    public TaggedAdapter(int tag, Object item) {
        this.tag = tag;
        this.value = item;
    }

    /**
     * Wraps a platform accessibility collection-item record under tag 21; the arguments pass
     * straight through to CollectionItemInfo.obtain.
     */
    public static TaggedAdapter collectionItem(int rowIndex, int columnIndex, int rowSpan, int columnSpan, boolean selected, boolean heading) {
        return new TaggedAdapter(21, AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, columnIndex, rowSpan, columnSpan, selected, heading));
    }

    /**
     * The flag is not stored, and value stays null, so any method that casts value fails until
     * value is assigned.
     */
    public TaggedAdapter(int tag, boolean flag) {
        this.tag = tag;
    }

    /**
     * Registers a TaggedRunnable that holds this instance, so the processor's callback can reach
     * the stored work source.
     */
    public TaggedAdapter(Processor processor, WorkSource source) {
        this.tag = 26;
        this.value = source;
        processor.addListener(new TaggedRunnable(1, this));
    }

    /**
     * Copies the entries into a fresh ConsentType map, so later setStatus or setConsentStatus
     * calls never change the caller's map.
     */
    public TaggedAdapter(EnumMap enumMap) {
        this.tag = 7;
        EnumMap copy = new EnumMap(ConsentType.class);
        this.value = copy;
        copy.putAll(enumMap);
    }

    public TaggedAdapter(Context context) {
        this.tag = 15;
        this.value = new ContextHolder(context, false);
    }

    /**
     * Picks the starting value by tag: 7 gets an empty consent map, 20 an insertion-ordered token
     * map, 27 a mutable flow starting at the idle state, and every other tag an empty HashSet.
     */
    public TaggedAdapter(int tag) {
        this.tag = tag;
        switch (tag) {
            case 7:
                this.value = new EnumMap(ConsentType.class);
                return;
            case 20:
                this.value = new LinkedHashMap();
                return;
            case 27:
                this.value = Flows.mutableOf(IdleState.INSTANCE);
                return;
            default:
                this.value = new HashSet();
                return;
        }
    }

    public TaggedAdapter(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.tag = 22;
        // Platform content-info objects exist from API 25, so older devices get the compat holder
        // instead.
        if (Build.VERSION.SDK_INT >= 25) {
            this.value = new ContentInfoV25(uri, clipDescription, uri2);
        } else {
            this.value = new ContentInfoCompat(uri, clipDescription, uri2, 20);
        }
    }

    @Override
    public Object create() {
        // Tag 1 builds a ResultCallback from the reference's inner value; every other tag assumes
        // value is an ApplicationHolder.
        switch (this.tag) {
            case 1:
                return new ResultCallback((Reference) ((Reference) this.value).value);
            default:
                Application application = (Application) ((ApplicationHolder) this.value).value;
                return new ImageViewerDialogListener(application);
        }
    }

    @Override
    public long skipBytes(long count) throws IOException {
        long step;
        // A negative count skips nothing and reports 0.
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            InputStream inputStream = (InputStream) this.value;
            // InputStream.skip may return 0 before the end, so a one-byte read tells a stall apart
            // from end of stream. Example: count 10, skip gives 4, then 0 (read gets a byte), then
            // 5, so remaining reaches 0 and 10 is returned; if the stream ends after the first 4,
            // 4 is returned.
            long skip = inputStream.skip(remaining);
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                step = 1;
            } else {
                step = skip;
            }
            remaining -= step;
        }
        return count - remaining;
    }

    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        Object registry = Registry.DEFAULT;
        jsonWriter.name("params").beginObject();
        byte[] body = (byte[]) this.value;
        // The 10000 threshold is measured on the raw byte count, not on the longer Base64 text;
        // larger bodies are sent only as an MD5 digest of the encoded text, and no digest field is
        // written when it comes back null.
        int length = body.length;
        String encodeToString = Base64.encodeToString(body, 0);
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String digest = Diagnostics.digest(encodeToString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // The raw length is written in both cases, so a reader can tell the body's size even when
        // only the digest is present.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public void onOfferDialogResult(Object output) {
        ActivityResultData result = (ActivityResultData) output;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.value;
        // getClass() throws a NullPointerException here if value is null, before any result is
        // forwarded.
        proxyBillingActivityV2.getClass();
        int resultCode = result.resultCode;
        Intent intent = result.data;
        int responseCode = o0_2.c(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = proxyBillingActivityV2.S;
        // The response code, with the intent's extras, goes to the receiver only when one is set;
        // a null intent sends null extras.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        // A result code of -1 is the platform's RESULT_OK; anything else, or a non-zero response
        // code, is logged, but the activity is finished in every case.
        if (resultCode != -1 || responseCode != 0) {
            o0_2.f("ProxyBillingActivityV2", "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public short readShort() throws IOException {
        // Returns one byte as a value from 0 to 255, not a two-byte short; end of stream throws
        // instead of returning -1.
        int read = ((InputStream) this.value).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfStreamException();
    }

    @Override
    public void dispatch(W3_2 event) {
        ((Qd) this.value).d(event);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 openFetcher(Uri uri) {
        // Opens a fetcher that reads the given URI through the held ContentResolver.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.value, uri, 0);
    }

    @Override
    public Object wrapList(ComponentContainer container) {
        // Copies the held list into a new ArrayList before wrapping it in an already completed
        // task, so later changes to the held list do not show in the result.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((List) this.value);
        return Tasks.forResult(arrayList);
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Big-endian: Java evaluates the left read first, so bytes 0x12 then 0x34 give 0x1234,
        // which is 4660.
        return readShort() << 8 | readShort();
    }

    @Override
    public int readFully(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        // Fills the buffer from offset 0 until length bytes are read or the stream ends, so a
        // short count means the end was reached.
        while (total < length && (read = ((InputStream) this.value).read(buffer, total, length - total)) != -1) {
            total += read;
        }
        // Throws only when the end came before any byte was read; a length of 0 skips the loop,
        // leaves read at 0 and returns 0.
        if (total == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        return total;
    }

    @Override
    public ModelLoader buildLoader(LoaderRegistry registry) {
        // Tag 17 builds an asset loader that uses this instance as its fetcher factory, tag 18
        // wraps the registry's Uri-to-AssetFileDescriptor loader with the held Resources, and
        // other tags fall back to a FactoryLoader over this instance.
        switch (this.tag) {
            case 17:
                return new CompositeLoader(0, (AssetManager) this.value, this);
            case 18:
                ModelLoader uriLoader = registry.build(Uri.class, AssetFileDescriptor.class);
                Resources resources = (Resources) this.value;
                return new CompositeLoader(resources, uriLoader);
            default:
                return new FactoryLoader(this);
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 openAssetFetcher(AssetManager assetManager, String path) {
        return new j_2(assetManager, path, 0);
    }

    @Override
    public void resetFlag() {
        ConsentInformation consentInfo = (ConsentInformation) this.value;
        // Clearing the flag under the consent object's lock keeps this write ordered with other
        // code that holds the same lock.
        synchronized (consentInfo.lock) {
            consentInfo.pending = false;
        }
    }

    @Override
    public void setValue(ConsentForm consentForm) {
        ((AtomicReference) this.value).set(consentForm);
    }

    /**
     * Reads the flow's current state without waiting for changes.
     */
    public State getState() {
        return (State) ((MutableValue) this.value).getValue();
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        // Targets the page before the current one, so from item 0 the index passed is -1; the move
        // happens only when the pager's N flag is set, yet true is returned either way.
        int currentItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) ((pd) this.value).A_3;
        if (pager.N) {
            pager.b(currentItem, true);
        }
        return true;
    }

    public StartToken removeEntry(WorkId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Returns the removed token, or null when the id had no entry.
        return (StartToken) ((LinkedHashMap) this.value).remove(id);
    }

    public List removeByWorkSpecId(String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.value;
        // Matching entries are gathered first and removed afterwards, because removing from the
        // map while iterating its entry set would throw ConcurrentModificationException.
        LinkedHashMap matching = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            if (Intrinsics.areEqual(((WorkId) entry.getKey()).workSpecId, workSpecId)) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }
        Iterator it = matching.keySet().iterator();
        while (it.hasNext()) {
            linkedHashMap.remove((WorkId) it.next());
        }
        // Tokens come back in insertion order; an id with no matches gives an empty list.
        return CollectionUtils.toList(matching.values());
    }

    /**
     * Repeated calls with an equal id return the same token, so one id never gets two tokens while
     * its entry remains.
     */
    public StartToken getOrCreate(WorkId workId) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.value;
        StartToken token = (StartToken) linkedHashMap.get(workId);
        if (token == null) {
            token = new StartToken(workId);
            linkedHashMap.put(workId, token);
        }
        return token;
    }

    public void updateState(State newState) {
        MutableValue flow;
        Object value;
        State items;
        // A final or idle current state is always replaced; a level state is replaced only by a
        // strictly higher level, so a current level 2 is replaced by level 3 but kept against
        // another level 2; an item-action state is always kept; any other state throws.
        Intrinsics.checkNotNullParameter(newState, "newState");
        // Retries until the compare-and-set succeeds against the value that was read.
        do {
            flow = (MutableValue) this.value;
            value = flow.getValue();
            items = (State) value;
            if (!(items instanceof FinalState)) {
                if (!Intrinsics.areEqual(items, IdleState.INSTANCE)) {
                    if (items instanceof LevelState) {
                        if (newState.level <= items.level) {
                            // continue jumps to the while test with items still equal to the read
                            // value, so the compare-and-set writes the same state back and the
                            // loop ends unless another thread changed it meanwhile.
                            continue;
                        }
                    } else {
                        if (!(items instanceof ItemActionHandler)) {
                            throw new UnmatchedBranchException();
                        }
                        continue;
                    }
                }
            }
            items = newState;
        } while (!flow.compareAndSet(value, items));
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 7:
                // Yields "1" followed by one code per ConsentType in enum order, using the UNSET
                // code for types with no entry, so the length is always one more than the number
                // of types.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType type : ConsentType.values()) {
                    ShareDialogListener source = (ShareDialogListener) ((EnumMap) this.value).get(type);
                    if (source == null) {
                        source = ShareDialogListener.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public void checkForeground() {
        SessionManager manager = (SessionManager) this.value;
        manager.checkThread();
        Measurement runtime = (Measurement) manager.runtime;
        StoredState storedState = runtime.storedState;
        Measurement.verifyStoredState(storedState);
        Clock clock = runtime.clock;
        clock.getClass();
        // When the stored state has timed out, a session is marked pending even if none starts
        // now, so the next updateSession call starts it.
        if (storedState.hasTimedOut(System.currentTimeMillis())) {
            StoredState storedState2 = runtime.storedState;
            Measurement.verifyStoredState(storedState2);
            storedState2.sessionPending.set(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is the platform's IMPORTANCE_FOREGROUND value, so a session starts here only
            // while this process is in the foreground.
            if (runningAppProcessInfo.importance == 100) {
                LogSink logSink = runtime.log;
                Measurement.verifyLog(logSink);
                logSink.info.write("Detected application was in foreground");
                clock.getClass();
                startSession(System.currentTimeMillis());
            }
        }
    }

    public boolean shouldLog() {
        Measurement runtime = (Measurement) this.value;
        // Any non-empty override tag turns logging off; otherwise the platform decides whether
        // debug level 3 is enabled for the log sink's tag.
        if (!TextUtils.isEmpty(runtime.overrideTag)) {
            return false;
        }
        LogSink logSink = runtime.log;
        Measurement.verifyLog(logSink);
        return Log.isLoggable(logSink.getTag(), 3);
    }

    public void updateSession(long time) {
        SessionManager manager = (SessionManager) this.value;
        manager.checkThread();
        manager.checkInitialized();
        Measurement runtime = (Measurement) manager.runtime;
        StoredState storedState = runtime.storedState;
        Measurement.verifyStoredState(storedState);
        // The timeout is checked against the caller's time rather than the wall clock, and a
        // timed-out session is reset before the new event time is recorded.
        boolean timedOut = storedState.hasTimedOut(time);
        StoredState storedState2 = runtime.storedState;
        if (timedOut) {
            Measurement.verifyStoredState(storedState2);
            storedState2.sessionPending.set(true);
            runtime.lifecycle().resetSession();
        }
        Measurement.verifyStoredState(storedState2);
        storedState2.lastEventTime.set(time);
        // A session starts here whenever the pending flag is set, including when an earlier
        // checkForeground call set it.
        if (storedState2.sessionPending.get()) {
            startSession(time);
        }
    }

    public void startSession(long time) {
        SessionManager manager = (SessionManager) this.value;
        manager.checkThread();
        Measurement runtime = (Measurement) manager.runtime;
        // When measurement is disabled this returns before clearing the pending flag, so the
        // session stays pending for a later call.
        if (!runtime.isEnabled()) {
            return;
        }
        StoredState storedState = runtime.storedState;
        Measurement.verifyStoredState(storedState);
        storedState.lastEventTime.set(time);
        runtime.clock.getClass();
        // Elapsed realtime is used only for the log line; the session id comes from the time
        // argument.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        LogSink logSink = runtime.log;
        Measurement.verifyLog(logSink);
        logSink.info.writeValue(Long.valueOf(elapsedRealtime), "Session started, time");
        // The id is the time in whole seconds, so a time of 5250 ms gives session id 5.
        long sessionId = time / 1000;
        Long sessionIdValue = Long.valueOf(sessionId);
        TaskRunner taskRunner = runtime.tasks;
        Measurement.verifyTaskRunner(taskRunner);
        taskRunner.setProperty(time, sessionIdValue, "auto", "_sid");
        Measurement.verifyStoredState(storedState);
        storedState.sessionId.set(sessionId);
        storedState.sessionPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        Measurement.verifyTaskRunner(taskRunner);
        taskRunner.logEvent(time, bundle, "auto", "_s");
        // An extra event carrying the stored referrer is logged only when that referrer is
        // non-empty.
        String referrer = storedState.referrer.get();
        if (TextUtils.isEmpty(referrer)) {
            return;
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("_ffr", referrer);
        Measurement.verifyTaskRunner(taskRunner);
        taskRunner.logEvent(time, bundle2, "auto", "_ssr");
    }

    public void setConsentStatus(ConsentType type, int code) {
        ShareDialogListener source;
        // Maps numeric codes to sources: -30 is TCF, -20 and 0 are both API, -10 is MANIFEST, 30
        // is INITIALIZATION, and any other code is UNSET; the result replaces any earlier entry
        // for the type.
        if (code != -30) {
            if (code != -20) {
                if (code != -10) {
                    if (code != 0) {
                        if (code != 30) {
                            source = ShareDialogListener.UNSET;
                        } else {
                            source = ShareDialogListener.INITIALIZATION;
                        }
                    } else {
                        source = ShareDialogListener.API;
                    }
                } else {
                    source = ShareDialogListener.MANIFEST;
                }
            } else {
                source = ShareDialogListener.API;
            }
        } else {
            source = ShareDialogListener.TCF;
        }
        ((EnumMap) this.value).put(type, source);
    }

    /**
     * Stores the given source as-is, replacing any earlier entry for the type.
     */
    public void setStatus(ConsentType type, ShareDialogListener source) {
        ((EnumMap) this.value).put(type, source);
    }
}
