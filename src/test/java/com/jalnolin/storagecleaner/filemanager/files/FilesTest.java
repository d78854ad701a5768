package com.jalnolin.storagecleaner.filemanager.files;


import android.content.Intent;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnolin.storagecleaner.filemanager.AppTest;
import com.jalnolin.storagecleaner.filemanager.domain.utils.FolderType;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewSecretFilesActivity;

import org.junit.After;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The file screens' tests: files made on the phone's shared storage, time for the walks on other threads. */
abstract class FilesTest extends AppTest {

    @After
    public void leaveVault() throws Exception {
        ViewSecretFilesActivity.selectedPath = "";
        // FileProvider keeps its roots in a static cache: each test has its own storage folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** A file of that many bytes under shared storage. */
    static File file(String path, long bytes) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        return file;
    }

    static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }

    static List<String> names(List<File> files) {
        List<String> names = new ArrayList<>();
        for (File file : files) names.add(file.getName());
        return names;
    }


    static ViewFilesActivity browse(FolderType type) {
        return Robolectric.buildActivity(ViewFilesActivity.class, new Intent().putExtra("folder_type", type)).setup().get();
    }

    static ImageViewerActivity viewer(File file) {
        return Robolectric.buildActivity(ImageViewerActivity.class, new Intent().putExtra("file_path", file.getPath())).setup().get();
    }

    /** Taps the grid's or list's first row once it is laid out. */
    static void tapFirst(RecyclerView list, boolean hold) throws InterruptedException {
        waitFor(() -> list.getChildCount() > 0);
        if (hold) list.getChildAt(0).performLongClick();
        else list.getChildAt(0).performClick();
        idle(2000);
    }
}
