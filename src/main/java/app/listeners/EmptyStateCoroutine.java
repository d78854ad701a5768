/*
 * Reacts to a paging load state by switching the files viewer between its list and its empty
 * placeholder. invoke builds a fresh copy through create, stores the load states on it and runs
 * invokeSuspend to completion at once, since the body never suspends.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import kotlin.ResultKt;
import app.bindings.ViewFilesBinding;
import kotlin.coroutines.Continuation;
import app.files.PagedFileAdapter;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

/**
 * Runs once per emitted LoadStates and updates the files empty view, the list and the ad layout.
 */
public final class EmptyStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create on the fresh copy; invokeSuspend reads it from that copy and casts it to
     * CombinedLoadStates.
     */
    public Object loadStates;
    public final ViewFilesActivity activity;

    public EmptyStateCoroutine(ViewFilesActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CombinedLoadStates loadStates = (CombinedLoadStates) value;
        EmptyStateCoroutine created = (EmptyStateCoroutine) create(loadStates, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        created.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EmptyStateCoroutine created = new EmptyStateCoroutine(activity, completion);
        created.loadStates = value;
        return created;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The empty view is shown only once a refresh has finished and the adapter holds no items.
        // During Loading or after an Error the list stays visible. For example, NotLoading with 0
        // items gives showEmpty true, while Loading with 0 items gives false.
        boolean refreshDone = ((CombinedLoadStates) loadStates).getRefresh() instanceof LoadState.NotLoading;
        ViewFilesActivity activity = this.activity;
        PagedFileAdapter adapter;
        boolean showEmpty;
        if (refreshDone && (adapter = activity.filesAdapter) != null && adapter.getItemCount() == 0) {
            showEmpty = true;
        } else {
            showEmpty = false;
        }
        ViewFilesBinding binding = activity.binding;
        if (binding != null) {
            View emptyView = binding.filesEmptyView;
            if (emptyView != null) {
                emptyView.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
            }
        }
        ViewFilesBinding binding2 = activity.binding;
        if (binding2 != null) {
            View listView = binding2.filesRecyclerView;
            if (listView != null) {
                // The list always takes the opposite visibility of the empty view, so exactly one
                // of the two is shown after each emission.
                listView.setVisibility(showEmpty ? View.GONE : View.VISIBLE);
            }
        }
        // The ad layout is hidden when empty but is never made visible again here.
        if (showEmpty) {
            ViewFilesBinding binding3 = activity.binding;
            if (binding3 != null) {
                View adLayout = binding3.nativeAdLayout;
                if (adLayout != null) {
                    adLayout.setVisibility(View.GONE);
                }
            }
        }
        Log.e(activity.TAG, "onCreate: ========777+9" + showEmpty);
        return Unit.INSTANCE;
    }
}
