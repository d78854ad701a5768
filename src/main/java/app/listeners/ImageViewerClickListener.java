/*
 * A click listener for the image viewer, with nine behaviours keyed by action. It dismisses the
 * viewer's dialog, opens or shares the file through a FileProvider content URI, opens the confirm
 * dialog, or goes back. Actions 1, 4 and 6 first show an interstitial via the shared
 * ControllerHolder, with an ImageViewerActionTask follow-up using codes 2, 0 and 1 respectively.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import util.AppUtils;

import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;

import app.request.ControllerHolder;

import java.io.File;

public final class ImageViewerClickListener implements View.OnClickListener {
    public final int action;
    public final ImageViewerActivity activity;

    public ImageViewerClickListener(ImageViewerActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        ImageViewerActivity imageViewerActivity = this.activity;
        switch (this.action) {
            case 0:
                // A missing dialog is not an error; the click is simply ignored.
                Dialog dialog = imageViewerActivity.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 1:
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder controllerHolder = ControllerHolder.instance;
                if (controllerHolder != null) {
                    // Action 1 maps to follow-up code 2. The action codes and task codes are not
                    // the same numbers.
                    controllerHolder.showInterstitial(imageViewerActivity, new ImageViewerActionTask(imageViewerActivity, 2));
                    return;
                }
                return;
            case 2:
                File file = imageViewerActivity.file;
                // Opening uses the viewer's File field, while sharing in case 3 uses its filePath
                // string. A null file does nothing.
                if (file != null) {
                    try {
                        // The authority is the package name plus ".provider", and it must match a
                        // FileProvider declared for the app. getUriForFile throws if the file lies
                        // outside that provider's configured paths.
                        Uri uri = FileProvider.getUriForFile(imageViewerActivity, imageViewerActivity.getPackageName() + ".provider", file);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The MIME type comes from AppUtils.mimeTypeOf, so the chooser lists only
                        // apps that accept that type.
                        intent.setDataAndType(uri, AppUtils.mimeTypeOf(file));
                        // The read grant lets the chosen app read the
                        // content URI without holding storage permission itself.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        imageViewerActivity.startActivity(Intent.createChooser(intent, "Open with"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(imageViewerActivity, "No app found to open this file.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            case 3:
                // A null path ends the click silently. A path to a file that does not exist shows
                // "File not found!" instead.
                String path = imageViewerActivity.filePath;
                if (path != null) {
                    File sharedFile = new File(path);
                    if (sharedFile.exists()) {
                        // This call is not inside a try block, unlike the one in case 2.
                        Uri uri2 = FileProvider.getUriForFile(imageViewerActivity, imageViewerActivity.getPackageName() + ".provider", sharedFile);
                        Intent intent2 = new Intent(Intent.ACTION_SEND);
                        // The generic octet-stream type lets any app that accepts shared streams
                        // appear in the chooser, whatever the file's real type.
                        intent2.setType("application/octet-stream");
                        intent2.putExtra(Intent.EXTRA_STREAM, uri2);
                        intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        imageViewerActivity.startActivity(Intent.createChooser(intent2, "Share File"));
                        return;
                    }
                    Toast.makeText(imageViewerActivity, "File not found!", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 4:
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder controllerHolder2 = ControllerHolder.instance;
                if (controllerHolder2 != null) {
                    // Action 4 uses follow-up code 0.
                    controllerHolder2.showInterstitial(imageViewerActivity, new ImageViewerActionTask(imageViewerActivity, 0));
                    return;
                }
                return;
            case 5:
                // Actions 5 and 7 both open the same confirm dialog.
                imageViewerActivity.showConfirmDialog();
                return;
            case 6:
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = new ControllerHolder(17);
                }
                ControllerHolder controllerHolder3 = ControllerHolder.instance;
                if (controllerHolder3 != null) {
                    // Action 6 uses follow-up code 1.
                    controllerHolder3.showInterstitial(imageViewerActivity, new ImageViewerActionTask(imageViewerActivity, 1));
                    return;
                }
                return;
            case 7:
                imageViewerActivity.showConfirmDialog();
                return;
            // Action 8 and any unlisted value press back.
            default:
                imageViewerActivity.onBackPressed();
                return;
        }
    }
}
