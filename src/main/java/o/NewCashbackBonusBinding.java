/*
 * Binds an already inflated cashback bonus layout whose root is a LinearLayout holding a title
 * TextView and a description TextView. bind finds both children and throws a NullPointerException
 * naming the first missing id.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewCashbackBonusBinding implements ViewBinding {
    @NonNull
    public final LinearLayout newCashbackBonusLayout;
    @NonNull
    public final TextView newCashbackBonusDesc;
    @NonNull
    public final TextView newCashbackBonusTitle;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private. bind passes the same LinearLayout as both rootView and newCashbackBonusLayout.
     */
    private NewCashbackBonusBinding(@NonNull LinearLayout rootView, @NonNull TextView newCashbackBonusDesc, @NonNull LinearLayout newCashbackBonusLayout, @NonNull TextView newCashbackBonusTitle) {
        this.rootView = rootView;
        this.newCashbackBonusDesc = newCashbackBonusDesc;
        this.newCashbackBonusLayout = newCashbackBonusLayout;
        this.newCashbackBonusTitle = newCashbackBonusTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static NewCashbackBonusBinding bind(@NonNull View view) {
        // The description is looked up first, then the title; id tracks the current lookup so the
        // error message names the missing child.
        int id = pl.ixvenia.prd.R.id.newCashbackBonusDesc;
        TextView newCashbackBonusDesc = (TextView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.newCashbackBonusDesc);
        if (newCashbackBonusDesc != null) {
            // The root view doubles as newCashbackBonusLayout. The cast runs only after the
            // description was found, and a root of another type fails here with a
            // ClassCastException.
            LinearLayout layout = (LinearLayout) view;
            id = pl.ixvenia.prd.R.id.newCashbackBonusTitle;
            TextView newCashbackBonusTitle = (TextView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.newCashbackBonusTitle);
            if (newCashbackBonusTitle != null) {
                return new NewCashbackBonusBinding(layout, newCashbackBonusDesc, layout, newCashbackBonusTitle);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public final LinearLayout getRootLinearLayout() {
        return this.rootView;
    }
}
