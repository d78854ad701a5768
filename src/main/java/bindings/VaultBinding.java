/*
 * Inflates the vault layout and resolves its two icons, the prompt, the PatternView, the forgot
 * text and the next button by id. It does this once per binding and keeps the results in final
 * fields.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.vault.PatternView;

import com.google.android.material.button.MaterialButton;
import com.jalnolin.storagecleaner.filemanager.R;

/**
 * The views of the vault tab (fragment_vault).
 */
public final class VaultBinding {
    public final View root;
    public final ImageView menuIcon;
    public final ImageView settingsIcon;
    public final TextView promptText;
    public final PatternView patternView;
    public final TextView forgotText;
    public final MaterialButton nextButton;

    public VaultBinding(View root) {
        this.root = root;
        menuIcon = root.findViewById(R.id.vaultMenu);
        settingsIcon = root.findViewById(R.id.vaultSettings);
        promptText = root.findViewById(R.id.vaultPrompt);
        patternView = root.findViewById(R.id.vaultPattern);
        forgotText = root.findViewById(R.id.vaultForgot);
        nextButton = root.findViewById(R.id.vaultNext);
    }

    /**
     * Passing false keeps the new root detached from parent, which only sizes it through layout
     * params; the caller attaches the root itself.
     */
    public static VaultBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new VaultBinding(inflater.inflate(R.layout.fragment_vault, parent, false));
    }
}
