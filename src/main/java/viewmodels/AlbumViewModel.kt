package viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.storage.FileGrouper
import com.jalnolin.storagecleaner.filemanager.domain.utils.FolderType
import model.FileItem
import java.io.File
import kotlin.concurrent.thread

/** The folders (albums) that hold files of a category. */
class AlbumViewModel(private val fileGrouper: FileGrouper) : ViewModel() {

    private val entries = MutableLiveData<List<FileItem>>()
    val albumEntries: LiveData<List<FileItem>> get() = entries

    fun loadAlbumEntries(folderType: FolderType) {
        // The storage walk runs off the main thread; the rows arrive through postValue.
        thread {
            val groups = fileGrouper.groupFiles(folderType, null)
            entries.postValue(groups.keys.map { FileItem(File(it).name, it) })
        }
    }
}
