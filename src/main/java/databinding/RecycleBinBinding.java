/*
 * Holds final references to views that are passed in once through the constructor. The class does
 * no lookup or null checks of its own, so every value is whatever the caller found.
 */
package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * The views of the secret-files screen (activity_secret_files), found by ViewSecretFilesActivity:
 * the vault and secret-bin sections with their grids and empty images, the two tabs, and the
 * selection bar (btnSelect) holding restore and delete.
 */
public final class RecycleBinBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layoutSecretBin;
    public final ConstraintLayout layoutSecretVault;
    public final ImageView navIvBack;
    public final MaterialButton btnDelete;
    public final MaterialButton btnRecycleBin;
    public final MaterialButton btnRestore;
    public final MaterialButton btnSecretVault;
    public final ImageView settingsIcon;
    /**
     * The selection bar is a ConstraintLayout rather than a button, and restore and delete sit
     * inside it.
     */
    public final ConstraintLayout btnSelect;
    public final ImageView layoutPlaceholder;
    public final ImageView layoutPlaceholderRestore;
    public final RecyclerView restoreRecyclerView;
    public final RecyclerView rvVaultFiles;

    /**
     * Arguments are assigned in field order. Several share a type, such as btnDelete and
     * btnRestore or the two RecyclerViews, so passing them in the wrong order would still compile
     * but wire the wrong view.
     */
    public RecycleBinBinding(ConstraintLayout root, ConstraintLayout layoutSecretBin,
            ConstraintLayout layoutSecretVault, ImageView navIvBack, MaterialButton btnDelete,
            MaterialButton btnRecycleBin, MaterialButton btnRestore, MaterialButton btnSecretVault,
            ImageView settingsIcon, ConstraintLayout btnSelect, ImageView layoutPlaceholder,
            ImageView layoutPlaceholderRestore, RecyclerView restoreRecyclerView,
            RecyclerView rvVaultFiles) {
        this.root = root;
        this.layoutSecretBin = layoutSecretBin;
        this.layoutSecretVault = layoutSecretVault;
        this.navIvBack = navIvBack;
        this.btnDelete = btnDelete;
        this.btnRecycleBin = btnRecycleBin;
        this.btnRestore = btnRestore;
        this.btnSecretVault = btnSecretVault;
        this.settingsIcon = settingsIcon;
        this.btnSelect = btnSelect;
        this.layoutPlaceholder = layoutPlaceholder;
        this.layoutPlaceholderRestore = layoutPlaceholderRestore;
        this.restoreRecyclerView = restoreRecyclerView;
        this.rvVaultFiles = rvVaultFiles;
    }
}
