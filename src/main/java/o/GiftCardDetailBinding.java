/*
 * Exposes the views of a LinearLayout-rooted gift card detail layout as public fields. inflate
 * creates fragment_gift_card_detail, casts its root to LinearLayout and hands it to the private
 * constructor. The constructor fills all sixteen view fields with findViewById lookups on that
 * root. Unlike the bind-based classes, construction is a single step with no separate bind entry
 * point.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import pl.ixvenia.prd.R;

/** The views of fragment_gift_card_detail that o.GiftCardDetailFragment binds. */
public final class GiftCardDetailBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final GiftCardPreviewView cardView;
    public final ImageView closeButton;
    public final AppCompatTextView messageText;
    public final LinearLayout titleContainer;
    public final AppCompatTextView titleText;
    public final TabLayout tabs;
    public final ViewPager pager;
    public final ProgressBar progress;
    public final AppCompatTextView calendarButton;
    public final AppCompatTextView actionButton;
    public final AppCompatTextView printButton;
    public final AppCompatTextView refundButton;
    public final AppCompatTextView archiveButton;
    public final AppCompatTextView deleteButton;
    public final AppCompatTextView settingsButton;
    /**
     * Typed only as View, so there is no class check for this field, and callers must cast it to
     * use anything beyond View methods.
     */
    public final View validationView;

    private GiftCardDetailBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each findViewById result is assigned to the field's declared type by generic inference.
        // A view of another class at the id therefore throws ClassCastException here.
        this.cardView = rootView.findViewById(R.id.giftCardDetailCard);
        this.closeButton = rootView.findViewById(R.id.giftCardDetailClose);
        this.messageText = rootView.findViewById(R.id.giftCardDetailMessage);
        this.titleContainer = rootView.findViewById(R.id.giftCardDetailTitleContainer);
        this.titleText = rootView.findViewById(R.id.giftCardDetailTitle);
        this.tabs = rootView.findViewById(R.id.giftCardDetailTabs);
        this.pager = rootView.findViewById(R.id.giftCardDetailPager);
        this.progress = rootView.findViewById(R.id.giftCardDetailProgress);
        this.calendarButton = rootView.findViewById(R.id.giftCardDetailCalendar);
        this.actionButton = rootView.findViewById(R.id.giftCardDetailAction);
        this.printButton = rootView.findViewById(R.id.giftCardDetailPrint);
        this.refundButton = rootView.findViewById(R.id.giftCardDetailRefund);
        this.archiveButton = rootView.findViewById(R.id.giftCardDetailArchive);
        this.deleteButton = rootView.findViewById(R.id.giftCardDetailDelete);
        this.settingsButton = rootView.findViewById(R.id.giftCardDetailSettings);
        this.validationView = rootView.findViewById(R.id.giftCardDetailValidation);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because the view is added to parent
     * explicitly rather than by the inflater.
     */
    public static GiftCardDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gift_card_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The cast throws ClassCastException if the inflated layout's root is not a LinearLayout,
        // before any field is filled.
        return new GiftCardDetailBinding((LinearLayout) root);
    }
}
