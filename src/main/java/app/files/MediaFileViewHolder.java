package app.files;

import android.view.View;

/** The recycle bin's name for the secret-file cell (same layout and views). */
public class MediaFileViewHolder extends SecretFileViewHolder {

    public MediaFileViewHolder(View view) {
        super(view);
    }
}
