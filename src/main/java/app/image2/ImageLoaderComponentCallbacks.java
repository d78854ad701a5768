/*
 * Receives memory and configuration callbacks for an image loader that it holds only weakly. Once
 * the loader has been collected, any callback calls shutdown. registerNetworkObserver installs a
 * network observer once and sets isOnline from it. onTrimMemory forwards trim levels to the
 * loader's memory cache. All methods synchronize on this instance, and shutdown runs only once
 * because isShutdown is checked first.
 */
package app.image2;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;

public final class ImageLoaderComponentCallbacks implements ComponentCallbacks2 {
    public final WeakReference<c1.j_2> imageLoaderRef;
    /**
     * Starts as true and is replaced by the observer's g() result once an observer is installed.
     */
    public boolean isOnline;
    public boolean isShutdown;
    public Context context;
    public l1.d_2 networkObserver;

    public ImageLoaderComponentCallbacks(c1.j_2 imageLoader) {
        this.imageLoaderRef = new WeakReference<>(imageLoader);
        this.isOnline = true;
    }

    public final synchronized void registerNetworkObserver() {
        c1.j_2 imageLoader = this.imageLoaderRef.get();
        if (imageLoader == null) {
            shutdown();
        } else if (this.networkObserver == null) {
            boolean observerEnabled = imageLoader.d.b;
            l1.d_2 observer;
            // The W2.f_2(25) fallback is used when the loader's setting is off, when there is no
            // ConnectivityManager, when G.c_2.a does not return 0 for ACCESS_NETWORK_STATE, or
            // when building the real observer throws.
            if (!observerEnabled) {
                observer = new W2.f_2(25);
            } else {
                Context context = imageLoader.a;
                ConnectivityManager systemService = context.getSystemService(ConnectivityManager.class);
                if (systemService == null) {
                    observer = new W2.f_2(25);
                } else if (G.c_2.a(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                    try {
                        observer = new androidx.dynamicanimation.animation.b_2(systemService, this);
                    } catch (Exception unused) {
                        observer = new W2.f_2(25);
                    }
                } else {
                    observer = new W2.f_2(25);
                }
            }
            this.networkObserver = observer;
            this.isOnline = observer.g();
        }
    }

    public final synchronized void shutdown() {
        if (!this.isShutdown) {
            this.isShutdown = true;
            Context context = this.context;
            if (context != null) {
                context.unregisterComponentCallbacks(this);
            }
            l1.d_2 observer = this.networkObserver;
            if (observer != null) {
                observer.shutdown();
            }
            // Clearing the reference makes every later callback see a collected loader.
            this.imageLoaderRef.clear();
        }
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (this.imageLoaderRef.get() == null) {
            shutdown();
        }
    }

    @Override
    public final synchronized void onLowMemory() {
        // onLowMemory is treated the same as a trim at level 80.
        onTrimMemory(80);
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        c1.j_2 imageLoader = this.imageLoaderRef.get();
        if (imageLoader == null) {
            shutdown();
            return;
        }
        k1.c_2 memoryCache = (k1.c_2) imageLoader.c.getValue();
        if (memoryCache != null) {
            // Every level goes to memoryCache.a; the second cache is trimmed only under its own
            // lock.
            memoryCache.a.b(level);
            synchronized (memoryCache.b) {
                // memoryCache.b is cleared for levels of 10 or more, except 20. Example: 80 clears
                // it, 20 and 5 do not.
                if (level >= 10) {
                    if (level != 20) {
                        memoryCache.b.a();
                    }
                }
            }
        }
    }
}
