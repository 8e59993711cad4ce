package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the language screen (LanguageActivity): the loading view shown once a language is
 * picked.
 */
public final class LanguageBinding implements ViewBinding {
    public final View root;
    public final View loadingView;

    /**
     * Both views come from the caller. This class inflates nothing and looks nothing up.
     */
    public LanguageBinding(View root, View loadingView) {
        this.root = root;
        this.loadingView = loadingView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
