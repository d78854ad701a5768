/*
 * Routes check-box changes by kind, with host cast to CleanerFragment for kind 1; any other kind
 * ignores the change.
 */
package callbacks;

import android.widget.CompoundButton;

import com.jalnolin.storagecleaner.filemanager.presentation.ui.cleaner.CleanerFragment;

import bindings.CleanerBinding;

/** A check box's change; kind 1: the quick-clean boxes, Clean works while any of them is checked. */
public final class CheckBoxListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object host;

    public CheckBoxListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 1:
                CleanerBinding binding = ((CleanerFragment) host).binding;
                // With no binding the change is dropped. Otherwise the button state is rebuilt
                // from all five boxes, not just the one that changed, so it stays correct whatever
                // order the boxes toggle in.
                if (binding != null) {
                    binding.btnCleanCache.setEnabled(binding.cbTempFiles.isChecked() || binding.checkFailedCleanedFile.isChecked()
                            || binding.checkBoxEverydayClean.isChecked() || binding.checkBoxMemory.isChecked()
                            || binding.checkBoxStorage.isChecked());
                }
                break;
        }
    }
}
