package com.jalnolin.storagecleaner.filemanager.presentation.ui.vault;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.vault.listeners.VaultClickListener;
import bindings.VaultBinding;
import prefs.PrefsHolder;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewSecretFilesActivity;

/**
 * The vault tab. With no pattern saved, a new pattern is drawn twice alike, then Next asks the
 * recovery questions (PatternRecoveryActivity, extra patternRecovery), which saves the pattern and
 * the answers. With one saved, drawing it opens ViewSecretFilesActivity; "Forgot pattern?" asks the
 * answers (patternText "forgetPattern") and right ones allow a new pattern.
 */
public final class VaultFragment extends Fragment {
    /** The prefs key of the saved pattern (the dots' numbers in order). */
    public static final String PATTERN = "vault_pattern";
    /** "forgetPattern" makes PatternRecoveryActivity check the answers; it clears it. */
    public static String patternText = "";
    public final String tag = "VaultFragment";
    public final int requestCreatePattern = 201;
    public final int requestResetPattern = 202;
    public VaultBinding binding;
    public boolean noPatternSaved;
    // a new pattern has been drawn twice alike (confirmPattern)
    public boolean patternConfirmed;
    public String firstPattern;
    public String confirmPattern;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = VaultBinding.inflate(inflater, container);
        binding.forgotText.setOnClickListener(new VaultClickListener(this, 0));
        binding.nextButton.setOnClickListener(new VaultClickListener(this, 2));
        binding.menuIcon.setOnClickListener(new VaultClickListener(this, 3));
        binding.settingsIcon.setOnClickListener(new VaultClickListener(this, 4));
        binding.patternView.listener = this::onPatternDrawn;
        showStart(savedPattern().isEmpty());
        return binding.root;
    }

    public final String savedPattern() {
        PrefsHolder prefs = Controller.preferenceManager;
        return prefs != null ? prefs.preferences.getString(PATTERN, "") : "";
    }

    /** The first step: draw a new pattern, or draw the saved one to unlock. */
    public final void showStart(boolean newPattern) {
        noPatternSaved = newPattern;
        patternConfirmed = false;
        firstPattern = null;
        confirmPattern = null;
        binding.promptText.setText(newPattern ? R.string.vault_new_pattern : R.string.vault_draw_pattern);
        binding.forgotText.setVisibility(newPattern ? View.GONE : View.VISIBLE);
        binding.nextButton.setVisibility(View.GONE);
    }

    public final void onPatternDrawn(String pattern) {
        if (!noPatternSaved) {
            if (pattern.equals(savedPattern())) {
                startActivity(new Intent(requireContext(), ViewSecretFilesActivity.class));
            } else {
                Toast.makeText(requireContext(), R.string.vault_wrong_pattern, Toast.LENGTH_SHORT).show();
            }
        } else if (firstPattern == null) {
            firstPattern = pattern;
            binding.promptText.setText(R.string.vault_confirm_pattern);
        } else if (pattern.equals(firstPattern)) {
            confirmPattern = pattern;
            patternConfirmed = true;
            binding.promptText.setText(R.string.vault_pattern_confirmed);
            binding.nextButton.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(requireContext(), R.string.vault_pattern_mismatch, Toast.LENGTH_SHORT).show();
            showStart(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == requestCreatePattern) {
            // the pattern and the answers are saved: the vault opens
            showStart(false);
            startActivity(new Intent(requireContext(), ViewSecretFilesActivity.class));
        } else if (requestCode == requestResetPattern) {
            // the answers were right: a new pattern may be set
            showStart(true);
        }
    }
}
