/*
 * Declares a query for whether a cache store is open and a call that shuts it down.
 */
package app.http.cache;

public interface CacheStore {
    boolean isOpen();

    void shutdown();
}
