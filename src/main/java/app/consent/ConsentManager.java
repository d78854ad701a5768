package app.consent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The views of the recovery-questions screen (activity_security_question): the three answers, the
 * back icon, the save or forget button and the three underlines (these five named by their ids).
 */
public final class ConsentManager {
    public final ConstraintLayout root;
    public final EditText answer1;
    public final EditText answer2;
    public final EditText answer3;
    public final ImageView ivMenu;
    public final MaterialButton saveBtn;
    public final View viewDown;
    public final View viewDownConfirmation;
    public final View viewDownHint;

    public ConsentManager(ConstraintLayout root, EditText answer1, EditText answer2, EditText answer3,
            ImageView ivMenu, MaterialButton saveBtn, View viewDown, View viewDownConfirmation,
            View viewDownHint) {
        this.root = root;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.ivMenu = ivMenu;
        this.saveBtn = saveBtn;
        this.viewDown = viewDown;
        this.viewDownConfirmation = viewDownConfirmation;
        this.viewDownHint = viewDownHint;
    }
}
