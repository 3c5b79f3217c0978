/*
 * View binding for the activity_cashback_success layout. inflate creates the view tree, and bind
 * looks up the five child views by id, failing at the first one that is absent. The root must be a
 * ScrollView; getRoot and the scrollView field both return that same object.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class ViewGroupUtils implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final ImageView cashbackSuccessClose;

    @NonNull
    public final TextView cashbackSuccessHeader;

    @NonNull
    public final ImageView cashbackSuccessIcon;

    @NonNull
    public final TextView cashbackSuccessMessage;

    @NonNull
    public final ScrollView scrollView;

    private ViewGroupUtils(@NonNull ScrollView rootView, @NonNull LinearLayout buttonContainer, @NonNull ImageView cashbackSuccessClose, @NonNull TextView cashbackSuccessHeader, @NonNull ImageView cashbackSuccessIcon, @NonNull TextView cashbackSuccessMessage, @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.cashbackSuccessClose = cashbackSuccessClose;
        this.cashbackSuccessHeader = cashbackSuccessHeader;
        this.cashbackSuccessIcon = cashbackSuccessIcon;
        this.cashbackSuccessMessage = cashbackSuccessMessage;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGroupUtils inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the layout's own root is what gets bound. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_cashback_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGroupUtils bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so breaking out of this block leaves id
        // pointing at the first missing view. The exception below then names that view.
        missingId: {
            id = R.id.buttonContainer;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }
            id = R.id.cashbackSuccessClose;
            ImageView cashbackSuccessClose = ViewBindings.findChildViewById(rootView, id);
            if (cashbackSuccessClose == null) {
                break missingId;
            }
            id = R.id.cashbackSuccessHeader;
            TextView cashbackSuccessHeader = ViewBindings.findChildViewById(rootView, id);
            if (cashbackSuccessHeader == null) {
                break missingId;
            }
            id = R.id.cashbackSuccessIcon;
            ImageView cashbackSuccessIcon = ViewBindings.findChildViewById(rootView, id);
            if (cashbackSuccessIcon == null) {
                break missingId;
            }
            id = R.id.cashbackSuccessMessage;
            TextView cashbackSuccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (cashbackSuccessMessage == null) {
                break missingId;
            }

            // The root itself serves as the scroll view; a root of any other type throws
            // ClassCastException here.
            ScrollView scrollView = (ScrollView) rootView;

            return new ViewGroupUtils((ScrollView) rootView, buttonContainer, cashbackSuccessClose,
                    cashbackSuccessHeader, cashbackSuccessIcon, cashbackSuccessMessage, scrollView);
        }
        // getResourceName returns the full package:type/name form, which makes the exception
        // message identify the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
