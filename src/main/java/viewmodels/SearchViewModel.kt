package viewmodels

import androidx.lifecycle.ViewModel
import app.storage.FileGrouper

/** Registered by the app module (ContextFolder kind 4); no screen asks for it yet. */
class SearchViewModel(private val fileGrouper: FileGrouper) : ViewModel()
