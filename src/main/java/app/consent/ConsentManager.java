package app.consent;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * The views of the recovery-questions screen (activity_security_question): the three answers, the
 * back icon (fifth), the save or forget button (sixth) and the three underlines.
 */
public final class ConsentManager {
    public final ConstraintLayout root;
    public final EditText answer1;
    public final EditText answer2;
    public final EditText answer3;
    public final ImageView fifthView;
    public final MaterialButton sixthView;
    public final View seventhView;
    public final View eighthView;
    public final View ninthView;

    public ConsentManager(ConstraintLayout root, EditText answer1, EditText answer2, EditText answer3,
            ImageView fifthView, MaterialButton sixthView, View seventhView, View eighthView,
            View ninthView) {
        this.root = root;
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.answer3 = answer3;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
    }
}
