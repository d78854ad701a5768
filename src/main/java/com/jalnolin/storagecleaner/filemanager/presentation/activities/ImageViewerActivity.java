/*
 * Shows one file whose path comes from the "file_path" intent extra. onCreate first inflates the
 * layout and checks each required child view, keeping the main ones in a ResultHandler held in
 * binding. It then shows or hides a banner, picks a title and preview from the path and extension,
 * and attaches ImageViewerClickListener instances built from this activity and a numeric code.
 * showConfirmDialog builds a confirm dialog whose buttons use the same listener type.
 * onBackPressed hands the back press to a shared ControllerHolder. The fields are public and are
 * filled by onCreate or showConfirmDialog, so outside code that reads them before those run sees
 * null.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import banners.BannerSlot;

import app.request.ControllerHolder;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import util.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.domain.utils.FirebaseDetailSettings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kotlin.io.FilesKt;

import databinding.ResultHandler;

import java.io.File;
import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.ImageViewerClickListener;
import app.listeners.ImageViewerActionTask;

import app.files.FileListAdapter;
import app.files.PagedFileAdapter;

import kotlin.text.StringsKt;

import filters.FileCategoryPredicate;

import kotlin.collections.CollectionsKt;

import coil.ImageLoader;
import coil.Coil;

import com.jalnolin.storagecleaner.filemanager.R;

public final class ImageViewerActivity extends AppCompatActivity {
    /**
     * Holds the views found in onCreate. It is null until the lookup there succeeds, which is why
     * the code after it checks it before each use.
     */
    public ResultHandler binding;
    /**
     * Set only by showConfirmDialog and replaced on each call, so it is null before the first
     * call.
     */
    public Dialog dialog;
    /**
     * Null when the intent has no "file_path" extra. Then file is null too, extension becomes "",
     * and onCreate falls through to the generic branch with the generic icon and no title change.
     */
    public String filePath;
    public File file;
    /**
     * The banner frame taken from binding.adFrame, passed to BannerSlot.showBanner together with
     * the ad container.
     */
    public FrameLayout adLayout;
    public final String logTag = "ImageViewerActivity";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false. The same root is later cast to
        // ConstraintLayout and given to setContentView.
        View root = layoutInflater.inflate(R.layout.activity_image_viewer, null, false);
        // views stays null unless every lookup in the labelled block succeeds, and rootLayout is
        // only assigned partway through it.
        ResultHandler views = null;
        ConstraintLayout rootLayout = null;
        int missingId;
        // Look up every required child view; stop at the first one that is missing.
        lookup:
        {
            // missingId is updated before each lookup, so after a break it still holds the id that
            // was not found, and the exception below can name it.
            missingId = R.id.viewer_back;
            ImageView backIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.viewer_back);
            if (backIcon == null) break lookup;
            missingId = R.id.viewer_delete;
            ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.viewer_delete);
            if (deleteIcon == null) break lookup;
            missingId = R.id.viewer_vault;
            ImageView vaultIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.viewer_vault);
            if (vaultIcon == null) break lookup;
            missingId = R.id.viewer_icon;
            // Some views, such as the icon, the preview card, the actions row and some labels, are
            // only checked for presence and are not stored in the holder.
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.viewer_icon) == null) break lookup;
            missingId = R.id.viewer_share;
            ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.viewer_share);
            if (shareIcon == null) break lookup;
            missingId = R.id.viewer_ad_frame;
            FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.viewer_ad_frame);
            if (adFrame == null) break lookup;
            missingId = R.id.viewer_ad_container;
            LinearLayout adContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.viewer_ad_container);
            if (adContainer == null) break lookup;
            missingId = R.id.viewer_preview;
            ImageView previewImage = (ImageView) ViewBindings.findChildViewById(root, R.id.viewer_preview);
            if (previewImage == null) break lookup;
            missingId = R.id.viewer_preview_card;
            if ((MaterialCardView) ViewBindings.findChildViewById(root, R.id.viewer_preview_card) == null) break lookup;
            missingId = R.id.viewer_actions;
            if ((LinearLayout) ViewBindings.findChildViewById(root, R.id.viewer_actions) == null) break lookup;
            // The cast throws ClassCastException if the layout's root is not a ConstraintLayout;
            // it happens before the remaining lookups.
            rootLayout = (ConstraintLayout) root;
            missingId = R.id.viewer_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.viewer_title);
            if (titleText == null) break lookup;
            missingId = R.id.viewer_delete_label;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.viewer_delete_label) == null) break lookup;
            missingId = R.id.viewer_vault_label;
            TextView vaultLabel = (TextView) ViewBindings.findChildViewById(root, R.id.viewer_vault_label);
            if (vaultLabel == null) break lookup;
            missingId = R.id.viewer_share_label;
            if ((TextView) ViewBindings.findChildViewById(root, R.id.viewer_share_label) == null) break lookup;
            missingId = R.id.play_badge;
            ImageView playIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.play_badge);
            if (playIcon == null) break lookup;
            // Reached only when every lookup above found its view, so each stored field is
            // non-null.
            views = new ResultHandler();
            views.backIcon = backIcon;
            views.deleteIcon = deleteIcon;
            views.vaultIcon = vaultIcon;
            views.shareIcon = shareIcon;
            views.adFrame = adFrame;
            views.adContainer = adContainer;
            views.previewImage = previewImage;
            views.titleText = titleText;
            views.vaultLabel = vaultLabel;
            views.playIcon = playIcon;
        }
        if (views == null) {
            // Fails fast with the full resource name of the first missing id; for example, a
            // layout without viewer_title produces the message prefix followed by that id's
            // resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        this.binding = views;
        setContentView(rootLayout);
        getWindow().setStatusBarColor(getResources().getColor(R.color.statusBar));
        FrameLayout bannerFrame = this.binding != null ? this.binding.adFrame : null;
        // Cannot fail here, because binding was just set from views, and the throw above rules out
        // null.
        Intrinsics.checkNotNull(bannerFrame);
        this.adLayout = bannerFrame;
        // The banner is requested only when AppUtils.isInternetAvailable(this) holds, the user is not ad-free and the
        // remote files-banner flag is on. A null anywhere along that chain counts as off and hides
        // both ad views.
        if (AppUtils.isInternetAvailable(this) && Controller.preferenceManager != null && !Controller.preferenceManager.isPremium() && Controller.firebaseModel != null && Controller.firebaseModel.getFilesBanner() != null && Controller.firebaseModel.getFilesBanner().getValue()) {
            // getFilesBanner is read again to get the ad unit key. If the key or the settings are
            // null, no banner is requested, but the ad views are not hidden either, because only
            // the outer else hides them.
            FirebaseDetailSettings keySettings = Controller.firebaseModel != null ? Controller.firebaseModel.getFilesBanner() : null;
            String adID = keySettings != null ? keySettings.getKey() : null;
            if (adID != null) {
                FirebaseDetailSettings collapsibleSettings = Controller.firebaseModel != null ? Controller.firebaseModel.getFilesBanner() : null;
                if (collapsibleSettings != null) {
                    boolean collapsible;
                    // collapsible simply mirrors getCollapsible() and is passed to showBanner as
                    // its last argument.
                    if (collapsibleSettings.getCollapsible()) {
                        collapsible = true;
                    } else {
                        collapsible = false;
                    }
                    if (this.binding != null) {
                        new BannerSlot().showBanner(this.binding.adContainer, this.adLayout, adID, this, collapsible);
                    }
                }
            }
        } else if (this.binding != null) {
            this.binding.adFrame.setVisibility(View.GONE);
            this.binding.adContainer.setVisibility(View.GONE);
        }
        FileCategoryPredicate gridClick = new FileCategoryPredicate(11);
        new PagedFileAdapter(gridClick);
        FileCategoryPredicate listClick = new FileCategoryPredicate(12);
        new FileListAdapter(listClick);
        String extension = null;
        this.filePath = getIntent().getStringExtra("file_path");
        this.file = this.filePath != null ? new File(this.filePath) : null;
        File file = this.file;
        if (file != null) {
            // getExtension returns the text after the last dot, or "" when there is none.
            // Lower-casing with Locale.ROOT makes "PHOTO.JPG" give "jpg" on any device locale, so
            // it matches the lists below.
            extension = FilesKt.getExtension(file).toLowerCase(Locale.ROOT);
        }
        // extension is null only when file is null, and "" matches none of the lists or "apk".
        if (extension == null) {
            extension = "";
        }
        // Path checks run before extension checks and ignore case (third argument true). Any path
        // containing "screenshots" is loaded by Coil whatever its extension, and an "mp4" under a
        // path containing "download" gets the Downloads title and the generic icon instead of a
        // video preview.
        if (this.filePath != null && StringsKt.contains(this.filePath, "Screenshots", true)) {
            if (this.binding != null) {
                this.binding.titleText.setText(getResources().getString(R.string.screenshots));
            }
            if (this.binding != null) {
                this.binding.playIcon.setVisibility(View.GONE);
            }
            if (this.binding != null) {
                ImageView previewView = this.binding.previewImage;
                // Coil's enqueue loads the File into previewView asynchronously, so onCreate
                // returns before the image appears.
                ImageLoader loader = Coil.imageLoader(previewView.getContext());
                coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(previewView.getContext());
                request.data(this.file);
                request.target(previewView);
                loader.enqueue(request.build());
            }
        } else if (this.filePath != null && StringsKt.contains(this.filePath, "Download", true)) {
            // The Downloads branch sets a fixed generic icon and does not load the file's content.
            Log.e(this.logTag, "onCreate: ========00000=======");
            if (this.binding != null) {
                this.binding.titleText.setText(getResources().getString(R.string.downloads));
            }
            if (this.binding != null) {
                this.binding.playIcon.setVisibility(View.GONE);
            }
            if (this.binding != null) {
                this.binding.previewImage.setImageResource(R.drawable.ic_file_generic);
            }
        } else if (CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "webp"}).contains(extension)) {
            if (this.binding != null) {
                this.binding.titleText.setText(getResources().getString(R.string.images));
            }
            if (this.binding != null) {
                this.binding.playIcon.setVisibility(View.GONE);
            }
            if (this.binding != null) {
                ImageView previewView = this.binding.previewImage;
                ImageLoader loader = Coil.imageLoader(previewView.getContext());
                coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(previewView.getContext());
                request.data(this.file);
                request.target(previewView);
                loader.enqueue(request.build());
            }
        } else if (CollectionsKt.listOf(new String[]{"mp4", "mkv", "avi"}).contains(extension)) {
            if (this.binding != null) {
                this.binding.titleText.setText(getResources().getString(R.string.videos));
            }
            // Only video files show the play icon; every other branch sets it
            // to View.GONE.
            if (this.binding != null) {
                this.binding.playIcon.setVisibility(View.VISIBLE);
            }
            if (this.binding != null) {
                Context context = this.binding.previewImage.getContext();
                if (context != null) {
                    // Glide is tied to the preview's context and loads the file into the preview
                    // view.
                    RequestManager requestManager = Glide.with(context);
                    RequestBuilder<Drawable> requestBuilder = requestManager.load(this.file);
                    // binding is read and null-checked again even though the enclosing block
                    // already checked it.
                    ImageView previewView = this.binding != null ? this.binding.previewImage : null;
                    Intrinsics.checkNotNull(previewView);
                    requestBuilder.into(previewView);
                }
            }
        } else if (CollectionsKt.listOf(new String[]{"mp3", "wav", "aac"}).contains(extension)) {
            if (this.binding != null) {
                this.binding.titleText.setText(getResources().getString(R.string.audios));
            }
            Log.e(this.logTag, "onCreate: =========111111111111======");
            if (this.binding != null) {
                this.binding.playIcon.setVisibility(View.GONE);
            }
            if (this.binding != null) {
                this.binding.previewImage.setImageResource(R.drawable.ic_file_audio);
            }
        } else if (extension.equals("apk")) {
            if (this.binding != null) {
                this.binding.titleText.setText(getResources().getString(R.string.apks));
            }
            if (this.binding != null) {
                this.binding.playIcon.setVisibility(View.GONE);
            }
            if (this.binding != null) {
                this.binding.previewImage.setImageResource(R.drawable.ic_file_apk);
            }
        } else if (CollectionsKt.listOf(new String[]{"zip", "rar", "7z"}).contains(extension)) {
            if (this.binding != null) {
                this.binding.titleText.setText(getResources().getString(R.string.archives));
            }
            if (this.binding != null) {
                this.binding.playIcon.setVisibility(View.GONE);
            }
            if (this.binding != null) {
                this.binding.previewImage.setImageResource(R.drawable.ic_file_archive);
            }
        } else if (CollectionsKt.listOf(new String[]{"pdf", "doc", "docx", "ppt", "txt"}).contains(extension)) {
            if (this.binding != null) {
                this.binding.titleText.setText(getResources().getString(R.string.documents));
            }
            if (this.binding != null) {
                this.binding.playIcon.setVisibility(View.GONE);
            }
            if (this.binding != null) {
                this.binding.previewImage.setImageResource(R.drawable.ic_file_doc);
            }
        } else {
            // Dot-prefixed or hidden files get their own title and icon. With no file, neither.
            String name = this.file != null ? this.file.getName() : null;
            // The name check is case-sensitive and needs a leading dot; for example, ".nomedia"
            // counts as hidden here without consulting the file system.
            Boolean hiddenFlag = name != null ? Boolean.valueOf(StringsKt.startsWith(name, ".", false)) : Boolean.FALSE;
            Intrinsics.checkNotNull(hiddenFlag);
            boolean hidden = hiddenFlag.booleanValue();
            if (!hidden) {
                // Used only when the name has no leading dot. java.io.File.isHidden on Unix-like
                // systems is itself based on a leading dot, so this rarely changes the result.
                hiddenFlag = this.file != null ? Boolean.valueOf(this.file.isHidden()) : Boolean.FALSE;
                Intrinsics.checkNotNull(hiddenFlag);
                hidden = hiddenFlag.booleanValue();
            }
            if (!hidden) {
                // In this fallback the title is left as the layout's own text, because no title is
                // set here.
                Log.e(this.logTag, "onCreate: ===============");
                if (this.binding != null) {
                    this.binding.playIcon.setVisibility(View.GONE);
                }
                if (this.binding != null) {
                    this.binding.previewImage.setImageResource(R.drawable.ic_file_generic);
                }
            } else {
                if (this.binding != null) {
                    this.binding.titleText.setText(getResources().getString(R.string.hidden));
                }
                if (this.binding != null) {
                    this.binding.playIcon.setVisibility(View.GONE);
                }
                if (this.binding != null) {
                    this.binding.previewImage.setImageResource(R.drawable.ic_file_hidden);
                }
            }
        }
        if (this.binding != null) {
            // The preview uses code 2 and share uses code 3. Each view gets its own listener
            // instance, and this activity is passed so the listener has access to its public
            // fields.
            this.binding.previewImage.setOnClickListener(new ImageViewerClickListener(this, 2));
        }
        if (this.binding != null) {
            this.binding.shareIcon.setOnClickListener(new ImageViewerClickListener(this, 3));
        }
        // selectedPath is a static field of ViewSecretFilesActivity and must be non-null here, or
        // equals throws. It keeps whatever value was last assigned, so it decides the vault mode
        // of this screen.
        if (ViewSecretFilesActivity.selectedPath.equals("secretVaultFiles")) {
            if (this.binding != null) {
                // Vault mode: the vault button shows the unlock label and icon, and the vault and
                // delete buttons use codes 4 and 5.
                this.binding.vaultLabel.setText(getString(R.string.viewer_unlock));
            }
            if (this.binding != null) {
                this.binding.vaultIcon.setImageResource(R.drawable.ic_unlock);
            }
            if (this.binding != null) {
                this.binding.vaultIcon.setOnClickListener(new ImageViewerClickListener(this, 4));
            }
            if (this.binding != null) {
                this.binding.deleteIcon.setOnClickListener(new ImageViewerClickListener(this, 5));
            }
        } else {
            if (this.binding != null) {
                // Normal mode: the vault button shows the lock label and icon, and the vault and
                // delete buttons use codes 6 and 7.
                this.binding.vaultLabel.setText(getString(R.string.viewer_lock));
            }
            if (this.binding != null) {
                this.binding.vaultIcon.setImageResource(R.drawable.ic_lock);
            }
            if (this.binding != null) {
                this.binding.vaultIcon.setOnClickListener(new ImageViewerClickListener(this, 6));
            }
            if (this.binding != null) {
                this.binding.deleteIcon.setOnClickListener(new ImageViewerClickListener(this, 7));
            }
        }
        if (this.binding != null) {
            // The on-screen back icon uses code 8, which is separate from the system back press
            // handled by onBackPressed.
            this.binding.backIcon.setOnClickListener(new ImageViewerClickListener(this, 8));
        }
    }

    /**
     * Builds a new dialog on every call and replaces this.dialog. Because it is not cancelable,
     * back presses and outside touches do not dismiss it; the no and yes buttons carry listener
     * codes 0 and 1.
     */
    public final void showConfirmDialog() {
        // Uses the TransparentDialog style, and the window background is also made transparent
        // below, so only the dialog_confirm layout's own drawing shows.
        this.dialog = new Dialog(this, R.style.TransparentDialog);
        this.dialog.setContentView(R.layout.dialog_confirm);
        // The local copy is taken after the content view is set, so the button lookups below
        // search the inflated dialog_confirm layout.
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        if (this.dialog != null && this.dialog.getWindow() != null) {
            this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // findViewById returns null if the layout has no such id; that button then gets no
        // listener, and the dialog still shows.
        MaterialButton btnNo = dialog != null ? (MaterialButton) dialog.findViewById(R.id.btn_no) : null;
        MaterialButton btnYes = dialog != null ? (MaterialButton) dialog.findViewById(R.id.btn_yes) : null;
        if (btnNo != null) {
            btnNo.setOnClickListener(new ImageViewerClickListener(this, 0));
        }
        if (btnYes != null) {
            btnYes.setOnClickListener(new ImageViewerClickListener(this, 1));
        }
        if (dialog != null) {
            // Shown only after both listeners are attached, so a tap can never reach a button
            // without one.
            dialog.show();
        }
    }

    @Override
    public final void onBackPressed() {
        // Creates the shared holder on first use and reuses it afterwards, so the constructor
        // argument only matters the first time.
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = new ControllerHolder(17);
        }
        ControllerHolder controllerHolder = ControllerHolder.instance;
        if (controllerHolder != null) {
            // Neither super.onBackPressed nor finish is called here; the back press is passed to
            // showInterstitial with this activity and an ImageViewerActionTask built with code 3.
            controllerHolder.showInterstitial(this, new ImageViewerActionTask(this, 3));
        }
    }
}
