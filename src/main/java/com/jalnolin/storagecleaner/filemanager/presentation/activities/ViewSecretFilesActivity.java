/*
 * Shows two file lists kept in the app's external files directory: the vault folder
 * "fm_secret_vault" and the bin folder "fm_secret_bin". Each listing leaves out ".meta" files and
 * ".nomedia". onCreate binds the views by hand, attaches the tab and action listeners, and fills
 * both lists once. After that, selectTab switches the visible section and reloads it through
 * loadFiles, and onActivityResult drops an unlocked file and reloads the vault. selectedItems
 * holds the current bin selection: updateSelection fills it, and every bin reload clears it.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import callbacks.DialogCallback;

import app.request.ControllerHolder;

import callbacks.ResultCallback;

import androidx.viewbinding.ViewBindings;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import databinding.RecycleBinBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SecretVaultClickListener;

import app.files.FileListAdapter;
import app.files.SelectableFileAdapter;
import com.jalnolin.storagecleaner.filemanager.R;

/**
 * Fields are public, and this activity is passed to each listener and callback it creates, so
 * those objects are able to read or change this state.
 */
public final class ViewSecretFilesActivity extends AppCompatActivity {
    /**
     * Used only by the selection-size log in updateSelection.
     */
    public final String logTag;
    /**
     * Normally refreshed by replacing its whole list with submitList; onActivityResult also edits
     * its items list directly.
     */
    public FileListAdapter vaultAdapter;
    /**
     * Refreshed through updateItems from onCreate and loadFiles.
     */
    public SelectableFileAdapter binAdapter;
    public Dialog dialog;

    /**
     * Raw list of the current bin selection. updateSelection replaces its contents, and each bin
     * reload empties it so entries from an earlier listing are dropped.
     */
    public final ArrayList selectedItems;

    /**
     * Stays null until onCreate assigns it; every method checks it before touching a view.
     */
    public RecycleBinBinding binding;

    public ViewSecretFilesActivity() {
        selectedItems = new ArrayList();
        logTag = "ViewSecretFilesActivity";
    }

    public static String selectedPath = "";

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An unlocked file leaves the vault: drop it from the list and reload the folder
        if (requestCode == 105 && resultCode == RESULT_OK) {
            // The result intent or its extra may be absent; removal is then skipped, but the
            // reload below still runs.
            String unlockedPath = data != null ? data.getStringExtra("unlocked_file_path") : null;
            if (unlockedPath != null) {
                File unlockedFile = new File(unlockedPath);
                FileListAdapter adapter = vaultAdapter;
                if (adapter != null) {
                    ArrayList items = (ArrayList) adapter.items;
                    // -1 means no match. For example, with items [a, b, c] and b unlocked,
                    // position becomes 1, b is removed and notifyItemRemoved(1) fires. The loop
                    // stops at the first match, so at most one entry is removed.
                    int position = -1;
                    for (int index = 0; index < items.size(); index++) {
                        if (((File) items.get(index)).getAbsolutePath().equals(unlockedFile.getAbsolutePath())) {
                            position = index;
                            break;
                        }
                    }
                    if (position != -1) {
                        items.remove(position);
                        adapter.notifyItemRemoved(position);
                    }
                }
            }

            // File.listFiles returns null when the folder is missing or unreadable, which is why
            // an empty list stands in for it.
            File[] files = new File(getExternalFilesDir(null), "fm_secret_vault").listFiles();
            List<File> vaultFiles;
            if (files != null) {
                vaultFiles = new ArrayList<>();
                for (File file : files) {
                    // Skips sidecar ".meta" files and the ".nomedia" marker so only user files are
                    // listed.
                    if (!file.getName().endsWith(".meta") && !file.getName().equals(".nomedia")) {
                        vaultFiles.add(file);
                    }
                }
            } else {
                vaultFiles = Collections.emptyList();
            }
            if (vaultAdapter != null) {
                vaultAdapter.submitList(vaultFiles);
            }
            if (binding != null) {
                // The vault placeholder shows only when the reload found nothing.
                binding.layoutPlaceholder.setVisibility(vaultFiles.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; it is attached later by setContentView.
        View rootView = getLayoutInflater().inflate(R.layout.activity_secret_files, null, false);

        // Look up every required child view; missingId holds the one currently looked up
        int missingId = R.id.secretBinSection;
        RecycleBinBinding found = null;
        // The labelled block lets any failed lookup jump out with found still null. missingId then
        // names the view that was not found, and the lookup order decides which id is reported
        // first.
        findViews:
        {
            ConstraintLayout binSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (binSection == null) break findViews;
            missingId = R.id.secretVaultSection;
            ConstraintLayout vaultSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (vaultSection == null) break findViews;
            missingId = R.id.secretBack;
            ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (backImage == null) break findViews;
            missingId = R.id.secretDelete;
            MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, missingId);
            if (deleteButton == null) break findViews;
            missingId = R.id.secretBinTab;
            MaterialButton recycleBinButton = (MaterialButton) ViewBindings.findChildViewById(rootView, missingId);
            if (recycleBinButton == null) break findViews;
            missingId = R.id.secretRestore;
            MaterialButton restoreButton = (MaterialButton) ViewBindings.findChildViewById(rootView, missingId);
            if (restoreButton == null) break findViews;
            missingId = R.id.secretVaultTab;
            MaterialButton secretVaultButton = (MaterialButton) ViewBindings.findChildViewById(rootView, missingId);
            if (secretVaultButton == null) break findViews;
            missingId = R.id.secretSettings;
            ImageView settingsIcon = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (settingsIcon == null) break findViews;
            missingId = R.id.secretSelectionBar;
            ConstraintLayout selectionLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, missingId);
            if (selectionLayout == null) break findViews;
            missingId = R.id.secretTabRow;
            // The tab row and action row are checked only for presence; they are not passed into
            // the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            missingId = R.id.secretActionRow;
            if ((LinearLayout) ViewBindings.findChildViewById(rootView, missingId) == null) break findViews;
            // The inflated root itself must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            missingId = R.id.secretVaultEmpty;
            ImageView emptyVaultImage = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (emptyVaultImage == null) break findViews;
            missingId = R.id.secretBinEmpty;
            ImageView emptyBinImage = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (emptyBinImage == null) break findViews;
            missingId = R.id.secretBinList;
            RecyclerView binRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
            if (binRecycler == null) break findViews;
            missingId = R.id.secretVaultList;
            RecyclerView vaultRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
            if (vaultRecycler == null) break findViews;
            // The argument order must match the parameter order of the RecycleBinBinding
            // constructor.
            found = new RecycleBinBinding(rootLayout, binSection, vaultSection, backImage, deleteButton,
                    recycleBinButton, restoreButton, secretVaultButton, settingsIcon, selectionLayout,
                    emptyVaultImage, emptyBinImage, binRecycler, vaultRecycler);
        }
        // found stays null only if a lookup broke out of the block.
        if (found == null) {
            // getResourceName turns the numeric id into its "package:type/name" form for the error
            // message.
            String resourceName = rootView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // binding is set before setContentView and before any listener exists, so the null checks
        // below all pass.
        binding = found;
        setContentView(rootView);

        // Set status bar color programmatically
        getWindow().setStatusBarColor(getResources().getColor(R.color.statusBar));

        // Initialize the adapters
        vaultAdapter = new FileListAdapter(new ResultCallback(6, this));
        binAdapter = new SelectableFileAdapter(this);

        // Set up click listeners for the tabs and actions
        if (binding != null) {
            // Each listener gets this activity and an int code that picks its action. Codes 1 to 6
            // go to back, vault tab, bin tab, delete, restore and settings, in that order.
            binding.navIvBack.setOnClickListener(new SecretVaultClickListener(this, 1));
        }
        if (binding != null) {
            binding.btnSecretVault.setOnClickListener(new SecretVaultClickListener(this, 2));
        }
        if (binding != null) {
            binding.btnRecycleBin.setOnClickListener(new SecretVaultClickListener(this, 3));
        }
        if (binding != null) {
            binding.btnRestore.setOnClickListener(new SecretVaultClickListener(this, 5));
        }
        if (binding != null) {
            binding.settingsIcon.setOnClickListener(new SecretVaultClickListener(this, 6));
        }
        if (binding != null) {
            binding.btnDelete.setOnClickListener(new SecretVaultClickListener(this, 4));
        }

        // Initially, show the vault files
        File vaultFolder = new File(getExternalFilesDir(null), "fm_secret_vault");
        // Stays an immutable empty list unless the bin folder lists successfully.
        List<File> binFiles = Collections.emptyList();

        // If the vault folder is missing, only a toast appears; the vault RecyclerView gets no
        // layout manager or adapter in this method.
        if (vaultFolder.exists()) {
            File[] files = vaultFolder.listFiles();
            List<File> vaultFiles;
            if (files != null) {
                vaultFiles = new ArrayList<>();
                for (File file : files) {
                    if (!file.getName().endsWith(".meta") && !file.getName().equals(".nomedia")) {
                        vaultFiles.add(file);
                    }
                }
            } else {
                vaultFiles = Collections.emptyList();
            }
            if (binding != null) {
                // Four-column grid.
                binding.rvVaultFiles.setLayoutManager(new GridLayoutManager(this, 4));
            }
            if (binding != null) {
                binding.rvVaultFiles.setAdapter(vaultAdapter);
            }
            if (vaultAdapter != null) {
                vaultAdapter.submitList(vaultFiles);
            }
            if (binding != null) {
                binding.layoutPlaceholder.setVisibility(vaultFiles.isEmpty() ? View.VISIBLE : View.GONE);
            }
        } else {
            Toast.makeText(this, "No secret files found", Toast.LENGTH_SHORT).show();
        }

        // Load initial data for the bin
        File[] binEntries = new File(getExternalFilesDir(null), "fm_secret_bin").listFiles();
        // Unlike the vault, the bin has no exists() check; a null listing just keeps the empty
        // default.
        if (binEntries != null) {
            binFiles = new ArrayList<>();
            for (File file : binEntries) {
                if (!file.getName().endsWith(".meta") && !file.getName().equals(".nomedia")) {
                    binFiles.add(file);
                }
            }
        }

        if (binding != null) {
            binding.restoreRecyclerView.setAdapter(binAdapter);
        }
        if (binding != null) {
            binding.restoreRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        }
        if (binAdapter != null) {
            binAdapter.updateItems(binFiles);
        }
        // Any earlier selection is dropped because the bin contents were just replaced.
        selectedItems.clear();
        if (binding != null) {
            // The bin placeholder is visible only when the bin has no listed files.
            binding.layoutPlaceholderRestore.setVisibility(binFiles.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Expects "secretVault" or "secretBin"; any other string falls back to the vault view, and
     * null throws on equals. Each branch clears both tab colours, highlights one tab, swaps which
     * section is visible, and reloads that section from disk.
     */
    public final void selectTab(String type) {
        if (type.equals("secretVault")) {
            resetTabColors();
            if (binding != null) {
                binding.btnSecretVault.setBackgroundColor(getColor(R.color.primary));
            }
            if (binding != null) {
                binding.btnSecretVault.setTextColor(getColor(R.color.selectedText));
            }

            if (binding != null) {
                binding.layoutSecretVault.setVisibility(View.VISIBLE);
            }
            if (binding != null) {
                binding.layoutSecretBin.setVisibility(View.GONE);
            }

            // Load vault files into the vault adapter
            if (binding != null) {
                loadFiles("fm_secret_vault", binding.layoutPlaceholder);
            }

        } else if (type.equals("secretBin")) {
            resetTabColors();
            if (binding != null) {
                binding.btnRecycleBin.setBackgroundColor(getColor(R.color.primary));
            }
            if (binding != null) {
                binding.btnRecycleBin.setTextColor(getColor(R.color.selectedText));
            }

            if (binding != null) {
                binding.layoutSecretVault.setVisibility(View.GONE);
            }
            if (binding != null) {
                binding.layoutSecretBin.setVisibility(View.VISIBLE);
            }

            // Load bin files into the bin adapter
            if (binding != null) {
                loadFiles("fm_secret_bin", binding.layoutPlaceholderRestore);
            }
        }
        else{
            resetTabColors();
            if (binding != null) {
                binding.btnSecretVault.setBackgroundColor(getColor(R.color.primary));
            }
            if (binding != null) {
                binding.btnSecretVault.setTextColor(getColor(R.color.selectedText));
            }

            if (binding != null) {
                binding.layoutSecretVault.setVisibility(View.VISIBLE);
            }
            if (binding != null) {
                binding.layoutSecretBin.setVisibility(View.GONE);
            }

            // Load vault files into the vault adapter
            if (binding != null) {
                loadFiles("fm_secret_vault", binding.layoutPlaceholder);
            }
        }
    }

    /**
     * Paints both tabs in the unselected colours; selectTab then recolours the chosen tab.
     */
    public final void resetTabColors() {
        if (binding != null && binding.btnRecycleBin != null) {
            binding.btnRecycleBin.setBackgroundColor(getColor(R.color.vaultTabUnselected));
        }
        if (binding != null && binding.btnRecycleBin != null) {
            binding.btnRecycleBin.setTextColor(getColor(R.color.vaultTabUnselectedText));
        }

        if (binding != null && binding.btnSecretVault != null) {
            binding.btnSecretVault.setBackgroundColor(getColor(R.color.vaultTabUnselected));
        }
        if (binding != null && binding.btnSecretVault != null) {
            binding.btnSecretVault.setTextColor(getColor(R.color.vaultTabUnselectedText));
        }
    }

    /**
     * directory is resolved under the app's external files directory. Only "fm_secret_vault" goes
     * to the vault adapter, and any other name goes to the bin adapter. For example,
     * "fm_secret_bin" holding x.jpg, x.jpg.meta and .nomedia yields [x.jpg], and the placeholder
     * becomes GONE.
     */
    public final void loadFiles(String directory, ImageView placeholder) {
        File[] files = new File(getExternalFilesDir(null), directory).listFiles();
        List<File> filesList;
        if (files != null) {
            filesList = new ArrayList<>();
            for (File file : files) {
                if (!file.getName().endsWith(".meta") && !file.getName().equals(".nomedia")) {
                    filesList.add(file);
                }
            }
        } else {
            filesList = Collections.emptyList();
        }

        if (directory.equals("fm_secret_vault")) {
            if (vaultAdapter != null) {
                vaultAdapter.submitList(filesList);
            }
        } else {
            // The selection is cleared before the bin adapter receives the new items.
            selectedItems.clear();
            if (binAdapter != null) {
                binAdapter.updateItems(filesList);
            }
        }

        // placeholder belongs to the list just loaded; it is visible only when the list is
        // empty.
        placeholder.setVisibility(filesList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onBackPressed() {
        // Creates the shared ControllerHolder instance on first use; later calls reuse it.
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = new ControllerHolder(17);
        }

        ControllerHolder controllerHolder = ControllerHolder.instance;
        if (controllerHolder != null) {
            controllerHolder.showInterstitial(this, new DialogCallback(8, this));
        }
    }


    /**
     * Shows btnSelect while the selection is non-empty and hides it otherwise. For example, 3
     * files logs size 3 and makes it VISIBLE, while an empty list makes it GONE.
     */
    public final void updateSelection(ArrayList files) {
        // Clear then addAll copies the references, so later changes to the caller's list do not
        // change selectedItems.
        this.selectedItems.clear();
        this.selectedItems.addAll(files);
        Log.e(logTag, "selectionList: ============== " + files.size());
        if (this.selectedItems.size() > 0) {
            if (binding != null) {
                binding.btnSelect.setVisibility(View.VISIBLE);
            }
        } else {
            if (binding != null) {
                binding.btnSelect.setVisibility(View.GONE);
            }
        }

    }


}
