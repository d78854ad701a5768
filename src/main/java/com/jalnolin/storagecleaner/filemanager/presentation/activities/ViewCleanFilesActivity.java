/*
 * Shows one category of cleanable items in a RecyclerView, chosen by the "category" intent extra:
 * image or video files, files over 100 MB, all launchable apps, or a fixed set of installed apps.
 * Every loader adds FileEntry objects to the items list the SelectableFileAdapter was built on,
 * calls updateEmptyState to toggle the empty icon, sorts with a ComparatorFactory when there are
 * at least two entries, and notifies the adapter. File-system scans walk external storage on the
 * coroutine IO dispatcher and hand their results back to the main thread, while app lookups run
 * directly on the main thread. The action button's listener gets the category string, the system
 * Back action goes through the shared ControllerHolder, and results from launched activities come
 * back through resultLauncher.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import bindings.FileBinding;

import app.creators.ComparatorFactory;

import callbacks.DialogCallback;

import app.request.ControllerHolder;

import kotlin.collections.CollectionsKt;

import androidx.viewbinding.ViewBindings;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnolin.storagecleaner.filemanager.R;
import com.google.android.material.button.MaterialButton;
import callbacks.ButtonClickListener;

import androidx.activity.result.ActivityResultLauncher;

import model.FileEntry;

import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import java.util.Iterator;
import kotlin.io.FileWalkDirection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

import app.listeners.CallbackDispatcher;
import app.files.SelectableFileAdapter;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import filters.FileCategoryPredicate;

public final class ViewCleanFilesActivity extends AppCompatActivity {
    /**
     * Null until every required view is found in onCreate; each access below checks it.
     */
    public FileBinding binding;
    /**
     * One list shared with the adapter; it is changed only on the main thread, where the list view
     * reads it.
     */
    public final ArrayList<FileEntry> items = new ArrayList<>();
    public final ArrayList<FileEntry> selectedItems = new ArrayList<>();

    // Adapter for file items
    public SelectableFileAdapter adapter;
    /** The app whose uninstall result is awaited (set by the delete button, cleared by the result). */
    public FileEntry currentItem;
    public final String tag = "ViewCleanFilesActivity";

    public final ActivityResultLauncher resultLauncher ;

    public ViewCleanFilesActivity() {
        // registerForActivityResult has to be called before the activity reaches STARTED, and
        // registering in the constructor meets that.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(0, this));
    }

    /**
     * Compared with a lowercased extension, so "PHOTO.JPG" matches "jpg"; matching is exact, so an
     * extension outside these six is not treated as an image.
     */
    public final List imageExtensions = CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "gif", "bmp", "webp"});
    public final List videoExtensions = CollectionsKt.listOf(new String[]{"mp4", "mkv", "3gp", "avi", "mov", "flv"});



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = this.getLayoutInflater().inflate(R.layout.lay_fm_clean_files, null, false);

        // missingId tracks the ID being checked, so the thrown exception names the first missing view.
        // deleteItems and emptyViewFm are only checked for presence and are not kept.
        int missingId = R.id.btnBackFm;
        ImageView btnBackFm = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBackFm);
        if (btnBackFm != null) {
            missingId = R.id.btnDelete;
            MaterialButton btnDelete = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnDelete);
            if (btnDelete != null) {
                missingId = R.id.deleteItems;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.deleteItems)) != null) {
                    missingId = R.id.emptyViewFm;
                    if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.emptyViewFm)) != null) {
                        ConstraintLayout baseView = (ConstraintLayout) view;
                        missingId = R.id.frolerIcon;
                        ImageView frolerIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.frolerIcon);
                        if (frolerIcon != null) {
                            missingId = R.id.headFm;
                            TextView headFm = (TextView) ViewBindings.findChildViewById(view, R.id.headFm);
                            if (headFm != null) {
                                missingId = R.id.rvFmFiles;
                                RecyclerView rvFmFiles= (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvFmFiles);
                                if (rvFmFiles != null) {
                                    this.binding = new FileBinding(
                                            baseView,
                                            btnBackFm,
                                            btnDelete,
                                            frolerIcon,
                                            headFm,
                                            rvFmFiles,
                                            25
                                    );

                                    this.setContentView(baseView);
                                    this.getWindow().setStatusBarColor(this.getResources().getColor(R.color.YellowColor));

                                    // Initialize adapter
                                    adapter = new SelectableFileAdapter(this.items, this);
                                    // Set up RecyclerView
                                    if (this.binding != null) {
                                        ((RecyclerView) this.binding.filesList).setLayoutManager(new LinearLayoutManager(this));
                                    }
                                    // The adapter wraps this.items itself, so the loaders below
                                    // only need to change that list and call notifyDataSetChanged.
                                    if (this.binding!= null) {
                                        ((RecyclerView) this.binding.filesList).setAdapter(adapter);
                                    }

                                    String type = getIntent().getStringExtra("category");
                                    // With no category extra, onCreate ends here, before any list
                                    // loads and before the click listeners at the end are
                                    // attached.
                                    if (type == null) return;
                                    // Each case sets the header and starts one loader. The two app
                                    // cases share loadInstalledApps and differ only in their
                                    // header, and an unknown category loads nothing and leaves the
                                    // header as the layout has it.
                                    switch (type) {
                                        case "images":
                                            if (this.binding != null) {
                                                ((TextView) this.binding.header).setText(this.getResources().getString(R.string.file_name_image));
                                            }
                                            loadFilesByCategory("images");
                                            break;

                                        case "videos":
                                            if (this.binding != null) {
                                               ((TextView) this.binding.header).setText(this.getResources().getString(R.string.file_name_video));
                                            }
                                            loadFilesByCategory("videos");
                                            break;

                                        case "uninstallApps":
                                            if (this.binding!= null) {
                                                ((TextView) this.binding.header).setText(this.getResources().getString(R.string.uninstall_apps));
                                            }
                                            loadInstalledApps();
                                            break;

                                        case "deleteInstallation":
                                            if (this.binding != null) {
                                                ((TextView) this.binding.header).setText(this.getResources().getString(R.string.file_name_deleted));
                                            }
                                            loadInstalledApps();
                                            break;


                                        case "bigFiles":
                                            if (this.binding != null) {
                                                ((TextView) this.binding.header).setText(this.getResources().getString(R.string.file_name));
                                            }
                                            File rootDir = Environment.getExternalStorageDirectory();

                                            // If the external storage root is missing or is not a
                                            // directory, no scan runs and updateEmptyState is not
                                            // called for this category.
                                            if (rootDir.exists() && rootDir.isDirectory()) {
                                                // The walk runs on the IO threads, so the screen opens at once; the files it finds
                                                // join the list on the main thread, where the list view reads it.
                                                ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> {
                                                ArrayList<FileEntry> found = new ArrayList<>();
                                                // The walk also yields directories, hence the isFile
                                                // test below; TOP_DOWN visits each directory before
                                                // its contents.
                                                FileTreeWalk walk = FilesKt.walk(rootDir, FileWalkDirection.TOP_DOWN);

                                                Iterator walkFiles = walk.iterator();

                                                while (walkFiles.hasNext()) {
                                                    File file = (File) walkFiles.next();
                                                    // 100 * 1024 * 1024 = 104,857,600 bytes. The
                                                    // comparison is strict, so a file of exactly that
                                                    // size is left out.
                                                    if (file.isFile() && file.length() > 100 * 1024 * 1024) { // File size > 100MB
                                                        String fileName = file.getName();

                                                        String absolutePath = file.getAbsolutePath();
                                                        long length = file.length();
                                                        found.add(new FileEntry(fileName, absolutePath, length, null, 24));
                                                    }
                                                }
                                                // The whole result is added in one step on the main
                                                // thread rather than file by file, so the adapter
                                                // sees a single change.
                                                runOnUiThread(() -> {
                                                items.addAll(found);
                                                this.updateEmptyState();

                                                // Sorting needs at least two entries; with zero or
                                                // one, the order is already settled.
                                                if (items.size() > 1) {
                                                    CollectionsKt.sortWith(items, new ComparatorFactory(12));
                                                }

                                                if (adapter != null) {
                                                    adapter.notifyDataSetChanged();
                                                }
                                                });
                                                });
                                            }
                                            break;

                                        case "socialMediaApps":
                                            if (this.binding!= null) {
                                                ((TextView) this.binding.header).setText(this.getResources().getString(R.string.social_media_apps));
                                            }
                                            // Thirteen package names are probed one by one, and
                                            // only those installed end up in the list.
                                            List<String> socialAppPackages = CollectionsKt.listOf(new String[]{"com.facebook.katana", "com.instagram.android", "com.whatsapp", "com.snapchat.android", "com.twitter.android", "com.tiktok.ios", "com.linkedin.android", "com.google.android.youtube", "com.facebook.orca", "org.telegram.messenger", "com.pinterest", "com.skype.raider", "com.whatsapp.w4b"});
                                            PackageManager packageManager = getPackageManager();
                                            Iterator iterator = socialAppPackages.iterator();
                                            while (iterator.hasNext()) {
                                                String packageName = (String) iterator.next();
                                                try {
                                                    // getApplicationInfo throws NameNotFoundException
                                                    // for a package that is not installed, and the catch
                                                    // below skips that name. If two of the thirteen are
                                                    // installed, the list gets two entries.
                                                    ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, 0);
                                                    String appName = packageManager.getApplicationLabel(appInfo).toString();
                                                    Drawable icon = packageManager.getApplicationIcon(appInfo);
                                                    String sourceDir = appInfo.sourceDir;
                                                    // Size is the length of the file at sourceDir, the
                                                    // base APK only; split APKs, data and caches are not
                                                    // counted.
                                                    long appSize = new File(sourceDir).length();

                                                    FileEntry entry = new FileEntry(appName, sourceDir, appSize, icon, packageName);
                                                    items.add(entry);
                                                } catch (PackageManager.NameNotFoundException unused) {
                                                }
                                            }
                                            // Unlike the file scans, this case runs synchronously
                                            // on the main thread, so the list is filled before
                                            // onCreate returns.
                                            updateEmptyState();

                                            if (items.size() > 1) {
                                                CollectionsKt.sortWith(items, new ComparatorFactory(15));
                                            }

                                            if (adapter != null) {
                                                adapter.notifyDataSetChanged();
                                            }
                                            break;

                                        default:
                                            break;
                                    }

                                    // Reached only when the category extra is present, for every
                                    // category including unknown ones.
                                    if (this.binding != null) {
                                        ((MaterialButton) this.binding.actionButton).setOnClickListener(new callbacks.ItemClickListener(2, type, this));
                                    }
                                    if (this.binding != null) {
                                        ((ImageView) this.binding.backButton).setOnClickListener(new ButtonClickListener(3, this));
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onBackPressed() {
        // The shared instance is created on first use, so controllerHolder is never null below.
        // super.onBackPressed is not called, so the default back handling does not run here.
        ControllerHolder controllerHolder = ControllerHolder.instance;
        if (controllerHolder == null) {
            controllerHolder = ControllerHolder.instance = new ControllerHolder(17);
        }
        if (controllerHolder != null) {

            controllerHolder.showInterstitial(this, new DialogCallback(6, this));
        }
        }

    /**
     * Runs on the calling thread and only appends, so entries from an earlier call stay in the
     * list.
     */
    public final void loadInstalledApps() {
        Log.e(this.tag, "loadInstalledPackages: ===========");
        PackageManager pm = this.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        for (ApplicationInfo appInfo : packages) {
            // Only add apps that have a launcher entry
            if (pm.getLaunchIntentForPackage(appInfo.packageName) != null) {
                String appName = pm.getApplicationLabel(appInfo).toString();

                Drawable icon = pm.getApplicationIcon(appInfo);
                String sourceDir = appInfo.sourceDir;
                long appSize = new File(sourceDir).length(); // Approximate app size


                FileEntry entry = new FileEntry(appName, sourceDir, appSize, icon, appInfo.packageName);
                this.items.add(entry);
                // Logs the running count after each added app.
                Log.e(this.tag, "loadInstalledPackages: =========" + (this.items != null ? items.size() : null));

            }

        }
        // Called once after the loop, so the empty icon reflects the full result; with zero
        // launchable apps it stays visible.
        this.updateEmptyState();

        if (this.items.size() > 1) {
            CollectionsKt.sortWith(this.items, new ComparatorFactory(13));
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the list on the calling thread first, then scans in the background. A category other
     * than "images" or "videos" matches no file and so leaves the list empty.
     */
    public final void loadFilesByCategory(String category) {

        this.items.clear();
        File rootDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        // The walk runs on the IO threads, as the big files' does; the list changes on the main thread.
        ExecutorsKt.asExecutor(Dispatchers.getIO()).execute(() -> {
        ArrayList<FileEntry> found = new ArrayList<>();
        FileTreeWalk fileWalk = FilesKt.walk(rootDir, FileWalkDirection.TOP_DOWN);

        // The predicate filters the walk lazily, before the extension test below, so only files it
        // accepts are examined.
        Sequence candidates = SequencesKt.filter(fileWalk, new FileCategoryPredicate(14));

        Iterator files = candidates.iterator();

        while (files.hasNext()) {
            File file = (File) files.next();
            String fileName = file.getName();
            String filePath = file.getAbsolutePath();

            // getExtension returns the text after the last dot, or an empty string when there is
            // none. For example, "clip.MP4" gives "mp4", which matches for "videos", while
            // "README" gives "" and matches neither list.
            String extension = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);

            if ((category.equals("images") && imageExtensions.contains(extension)) ||
                    (category.equals("videos") && videoExtensions.contains(extension))
            ) {
                long length = file.length();
                found.add(new FileEntry(fileName, filePath, length, null, 24));

            }
        }
        // As in the big-files scan, results are added and the adapter is notified only on the main
        // thread.
        runOnUiThread(() -> {
        this.items.addAll(found);
        this.updateEmptyState();

        if (this.items.size() > 1) {
            CollectionsKt.sortWith(this.items, new ComparatorFactory(14));
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        });
        });
    }

    /**
     * Reads only the size of items, so it must run after the list is filled for the icon to match
     * what is shown.
     */
    public final void updateEmptyState() {
        // An empty list shows the icon; any other size hides it with GONE, so it takes no layout
        // space.
        if (this.items.size() == 0) {
            if (this.binding!= null) {
                ((ImageView) this.binding.emptyIcon).setVisibility( View.VISIBLE);
            }
        } else {
            if (this.binding!= null) {
                ((ImageView) this.binding.emptyIcon).setVisibility( View.GONE);
            }

        }
    }


}
