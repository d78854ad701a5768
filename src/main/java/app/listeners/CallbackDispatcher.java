package app.listeners;

import aglibs.loading.skeleton.layout.SkeletonConstraintLayout;

import android.util.Log;
import android.view.MenuItem;

import androidx.recyclerview.widget.RecyclerView;

import app.adevents.NativeAdListener;
import app.ads.AdTemplateStyle;
import app.bindings.CleanerBinding;
import app.bindings.RecycleBinBinding;
import app.bindings.ViewFilesBinding;
import app.checks.Checks;
import app.concurrent.Completer;
import app.concurrent.FutureResolver;
import app.coroutines.BackgroundJob;
import app.coroutines.DeferredJob;
import app.encoding.EncodeException;
import app.files.CleanFileAdapter;
import app.handlers.CompletionAction;
import app.json.JsonEncoderSettings;
import app.json.JsonObjectEncoder;
import app.logs.BatchRequest;
import app.logs.LogResponse;
import app.model.FileEntry;
import app.navigation.ActivityDestination;
import app.navigation.Destination;
import app.navigation.DestinationGraph;
import app.navigation.NavigationController;
import app.navigation.NavigationOptions;
import app.navui.DestinationMatcher;
import app.navutil.GraphHelper;
import app.results.ResultData;
import app.results.ResultListener;
import app.support.EncoderHolder;
import app.transport.TransportBackend;
import app.util.Logging;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewCleanFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.cleaner.CleanerFragment;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.recycle.RecycleBinFragment;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.Pb;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.material.navigation.NavigationBarView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * One object serves several callback interfaces, and each method casts target to its own type, so
 * target must match the interface being used. onNativeAdLoaded also switches on kind.
 */
public final class CallbackDispatcher implements ResultListener, NativeAdListener, NavigationBarView.OnItemSelectedListener, FutureResolver {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // FutureResolver
    public Object asListenableFuture(Completer completer) {
        // Target must be a DeferredJob. The returned string is only a label; the completer is
        // handed to the completion action.
        BackgroundJob deferred = (DeferredJob) target;
        deferred.onCompletion(new CompletionAction(5, completer, deferred));
        return "Deferred.asListenableFuture";
    }

    /**
     * Posts request.y as gzip-compressed JSON to the URL in request.x. Connect and unknown-host
     * failures return 500, and encode or I/O failures return 400. A 301, 302 or 307 returns the
     * Location URL. Any other non-200 code returns that code with a zero wait. A 200 returns the
     * parsed wait in milliseconds.
     */
    public l2_2 sendRequest(androidx.dynamicanimation.animation.b_2 request) throws IOException {
        try {
            TransportBackend config = (TransportBackend) target;
            String tag = Logging.tag("CctTransportBackend");
            boolean loggable = Log.isLoggable(tag, 4);
            URL url = (URL) request.x;
            if (loggable) {
                Log.i(tag, String.format("Making request to: %s", url));
            }
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // The connect timeout is fixed at 30000 ms (30 s); the read timeout comes from the
            // backend config.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(config.readTimeout);
            connection.setDoOutput(true);
            // Redirects are not followed here, so the caller gets the status and the Location URL
            // instead.
            connection.setInstanceFollowRedirects(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
            // The body is always written through GZIPOutputStream, so this header must stay in
            // step with it.
            connection.setRequestProperty("Content-Encoding", "gzip");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = (String) request.z;
            // request.z may be null; the key header is only sent when it is present.
            if (apiKey != null) {
                connection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            IOException networkError;
            // The labelled blocks classify errors. Breaking out of outerBlock reaches the 500
            // path, and breaking out of encodeBlock reaches the 400 path. Breaking out of
            // writeBlock closes the raw stream and then rethrows, so the error can be sorted into
            // one of those two.
            outerBlock:  {
                Exception encodeError;
                encodeBlock:  {
                    OutputStream outputStream;
                    Throwable writeError;
                    writeBlock:  {
                        OutputStream gzipStream;
                        try {
                            // getOutputStream opens the connection, so connect and DNS failures
                            // surface here.
                            outputStream = connection.getOutputStream();
                            try {
                                gzipStream = new GZIPOutputStream(outputStream);
                            } catch (Throwable ex) {
                                writeError = ex;
                                break writeBlock;
                            }
                        } catch (ConnectException | UnknownHostException ex) {
                            networkError = ex;
                            break outerBlock;
                        } catch (EncodeException | IOException ex) {
                            encodeError = ex;
                            break encodeBlock;
                        }
                        try {
                            EncoderHolder encodingConfig = config.encoderHolder;
                            BatchRequest body = (BatchRequest) request.y;
                            // The encoder writes into a BufferedWriter over the gzip stream. The
                            // flush below is needed so buffered characters reach gzip before it is
                            // closed.
                            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
                            JsonEncoderSettings settings;
                            JsonObjectEncoder encoder;
                            JsonObjectEncoder encoderCopy = encoder = new JsonObjectEncoder(writer, (settings = (JsonEncoderSettings) encodingConfig.builder).objectEncoders, settings.valueEncoders, settings.fallbackEncoder, settings.ignoreNulls);
                            encoderCopy.add(body);
                            encoderCopy.finish();
                            encoderCopy.jsonWriter.flush();
                        } catch (Throwable ex) {
                            Throwable primary = ex;
                            try {
                                gzipStream.close();
                            } catch (Throwable suppressed) {
                                try {
                                    primary.addSuppressed(suppressed);
                                } catch (Throwable nested) {
                                    writeError = nested;
                                    break writeBlock;
                                }
                            }
                            try {
                                throw primary;
                            } catch (Throwable thrown) {
                                writeError = thrown;
                                break writeBlock;
                            }
                        }
                        // Closing gzip writes its trailer. This must happen before getResponseCode
                        // so the body is complete when the request is sent.
                        try {
                            gzipStream.close();
                        } catch (Throwable ex) {
                            writeError = ex;
                            break writeBlock;
                        }
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (ConnectException | UnknownHostException ex) {
                                networkError = ex;
                                break outerBlock;
                            } catch (EncodeException | IOException ex) {
                                encodeError = ex;
                                break encodeBlock;
                            }
                        }
                        int statusCode = connection.getResponseCode();
                        Integer boxedCode = statusCode;
                        String tag2 = Logging.tag("CctTransportBackend");
                        if (Log.isLoggable(tag2, 4)) {
                            Log.i(tag2, String.format("Status Code: %d", boxedCode));
                        }
                        Logging.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s");
                        Logging.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s");
                        // Only 301, 302 and 307 count as redirects. Every other non-200 code
                        // returns with no URL and zero wait.
                        if (statusCode != 302 && statusCode != 301 && statusCode != 307) {
                            if (statusCode != 200) {
                                return new l2_2(statusCode, null, 0L);
                            }
                            InputStream inputStream = connection.getInputStream();
                            l2_2 result;
                            try {
                                InputStream decodedStream;
                                // The response is decompressed only when the server declares gzip;
                                // otherwise the raw stream is read.
                                if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                    decodedStream = new GZIPInputStream(inputStream);
                                } else {
                                    decodedStream = inputStream;
                                }
                                try {
                                    // The waitMillis field of the parsed LogResponse becomes the
                                    // third value of the result.
                                    long parsedValue = LogResponse.parse(new BufferedReader(new InputStreamReader(decodedStream))).waitMillis;
                                    result = new l2_2(statusCode, null, parsedValue);
                                } catch (Throwable ex) {
                                    Throwable primary = ex;
                                    if (decodedStream != null) {
                                        try {
                                            decodedStream.close();
                                        } catch (Throwable suppressed) {
                                            primary.addSuppressed(suppressed);
                                        }
                                    }
                                    throw primary;
                                }
                                // Streams close inner first, then outer; on failure each close
                                // error is added as suppressed.
                                if (decodedStream != null) {
                                    decodedStream.close();
                                }
                            } catch (Throwable ex) {
                                Throwable primary = ex;
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Throwable suppressed) {
                                        primary.addSuppressed(suppressed);
                                    }
                                }
                                throw primary;
                            }
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            return result;
                        }
                        String headerField = connection.getHeaderField("Location");
                        return new l2_2(statusCode, new URL(headerField), 0L);
                    }
                    // Write-phase errors arrive here. The raw stream is closed, and the error is
                    // rethrown so the catches below sort it. Any other Throwable propagates to the
                    // outer catch.
                    try {
                        Throwable ex = writeError;
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable suppressed) {
                                ex.addSuppressed(suppressed);
                            }
                        }
                        throw ex;
                    } catch (ConnectException | UnknownHostException ex) {
                        networkError = ex;
                        break outerBlock;
                    } catch (EncodeException | IOException ex) {
                        encodeError = ex;
                    }
                }
                Logging.error("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                return new l2_2(400, null, 0L);
            }
            Logging.error("CctTransportBackend", "Couldn't open connection, returning with 500", networkError);
            return new l2_2(500, null, 0L);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * A resultCode of -1 is Activity.RESULT_OK. Only then is the pending file removed from both
     * lists, the selection cleared and the whole list refreshed.
     */
    @Override // ResultListener
    public void onResult(Object o) {
        ResultData result = (ResultData) o;
        int defaultFlag = ViewCleanFilesActivity.DEFAULT_FLAG;
        Checks.checkParameter(result, "result");
        ViewCleanFilesActivity activity = (ViewCleanFilesActivity) target;
        if (result.resultCode == -1) {
            FileEntry currentItem = activity.pendingFile;
            if (currentItem != null) {
                activity.files.remove(currentItem);
                activity.shownFiles.remove(currentItem);
                CleanFileAdapter adapter = activity.adapter;
                if (adapter != null) {
                    ArrayList selectedPositions = adapter.selectedItems;
                    if (selectedPositions != null) {
                        selectedPositions.clear();
                    }
                }
                RecyclerView.Adapter listAdapter = activity.adapter;
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
            }
        }
        // Cleared for every result code, so a later result can never remove a stale entry.
        activity.pendingFile = null;
    }

    /**
     * Kind 1 targets ViewFilesActivity, kind 3 targets CleanerFragment, and any other kind targets
     * RecycleBinFragment. The binding is re-read and null-checked before each step, so a missing
     * binding skips that step instead of throwing.
     */
    @Override // NativeAdListener
    public void onNativeAdLoaded(Pb nativeAd) {
        TemplateView view = null;
        Object host = target;
        switch (kind) {
            case 1: {
                int DEFAULT_INDEX = ViewFilesActivity.DEFAULT_INDEX;
                AdTemplateStyle styles = new AdTemplateStyle();
                ViewFilesActivity activity = (ViewFilesActivity) host;
                ViewFilesBinding filesBinding = activity.binding;
                if (filesBinding != null) {
                    view = filesBinding.nativeAdView;
                }
                if (view != null) {
                    // Styles are applied before the ad is set on the template.
                    view.setStyles(styles);
                }
                if (view != null) {
                    view.setNativeAd(nativeAd);
                }
                ViewFilesBinding filesBinding1 = activity.binding;
                if (filesBinding1 != null) {
                    filesBinding1.nativeAdView.setVisibility(0);
                }
                ViewFilesBinding filesBinding3 = activity.binding;
                if (filesBinding3 != null) {
                    filesBinding3.adFrame.setVisibility(0);
                }
                ViewFilesBinding filesBinding4 = activity.binding;
                if (filesBinding4 != null) {
                    filesBinding4.adSkeleton.d();
                }
                break;
            }
            // The default case covers every kind except 1 and 3; its position among the cases does
            // not matter.
            default: {
                AdTemplateStyle styles = new AdTemplateStyle();
                RecycleBinFragment fragment = (RecycleBinFragment) host;
                RecycleBinBinding recycleBinding = fragment.binding;
                if (recycleBinding != null) {
                    view = (TemplateView) recycleBinding.nativeAdView;
                }
                if (view != null) {
                    view.setStyles(styles);
                }
                if (view != null) {
                    view.setNativeAd(nativeAd);
                }
                RecycleBinBinding recycleBinding3 = fragment.binding;
                if (recycleBinding3 != null) {
                    recycleBinding3.adFrame.setVisibility(0);
                }
                RecycleBinBinding recycleBinding4 = fragment.binding;
                if (recycleBinding4 != null) {
                    ((TemplateView) recycleBinding4.nativeAdView).setVisibility(0);
                }
                RecycleBinBinding recycleBinding5 = fragment.binding;
                if (recycleBinding5 != null) {
                    ((SkeletonConstraintLayout) recycleBinding5.adSkeleton).d();
                }
                break;
            }
            case 3: {
                AdTemplateStyle styles = new AdTemplateStyle();
                CleanerFragment fragment = (CleanerFragment) host;
                CleanerBinding cleanerBinding = fragment.binding;
                if (cleanerBinding != null) {
                    view = cleanerBinding.nativeAdView;
                }
                if (view != null) {
                    view.setStyles(styles);
                }
                if (view != null) {
                    view.setNativeAd(nativeAd);
                }
                CleanerBinding cleanerBinding3 = fragment.binding;
                if (cleanerBinding3 != null) {
                    cleanerBinding3.adFrame.setVisibility(0);
                }
                CleanerBinding cleanerBinding4 = fragment.binding;
                if (cleanerBinding4 != null) {
                    cleanerBinding4.nativeAdView.setVisibility(0);
                }
                CleanerBinding cleanerBinding5 = fragment.binding;
                if (cleanerBinding5 != null) {
                    cleanerBinding5.adSkeleton.d();
                    break;
                }
                break;
            }
        }
    }

    /**
     * Builds navigation options from the selected item and navigates to it. Returns true only if
     * the destination reached afterwards matches the item.
     */
    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public boolean onNavigationItemSelected(MenuItem item) {
        NavigationController controller = (NavigationController) target;
        Checks.checkParameter(item, "item");
        Destination destination = controller.currentDestination();
        Checks.checkNotNull(destination);
        DestinationGraph currentDestination = destination.parent;
        Checks.checkNotNull(currentDestination);
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // Activity destinations use anim resources, all others animator resources
        if (currentDestination.findNode(item.getItemId(), currentDestination, false, null) instanceof ActivityDestination) {
            enterAnim = 2130772012;
            exitAnim = 2130772013;
            popEnterAnim = 2130772014;
            popExitAnim = 2130772015;
        } else {
            enterAnim = 2130837538;
            exitAnim = 2130837539;
            popEnterAnim = 2130837540;
            popExitAnim = 2130837541;
        }
        int popUpTo;
        boolean restoreState;
        // When neither bit of 0x30000 is set in the item's order, the back stack pops up to the
        // graph's start destination with state restored. Otherwise there is no pop target (-1) and
        // no restore.
        if ((item.getOrder() & 0x30000) == 0) {
            int popUpToId = DestinationGraph.ROOT_ID;
            popUpTo = GraphHelper.startDestination(controller.graph()).id;
            restoreState = true;
        } else {
            popUpTo = -1;
            restoreState = false;
        }
        NavigationOptions options = new NavigationOptions(true, true, popUpTo, false, restoreState, enterAnim, exitAnim, popEnterAnim, popExitAnim);
        try {
            controller.navigate(item.getItemId(), options);
            Destination updatedDestination = controller.currentDestination();
            // A false return leaves the item unselected when navigation ended elsewhere.
            if (updatedDestination != null && DestinationMatcher.matches(item.getItemId(), updatedDestination)) {
                return true;
            }
        } catch (IllegalArgumentException e) {
            int flags = Destination.UNSET_ID;
            int itemId = item.getItemId();
            Log.i("NavigationUI", androidx.recyclerview.widget.i_2.o("Ignoring onNavDestinationSelected for MenuItem ", Logging.displayName(controller.context, itemId), " as it cannot be found from the current destination ").append(controller.currentDestination()).toString(), e);
        }
        return false;
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable is thrown without being declared. The
     * return type lets callers write throw rethrow(e); it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
