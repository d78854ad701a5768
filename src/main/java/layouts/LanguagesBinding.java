package layouts;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import bindings.AdSlotsBinding;
import com.jalnolin.storagecleaner.filemanager.R;

/**
 * Views of the languages screen (layout R.layout.activity_languages). The ad slots (primary = the small native ad,
 * secondary = the large one) sit in the base class, where the ad listeners read them; adLayout
 * holds both.
 */
public final class LanguagesBinding extends AdSlotsBinding implements ViewBinding {
    public final View root;
    public final Object startButton;
    public final Object adLayout;
    public final Object languageList;

    public LanguagesBinding(View root, Object startButton, Object adLayout, Object primaryContainer, Object secondaryContainer, Object languageList, Object primaryTemplate, Object secondaryTemplate, Object primarySkeleton, Object secondarySkeleton) {
        super(primaryContainer, secondaryContainer, primaryTemplate, secondaryTemplate, primarySkeleton, secondarySkeleton);
        this.root = root;
        this.startButton = startButton;
        this.adLayout = adLayout;
        this.languageList = languageList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
