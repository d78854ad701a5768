package app.listeners;

import android.util.Log;
import android.view.View;

import kotlin.ResultKt;
import app.bindings.ViewFilesBinding;
import kotlin.coroutines.Continuation;
import app.files.PagedFileAdapter;
import app.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

/**
 * Runs once per emitted LoadStates and updates the files empty view, the list and the bottom view.
 */
public final class EmptyStateCoroutine extends SuspendLambda implements Function2 {
    public Object state;
    public final ViewFilesActivity activity;

    public EmptyStateCoroutine(ViewFilesActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        CombinedLoadStates flowState = (CombinedLoadStates) o;
        // Each call builds a fresh instance holding the emitted state and runs it to completion
        // right away.
        EmptyStateCoroutine created = (EmptyStateCoroutine) create(flowState, (Continuation) o1);
        Unit result = Unit.INSTANCE;
        created.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        EmptyStateCoroutine created = new EmptyStateCoroutine(activity, continuation);
        created.state = o;
        return created;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Rethrows if resumed with a failure result.
        ResultKt.throwOnFailure(o);
        boolean isEmptyState = ((CombinedLoadStates) state).getRefresh() instanceof LoadState.NotLoading;
        int visible = 0;
        ViewFilesActivity activity = this.activity;
        PagedFileAdapter adapter;
        boolean showEmpty;
        // Empty only when refresh has finished and an existing adapter holds zero items; with a
        // null adapter the list stays shown.
        if (isEmptyState && (adapter = activity.filesAdapter) != null && adapter.getItemCount() == 0) {
            showEmpty = true;
        } else {
            showEmpty = false;
        }
        ViewFilesBinding binding = activity.binding;
        if (binding != null) {
            View emptyView = binding.filesEmptyView;
            if (emptyView != null) {
                emptyView.setVisibility(showEmpty ? 0 : 8);
            }
        }
        ViewFilesBinding binding1 = activity.binding;
        if (binding1 != null) {
            View listView = binding1.filesRecyclerView;
            if (listView != null) {
                listView.setVisibility(showEmpty ? 8 : visible);
            }
        }
        // The bottom view is hidden when empty but is never made visible again here.
        if (showEmpty) {
            ViewFilesBinding binding2 = activity.binding;
            if (binding2 != null) {
                View bottomView = binding2.nativeAdLayout;
                if (bottomView != null) {
                    bottomView.setVisibility(View.GONE);
                }
            }
        }
        Log.e(activity.TAG, "onCreate: ========777+9" + showEmpty);
        return Unit.INSTANCE;
    }
}
