package app.listeners;

import android.content.Intent;

import app.collections.CollectionUtils;
import app.collections.ListUtils;
import kotlin.Unit;
import app.files.HomeButtonItem;
import app.files.SortAdapter;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ManageActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.functions.AdCallback;

/**
 * Ad callback for ManageActivity. Mode 0 only closes the screen. Any other mode hands the current
 * button order back to the caller, then closes.
 */
public final class ManageActivityCallback implements AdCallback {
    public final int mode;
    public final ManageActivity activity;

    public ManageActivityCallback(ManageActivity manageActivity, int i2) {
        this.mode = i2;
        this.activity = manageActivity;
    }

    @Override // app.functions.AdCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ManageActivity manageActivity = this.activity;
        switch (this.mode) {
            case 0:
                int i2 = ManageActivity.DEFAULT_VALUE;
                manageActivity.finish();
                break;
            default:
                int i3 = ManageActivity.DEFAULT_VALUE;
                Intent intent = new Intent();
                SortAdapter sortAdapter = manageActivity.adapter;
                // With no adapter the array stays null, so the caller still gets a "sortedList"
                // extra, but its value is null.
                ArrayList<HomeButtonItem> arrayList = sortAdapter != null ? sortAdapter.items : null;
                int[] iArr = null;
                if (arrayList != null) {
                    ArrayList arrayList2 = new ArrayList(ListUtils.collectionSizeOrDefault(arrayList, 10));
                    Iterator<HomeButtonItem> it = arrayList.iterator();
                    while (it.hasNext()) {
                        // Only each item's titleHomeBtn value is sent, in adapter order. For
                        // example, items titled 3, 1, 2 give [3, 1, 2].
                        arrayList2.add(Integer.valueOf(it.next().titleHomeBtn));
                    }
                    iArr = CollectionUtils.toIntArray(arrayList2);
                }
                intent.putExtra("sortedList", iArr);
                // -1 is RESULT_OK, so the caller takes the extra as a confirmed new order.
                manageActivity.setResult(-1, intent);
                manageActivity.finish();
                break;
        }
        return unit;
    }
}
