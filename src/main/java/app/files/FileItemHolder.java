package app.files;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.jalnolin.storagecleaner.filemanager.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up its views once when created, so binding does not search the row each time.
 */
public final class FileItemHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final ImageView icon;
    public final TextView subtitle;
    public final ImageView thumbnail;

    public FileItemHolder(View itemView) {
        super(itemView);
        // Each id must resolve to the type it is cast to, or a ClassCastException is thrown here
        // when the holder is created.
        View findViewById = itemView.findViewById(R.id.clean_row_thumbnail);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.clean_row_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.title = (TextView) findViewById2;
        View findViewById3 = itemView.findViewById(R.id.clean_row_size);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.subtitle = (TextView) findViewById3;
        View findViewById4 = itemView.findViewById(R.id.clean_row_check);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.icon = (ImageView) findViewById4;
        View findViewById5 = itemView.findViewById(R.id.clean_row);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        LinearLayout root = (LinearLayout) findViewById5;
    }
}
