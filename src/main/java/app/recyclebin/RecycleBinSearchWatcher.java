/*
 * Filters a list of bin files as the user types. After each edit it keeps the files whose names
 * contain the typed text, ignoring case, shows them in the fragment's adapter and toggles the
 * empty view.
 */
package app.recyclebin;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jalnolin.storagecleaner.filemanager.presentation.ui.recycle.RecycleBinFragment;

import bindings.RecycleBinBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.files.SelectableFileAdapter;

import kotlin.text.StringsKt;

public final class RecycleBinSearchWatcher implements TextWatcher {
    /**
     * Held as Object and cast to Iterable on every edit; the list is read afresh each time, so
     * changes made to that same list object after construction show up in later searches.
     */
    public final Object items;
    public final RecycleBinFragment fragment;

    public RecycleBinSearchWatcher(List items, RecycleBinFragment fragment) {
        this.items = items;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        ArrayList matches = new ArrayList();
        Iterator it = ((Iterable) this.items).iterator();
        while (it.hasNext()) {
            File file = (File) it.next();
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // An empty query matches every name, so clearing the field shows the full list again;
            // "PDF" matches report.pdf.
            if (StringsKt.contains(name, String.valueOf(editable), true)) {
                matches.add(file);
            }
        }
        SelectableFileAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.updateItems(matches);
        }
        // The empty view follows the filtered result, so it can show while the bin still holds
        // files.
        if (matches.isEmpty()) {
            RecycleBinBinding binding = this.fragment.binding;
            if (binding != null) {
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            RecycleBinBinding binding = this.fragment.binding;
            if (binding != null) {
                binding.emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
