/*
 * Caches the child views of one cleaning-list row, so binding code can set them without repeated
 * lookups. The constructor finds each view by id, fails fast if one is missing, and casts it to
 * the widget type the layout must declare.
 */
package app.files;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.jalnolin.storagecleaner.filemanager.R;
import kotlin.jvm.internal.Intrinsics;

public final class FileItemHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;
    public final ImageView thumbnail;

    public FileItemHolder(View itemView) {
        super(itemView);
        // Each lookup is null-checked before the cast, so a layout without one of these ids fails
        // here at creation rather than later during binding.
        View thumbnailView = itemView.findViewById(R.id.clean_row_thumbnail);
        Intrinsics.checkNotNullExpressionValue(thumbnailView, "findViewById(...)");
        this.thumbnail = (ImageView) thumbnailView;
        View titleView = itemView.findViewById(R.id.clean_row_title);
        Intrinsics.checkNotNullExpressionValue(titleView, "findViewById(...)");
        this.title = (TextView) titleView;
        View sizeView = itemView.findViewById(R.id.clean_row_size);
        Intrinsics.checkNotNullExpressionValue(sizeView, "findViewById(...)");
        this.subtitle = (TextView) sizeView;
        View checkView = itemView.findViewById(R.id.clean_row_check);
        Intrinsics.checkNotNullExpressionValue(checkView, "findViewById(...)");
        this.icon = (ImageView) checkView;
        View rowView = itemView.findViewById(R.id.clean_row);
        Intrinsics.checkNotNullExpressionValue(rowView, "findViewById(...)");
        LinearLayout root = (LinearLayout) rowView;
    }
}
