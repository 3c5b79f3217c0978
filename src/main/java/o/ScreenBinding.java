package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import pl.ixvenia.prd.R;

/** The views of ThemeFragment's layout (fragment_theme). */
public final class ScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ThemeSpinner themeSpinner;

    @NonNull
    public final Button graphicsOption;

    @NonNull
    public final Button customOption;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final Button faqButton;

    private ScreenBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.themeSpinner = rootView.findViewById(R.id.themeSpinner);
        this.graphicsOption = rootView.findViewById(R.id.chooseThemeOrAnimShortcut);
        this.customOption = rootView.findViewById(R.id.uploadPhotoOrVideoShortcut);
        this.saveButton = rootView.findViewById(R.id.saveButton);
        this.faqButton = rootView.findViewById(R.id.faqButton);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_theme, parent, attachToParent);
        return new ScreenBinding((LinearLayout) (attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root));
    }
}
