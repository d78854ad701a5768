/*
 * Keeps one process-wide HttpQueue and sends requests through it, returning a ResponseFuture for
 * each request. The constructor must have run before enqueueRequest, which adds to the static
 * queue directly; later constructions reuse the existing queue. A flag read after
 * AdFlags.initialize decides whether the queue comes from RequestQueueFactory or from a cache and
 * network pair built here.
 */
package app.request;

import adsclient.AdSettings;
import adsclient.HttpQueue;
import adutil.AdLogger;
import adutil.NetworkLogger;
import callbacks.ArgsBundle;
import common.ListenerAdapter;

import android.content.Context;

import com.google.android.gms.internal.ads.I3_2;
import com.google.android.gms.internal.ads.M1_2;
import com.google.android.gms.internal.ads.AdFlags;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.ij;

import java.util.HashMap;
import java.util.Map;

public final class ExtrasHolder {

    public static final Object lock = new Object();
    public static HttpQueue queue;

    public ExtrasHolder(Context context) {
        // The application context is kept instead of the caller's, because the static queue can
        // outlive any single activity; the given context is used when none is returned.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }
        // Holding the shared lock makes the null check and the assignment one step, so concurrent
        // constructors build only one queue.
        synchronized (ExtrasHolder.lock) {
            if (ExtrasHolder.queue == null) {
                AdFlags.initialize(context);
                if (((Boolean) AdSettings.instance.flags.getValue(AdFlags.v4)).booleanValue()) {
                    ExtrasHolder.queue = RequestQueueFactory.create(context);
                } else {
                    final ij network = new ij(new M1_2(23));
                    final Context applicationContext2 = context.getApplicationContext();
                    final ij cacheDirectory = new ij(applicationContext2);
                    final d4_2 cache = new d4_2(cacheDirectory);
                    final HttpQueue queue = new HttpQueue(cache, network);
                    // The queue built here is started before it is published in the static field.
                    queue.start();
                    ExtrasHolder.queue = queue;
                }
            }
        }
    }

    /**
     * Builds a NetworkRequest bound to a new future and listener, logs it when logging is enabled,
     * queues it and returns the future at once; the response arrives later through the future.
     */
    public static ResponseFuture enqueueRequest(final int n, final String s, final HashMap hashMap, final byte[] array) {
        final ResponseFuture future = new ResponseFuture();
        final ListenerAdapter listener = new ListenerAdapter(8, s, future);
        final NetworkLogger logger = new NetworkLogger();
        final NetworkRequest request = new NetworkRequest(n, s, future, listener, array, hashMap, logger);
        if (NetworkLogger.isEnabled()) {
            try {
                // keeps the checked catch below valid
                if (false) {
                    throw (I3_2) null;
                }
                final Map headers = request.getHeaders();
                byte[] body;
                if (array == null) {
                    body = null;
                } else {
                    body = array;
                }
                if (NetworkLogger.isEnabled()) {
                    // Records the URL s, a fixed GET label, the request's headers and the body or
                    // null.
                    logger.log("onNetworkRequest", new ArgsBundle((Object) s, (Object) "GET", (Object) headers, (Object) body, 4));
                }
            }
            catch (final I3_2 e) {
                AdLogger.warn(e.getMessage());
            }
        }
        queue.add(request);
        return future;
    }

}
