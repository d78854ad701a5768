package app.listeners

import android.os.Environment
import android.os.StatFs
import android.provider.MediaStore
import util.AppUtils
import kotlin.coroutines.Continuation
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deepCleanScanner(activity: DeepCleanActivity) {
    try {
        val imagesSize = AppUtils.formatSize(
            "",
            AppUtils.imagesSize(activity)
        )
        val videosSize = AppUtils.formatSize(
            "",
            activity.contentResolver
                .query(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    arrayOf("_size"), null, null, null
                )
                ?.use { cursor ->
                    val col = cursor.getColumnIndexOrThrow("_size")
                    var bytes = 0L
                    // Adds the size of every video row; a null cursor counts as 0, and use closes
                    // the cursor.
                    while (cursor.moveToNext()) bytes += cursor.getLong(col)
                    bytes
                } ?: 0L
        )
        val audiosSize = AppUtils.formatSize(
            "",
            AppUtils.cacheSize(activity)
        )
        val documents = AppUtils.folderSize(Environment.getExternalStorageDirectory())
        val documentsSize = AppUtils.formatSize(
            "",
            documents
        )
        val apps = AppUtils.installedAppsSize(activity)
        val appsSize = AppUtils.formatSize(
            "",
            apps
        )
        // One reading of the data partition serves the other size and the percentage in use
        val dataStats = StatFs(Environment.getDataDirectory().path)
        // Other: what the data partition holds in use beyond shared storage's files and the apps
        val otherSize = AppUtils.formatSize(
            "",
            (dataStats.totalBytes - dataStats.availableBytes - documents - apps).coerceAtLeast(0)
        )
        // Percentage of the data partition that is in use
        val percent = dataStats.let {
            // Multiplying by 100 before dividing keeps the integer result, e.g. total 64 GB, free
            // 16 GB gives 48 * 100 / 64 = 75.
            val total = it.totalBytes
            val free = it.availableBytes
            ((total - free) * 100 / total).toInt()
        }
        // The values are computed off the main thread; only the UI update switches to Main.
        withContext(Dispatchers.Main) {
            deepCleanStatsUpdater(activity, imagesSize, videosSize, audiosSize, documentsSize, appsSize, otherSize, percent)
        }
    } catch (e: Exception) {
        // Any failure, including a missing _size column, shows the error state instead of partial
        // stats.
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            storageInfoErrorHandler(activity)
        }
    }
}

/** The scan as DeepCleanActivity launches it: the coroutine block that runs deepCleanScanner. */
class DeepCleanScanner(val activity: DeepCleanActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deepCleanScanner(activity)
}

// The Main-thread steps are the Java blocks beside this file; neither suspends, so each runs at once.
private fun deepCleanStatsUpdater(activity: DeepCleanActivity, images: String, videos: String, audios: String, documents: String, apps: String, other: String, percent: Int) {
    DeepCleanStatsUpdater(activity, images, videos, audios, documents, apps, other, percent, null).invokeSuspend(Result.success(Unit))
}

private fun storageInfoErrorHandler(activity: DeepCleanActivity) {
    StorageInfoErrorHandler(activity, null).invokeSuspend(Result.success(Unit))
}
