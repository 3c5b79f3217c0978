/*
 * Binds a layout rooted at a ConstraintLayout. The views are a description text, a guideline, a
 * NextButtonView, a secondary description text, a ValueImageView and a value text. inflate builds
 * the layout detached, attaches it on request and calls bind. bind resolves six children by ID and
 * throws a NullPointerException naming the first missing one. The constraintLayout field is the
 * root itself, not a child.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class ValueItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView descriptionView;

    /**
     * The guideline only positions other views, but bind still treats it as required, so a layout
     * without this ID cannot be bound.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final NextButtonView nextButton;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatTextView secondaryDescriptionView;

    @NonNull
    public final ValueImageView valueImage;

    @NonNull
    public final AppCompatTextView valueView;

    private ValueItemBinding(@NonNull final ConstraintLayout rootView, @NonNull final AppCompatTextView descriptionView, @NonNull final Guideline guideline,
                             @NonNull final NextButtonView nextButton, @NonNull final ConstraintLayout constraintLayout, @NonNull final AppCompatTextView secondaryDescriptionView,
                             @NonNull final ValueImageView valueImage, @NonNull final AppCompatTextView valueView) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.guideline = guideline;
        this.nextButton = nextButton;
        this.constraintLayout = constraintLayout;
        this.secondaryDescriptionView = secondaryDescriptionView;
        this.valueImage = valueImage;
        this.valueView = valueView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ValueItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToRoot) {
        // The parent is passed only for layout params. Attaching happens through addView, which
        // needs a non-null parent when attachToRoot is true, so bind always receives the layout
        // root.
        final View root = inflater.inflate(R.layout.fragment_value, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ValueItemBinding bind(@NonNull final View view) {
        int id;
        missingId:
        {
            id = R.id.descriptionView;
            final AppCompatTextView descriptionView = ViewBindings.findChildViewById(view, id);
            if (descriptionView == null) {
                break missingId;
            }
            id = R.id.guideline;
            final Guideline guideline = ViewBindings.findChildViewById(view, id);
            if (guideline == null) {
                break missingId;
            }
            id = R.id.nextButton;
            final NextButtonView nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            // The root cast sits after the first three lookups. A root that is not a
            // ConstraintLayout is reported only if the description, guideline and next button were
            // all found, and before any of the last three are checked.
            final ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.secondaryDescriptionView;
            final AppCompatTextView secondaryDescriptionView = ViewBindings.findChildViewById(view, id);
            if (secondaryDescriptionView == null) {
                break missingId;
            }
            id = R.id.valueImage;
            final ValueImageView valueImage = ViewBindings.findChildViewById(view, id);
            if (valueImage == null) {
                break missingId;
            }
            id = R.id.valueView;
            final AppCompatTextView valueView = ViewBindings.findChildViewById(view, id);
            if (valueView == null) {
                break missingId;
            }
            // The root is passed both as rootView and as constraintLayout, so those two fields and
            // getRootView refer to one view.
            return new ValueItemBinding((ConstraintLayout) view, descriptionView, guideline, nextButton,
                    constraintLayout, secondaryDescriptionView, valueImage, valueView);
        }
        // Reached only through a break, with id holding the last ID searched. For example, it
        // holds valueView's ID if only that view is absent.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
