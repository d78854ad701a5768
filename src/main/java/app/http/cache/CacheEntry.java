/*
 * Rebuilds a cached response's metadata from a line reader. It reads, one value per line, the
 * request-sent time, the response-received time, a TLS flag and a header count, then that many
 * "name: value" lines. Each header line is checked and stored in Headers. Two lazies over
 * LazyResponseValue (ids 0 and 1) derive values from those headers.
 */
package app.http.cache;

import http.Headers;

import io.LineReader;

import threading.LazyMode;

import android.graphics.Bitmap;

import java.util.ArrayList;

import httpinternal.TextFormat;
import lazy.Lazies;
import kotlin.text.StringsKt;
import app.image2.ImageUtils;

public final class CacheEntry {
    public final Object lazyContentType;
    public final Object lazyHeaders;
    public final boolean isTls;
    public final long receivedResponseAtMillis;
    public final Headers responseHeaders;
    public final long sentRequestAtMillis;

    public CacheEntry(LineReader lineReader) {
        LazyMode lazyMode = LazyMode.NONE;
        // LazyResponseValue reads responseHeaders only inside get(), and the headers are assigned
        // last, so these values must not be evaluated before the constructor finishes.
        this.lazyHeaders = Lazies.create(lazyMode, new LazyResponseValue(this, 0));
        this.lazyContentType = Lazies.create(lazyMode, new LazyResponseValue(this, 1));
        // A line that is not a number throws NumberFormatException.
        this.sentRequestAtMillis = Long.parseLong(lineReader.readLine());
        this.receivedResponseAtMillis = Long.parseLong(lineReader.readLine());
        // Any positive value marks TLS, so 0 or a negative number means plain.
        this.isTls = Integer.parseInt(lineReader.readLine()) > 0;
        int parseInt = Integer.parseInt(lineReader.readLine());
        // Names and values alternate in this list, so 3 headers give 6 entries.
        ArrayList arrayList = new ArrayList(20);
        for (int headerIndex = 0; headerIndex < parseInt; headerIndex++) {
            String line = lineReader.readLine();
            Bitmap.Config config = ImageUtils.DEFAULT_CONFIG;
            // The line is split at its first colon, so "Link: a:b" gives the name "Link" and the
            // value " a:b", which becomes "a:b" after trimming.
            int colon = StringsKt.indexOf(line, ':', 0, false);
            if (colon == -1) {
                throw new IllegalArgumentException("Unexpected header: ".concat(line));
            }
            // The name is trimmed first, so " Host :x" yields "Host", while "  :x" fails the
            // empty-name check.
            String name = StringsKt.trim(line.substring(0, colon)).toString();
            String value = line.substring(colon + 1);
            if (name.length() <= 0) {
                throw new IllegalArgumentException("name is empty");
            }
            int length = name.length();
            for (int i = 0; i < length; i++) {
                char charAt = name.charAt(i);
                // Header names may only contain visible ASCII characters.
                if ('!' > charAt || charAt >= '\u007f') {
                    // %#04x prints the bad character in hex, so a space inside "Max Age" reports
                    // 0x20 at 3.
                    String message = TextFormat.format("Unexpected char %#04x at %d in header name: %s", (int) charAt, i, name);
                    throw new IllegalArgumentException(message);
                }
            }
            arrayList.add(name);
            arrayList.add(StringsKt.trim(value).toString());
        }
        this.responseHeaders = new Headers((String[]) arrayList.toArray(new String[0]));
    }
}
