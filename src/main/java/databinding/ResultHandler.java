package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.jalnolin.storagecleaner.filemanager.R;

/** Views of the file viewer (layout R.layout.activity_image_viewer); ImageViewerActivity fills it after its lookups. */
public final class ResultHandler {
    public ImageView backIcon;
    public ImageView deleteIcon;
    public ImageView vaultIcon;
    public ImageView shareIcon;
    public ImageView playIcon;
    public ImageView previewImage;
    public FrameLayout adFrame;
    public LinearLayout adContainer;
    public TextView titleText;
    public TextView vaultLabel;
}
