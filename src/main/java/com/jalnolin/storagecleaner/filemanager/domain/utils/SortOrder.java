package com.jalnolin.storagecleaner.filemanager.domain.utils;

/** How the browser orders a category's files: by name, by size (largest first), by date (newest first). */
public enum SortOrder {
    NAME,
    SIZE,
    DATE
}
