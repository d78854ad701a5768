/*
 * Row holder for album rows that keeps the adapter that created it; the row's click listener is
 * given this adapter.
 */
package app.files;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemHolder extends RecyclerView.ViewHolder {

    public final FileListAdapter adapter;

    public ItemHolder(FileListAdapter fileListAdapter, View view) {
        super(view);
        this.adapter = fileListAdapter;
    }
}
