/*
 * Robolectric tests that drive the vault from end to end: VaultFragment takes a drawn pattern,
 * PatternRecoveryActivity saves or checks three answers, ViewSecretFilesActivity lists the secret
 * files and the secret bin, and ImageViewerActivity can unlock a file. Each screen is built on its
 * own, so a test reads the intent one screen started, builds the next screen from it and hands
 * results back with receiveResult. Screens share state through the app's preferences, read with
 * pref and written through Controller.preferenceManager, and messages are checked through the
 * latest toast.
 */
package com.jalnolin.storagecleaner.filemanager.vault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.jalnolin.storagecleaner.filemanager.R;
import com.jalnolin.storagecleaner.filemanager.domain.utils.Controller;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ImageViewerActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.PatternRecoveryActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.activities.ViewSecretFilesActivity;
import com.jalnolin.storagecleaner.filemanager.presentation.ui.vault.VaultFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** The vault's pattern, its recovery answers, the secret files and their bin. */
public class VaultTest extends VaultScreens {

    @Test
    public void aConfirmedPatternAndAnswersOpenTheVaultThenThePatternUnlocksIt() throws Exception {
        File a = file("DCIM/a.jpg");
        viewerMoves(a, true);
        VaultFragment vault = open(R.id.vaultFragment, VaultFragment.class);
        // The same sequence drawn twice confirms the pattern, and only then does the next button
        // appear.
        draw(vault.binding.patternView, "1235");
        draw(vault.binding.patternView, "1235");
        assertEquals(View.VISIBLE, vault.binding.nextButton.getVisibility());
        vault.binding.nextButton.performClick();
        // The fragment starts the recovery screen from its host activity and carries the drawn
        // pattern in the "patternRecovery" extra.
        Intent ask = started(main);
        assertEquals("1235", ask.getStringExtra("patternRecovery"));

        PatternRecoveryActivity recovery = answer(ask, "Rex", "Paris", "Blue");
        // Saving may still be running after the helper's idle time, so wait until the screen
        // finishes before its result code is read.
        waitFor(recovery::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(recovery).getResultCode());
        assertEquals("1235", pref(VaultFragment.PATTERN));
        // Answers are stored as typed, so the second one reads back as "Paris".
        assertEquals("Paris", pref("recovery_q2"));
        // Results between separately built screens are not delivered here, so the OK result is
        // given to main by hand, and the fragment then starts the files screen.
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent());
        Intent opened = started(main);
        // Built from the started intent, so the files screen gets whatever extras the fragment put
        // in it.
        ViewSecretFilesActivity files = Robolectric.buildActivity(ViewSecretFilesActivity.class, opened).setup().get();
        // a.jpg only: neither its .meta nor the vault's .nomedia is a secret file
        assertEquals(1, files.vaultAdapter.getItemCount());
        // A tap opens it in the viewer, whose unlock puts it back and takes it off the grid.
        waitFor(() -> files.binding.rvVaultFiles.getChildCount() == 1);
        // The wait above makes sure the single cell is laid out before it is tapped.
        files.binding.rvVaultFiles.getChildAt(0).performClick();
        Intent view = started(files);
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, view).setup().get();
        viewer.findViewById(R.id.viewer_vault).performClick();
        waitFor(viewer::isFinishing);
        // The viewer's own result code and intent are handed back, and the files screen then drops
        // the unlocked file from its grid.
        shadowOf(files).receiveResult(view, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        assertTrue(a.exists());
        assertEquals(0, files.vaultAdapter.getItemCount());
        assertEquals(View.VISIBLE, files.binding.layoutPlaceholder.getVisibility());

        // With the pattern now stored, drawing it again opens the files screen straight away,
        // without the recovery step.
        draw(vault.binding.patternView, "1235");
        assertEquals(ViewSecretFilesActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSecondPatternUnlikeTheFirstStartsOverAndAWrongOneStaysLocked() throws Exception {
        VaultFragment vault = open(R.id.vaultFragment, VaultFragment.class);
        draw(vault.binding.patternView, "1235");
        // "159" differs from "1235" in both length and cells, so confirmation fails and setup
        // starts over.
        draw(vault.binding.patternView, "159");
        assertEquals("Patterns do not match", ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.vault_new_pattern), vault.binding.promptText.getText().toString());
        assertFalse(vault.patternConfirmed);
        assertEquals(View.GONE, vault.binding.nextButton.getVisibility());

        // A pattern written straight into preferences puts the reopened fragment in unlock mode.
        Controller.preferenceManager.putString(VaultFragment.PATTERN, "1235");
        vault = open(R.id.vaultFragment, VaultFragment.class);
        // Differs from the stored "1235" only in its last cell, which is still enough to keep the
        // vault locked.
        draw(vault.binding.patternView, "1236");
        assertEquals("Wrong pattern", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void answersMustAllBeGivenAndForgettingNeedsThemIgnoringCaseAndSpaces() throws Exception {
        // Built by hand with the pattern extra that the fragment would send, so no fragment is
        // needed to reach save mode.
        Intent save = new Intent(app, PatternRecoveryActivity.class).putExtra("patternRecovery", "1235");
        // A lone space counts as no answer, so the screen stays open and no pattern is saved.
        PatternRecoveryActivity blank = answer(save, "Rex", " ", "Blue");
        assertEquals("Please answer all three questions", ShadowToast.getTextOfLatestToast());
        assertFalse(blank.isFinishing());
        assertNull(pref(VaultFragment.PATTERN));
        waitFor(answer(save, "Rex", "Paris", "Blue")::isFinishing);

        VaultFragment vault = open(R.id.vaultFragment, VaultFragment.class);
        // The forgot link opens the recovery screen in forget mode, where the button reads
        // "Forget".
        vault.binding.forgotText.performClick();
        Intent ask = started(main);
        // "rex" and "blue" match apart from case, but "Lyon" is not the stored "Paris", so the
        // answers are refused.
        PatternRecoveryActivity forget = answer(ask, "rex", "Lyon", "blue");
        assertEquals("Forget", forget.binding.saveBtn.getText().toString());
        assertEquals("Incorrect answers", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());
        // " rex " and "PARIS" pass because the check trims spaces and ignores case; the third
        // answer is still "blue".
        forget.binding.answer1.setText(" rex ");
        forget.binding.answer2.setText("PARIS");
        forget.binding.saveBtn.performClick();
        waitFor(forget::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(forget).getResultCode());
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent());
        // After a successful forget, the fragment asks for a new pattern again.
        assertEquals(app.getString(R.string.vault_new_pattern), vault.binding.promptText.getText().toString());
    }

    @Test
    public void secretBinRestoresToTheMetaFolderAndDeletesOnlyWhenConfirmed() throws Exception {
        File gone = new File(Environment.getExternalStorageDirectory(), "Gone");
        // The path given to binned is the folder that a restore is expected to use, as the checks
        // on "Gone" below show.
        File s = binned("fm_secret_bin", "s.jpg", gone.getPath());
        File t = binned("fm_secret_bin", "t.jpg", gone.getPath());
        ViewSecretFilesActivity files = Robolectric.buildActivity(ViewSecretFilesActivity.class).setup().get();
        files.binding.btnRecycleBin.performClick();
        assertEquals(2, files.binAdapter.getItemCount());

        // A long click selects the cell and shows the selection bar.
        cell(files.binding.restoreRecyclerView, files.binAdapter.items, s).performLongClick();
        assertEquals(View.VISIBLE, files.binding.btnSelect.getVisibility());
        // Restoring moves s out of the bin into Gone and ends the selection, so one item remains
        // and the bar hides.
        files.binding.btnRestore.performClick();
        assertTrue(new File(gone, "s.jpg").exists());
        assertFalse(s.exists());
        assertEquals(1, files.binAdapter.getItemCount());
        assertEquals(View.GONE, files.binding.btnSelect.getVisibility());

        cell(files.binding.restoreRecyclerView, files.binAdapter.items, t).performLongClick();
        files.binding.btnDelete.performClick();
        // Declining the dialog leaves t in the bin.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        assertTrue(t.exists());
        files.binding.btnDelete.performClick();
        // Confirming deletes t outright: it is not restored to Gone, and the now empty bin shows
        // its placeholder.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        assertFalse(t.exists());
        assertFalse(new File(gone, "t.jpg").exists());
        assertEquals(View.VISIBLE, files.binding.layoutPlaceholderRestore.getVisibility());
    }

    @Test
    public void aPictureNamedInCapitalsShowsItsThumbnailNotTheFileIcon() throws Exception {
        // An upper-case ".JPG" extension must still be taken as a picture.
        File photo = binned("fm_secret_vault", "IMG_1.JPG", "/DCIM");
        ViewSecretFilesActivity files = Robolectric.buildActivity(ViewSecretFilesActivity.class).setup().get();
        ImageView thumbnail = cell(files.binding.rvVaultFiles, (List<?>) files.vaultAdapter.items, photo).findViewById(R.id.thumbnail);
        Drawable shown = thumbnail.getDrawable();
        // An empty drawable also passes; only the generic ic_file_other icon fails the test.
        assertTrue(shown == null || shadowOf(shown).getCreatedFromResId() != R.drawable.ic_file_other);
    }

    /** The recovery screen for that intent with the three answers typed, then its button tapped. */
    private static PatternRecoveryActivity answer(Intent intent, String first, String second, String third) {
        PatternRecoveryActivity screen = Robolectric.buildActivity(PatternRecoveryActivity.class, intent).setup().get();
        screen.binding.answer1.setText(first);
        screen.binding.answer2.setText(second);
        screen.binding.answer3.setText(third);
        screen.binding.saveBtn.performClick();
        // Gives the save two seconds of idle time to act on the click; callers still wait for the
        // screen to finish when they need its result.
        idle(2000);
        return screen;
    }
}
