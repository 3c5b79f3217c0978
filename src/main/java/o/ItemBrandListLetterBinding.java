/*
 * Binds a row rooted at a LinearLayout that holds a letter text view and a divider view. inflate
 * builds the row detached, attaches it on request and calls bind. bind finds both children by ID
 * and throws a NullPointerException naming the first missing one.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class ItemBrandListLetterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView brandListLetter;

    /**
     * Typed as a plain View, so bind accepts any view type carrying this ID.
     */
    @NonNull
    public final View dividerView;

    private ItemBrandListLetterBinding(@NonNull final LinearLayout rootView,
                                       @NonNull final TextView brandListLetter,
                                       @NonNull final View dividerView) {
        this.rootView = rootView;
        this.brandListLetter = brandListLetter;
        this.dividerView = dividerView;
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
    public static ItemBrandListLetterBinding inflate(@NonNull final LayoutInflater inflater,
                                                     @Nullable final ViewGroup parent,
                                                     final boolean attachToRoot) {
        // The parent only supplies layout params, while false keeps the returned view as the row's
        // own root for bind. A true attachToRoot needs a non-null parent.
        final View root = inflater.inflate(R.layout.item_brand_list_letter, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBrandListLetterBinding bind(@NonNull final View view) {
        int id;
        // If the letter text is missing, the divider is never searched and the message names
        // brand_list_letter's resource.
        missingId:
        {
            id = R.id.brand_list_letter;
            final TextView brandListLetter = ViewBindings.findChildViewById(view, id);
            if (brandListLetter == null) {
                break missingId;
            }
            id = R.id.dividerView;
            final View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView == null) {
                break missingId;
            }
            // The LinearLayout cast runs only after both lookups succeed, so a root of another
            // type shows up as a ClassCastException rather than as a missing ID.
            return new ItemBrandListLetterBinding((LinearLayout) view, brandListLetter, dividerView);
        }
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
