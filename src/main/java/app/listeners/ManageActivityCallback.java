/*
 * Closes ManageActivity once an ad callback fires, either plainly or after handing back the
 * adapter's current item order. Mode 0 only finishes; any other mode builds an int array of each
 * item's titleHomeBtn in adapter order, puts it in the result intent under "sortedList", sets
 * RESULT_OK and finishes.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import app.files.HomeButtonItem;
import app.files.SortAdapter;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ManageActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.functions.AdCallback;

public final class ManageActivityCallback implements AdCallback {
    public final int mode;
    public final ManageActivity activity;

    public ManageActivityCallback(ManageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // app.functions.AdCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ManageActivity manageActivity = this.activity;
        switch (this.mode) {
            case 0:
                manageActivity.finish();
                break;
            default:
                Intent intent = new Intent();
                SortAdapter sortAdapter = manageActivity.adapter;
                // A null adapter leaves items null, so the extra is stored as a null int array
                // rather than an empty one.
                ArrayList<HomeButtonItem> items = sortAdapter != null ? sortAdapter.items : null;
                int[] titleIds = null;
                if (items != null) {
                    // For a collection such as this ArrayList the capacity is its size; 10 is only
                    // the fallback for non-collection iterables.
                    ArrayList titles = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                    Iterator<HomeButtonItem> it = items.iterator();
                    while (it.hasNext()) {
                        // Order is kept: items whose titles are 7, 3 and 9 give the array {7, 3,
                        // 9}.
                        titles.add(Integer.valueOf(it.next().titleHomeBtn));
                    }
                    titleIds = CollectionsKt.toIntArray(titles);
                }
                intent.putExtra("sortedList", titleIds);
                // With RESULT_OK the caller takes the extra as a confirmed new order.
                manageActivity.setResult(Activity.RESULT_OK, intent);
                manageActivity.finish();
                break;
        }
        return unit;
    }
}
