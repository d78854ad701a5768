package app.listeners

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.collectLatest

suspend fun viewFilesTask(activity: ViewFilesActivity) {
    // collectLatest cancels an unfinished empty-state check whenever a newer load state arrives.
    activity.filesAdapter?.loadStateFlow?.collectLatest {
        emptyStateCoroutine(activity, it)
    }
}

// Shows or hides the files empty view for one load state (the body is EmptyStateCoroutine).
fun emptyStateCoroutine(activity: ViewFilesActivity, state: CombinedLoadStates) {
    EmptyStateCoroutine(activity, null).invoke(state, null)
}
