/*
 * Binds the cashback dashboard layout's root ConstraintLayout and four of its child views into one
 * holder object. inflate builds the layout without attaching it, adds it to the parent only on
 * request, then hands the root to bind. bind looks up each child by id in a fixed order and
 * throws, naming the first id it could not find. getRoot and getRootLayout return the same root
 * view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CashbackDashboardViewBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView faq;

    @NonNull
    public final CashbackGraphView graphView;

    @NonNull
    public final View notificationBadge;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView transactions;

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    private CashbackDashboardViewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.appcompat.widget.AppCompatTextView faq, @NonNull CashbackGraphView graphView, @NonNull View notificationBadge, @NonNull androidx.appcompat.widget.AppCompatTextView transactions) {
        this.rootView = rootView;
        this.faq = faq;
        this.graphView = graphView;
        this.notificationBadge = notificationBadge;
        this.transactions = transactions;
    }

    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static CashbackDashboardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the new layout itself rather than the parent,
        // and leaves it detached, so the addView below is the only place it is attached.
        View rootView = inflater.inflate(pl.ixvenia.prd.R.layout.cashback_dashboard_view, viewGroup, false);

        // When attachToParent is true, viewGroup must be non-null despite its annotation, or
        // addView throws.
        if (attachToParent) {
            viewGroup.addView(rootView);
        }

        return bind(rootView);
    }

    @NonNull
    public static CashbackDashboardViewBinding bind(@NonNull View view) {
        // missingId is moved to each id just before that id is looked up, so on failure it holds
        // the first id that was not found; e.g. if faq and graphView exist but notificationBadge
        // does not, the message names notificationBadge.
        int missingId = pl.ixvenia.prd.R.id.faq;
        androidx.appcompat.widget.AppCompatTextView faq = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.faq);

        if (faq != null) {
            missingId = pl.ixvenia.prd.R.id.graphView;
            CashbackGraphView graphView = (CashbackGraphView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.graphView);
            if (graphView != null) {
                missingId = pl.ixvenia.prd.R.id.notificationBadge;
                View notificationBadge = ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.notificationBadge);

                if (notificationBadge != null) {
                    missingId = pl.ixvenia.prd.R.id.transactions;

                    androidx.appcompat.widget.AppCompatTextView transactions = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(view, pl.ixvenia.prd.R.id.transactions);
                    if (transactions != null) {
                        // The root itself must be a ConstraintLayout; any other root type fails
                        // this cast with a ClassCastException.
                        return new CashbackDashboardViewBinding((androidx.constraintlayout.widget.ConstraintLayout)view, faq, graphView, notificationBadge, transactions);
                    }
                }
            }
        }

        // getResourceName yields the full package:type/entry name, which makes the exception
        // message identify the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
