/*
 * Binds a header layout rooted at a LinearLayout that holds an arrow image and a phone number
 * text. There is no inflate method, so callers inflate the layout elsewhere and pass its root to
 * bind. bind finds both children by ID and throws a NullPointerException naming the first missing
 * one. Otherwise it casts the root and builds the binding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headerArrow;

    @NonNull
    public final TextView phoneNumber;

    private HeaderBinding(@NonNull final LinearLayout rootView,
                          @NonNull final ImageView headerArrow,
                          @NonNull final TextView phoneNumber) {
        this.rootView = rootView;
        this.headerArrow = headerArrow;
        this.phoneNumber = phoneNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull final View view) {
        int id;
        // If both children are missing, headerArrow is checked first and is the one named in the
        // message.
        missingId:
        {
            id = R.id.headerArrow;
            final ImageView headerArrow = ViewBindings.findChildViewById(view, id);
            if (headerArrow == null) {
                break missingId;
            }
            id = R.id.phoneNumber;
            final TextView phoneNumber = ViewBindings.findChildViewById(view, id);
            if (phoneNumber == null) {
                break missingId;
            }
            return new HeaderBinding((LinearLayout) view, headerArrow, phoneNumber);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
