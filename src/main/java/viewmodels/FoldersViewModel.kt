package viewmodels

import androidx.lifecycle.ViewModel
import app.storage.FileGrouper

/** Registered by the app module (ContextFolder kind 3); no screen asks for it yet. */
class FoldersViewModel(private val fileGrouper: FileGrouper) : ViewModel()
