/*
 * Binds the five required child views of the fragment_communication_info_dialog layout to typed
 * final fields under a ConstraintLayout root. inflate builds the layout and passes its root to
 * bind. bind checks each id in a fixed order and builds the object only if all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class CommunicationInfoDialogBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout; getRoot and getRootLayout both return it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Called only from bind once all five views were found. description and title are both
     * AppCompatTextView, so a swapped argument would still compile.
     */
    private CommunicationInfoDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout buttonsLayout,
                                           @NonNull AppCompatTextView description, @NonNull View divider,
                                           @NonNull AppCompatImageView image, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.buttonsLayout = buttonsLayout;
        this.description = description;
        this.divider = divider;
        this.image = image;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static CommunicationInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that inflate returns the layout root; if attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_communication_info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommunicationInfoDialogBinding bind(@NonNull View rootView) {
        // Reassigned before each search. For example, if the divider is absent, id stays at
        // R.id.userCommunicationInfoDivider and the message names that resource.
        int id;
        missingId:
        {
            id = R.id.userCommunicationInfoButtonsLayout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout != null) {
                id = R.id.userCommunicationInfoDescription;
                AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = R.id.userCommunicationInfoDivider;
                    View divider = ViewBindings.findChildViewById(rootView, id);
                    if (divider != null) {
                        id = R.id.userCommunicationInfoImage;
                        AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
                        if (image != null) {
                            id = R.id.userCommunicationInfoTitle;
                            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                            if (title != null) {
                                // The cast happens after every lookup, so a root of another type
                                // fails here with ClassCastException.
                                return new CommunicationInfoDialogBinding((ConstraintLayout) rootView, buttonsLayout,
                                        description, divider, image, title);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the numeric id is turned into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
