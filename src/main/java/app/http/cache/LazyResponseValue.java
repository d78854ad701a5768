/*
 * Computes, when get() is called, one value derived from a CacheEntry's response headers, selected
 * by id. Id 0 gives the result of ParcelCreator.fromHeaders. Any other id gives the parsed
 * Content-Type media type, or null.
 */
package app.http.cache;

import http.CacheControl;
import http.MediaType;

import java.util.regex.Pattern;

import app.functions.AdCallback;
import headers.ParcelCreator;
import httpparse.MediaTypeParser;

public final class LazyResponseValue implements AdCallback {
    public final int id;
    public final CacheEntry entry;

    public LazyResponseValue(CacheEntry cacheEntry, int id) {
        this.id = id;
        this.entry = cacheEntry;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                CacheControl cacheControl = CacheControl.INSTANCE;
                return ParcelCreator.fromHeaders(this.entry.responseHeaders);
            default:
                // A missing header and a header that fails to parse both give null.
                String contentType = this.entry.responseHeaders.get("Content-Type");
                MediaType mediaType = null;
                if (contentType != null) {
                    Pattern pattern = MediaType.PATTERN;
                    try {
                        // Only IllegalArgumentException is caught, so other exceptions from the
                        // parser propagate.
                        mediaType = MediaTypeParser.parse(contentType);
                    } catch (IllegalArgumentException e) {
                        // Malformed Content-Type: leave it null.
                    }
                }
                return mediaType;
        }
    }
}
