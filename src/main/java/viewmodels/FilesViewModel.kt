/*
 * getFiles builds a Pager whose factory creates a fresh FilePagingSource. On its first load, each
 * source walks storage through groupFiles, sorts the result and caches it. It then serves pages by
 * integer offset keys on the IO dispatcher.
 */
package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.liveData
import app.storage.FileGrouper
import com.jalnolin.storagecleaner.filemanager.domain.utils.FolderType
import com.jalnolin.storagecleaner.filemanager.domain.utils.SortOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Pages a category's files, or one album's (folder) files, in the chosen order. */
class FilesViewModel(private val fileGrouper: FileGrouper) : ViewModel() {

    /**
     * Each call returns a new Pager and a new LiveData. Paging's first load asks for three times
     * pageSize, so 180 rows here.
     */
    fun getFiles(folderType: FolderType, folder: String?, sortOrder: SortOrder): LiveData<PagingData<File>> =
        Pager(PagingConfig(pageSize = 60)) { FilePagingSource(fileGrouper, folderType, folder, sortOrder) }.liveData
}

/** Walks the storage once (on the first load), then hands out pages of the sorted list by offset. */
class FilePagingSource(
    private val fileGrouper: FileGrouper,
    private val folderType: FolderType,
    private val folder: String?,
    private val sortOrder: SortOrder
) : PagingSource<Int, File>() {

    /**
     * The cache lives only within this source instance. A new source made after invalidation walks
     * storage again.
     */
    private var files: List<File>? = null

    /**
     * Pages are sliced by offset, and prevKey is always null, so paging only moves forward. With
     * 150 files and a load size of 60: key null gives 0..60 with next key 60, then 60..120 with
     * next key 120, then 120..150, where end equals size, so the next key is null and loading
     * stops.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, File> = withContext(Dispatchers.IO) {
        val all = files ?: sortedFiles().also { files = it }
        val start = params.key ?: 0
        val end = minOf(start + params.loadSize, all.size)
        LoadResult.Page(all.subList(start, end), null, if (end < all.size) end else null)
    }

    private fun sortedFiles(): List<File> {
        val groups = fileGrouper.groupFiles(folderType, folder)
        // An album is found by its absolute path, so a relative folder string still matches. A
        // folder with no group gives an empty list.
        val found = if (folder != null) groups[File(folder).absolutePath].orEmpty() else groups.values.flatten()
        return when (sortOrder) {
            SortOrder.NAME -> found.sortedBy { it.name.lowercase() }
            SortOrder.SIZE -> found.sortedByDescending { it.length() }
            SortOrder.DATE -> found.sortedByDescending { it.lastModified() }
        }
    }

    /**
     * A null refresh key makes a refresh start again from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, File>): Int? = null
}
