package app.listeners

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun viewFilesTask(activity: ViewFilesActivity) {
    // collectLatest cancels an unfinished empty-state check whenever a newer load state arrives.
    activity.filesAdapter?.loadStateFlow?.collectLatest {
        emptyStateCoroutine(activity)
    }
}
