package com.jalnolin.storagecleaner.filemanager.clean;


import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.jalnolin.storagecleaner.filemanager.AppTest;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.MainActivity;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/** The clean screens' tests: files of a size on the phone, and time for the scans on IO threads. */
abstract class CleanTest extends AppTest {

    /** A file of that many bytes under shared storage (sparse: big ones take no disk). */
    static File file(String path, long bytes) throws IOException {
        return sized(new File(Environment.getExternalStorageDirectory(), path), bytes);
    }

    static File sized(File file, long bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(bytes);
        }
        return file;
    }

    /** The main screen on its Cleaner tab, as the reminder opens it. */
    MainActivity openCleaner() {
        Intent intent = new Intent(app, MainActivity.class).putExtra("openFragment", "CleanerFragment");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(500);
        return activity;
    }


    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
