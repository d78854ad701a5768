/*
 * Shows the files of one folder in a four-column paged grid. onCreate binds the layout by hand,
 * reads the folder type and path from the launching intent, and feeds PagingData from
 * FilesViewModel into PagedFileAdapter. The title is the last segment of the path, and the back
 * arrow closes the screen. If a required view is missing from the layout, onCreate throws a
 * NullPointerException that names that view's id.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.activities

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalnolin.storagecleaner.filemanager.R
import com.jalnolin.storagecleaner.filemanager.domain.utils.FolderType
import com.jalnolin.storagecleaner.filemanager.domain.utils.SortOrder

import app.files.PagedFileAdapter
import app.listeners.AlbumImageOpener
import app.storage.FileGrouper

import androidx.appcompat.app.AppCompatActivity

import viewmodels.FilesViewModel

class AlbumFilesActivity : AppCompatActivity() {
    @JvmField
    var binding: bindings.AlbumFilesBinding? = null
    @JvmField
    var adapter: PagedFileAdapter? = null
    /**
     * The view model is created lazily on its first use in onCreate, so each activity instance
     * builds its own FileGrouper-backed view model.
     */
    private val viewModel: FilesViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FilesViewModel(FileGrouper(application)) }
    @JvmField
    val sortMode: SortOrder = SortOrder.NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_album_files, null, false)
        // missingId is moved forward before each lookup, so the throw at the end names the first
        // required view that was not found.
        var missingId = R.id.album_list
        val recyclerView = ViewBindings.findChildViewById(view, R.id.album_list) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.album_back
            val backButton = ViewBindings.findChildViewById(view, R.id.album_back) as ImageView?
            if (backButton != null) {
                missingId = R.id.album_top_bar
                if (ViewBindings.findChildViewById(view, R.id.album_top_bar) as LinearLayout? != null) {
                    val layout = view as ConstraintLayout
                    val titleView = ViewBindings.findChildViewById(view, R.id.album_title) as TextView?
                    if (titleView != null) {
                        // Binding is built only after every required child is found; later code
                        // reads views through it with safe calls.
                        binding = bindings.AlbumFilesBinding(layout, recyclerView, backButton, titleView, 12)
                        setContentView(layout)
                        window.statusBarColor = resources.getColor(R.color.appColorBg)

                        // The caller must put a FolderType under "folder_type_album": a missing
                        // extra makes this non-null cast throw.
                        val folderType =
                            intent.getSerializableExtra("folder_type_album") as FolderType
                        // May be null; it goes to getFiles unchanged and makes the title fall back
                        // to "Album".
                        val folderPath = intent.getStringExtra("folder_path")

                        // A tap opens the file in the viewer.
                        adapter = PagedFileAdapter(AlbumImageOpener(this, 0))

                        (binding?.albumList as RecyclerView?)?.layoutManager = GridLayoutManager(this, 4)
                        (binding?.albumList as RecyclerView?)?.adapter = adapter

                        // observe and submitData are both tied to this activity's lifecycle, so
                        // paging stops when the activity is destroyed.
                        viewModel.getFiles(folderType, folderPath, sortMode)
                            .observe(this) { pagingData ->
                                adapter?.submitData(lifecycle, pagingData)
                            }

                        val lastSlashIndex = folderPath?.lastIndexOf("/")

                        // Show only the last path segment, or "Album" when no path was given
                        val dirName = folderPath?.let {
                            // For "/sdcard/DCIM/Camera" the title is "Camera"; a path with no
                            // slash is shown whole; a path ending in "/" gives an empty title.
                            if (lastSlashIndex != -1) {
                                it.substring(lastSlashIndex!! + 1, folderPath!!.length)
                            }else{
                                it
                            }
                        } ?: "Album"


                        (binding?.albumTitle as TextView?)?.text = dirName
                        (binding?.albumBack as ImageView?)?.setOnClickListener {
                            finish()
                        }
                        // Returning here skips the throw below, which is reached only when a
                        // required view was missing.
                        return
                    }
                    missingId = R.id.album_title
                }
            }
        }
        // getResourceName returns the full "package:type/name" form used in the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
