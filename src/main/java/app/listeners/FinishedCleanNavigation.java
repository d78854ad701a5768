/*
 * Bundles several small actions behind one class, with the int type choosing the action. One
 * constructor binds a ViewFilesActivity for the one-argument invoke. The other binds a
 * FinishedCleanActivity for the no-argument AdCallback invoke. Each constructor leaves the other
 * host null, so an instance must only be called through the entry point that matches its
 * constructor.
 */
package app.listeners;

import app.bindings.ViewFilesBinding;
import kotlin.jvm.internal.Intrinsics;
import app.files.FileListAdapter;
import app.files.PagedFileAdapter;
import app.functions.AdCallback;
import kotlin.jvm.functions.Function1;
import app.request.ControllerHolder;
import kotlin.Unit;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.FinishedCleanActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;

import androidx.paging.PagingData;

import android.content.Intent;
import android.view.View;

import java.io.File;
import java.util.List;

/**
 * Callback on ViewFilesActivity chosen by type: 0 opens a file, 1 feeds paging data, 2 shows the
 * album list with its empty state, and any other value only submits the list. Always returns
 * Unit.
 */
public final class FinishedCleanNavigation implements Function1, AdCallback {
    /**
     * Selects the branch in both invoke methods; the two constructors share it.
     */
    public final int type;
    public final ViewFilesActivity activity;
    /** The host of the AdCallback role (FinishedCleanActivity). */
    public final FinishedCleanActivity finishedClean;

    public FinishedCleanNavigation(ViewFilesActivity activity, int type) {
        this.type = type;
        this.activity = activity;
        this.finishedClean = null;
    }

    /**
     * FinishedCleanActivity's role (AdCallback.invoke), keyed by the same int.
     * This runs after the interstitial. Action 0 only closes the screen. Any other value opens
     * DeepCleanActivity and then finishes, so the result screen leaves the back stack. The unit value
     * is always returned.
     */
    public FinishedCleanNavigation(FinishedCleanActivity finishedClean, int type) {
        this.type = type;
        this.activity = null;
        this.finishedClean = finishedClean;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FinishedCleanActivity finishedCleanActivity = this.finishedClean;
        switch (this.type) {
            case 0:
                finishedCleanActivity.finish();
                return unit;
            default:
                finishedCleanActivity.startActivity(new Intent(finishedCleanActivity, DeepCleanActivity.class));
                finishedCleanActivity.finish();
                return unit;
        }
    }

    @Override
    public final Object invoke(Object argument) {
        Unit result = Unit.INSTANCE;
        ViewFilesActivity activity = this.activity;
        switch (type) {
            case 0: {
                File file = (File) argument;
                Intrinsics.checkNotNullParameter(file, "file");
                // Creates the shared ControllerHolder on first use; later calls, including those
                // from the home screen handler, reuse the same static instance.
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder holder = ControllerHolder.instance;
                if (holder != null) {
                    // Opening the file is not started here; it is handed to showInterstitial as an
                    // ActivityLaunchAction to serve as the follow-up action.
                    holder.showInterstitial(activity, new ActivityLaunchAction(3, activity, file));
                }
                return result;
            }
            case 1: {
                PagingData pagingData = (PagingData) argument;
                PagedFileAdapter adapter = activity.filesAdapter;
                if (adapter != null) {
                    // Paging data must not be null. A null emission throws NullPointerException
                    // here, but only when the adapter exists.
                    Intrinsics.checkNotNull(pagingData);
                    // Passing the activity lifecycle to submitData ties the paging collection to
                    // that lifecycle, so it stops when the activity is destroyed.
                    adapter.submitData(activity.getLifecycle(), pagingData);
                }
                return result;
            }
            case 2: {
                List list = (List) argument;
                FileListAdapter albumAdapter = activity.albumAdapter;
                if (albumAdapter != null) {
                    albumAdapter.submitList(list);
                }
                int emptyFlag;
                // A null list counts as empty. For example, an empty list gives emptyFlag 1, which
                // shows albumEmptyView and hides albumRecyclerView; a list of three albums gives 0
                // and the reverse.
                if (list != null && !list.isEmpty()) {
                    emptyFlag = 0;
                } else {
                    emptyFlag = 1;
                }
                ViewFilesBinding binding = activity.binding;
                if (binding != null) {
                    View emptyView = binding.albumEmptyView;
                    if (emptyView != null) {
                        emptyView.setVisibility(emptyFlag != 0 ? View.VISIBLE : View.GONE);
                    }
                }
                ViewFilesBinding binding2 = activity.binding;
                if (binding2 != null) {
                    View listView = binding2.albumRecyclerView;
                    if (listView != null) {
                        listView.setVisibility(emptyFlag != 0 ? View.GONE : View.VISIBLE);
                    }
                }
                return result;
            }
            default: {
                // Unlike type 2, this branch leaves the visibility of both album views as it is.
                List list = (List) argument;
                FileListAdapter albumAdapter = activity.albumAdapter;
                if (albumAdapter != null) {
                    albumAdapter.submitList(list);
                }
                return result;
            }
        }
    }
}
