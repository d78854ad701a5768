package util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import app.pairs.FloatPair;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.util.Locale;

/**
 * The app's helpers: the network check that gates ads and remote config, storage and memory
 * figures, size text, MIME types and analytics events.
 */
public final class AppUtils {

    /** True when the device has a network that reaches the internet. */
    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** The label followed by the size in B, KB, MB or GB ("" gives the size alone). */
    public static String formatSize(String label, long bytes) {
        String size;
        if (bytes >= 1L << 30) {
            size = String.format(Locale.US, "%.2f GB", bytes / (double) (1L << 30));
        } else if (bytes >= 1L << 20) {
            size = String.format(Locale.US, "%.2f MB", bytes / (double) (1L << 20));
        } else if (bytes >= 1L << 10) {
            size = String.format(Locale.US, "%.2f KB", bytes / (double) (1L << 10));
        } else {
            size = bytes + " B";
        }
        return label.isEmpty() ? size : label + " " + size;
    }

    /** Memory the app's runtime holds, in bytes. */
    public static long usedMemory() {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory();
    }

    /** Bytes of all files below a folder (a file gives its own length). */
    public static long folderSize(File folder) {
        if (folder == null || !folder.exists()) return 0L;
        if (folder.isFile()) return folder.length();
        long total = 0L;
        File[] children = folder.listFiles();
        if (children != null) {
            for (File child : children) total += folderSize(child);
        }
        return total;
    }

    /** The MIME type by extension; any type when the extension is unknown. */
    public static String mimeTypeOf(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName().replace(' ', '_')).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type != null ? type : "*/*";
    }

    /** Total and free space of the data partition, in GB. */
    public static FloatPair dataStorageGb() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        float gb = 1024f * 1024f * 1024f;
        return new FloatPair(stat.getTotalBytes() / gb, stat.getAvailableBytes() / gb);
    }

    /** Junk: the app's own caches, internal and external. */
    public static long cacheSize(Context context) {
        return folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
    }

    /** Bytes of the images in the media store. */
    public static long imagesSize(Context context) {
        long total = 0L;
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.SIZE}, null, null, null)) {
            if (cursor != null) {
                int column = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE);
                while (cursor.moveToNext()) total += cursor.getLong(column);
            }
        }
        return total;
    }

    /** Bytes of the installed apps' packages. */
    public static long installedAppsSize(Context context) {
        long total = 0L;
        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
            if (info.sourceDir != null) total += new File(info.sourceDir).length();
        }
        return total;
    }

    /** Logs an analytics event. */
    public static void logEvent(Context context, String event) {
        FirebaseAnalytics.getInstance(context).logEvent(event, null);
    }
}
