/*
 * Shows the files of one folder category, taken from the "folder_type" extra, in a four-column
 * paged grid, and that category's albums in a vertical list, with two tabs switching between them.
 * onCreate sets up the adapters, view models and click handlers, then calls loadFiles, which can
 * be called again to replace the paged source with one built for the current sortOrder. The paged
 * adapter's selection count drives the title and the delete button, and deleteFolderImages moves
 * the picked files to a bin folder and reloads both lists. A native ad and a banner are requested
 * only when the network check passes, the user is not premium and the remote settings enable them;
 * otherwise their containers are hidden. Back presses go through an interstitial on a shared
 * ControllerHolder instance.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.activities

import tasks.ShowBannerTask
import banners.BannerSlot
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import callbacks.DialogCallback
import app.request.ControllerHolder
import com.google.android.gms.internal.ads.AdLogger
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupWindow
import util.AppUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnolin.storagecleaner.filemanager.R
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.internal.ads.NativeAdOptionsParcel
import com.google.android.material.button.MaterialButton
import app.bindings.ViewFilesBinding
import kotlinx.coroutines.launch
import androidx.appcompat.app.AppCompatActivity
import com.jalnolin.storagecleaner.filemanager.domain.utils.FolderType
import com.jalnolin.storagecleaner.filemanager.domain.utils.SortOrder
import app.listeners.ActivityViewHider
import app.listeners.CallbackDispatcher
import app.listeners.FinishedCleanNavigation
import app.listeners.HomeItemSelectHandler
import app.listeners.SortOptionClickListener
import app.listeners.viewFilesTask
import app.files.FileListAdapter
import app.files.PagedFileAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodels.AlbumViewModel
import viewmodels.FilesViewModel
import java.io.File

class ViewFilesActivity : AppCompatActivity() {

    @JvmField var binding : ViewFilesBinding? = null
    /**
     * Holds the paged grid adapter; deleteFolderImages reads its selectedFiles and
     * onActivityResult refreshes it.
     */
    @JvmField var filesAdapter: PagedFileAdapter? = null
    @JvmField var albumAdapter: FileListAdapter? = null

    /**
     * Assigned from the binding's native ad container in onCreate before showFilesBanner passes it
     * to BannerSlot; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var adLayout:FrameLayout

    private val filesViewModel: FilesViewModel by viewModel()
    private val albumViewModel: AlbumViewModel by viewModel()
    /**
     * Kept so that loadFiles can detach the previous source before it subscribes to a new one.
     */
    private var filesLiveData: LiveData<PagingData<File>>? = null

    /**
     * Starts at NAME and is read each time loadFiles builds a source, so it must be changed before
     * loadFiles is called again.
     */
    @JvmField var sortOrder = SortOrder.NAME
    @JvmField val TAG = "ViewFilesActivity"




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the layout is inflated; it is null when the remote settings or their
        // filesNative entry are missing.
        TemplateView.callToActionColor = Controller.firebaseModel?.filesNative?.color
        binding = ViewFilesBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        window.statusBarColor = getResources().getColor(R.color.statusBar)

        // ---- SHOW ADS
        adLayout = binding?.fbNativeAdContainer!!

        // The cast is to a non-null type, so starting this activity without the extra makes null
        // fail the cast and onCreate throws.
        val folderType = intent.getSerializableExtra("folder_type") as FolderType
        // A tap opens the file in the viewer (after the ad step); a long press starts picking.
        // A count of 0 restores the folder's title (the files tab shows it) and hides the delete
        // button. A count of 1 reads "1 item selected" and 3 reads "3 items selected".
        val pagedAdapter = PagedFileAdapter(FinishedCleanNavigation(this, 0)) { selectedCount ->
            if (selectedCount>0){
                if (selectedCount>1){
                    binding?.txtFilesTitle?.text = "$selectedCount items selected"
                }else{
                    binding?.txtFilesTitle?.text = "$selectedCount item selected"
                }
                binding?.imgCheck?.visibility = View.VISIBLE
            }else {
                binding?.txtFilesTitle?.text = binding?.btnImages?.text
                binding?.imgCheck?.visibility = View.GONE
            }
        }
        filesAdapter = pagedAdapter
        lifecycleScope.launch {
            pagedAdapter.loadStateFlow.collect {
                if (!it.refresh.endOfPaginationReached) {
                    Log.e(TAG, "onCreate:111 ")

                }
            }
        }
        // The files empty view follows the load states.
        lifecycleScope.launch { viewFilesTask(this@ViewFilesActivity) }

        // Tapping an album opens it in AlbumFilesActivity (after the ad step).
        val albumAdapter = FileListAdapter(HomeItemSelectHandler(0, this, folderType))
        this.albumAdapter= albumAdapter
        binding?.albumRecyclerView?.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = albumAdapter
        }

        albumViewModel.albumEntries.observe(this) { }
        // The files grid has four columns; filesAdapter was assigned just above, so the grid gets
        // a non-null adapter.
        binding?.filesRecyclerView?.layoutManager = GridLayoutManager(this, 4)
        binding?.filesRecyclerView?.adapter = filesAdapter
        // Called after the adapter is attached, because its observer submits pages into
        // filesAdapter.
        loadFiles(folderType)

        // --- Set Title ---
        val title = when (folderType) {
            FolderType.IMAGES -> getResources().getString(R.string.images)
            FolderType.VIDEOS -> getResources().getString(R.string.videos)
            FolderType.AUDIOS -> getResources().getString(R.string.audios)
            FolderType.DOCUMENTS -> getResources().getString(R.string.documents)
            FolderType.APKS -> getResources().getString(R.string.apks)
            FolderType.ARCHIVES -> getResources().getString(R.string.archives)
            FolderType.OTHERS -> getResources().getString(R.string.unknown)
            FolderType.DOWNLOADS -> getResources().getString(R.string.downloads)
            FolderType.SCREENSHOTS -> getResources().getString(R.string.screenshots)
            FolderType.HIDDEN -> getResources().getString(R.string.hidden)
        }
        binding?.txtFilesTitle?.setText(title)
        // The files tab carries the same title, and the selection callback copies it back when the
        // count drops to 0.
        binding?.btnImages?.setText(title)
        binding?.btnImages?.setOnClickListener(View.OnClickListener {
            // Any argument other than "album" selects the files tab.
            updateTabs("")
        })
        binding?.btnAlbums?.setOnClickListener(View.OnClickListener {
            updateTabs("album")
        })
        binding?.ivBack?.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        binding?.imgCheck?.setOnClickListener(View.OnClickListener {
            deleteFolderImages(folderType)
        })
        binding?.sortButton?.setOnClickListener { showSortPopup(folderType) }

        // --- Observe Album Data ---
        albumViewModel.albumEntries.observe(this) { files ->
            FinishedCleanNavigation(this, 2).invoke(files?.sortedBy { it.title })
        }
        // Called after both observers are registered, so the first result reaches them.
        albumViewModel.loadAlbumEntries(folderType)

        if (AppUtils.isInternetAvailable(this)){

            // A null preferenceManager yields null, which is not false, so the ad layout is hidden
            // just as it is for premium users.
            if (Controller.preferenceManager?.isPremium() == false) {
                try {

                    val firebaseModel = Controller.firebaseModel
                    // A null filesNative throws at `!!`, and the catch below prints the error
                    // and hides the layout.
                    if (firebaseModel != null && firebaseModel.filesNative!!.value) {
                        binding?.shimmerViewContainer?.startLoading()
                        val builder: AdLoader.Builder =
                            AdLoader.Builder(this, Controller.firebaseModel?.filesNative?.key!!)
                        builder.forNativeAd(CallbackDispatcher(1, this))
                        builder.withAdListener(ActivityViewHider(4, this))
                        try {
                            // The options go through the builder's delegate; a RemoteException
                            // from it is only logged, and the load still goes ahead.
                            builder.delegate.setNativeAdOptions(
                                NativeAdOptionsParcel(
                                    4, false, -1, false, 1,
                                    null,
                                    true, 0, 0, false, 0
                                )
                            )
                        } catch (e: RemoteException) {
                            AdLogger.error("Failed to specify native ad options", e)
                        }
                        val adLoader = builder.build()
                        val requestBuilder = AdRequest.Builder()
                        requestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                        adLoader.loadAd(AdRequest(requestBuilder))
                    } else {
                        binding?.nativeAdLayout?.visibility = View.GONE
                    }
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                    // No settings or no key: no ad can load, so the ad layout goes as when the flag is off.
                    binding?.nativeAdLayout?.visibility = View.GONE
                } catch (e2: Exception) {
                    // Other exceptions are printed without hiding the layout, so the ad container
                    // stays visible.
                    e2.printStackTrace()
                }
            } else {
                binding?.nativeAdLayout?.visibility = View.GONE
            }
        }else {
            binding?.nativeAdLayout?.visibility = View.GONE
        }

        // ------------------------- Collapsible Banner Adss ------------------------ //
        Log.e(TAG, "showFilesBanner: ========= "+ filesAdapter?.itemCount.toString())
        // ShowBannerTask runs 200 ms later on the main looper, while showFilesBanner below runs
        // straight away.
        Handler(Looper.getMainLooper()).postDelayed(ShowBannerTask(16, this), 200)
        showFilesBanner()



    }



    /**
     * Only a banner that can load keeps the banner containers: failing the check, having ads
     * removed, the remote flag off or no key hides both.
     */
    private fun showFilesBanner() {
        if (AppUtils.isInternetAvailable(this)){

            if (Controller.preferenceManager?.isPremium() == false) {

                Log.e(TAG, "showFilesBanner: ----------")
                // Comparing with true covers null settings and a null filesBanner as well as a
                // false flag.
                if(Controller.firebaseModel?.filesBanner?.value==true) {
                    Log.e(TAG, "showFilesBanner: ============")
                    // A missing key or collapsible flag falls through to hide both containers.
                    val adId = Controller.firebaseModel?.filesBanner?.key
                    val collapsible = Controller.firebaseModel?.filesBanner?.collapsible
                    if (adId != null && collapsible != null) {
                        binding?.let {
                            // The early return below is the only path that keeps both banner
                            // containers visible.
                            BannerSlot().showBanner(it.shimmerViewBannerContainerFiles, adLayout, adId, this, collapsible)
                        }
                        return
                    }
                }

            }

        }
        Log.e(TAG, "showFilesBanner: ========7999")
        binding?.fbNativeAdContainer?.visibility = View.GONE
        binding?.shimmerViewBannerContainerFiles?.visibility = View.GONE
    }
    /**
     * Moves the picked files to the recycle bin (fm_deleted_files, each with a .meta naming the
     * folder it came from, as the viewer's delete does), then reloads the files and the albums.
     */
    fun deleteFolderImages(folderType: FolderType) {
        // With no adapter there is no selection, so nothing is deleted.
        val adapter = filesAdapter ?: return
        val binDir = File(getExternalFilesDir(null), "fm_deleted_files")
        // mkdirs also succeeds when the folder already exists, so repeated deletes reuse the same
        // bin.
        binDir.mkdirs()
        for (file in adapter.selectedFiles) {
            try {
                // Overwrite is on: two picked files both named a.jpg from different folders leave
                // one copy, and its .meta names the folder of the file copied last.
                file.copyTo(File(binDir, file.name), true)
                // A file with no parent gets an empty .meta.
                File(binDir, "${file.name}.meta").writeText(file.parent ?: "")
                // If copyTo or writeText throws, the catch skips this delete and the original
                // stays in place.
                file.delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The selection is cleared before the count of 0 is reported, so the title and delete
        // button reset to match an empty selection.
        adapter.selectedFiles.clear()
        adapter.selectionHost?.invoke(0)
        // Refreshing makes the pager reload, so the deleted files drop out of the grid.
        adapter.refresh()
        albumViewModel.loadAlbumEntries(folderType)
    }

    /** The sort menu under the sort button: name, size or date reload the files in that order. */
    fun showSortPopup(folderType: FolderType) {
        val view = layoutInflater.inflate(R.layout.popup_sort, null)
        // The last argument makes the popup focusable.
        val popup = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The trailing number tells the listener which option was picked: 0 for name, 1 for size
        // and 2 for date, following the view ids.
        view.findViewById<View>(R.id.sortByName)?.setOnClickListener(SortOptionClickListener(this, folderType, popup, 0))
        view.findViewById<View>(R.id.sortBySize)?.setOnClickListener(SortOptionClickListener(this, folderType, popup, 1))
        view.findViewById<View>(R.id.sortByDate)?.setOnClickListener(SortOptionClickListener(this, folderType, popup, 2))
        popup.showAsDropDown(binding?.sortButton)
    }

    fun loadFiles(type: FolderType) {

        // Each emission replaces the adapter's paging data, bound to the activity lifecycle. Only the
        // newest pager feeds it: an earlier one would resubmit its list too when the screen returns.
        filesLiveData?.removeObservers(this)
        // The second argument is passed as null, and the sort comes from the current sortOrder.
        filesLiveData = filesViewModel.getFiles(type, null, sortOrder)
        filesLiveData?.observe(this) { files ->
            filesAdapter?.submitData(lifecycle, files)

        }

    }


    override fun onStart() {
        super.onStart()
        Log.e(TAG, "onStart: &&&&&&&&&&&&&")
    }

    override fun onBackPressed() {
        // The shared instance is created on first use and then kept for later back presses.
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = ControllerHolder(17)
        }

        // super.onBackPressed is never called, so the default finish does not happen here; closing
        // is left to the callback passed with the interstitial.
        ControllerHolder.instance?.let { adsManager ->
            adsManager.showInterstitial(this, DialogCallback(7, this))
        }



    }
    fun styleButton(button: MaterialButton, isSelected: Boolean) {
        // A selected tab gets the primary background with selectedText colouring; an unselected
        // one gets white with black text.
        val bgRes = if (isSelected) R.color.primary else R.color.white
        val textRes = if (isSelected) R.color.selectedText else R.color.black
        button.setBackgroundColor(getColor(bgRes))
        button.setTextColor(getColor(textRes))
    }

    fun updateTabs(selectedTab: String) {
        val isImages = selectedTab != "album"
        binding?.let {
            styleButton(it.btnImages, isImages)
            styleButton(it.btnAlbums, !isImages)
            it.summaryLayout.visibility = if (isImages) View.VISIBLE else View.GONE
            it.albumLayout.visibility = if (isImages) View.GONE else View.VISIBLE
            // On the files tab the delete button is shown even when nothing is selected; the album
            // tab hides it.
            it.imgCheck.visibility = if (isImages) View.VISIBLE else View.GONE
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 with RESULT_OK reloads the grid; a cancelled result or any other
        // code leaves it as it is.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                filesAdapter?.refresh()
            }
        }
    }
}
