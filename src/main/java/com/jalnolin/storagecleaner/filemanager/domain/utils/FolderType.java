package com.jalnolin.storagecleaner.filemanager.domain.utils;

import filters.FileCategoryPredicate;

import kotlin.jvm.functions.Function1;

/**
 * A file category: the home tiles open one, the browser lists its files. fileFilter tells whether
 * a file belongs to it (FileCategoryPredicate kinds 1 to 10).
 */
public enum FolderType {
    OTHERS(1),
    IMAGES(2),
    VIDEOS(3),
    AUDIOS(4),
    APKS(5),
    DOWNLOADS(6),
    SCREENSHOTS(7),
    ARCHIVES(8),
    DOCUMENTS(9),
    HIDDEN(10);

    public final Function1 fileFilter;

    FolderType(int filterKind) {
        this.fileFilter = new FileCategoryPredicate(filterKind);
    }
}
