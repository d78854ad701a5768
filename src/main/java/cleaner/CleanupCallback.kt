package cleaner

import android.content.Intent
import app.functions.AdCallback
import com.jalnolin.storagecleaner.filemanager.presentation.activities.DeepCleanActivity
import com.jalnolin.storagecleaner.filemanager.presentation.activities.FinishedCleanActivity
import com.jalnolin.storagecleaner.filemanager.presentation.ui.cleaner.CleanerFragment

/**
 * What the cleaner screen does once its ad step is over: kind 1 (the app-cache button) shows the
 * clean result; 0 and 2 (the dialog's button, once storage or usage access is allowed) open deep
 * clean.
 */
class CleanupCallback(val fragment: CleanerFragment, val kind: Int) : AdCallback {
    override fun invoke(): Any {
        val screen = if (kind == 1) FinishedCleanActivity::class.java else DeepCleanActivity::class.java
        fragment.startActivity(Intent(fragment.requireContext(), screen))
        return Unit
    }
}
