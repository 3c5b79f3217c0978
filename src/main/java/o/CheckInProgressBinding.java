/*
 * Binds the check-in progress screen layout to typed fields for its buttons, texts and info icon.
 * The inflate method inflates the layout and hands the view to bind, which looks up every required
 * child by id and fails if any is absent. A built instance therefore holds non-null references to
 * all six children plus the ConstraintLayout root, which getRoot exposes to the ViewBinding
 * contract.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.ixvenia.prd.R;

public final class CheckInProgressBinding implements ViewBinding {
    @NonNull
    public final Button checkInProgressBtn;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final Button notificationBtn;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subTitle;

    /**
     * Returns the ConstraintLayout root typed as a plain View, as ViewBinding requires.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Private so that bind is the only way to build an instance, which is what keeps every field
     * non-null.
     */
    private CheckInProgressBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button checkInProgressBtn, @NonNull TextView description, @NonNull TextView headerText, @NonNull ImageView infoIcon, @NonNull TextView subTitle, @NonNull Button notificationBtn) {
        this.rootLayout = rootLayout;
        this.checkInProgressBtn = checkInProgressBtn;
        this.description = description;
        this.headerText = headerText;
        this.infoIcon = infoIcon;
        this.subTitle = subTitle;
        this.notificationBtn = notificationBtn;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static CheckInProgressBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the inflated view
        // itself as the value passed to bind; if attachToRoot is true the root must be non-null or
        // addView throws.
        View view = layoutInflater.inflate(R.layout.fragment_id_check_in_progress, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CheckInProgressBinding bind(@NonNull View rootView) {
        // The id variable always holds the id of the lookup in progress, so when a lookup returns
        // null the exception names that view; for example, if the description is absent, id is
        // idCheckInProgressDescription when the chain falls through.
        int id = R.id.idCheckInProgressBtn;
        Button checkInProgressBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.idCheckInProgressBtn);
        if (checkInProgressBtn != null) {
            id = R.id.idCheckInProgressDescription;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.idCheckInProgressDescription);
            if (description != null) {
                id = R.id.idCheckInProgressHeaderText;
                TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.idCheckInProgressHeaderText);
                if (headerText != null) {
                    id = R.id.idCheckInProgressInfoIcon;
                    ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.idCheckInProgressInfoIcon);
                    if (infoIcon != null) {
                        id = R.id.idCheckInProgressSubTitle;
                        TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.idCheckInProgressSubTitle);
                        if (subTitle != null) {
                            id = R.id.notificationBtn;
                            Button notificationBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.notificationBtn);
                            if (notificationBtn != null) {
                                // The root is cast to ConstraintLayout, so binding a view of
                                // another type throws ClassCastException.
                                return new CheckInProgressBinding((ConstraintLayout) rootView, checkInProgressBtn, description, headerText, infoIcon, subTitle, notificationBtn);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
