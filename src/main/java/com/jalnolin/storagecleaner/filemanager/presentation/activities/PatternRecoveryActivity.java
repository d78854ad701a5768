/*
 * Shows a form for a recovery answer, its confirmation and a hint, with a save button whose role
 * depends on the static VaultFragment.patternText. onCreate inflates activity_security_question
 * and checks each required view. It bundles the kept views into a ConsentManager, then wires
 * saveBtn as "Forget" when patternText is "forgetPattern", clearing it, or otherwise as "Save"
 * carrying the intent's patternRecovery extra. Last it wires the menu icon. Back presses go
 * through ControllerHolder's interstitial with a PatternRecoveryFinishTask rather than closing the
 * screen directly.
 */
package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import app.consent.ConsentManager;

import app.listeners.PatternRecoveryClickListener;
import app.listeners.PatternRecoveryFinishTask;

import app.request.ControllerHolder;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.vault.VaultFragment;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity whose binding is filled in by onCreate; the listeners it creates are each handed this
 * activity.
 */
public final class PatternRecoveryActivity extends AppCompatActivity {
    public final String tag = "PatternRecoveryActivity";
    /**
     * This ConsentManager comes from app.consent, a different type from the onboarding binding. It
     * is assigned only when every lookup succeeds.
     */
    public ConsentManager binding;

    /**
     * super is not called, so back does not finish the activity by itself; leaving is up to
     * showInterstitial and the task passed to it.
     */
    @Override
    public final void onBackPressed() {
        // Creates the shared ControllerHolder on first use, so there is always an instance to
        // call.
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = new ControllerHolder(17);
        }
        ControllerHolder controllerHolder = ControllerHolder.instance;
        if (controllerHolder != null) {
            // PatternRecoveryFinishTask is built from this activity and 0; when it runs is decided
            // inside showInterstitial.
            controllerHolder.showInterstitial(this, new PatternRecoveryFinishTask(this, 0));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent; the root is later cast to ConstraintLayout for setContentView.
        View view = getLayoutInflater().inflate(R.layout.activity_security_question, null, false);
        // missingId always holds the id about to be looked up, so the exception at the end names the first
        // missing view.
        int missingId = R.id.answerTxt;
        EditText answerText = (EditText) ViewBindings.findChildViewById(view, R.id.answerTxt);
        if (answerText != null) {
            missingId = R.id.answerTxt_confirmation;
            EditText confirmationText = (EditText) ViewBindings.findChildViewById(view, R.id.answerTxt_confirmation);
            if (confirmationText != null) {
                missingId = R.id.hintTxt;
                EditText hintText = (EditText) ViewBindings.findChildViewById(view, R.id.hintTxt);
                if (hintText != null) {
                    missingId = R.id.ivMenu;
                    ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ivMenu);
                    if (menuIcon != null) {
                        missingId = R.id.saveBtn;
                        MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.saveBtn);
                        if (saveButton != null) {
                            missingId = R.id.set_pattern;
                            // This and several later lookups only confirm a view exists; those
                            // references are not kept in the binding.
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.set_pattern)) != null) {
                                missingId = R.id.settingContainer;
                                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.settingContainer)) != null) {
                                    // The root is the inflated view itself, cast before the
                                    // remaining lookups.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    missingId = R.id.subtitleTxt;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.subtitleTxt)) != null) {
                                        missingId = R.id.subtitleTxt_confirmation;
                                        if (((TextView) ViewBindings.findChildViewById(view, R.id.subtitleTxt_confirmation)) != null) {
                                            missingId = R.id.subtitleTxt_hint;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.subtitleTxt_hint)) != null) {
                                                missingId = R.id.titleTxt;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.titleTxt)) != null) {
                                                    missingId = R.id.vIcon;
                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.vIcon)) != null) {
                                                        missingId = R.id.vIcon_confirmation;
                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.vIcon_confirmation)) != null) {
                                                            missingId = R.id.vIcon_hint;
                                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.vIcon_hint)) != null) {
                                                                missingId = R.id.viewDown;
                                                                View viewDown = ViewBindings.findChildViewById(view, R.id.viewDown);
                                                                if (viewDown != null) {
                                                                    missingId = R.id.viewDown_confirmation;
                                                                    View viewDownConfirmation = ViewBindings.findChildViewById(view, R.id.viewDown_confirmation);
                                                                    if (viewDownConfirmation != null) {
                                                                        missingId = R.id.viewDown_hint;
                                                                        View viewDownHint = ViewBindings.findChildViewById(view, R.id.viewDown_hint);
                                                                        if (viewDownHint != null) {
                                                                            // Built only after all lookups passed. It keeps the
                                                                            // root, the three EditTexts, the menu icon, the save
                                                                            // button and the three viewDown views.
                                                                            this.binding = new ConsentManager(root, answerText, confirmationText, hintText, menuIcon, saveButton, viewDown, viewDownConfirmation, viewDownHint);
                                                                            setContentView(root);
                                                                            getWindow().setStatusBarColor(getResources().getColor(R.color.statusBarColor));
                                                                            // getStringExtra gives null when the extra is
                                                                            // absent; the value is used only by the Save
                                                                            // listener.
                                                                            String patternRecovery = getIntent().getStringExtra("patternRecovery");
                                                                            // patternText is a static shared with VaultFragment
                                                                            // and must be non-null here, since equals is called
                                                                            // on it.
                                                                            String pattern = VaultFragment.patternText;
                                                                            // Example: "forgetPattern" is cleared to "", and the
                                                                            // button reads "Forget" with
                                                                            // PatternRecoveryClickListener 0. Any other value,
                                                                            // such as "", gives "Save" with ItemClickListener
                                                                            // carrying patternRecovery. Because of the clearing,
                                                                            // the next opening shows Save unless patternText is
                                                                            // set again.
                                                                            if (pattern.equals("forgetPattern")) {
                                                                                VaultFragment.patternText = "";
                                                                                ConsentManager forgetBinding = this.binding;
                                                                                if (forgetBinding != null) {
                                                                                    ((MaterialButton) forgetBinding.saveBtn).setText("Forget");
                                                                                }
                                                                                ConsentManager forgetClickBinding = this.binding;
                                                                                if (forgetClickBinding != null) {
                                                                                    ((MaterialButton) forgetClickBinding.saveBtn).setOnClickListener(new PatternRecoveryClickListener(this, 0));
                                                                                }
                                                                            } else {
                                                                                ConsentManager saveBinding = this.binding;
                                                                                if (saveBinding != null) {
                                                                                    ((MaterialButton) saveBinding.saveBtn).setText("Save");
                                                                                }
                                                                                ConsentManager saveClickBinding = this.binding;
                                                                                if (saveClickBinding != null) {
                                                                                    ((MaterialButton) saveClickBinding.saveBtn).setOnClickListener(new callbacks.ItemClickListener(1, this, patternRecovery));
                                                                                }
                                                                            }
                                                                            // The menu icon always gets
                                                                            // PatternRecoveryClickListener with 1, whichever
                                                                            // save mode was chosen.
                                                                            ConsentManager menuBinding = this.binding;
                                                                            if (menuBinding != null) {
                                                                                ((ImageView) menuBinding.ivMenu).setOnClickListener(new PatternRecoveryClickListener(this, 1));
                                                                                return;
                                                                            }
                                                                            // binding is always set on this path, so this second
                                                                            // return is reached only in the same success case as
                                                                            // the one above.
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view lookup returned null. The message names that view's
        // resource through missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
