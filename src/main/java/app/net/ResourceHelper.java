/*
 * One class stands in for many unrelated callbacks, providers and factories. The int kind and an
 * untyped delegate choose the role an instance plays, and each method casts delegate to the type
 * its role expects. Constructors take the delegate from the caller or build it per kind: a
 * preferences store, a thread pool, a main-looper handler, a cache, a counter or a deque. The
 * cache-file methods derive a safe name, make sure the cache directory exists, and stream data
 * into a temp file. Calling a method whose expected type the delegate lacks throws
 * ClassCastException, so each instance's kind and delegate must match how callers use it.
 */
package app.net;

import accessibility.StorageAdapter;
import accessibility.ViewCommand;

import activityresult.ActivityOutcome;
import activityresult.ResultHandler;

import app.adapter.TaggedAdapter;

import animation.ValueProvider;

import app.creators.AppMeasurementService;
import app.creators.LogEventTask;
import app.creators.LogSink;
import app.creators.MeasurementEngine;
import app.creators.ResultCallback;

import caching.BoundedCache;

import consent.ApplicationModule;
import com.google.android.gms.internal.consent_sdk.BackgroundExecutor;
import consent.ConsentExecutors;
import consent.ConsentFormHolder;
import consent.ExecutorChecks;
import consent.InstanceProvider;

import continuations.ResultContinuation;

import encoding.DrawerDialogListener;
import encoding.FileEncoder;

import engine.JobListener;
import engine.LoadJob;

import executors.TaskExecutor;

import failures.Failures;

import handlers.AsyncHandlers;

import hex.HexDigits;

import holders.ResourceHelperHolder;

import hosts.ApplicationHolder;

import loaders.CachingLoader;

import metrics.MetricsHub;

import models.DataLoader;
import models.FactoryContext;
import models.LoaderFactory;
import models.LoaderRegistry;
import models.RegistryLoader;
import models.UriFetcherFactory;
import models.UriLoader;

import overlay.OverlayEventBridge;

import pools.ByteArrayPool;

import settings.AdSettings;

import targets.ReusableTarget;

import tasks.CompositeEvent;
import tasks.SuccessListener;
import tasks.TaskCompletion;
import tasks.TaskState;

import text.Texts;

import threading.NamedThreadFactory;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.v1_2;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.n_2;
import com.google.android.gms.internal.ads.Tt;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.pd;
import com.google.android.gms.internal.play_billing.o0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ResourceHelper implements
        InstanceProvider,
        SuccessListener,
        ResultHandler,
        ResultCallback,
        CompositeEvent,
        ValueProvider,
        ViewCommand,
        kt,
        LoaderFactory,
        FileEncoder,
        UriFetcherFactory {

    /**
     * Picks this instance's role: the int-only constructor, create, get and toString all branch on
     * it.
     */
    public final int kind;
    /**
     * Not final and untyped; each method casts it to its role's type, and the kind-and-boolean
     * constructor leaves it null.
     */
    public Object delegate;

    public ResourceHelper(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public ResourceHelper(int kind, boolean value) {
        this.kind = kind;
    }

    /**
     * Kind 4 keeps the app-id preferences as its delegate. When this call is the one that creates
     * the no-backup marker file, any preferences already present are cleared, because the log
     * treats them as restored state.
     */
    public ResourceHelper(Context context) {
        this.kind = 4;
        SharedPreferences prefs = context.getSharedPreferences(
                "com.google.android.gms.appid", 0);
        this.delegate = prefs;

        // The marker sits in the no-backup directory, so after a restore it is gone while the
        // preferences may have come back.
        File marker = new File(context.getNoBackupFilesDir(),
                "com.google.android.gms.appid-no-backup");
        if (marker.exists()) {
            return;
        }

        try {
            // If the marker already existed by now, createNewFile returns false and nothing is
            // cleared, so one marker triggers at most one clear.
            boolean created = marker.createNewFile();
            if (!created) {
                return;
            }
            boolean empty;
            // Reading and clearing both lock this instance, and commit writes at once, so the
            // clear is stored before the constructor returns.
            synchronized (this) {
                empty = prefs.getAll().isEmpty();
            }
            if (!empty) {
                Log.i("FirebaseMessaging", "App restored, clearing state");
                synchronized (this) {
                    prefs.edit().clear().commit();
                }
            }
        } catch (IOException e) {
            // A failed marker creation is only logged at debug level and leaves the preferences as
            // they are; the next construction tries again, since the marker still won't exist.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    /**
     * Kind 10 has no core threads and no upper limit. The SynchronousQueue holds no tasks, so each
     * submit runs on an idle thread or a new one, and idle threads end after 60 seconds.
     */
    public ResourceHelper(NamedThreadFactory factory) {
        this.kind = 10;
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue(), factory);
    }

    /**
     * Builds the delegate from kind alone; any kind without its own case gets a new TaskState.
     */
    public ResourceHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                this.delegate = new LoaderRegistry(7);
                return;
            case 18:
                this.delegate = new HashMap();
                return;
            case 21: {
                Looper looper = Looper.getMainLooper();
                Handler handler;
                // From API 28 the handler comes from AsyncHandlers; below that, the
                // Handler(Looper, Callback, boolean) constructor is reached by reflection with
                // true as the flag.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.create(looper);
                } else {
                    try {
                        Class<?>[] sig = new Class[]{Looper.class, Handler.Callback.class,
                                Boolean.TYPE};
                        Object[] args = new Object[]{looper, null, Boolean.TRUE};
                        handler = (Handler) Handler.class.getDeclaredConstructor(sig).newInstance(args);
                    } catch (IllegalAccessException | InstantiationException
                            | NoSuchMethodException reflectionFailed) {
                        // If that constructor can't be found or called, an ordinary handler on the
                        // same looper is used instead.
                        Log.w("HandlerCompat",
                                "Unable to invoke Handler(Looper, Callback, boolean) constructor",
                                reflectionFailed);
                        handler = new Handler(looper);
                    } catch (InvocationTargetException invocationFailed) {
                        // An exception from inside the constructor is unwrapped: runtime
                        // exceptions and errors are rethrown as they are, and anything else is
                        // wrapped in RuntimeException.
                        Throwable cause = invocationFailed.getCause();
                        if (cause instanceof RuntimeException) {
                            throw ((RuntimeException) cause);
                        }
                        if (cause instanceof Error) {
                            throw ((Error) cause);
                        }
                        throw new RuntimeException(cause);
                    }
                }
                this.delegate = handler;
                return;
            }
            case 22:
                // Kind 22's cache is what create hands to CachingLoader for any kind other than 17
                // and 20.
                this.delegate = new BoundedCache(25);
                return;
            case 27:
                this.delegate = new AtomicInteger(0);
                return;
            case 28: {
                char[] chars = HexDigits.CHARS;
                // Kind 28 holds ReusableTarget objects returned through release; an ArrayDeque
                // created with size 0 still grows as items are offered.
                this.delegate = new ArrayDeque(0);
                return;
            }
            default:
                this.delegate = new TaskState();
        }
    }

    // Builds a filesystem-safe cache file name; ids that are too long are replaced by their MD5 hex digest.
    public static String cacheFileName(String id, ArchiveFormat format, boolean isTemp) {
        String extension = format.extension;
        if (isTemp) {
            // A temp file gets ".temp" in front of the real extension, e.g. ".temp.zip".
            extension = ".temp".concat(extension);
        }
        String safeId = id.replaceAll("\\W+", "");
        // The 13-character prefix, at most 242 minus the extension length for the id, and the
        // extension add up to at most 255 characters; with ".temp.json" (10 characters) the id may
        // be 232 characters long.
        int maxLength = 242 - extension.length();
        if (safeId.length() > maxLength) {
            try {
                // An id that is too long becomes the 32-character hex form of its 16-byte MD5
                // digest, which fits under any limit here; %02x keeps leading zeros, so each byte
                // gives two characters.
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] hash = digest.digest(safeId.getBytes());
                StringBuilder hex = new StringBuilder();
                for (byte b : hash) {
                    hex.append(String.format("%02x", b));
                }
                safeId = hex.toString();
            } catch (NoSuchAlgorithmException e) {
                // If MD5 isn't available, the id is cut down to the allowed length instead.
                safeId = safeId.substring(0, maxLength);
            }
        }
        return Texts.concat("lottie_cache_", safeId, extension);
    }

    // Returns the network cache directory, creating it if needed.
    public File getNetworkCacheDir() {
        // The delegate must be a ResourceHelperHolder that carries a Context.
        ResourceHelperHolder resources = (ResourceHelperHolder) this.delegate;
        File dir = new File(resources.context.getCacheDir(), "lottie_network_cache");
        // A plain file sitting at the directory's path is deleted first, since mkdirs can't create
        // a directory over it.
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    // Writes the stream to a temporary cache file; closes both streams.
    public File writeToCache(String id, InputStream in, ArchiveFormat format) throws IOException {
        // Writes only under the temp name, which keeps this output apart from the final name that
        // cacheFileName gives when isTemp is false.
        String fileName = cacheFileName(id, format, true);
        File output = new File(getNetworkCacheDir(), fileName);
        // The nested finally blocks close the output and then the input even if reading or writing
        // throws; the exception then propagates and the partial temp file is left on disk.
        try {
            OutputStream out = new FileOutputStream(output);
            try {
                // Copies in 1 KiB chunks, writing only the count each read returns, until read
                // returns -1.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = in.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    out.write(buffer, 0, read);
                }
                out.flush();
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return output;
    }

    /**
     * Kind 23; obtain takes the boolean third and the int fourth, so this method's last two
     * parameters are passed on in swapped order.
     */
    public static ResourceHelper collectionInfo(int rowCount, int columnCount, int flags,
            boolean selectable) {
        AccessibilityNodeInfo.CollectionInfo info = AccessibilityNodeInfo.CollectionInfo.obtain(
                rowCount, columnCount, selectable, flags);
        return new ResourceHelper(23, (Object) info);
    }

    // Clears the target and returns it to the pool.
    public synchronized void release(ReusableTarget target) {
        // Nulling model and callback means a pooled target doesn't keep them reachable; the method
        // is synchronized because ArrayDeque is not thread-safe.
        target.model = null;
        target.callback = null;
        ((ArrayDeque) this.delegate).offer(target);
    }

    @Override
    public void b(int method, long startTime) {
        // Records the elapsed wall-clock time as a success; e.g. started at 1000 and now 1250
        // records 250 ms for the method.
        MetricsHub metrics = (MetricsHub) this.delegate;
        metrics.timings.recordSuccess(method, System.currentTimeMillis() - startTime);
    }

    @Override
    public void c(int method, long startTime, String reason) {
        MetricsHub metrics = (MetricsHub) this.delegate;
        // Uses the same elapsed-time sum but records a failure, passing the reason and two null
        // arguments.
        metrics.timings.recordFailure(method, System.currentTimeMillis() - startTime, null, null, reason);
    }

    // Forwards the event to the measurement worker; without an app id only an error is logged.
    @Override
    public void logEvent(String origin, String name, Bundle params) {
        // An empty or null origin means no app id is known, so the event is dropped; if the
        // service exists, the event name is logged as an error.
        if (TextUtils.isEmpty(origin)) {
            MeasurementEngine engine = (MeasurementEngine) this.delegate;
            AppMeasurementService service = engine.measurementService;
            if (service != null) {
                LogSink sink = service.logSink;
                // Initialization is checked before the sink's error log is used.
                AppMeasurementService.ensureInitialized(sink);
                sink.errors.log(name, "AppId not known when logging event");
            }
            return;
        }
        ((MeasurementEngine) this.delegate).getScheduler().runTask(new LogEventTask(this, origin, name, params));
    }

    @Override
    public com.bumptech.glide.load.data.e_2 build(Uri uri) {
        return new n_2(1, uri, (ContentResolver) this.delegate);
    }

    @Override
    public DataLoader create(FactoryContext context) {
        // Kind 17 wraps the registry made by the int constructor, kind 20 passes this helper
        // itself, and any other kind expects a BoundedCache delegate like the one kind 22 builds.
        switch (this.kind) {
            case 17:
                return new RegistryLoader(1, (LoaderRegistry) this.delegate);
            case 20:
                return new UriLoader(this);
            default:
                return new CachingLoader((BoundedCache) this.delegate);
        }
    }

    @Override
    public Object get() {
        // Kind 1 builds a module from the stored Application; any other kind first passes the
        // shared background executor to ExecutorChecks.check, then wraps it with the delegate
        // adapter.
        switch (this.kind) {
            case 1: {
                Application app = (Application) ((ApplicationHolder) this.delegate).application;
                return new ApplicationModule(app);
            }
            default: {
                BackgroundExecutor executor = ConsentExecutors.background;
                ExecutorChecks.check(executor);
                return new ConsentFormHolder((TaggedAdapter) this.delegate, executor);
            }
        }
    }

    @Override
    public Object provide() {
        // Passes seven of the holder's fields, in order, to a new LoadJob; each field's runtime
        // type must match its cast.
        v1_2 holder = (v1_2) this.delegate;
        return new LoadJob((TaskExecutor) holder.w, (TaskExecutor) holder.x, (TaskExecutor) holder.y,
                (TaskExecutor) holder.z, (JobListener) holder.A, (JobListener) holder.B,
                (androidx.dynamicanimation.animation.b_2) holder.C);
    }

    // Moves the bound pager to the page after the current one of the given view.
    @Override
    public boolean perform(View view, StorageAdapter adapter) {
        ViewPager2 pager = (ViewPager2) view;
        // The next index comes from the view passed in, but the move is made on the pager reached
        // through the delegate; it returns true whether or not a move happens.
        int next = pager.getCurrentItem() + 1;
        ViewPager2 dest = (ViewPager2) ((pd) this.delegate).A_3;
        if (dest.N) {
            dest.b(next, true);
        }
        return true;
    }

    // Maps overlay event codes to callbacks.
    public void onOverlayEvent(Tt event) {
        OverlayEventBridge rewarded = (OverlayEventBridge) this.delegate;
        String placement = event.b;
        // The event's placement is stored as the token only when it is non-empty and the flag read
        // from ad settings is false.
        if (!TextUtils.isEmpty(placement) && !((Boolean) AdSettings.instance.flags.read(AdFlags.yb)).booleanValue()) {
            rewarded.token = placement;
        }
        int what = event.a;
        // Three codes send a named event with an empty map. 8157 resets token, payload and open
        // without sending anything. 8160 to 8162 share one failure event, and any other code is
        // ignored.
        switch (what) {
            case 8152:
                rewarded.emit("onLMDOverlayOpened", new HashMap());
                return;
            case 8153:
                rewarded.emit("onLMDOverlayClicked", new HashMap());
                return;
            case 8155:
                rewarded.emit("onLMDOverlayClose", new HashMap());
                return;
            case 8157:
                rewarded.token = null;
                rewarded.payload = null;
                rewarded.open = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap params = new HashMap();
                // The code goes along as text, e.g. 8161 is sent as error "8161".
                params.put("error", String.valueOf(what));
                rewarded.emit("onLMDOverlayFailedToOpen", params);
                return;
            default:
                return;
        }
    }

    // Copies the stream into the file using a pooled buffer.
    @Override
    public boolean encode(Object data, File file, DrawerDialogListener options) {
        InputStream in = (InputStream) data;
        ByteArrayPool arrayPool = (ByteArrayPool) this.delegate;
        // Borrows a 64 KiB buffer from the pool; the finally below returns it on success and on
        // failure alike.
        byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream out = null;
        try {
            try {
                out = new FileOutputStream(file);
                while (true) {
                    int read = in.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    out.write(buffer, 0, read);
                }
                // Closing inside the try lets a failed final write reach the catch and return
                // false; the close in the finally covers the paths where this line isn't reached.
                out.close();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
                arrayPool.put(buffer);
            }
            // Set only when the copy and close both finished; an IOException is logged at debug
            // level and ends in false. The input stream is left open.
            success = true;
        } catch (IOException e) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        }
        return success;
    }

    // Passes the billing dialog result back to the receiver and closes the activity.
    @Override
    public void onResult(Object result) {
        int billingResult;
        Bundle extras;
        int resultCode;
        String tag;
        ActivityOutcome activityResult = (ActivityOutcome) result;
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.delegate;
        Intent intent = activityResult.data;
        billingResult = o0_2.c(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = activity.R;
        // If a receiver is set, it gets the billing code and the intent's extras, or null extras
        // when there is no intent.
        if (resultReceiver != null) {
            if (intent == null) {
                extras = null;
            } else {
                extras = intent.getExtras();
            }
            resultReceiver.send(billingResult, extras);
        }
        resultCode = activityResult.resultCode;
        // Logs any outcome other than a RESULT_OK (-1) result code together with billing code 0.
        if (resultCode != -1 || billingResult != 0) {
            tag = "ProxyBillingActivityV2";
            o0_2.f(tag, "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + billingResult);
        }
        // The proxy activity finishes on every path once the result has been passed on.
        activity.finish();
    }

    // Resumes the continuation with the task's outcome.
    @Override
    public void onComplete(TaskState task) {
        // An error comes first and resumes the continuation with the wrapped failure. Without one,
        // a canceled task cancels it with a null argument, and a finished task resumes it with its
        // result.
        Exception exception = task.getError();
        ResultContinuation continuation;
        if (exception == null) {
            boolean canceled = task.canceled;
            if (canceled) {
                ((ResultContinuation) this.delegate).cancel(null);
            } else {
                continuation = (ResultContinuation) this.delegate;
                continuation.resume(task.getResult());
            }
        } else {
            continuation = (ResultContinuation) this.delegate;
            continuation.resume(Failures.wrap(exception));
        }
    }

    @Override
    public void onSuccess(Object value) {
        // Completes the task inside the adapter's TaskCompletion; the value that arrives is not
        // used.
        TaggedAdapter controller = (TaggedAdapter) this.delegate;
        ((TaskCompletion) controller.value).task.complete();
    }

    @Override
    public String toString() {
        // Kind 3 holds a String and shows it in angle brackets, e.g. "abc" becomes "<abc>"; other
        // kinds fall back to Object's default.
        switch (this.kind) {
            case 3:
                return "<" + ((String) this.delegate) + ">";
            default:
                return super.toString();
        }
    }
}
