/*
 * Puts one Closeable over either an HTTP connection or a response source, and kind picks the cast
 * that close uses. readErrorBody works only on the connection form. For a non-2xx status it builds
 * a message from the URL, the status code and the lines of the error stream. For a 2xx status it
 * returns null.
 */
package app.net;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import logging.LogUtil;

import source.ResponseSource;

public final class HttpResponse implements Closeable {

    /** 0 wraps an HttpURLConnection; any other value wraps a ResponseSource. */
    public final int kind;
    /**
     * Owned by this wrapper: close disconnects or closes it, so don't use it after close.
     */
    public final Object resource;

    public HttpResponse(int kind, Object resource) {
        this.kind = kind;
        this.resource = resource;
    }

    @Override
    public final void close() throws IOException {
        switch (this.kind) {
            case 0: {
                ((HttpURLConnection) this.resource).disconnect();
                return;
            }
            default: {
                ((ResponseSource) this.resource).close();
                return;
            }
        }
    }


    /**
     * Example: a 404 whose error body is "missing" yields "Unable to fetch <url>. Failed with
     * 404\nmissing\n"; the resource is cast with no check of kind.
     */
    public String readErrorBody() {
        HttpURLConnection connection = (HttpURLConnection) this.resource;
        boolean ok = false;
        try {
            // If reading the status throws, ok stays false and the error path runs; if that path's
            // own status read throws too, the catch below handles it.
            ok = connection.getResponseCode() / 100 == 2;
        } catch (IOException ignored) {
        }

        if (!ok) {
            try {
                StringBuilder err = new StringBuilder("Unable to fetch ")
                        .append(connection.getURL())
                        .append(". Failed with ")
                        .append(connection.getResponseCode())
                        .append("\n");
                // A redirect, not-modified or bodiless error status has no error stream.
                InputStream errorStream = connection.getErrorStream();
                if (errorStream == null) {
                    return err.toString();
                }
                BufferedReader stream = new BufferedReader(new InputStreamReader(errorStream));
                StringBuilder body = new StringBuilder();
                try {
                    while (true) {
                        String line = stream.readLine();
                        if (line == null) {
                            break;
                        }
                        body.append(line).append('\n');
                    }
                } finally {
                    // A failed close is ignored, so the body already read is still returned.
                    try {
                        stream.close();
                    } catch (Exception ignored) {
                    }
                }
                return err.append(body.toString()).toString();
            } catch (IOException e) {
                LogUtil.warning("get error failed ", e);
                // Returns only the exception's message, which can be null, and drops the partial
                // text.
                return e.getMessage();
            }
        }
        // Null means a 2xx status, so callers must check for it.
        return null;
    }
}
