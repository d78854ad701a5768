package model

/** One album row: the folder's name and its absolute path (the key rows are told apart by). */
data class FileItem(@JvmField val title: String, @JvmField val entry: String)
