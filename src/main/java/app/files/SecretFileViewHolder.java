package app.files;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalnolin.storagecleaner.filemanager.R;

/**
 * A grid cell of the vault and the bins (item_secret_file): the thumbnail, the play icon shown on
 * videos and the badge shown on selected cells.
 */
public class SecretFileViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ImageView playIcon;
    public final View checkBadge;

    public SecretFileViewHolder(View view) {
        super(view);
        thumbnail = view.findViewById(R.id.thumbnail);
        playIcon = view.findViewById(R.id.playIcon);
        checkBadge = view.findViewById(R.id.checkBadge);
    }
}
