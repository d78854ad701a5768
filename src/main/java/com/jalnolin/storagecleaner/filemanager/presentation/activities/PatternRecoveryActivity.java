package com.jalnolin.storagecleaner.filemanager.presentation.activities;

import app.consent.ConsentManager;

import app.listeners.PatternRecoveryClickListener;
import app.listeners.PatternRecoveryFinishTask;

import app.request.ControllerHolder;

import views.ViewFinder;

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

import base.HostActivity;

/**
 * Screen for the security answer, its confirmation and a hint. The main button either saves or
 * runs the forget flow, chosen by VaultFragment.patternText.
 */
public final class PatternRecoveryActivity extends HostActivity {
    public static final int INITIAL_STATE = 0;
    public final String tag = "PatternRecoveryActivity";
    public ConsentManager binding;

    /**
     * Back never closes the screen directly. The close runs inside PatternRecoveryFinishTask,
     * which is passed to showInterstitial as its continuation.
     */
    @Override
    public final void onBackPressed() {
        // The shared ControllerHolder is created on first use, with the same argument as
        // elsewhere.
        if (ControllerHolder.instance == null) {
            ControllerHolder.instance = new ControllerHolder(17);
        }
        ControllerHolder controllerHolder = ControllerHolder.instance;
        if (controllerHolder != null) {
            controllerHolder.showInterstitial(this, new PatternRecoveryFinishTask(this, 0));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(R.layout.activity_security_question, null, false);
        // missingId always holds the id about to be looked up, so the exception at the end names the first
        // missing view.
        int missingId = R.id.answerTxt;
        EditText answerText = (EditText) ViewFinder.findChild(R.id.answerTxt, view);
        if (answerText != null) {
            missingId = R.id.answerTxt_confirmation;
            EditText confirmationText = (EditText) ViewFinder.findChild(R.id.answerTxt_confirmation, view);
            if (confirmationText != null) {
                missingId = R.id.hintTxt;
                EditText hintText = (EditText) ViewFinder.findChild(R.id.hintTxt, view);
                if (hintText != null) {
                    missingId = R.id.ivMenu;
                    ImageView menuIcon = (ImageView) ViewFinder.findChild(R.id.ivMenu, view);
                    if (menuIcon != null) {
                        missingId = R.id.saveBtn;
                        MaterialButton saveButton = (MaterialButton) ViewFinder.findChild(R.id.saveBtn, view);
                        if (saveButton != null) {
                            missingId = R.id.set_pattern;
                            if (((ImageView) ViewFinder.findChild(R.id.set_pattern, view)) != null) {
                                missingId = R.id.settingContainer;
                                if (((LinearLayout) ViewFinder.findChild(R.id.settingContainer, view)) != null) {
                                    // Assumes the layout's root element is a ConstraintLayout; any
                                    // other root type fails this cast.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    missingId = R.id.subtitleTxt;
                                    if (((TextView) ViewFinder.findChild(R.id.subtitleTxt, view)) != null) {
                                        missingId = R.id.subtitleTxt_confirmation;
                                        if (((TextView) ViewFinder.findChild(R.id.subtitleTxt_confirmation, view)) != null) {
                                            missingId = R.id.subtitleTxt_hint;
                                            if (((TextView) ViewFinder.findChild(R.id.subtitleTxt_hint, view)) != null) {
                                                missingId = R.id.titleTxt;
                                                if (((TextView) ViewFinder.findChild(R.id.titleTxt, view)) != null) {
                                                    missingId = R.id.vIcon;
                                                    if (((ImageView) ViewFinder.findChild(R.id.vIcon, view)) != null) {
                                                        missingId = R.id.vIcon_confirmation;
                                                        if (((ImageView) ViewFinder.findChild(R.id.vIcon_confirmation, view)) != null) {
                                                            missingId = R.id.vIcon_hint;
                                                            if (((ImageView) ViewFinder.findChild(R.id.vIcon_hint, view)) != null) {
                                                                missingId = R.id.viewDown;
                                                                View viewDown = ViewFinder.findChild(R.id.viewDown, view);
                                                                if (viewDown != null) {
                                                                    missingId = R.id.viewDown_confirmation;
                                                                    View viewDownConfirmation = ViewFinder.findChild(R.id.viewDown_confirmation, view);
                                                                    if (viewDownConfirmation != null) {
                                                                        missingId = R.id.viewDown_hint;
                                                                        View viewDownHint = ViewFinder.findChild(R.id.viewDown_hint, view);
                                                                        if (viewDownHint != null) {
                                                                            // Positions in the binding: second is the answer,
                                                                            // third the confirmation, fourth the hint, fifth the
                                                                            // menu icon and sixth the main button. Seventh to
                                                                            // ninth are the underline views. Only the fifth and
                                                                            // sixth are read later.
                                                                            this.binding = new ConsentManager(root, answerText, confirmationText, hintText, menuIcon, saveButton, viewDown, viewDownConfirmation, viewDownHint);
                                                                            setContentView(root);
                                                                            getWindow().setStatusBarColor(getResources().getColor(R.color.statusBarColor));
                                                                            // Null when the starting intent carries no
                                                                            // patternRecovery extra. It is passed unchanged to
                                                                            // the save listener.
                                                                            String patternRecovery = getIntent().getStringExtra("patternRecovery");
                                                                            String pattern = VaultFragment.patternText;
                                                                            // patternText must be non-null here, because equals
                                                                            // is called on it. The "forgetPattern" value works
                                                                            // as a one-time marker: it is reset to "" so the
                                                                            // next time this screen opens it shows Save.
                                                                            if (pattern.equals("forgetPattern")) {
                                                                                VaultFragment.patternText = "";
                                                                                ConsentManager forgetBinding = this.binding;
                                                                                if (forgetBinding != null) {
                                                                                    ((MaterialButton) forgetBinding.sixthView).setText("Forget");
                                                                                }
                                                                                ConsentManager forgetClickBinding = this.binding;
                                                                                if (forgetClickBinding != null) {
                                                                                    ((MaterialButton) forgetClickBinding.sixthView).setOnClickListener(new PatternRecoveryClickListener(this, 0));
                                                                                }
                                                                            } else {
                                                                                ConsentManager saveBinding = this.binding;
                                                                                if (saveBinding != null) {
                                                                                    ((MaterialButton) saveBinding.sixthView).setText("Save");
                                                                                }
                                                                                // The save listener captures the patternRecovery
                                                                                // extra as read at creation; later intent changes do
                                                                                // not reach it.
                                                                                ConsentManager saveClickBinding = this.binding;
                                                                                if (saveClickBinding != null) {
                                                                                    ((MaterialButton) saveClickBinding.sixthView).setOnClickListener(new com.google.android.material.snackbar.a_2(1, this, patternRecovery));
                                                                                }
                                                                            }
                                                                            // The menu icon listener is set on both paths, after
                                                                            // the main button is configured.
                                                                            ConsentManager menuBinding = this.binding;
                                                                            if (menuBinding != null) {
                                                                                ((ImageView) menuBinding.fifthView).setOnClickListener(new PatternRecoveryClickListener(this, 1));
                                                                                return;
                                                                            }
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
