/*
 * Binds views of a ShoppingMallDetailsFragment to its fields and wires five click handlers, in
 * ButterKnife's generated form. The constructor looks up each view in source and throws at once if
 * a required one is missing; unbind undoes all of it. The two run in order, once each: unbind
 * clears target first, so a second call throws IllegalStateException. clickViews is the list of
 * views whose listeners unbind removes.
 */
package pl.ixvenia.feature.shoppingmall.ui.screen.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import o.AspectImageView;
import o.LockableViewPager;
import o.SearchEntryPointView;

import pl.ixvenia.core.platform.view.views.SavedDiscountsIconView;
import pl.ixvenia.prd.R;

/**
 * ButterKnife's binding of the mall details screen (layout activity_shopping_mall_details): its
 * views and the clicks on the saved offers' icon, the search button, the back arrow, the opening
 * hours and the save instructions.
 */
public class ShoppingMallDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null to detect a second call.
     */
    private ShoppingMallDetailsFragment target;
    /**
     * The five views given listeners, kept so unbind can remove each; the search and back views
     * are held only here.
     */
    private View[] clickViews;

    @UiThread
    public ShoppingMallDetailsFragment_ViewBinding(final ShoppingMallDetailsFragment target, View source) {
        this.target = target;
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.mall_details_title, "field 'titleTextView'", TextView.class);
        target.detailsTextView = Utils.findRequiredViewAsType(source, R.id.mall_details_open_state, "field 'detailsTextView'", TextView.class);
        // The hours view is looked up as a plain View for its click listener, then cast to
        // TextView for the field. The description names both uses, so an error for a missing view
        // mentions both.
        View hours = Utils.findRequiredView(source, R.id.mall_details_open_hours, "field 'openHourTextView' and method 'onTitleHourClick'");
        target.openHourTextView = Utils.castView(hours, R.id.mall_details_open_hours, "field 'openHourTextView'", TextView.class);
        target.photoImageView = Utils.findRequiredViewAsType(source, R.id.mall_details_photo, "field 'photoImageView'", AspectImageView.class);
        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.mall_details_logo, "field 'logoImageView'", AspectImageView.class);
        target.mainToolbar = Utils.findRequiredViewAsType(source, R.id.mall_details_toolbar, "field 'mainToolbar'", Toolbar.class);
        target.toolbarTopTitle = Utils.findRequiredViewAsType(source, R.id.mall_details_toolbar_top_title, "field 'toolbarTopTitle'", TextView.class);
        target.toolbarBottomTitle = Utils.findRequiredViewAsType(source, R.id.mall_details_toolbar_bottom_title, "field 'toolbarBottomTitle'", TextView.class);
        target.mainViewPager = Utils.findRequiredViewAsType(source, R.id.mall_details_pager, "field 'mainViewPager'", LockableViewPager.class);
        target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.mall_details_tabs, "field 'mainTabLayout'", TabLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.mall_details_app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.mainContentView = Utils.findRequiredView(source, R.id.mall_details_content, "field 'mainContentView'");
        // The field named observeTextView is checked against ImageView, so the layout's view must
        // be an ImageView.
        target.observeTextView = Utils.findRequiredViewAsType(source, R.id.mall_details_observe, "field 'observeTextView'", ImageView.class);
        target.searchEntryPointView = Utils.findRequiredViewAsType(source, R.id.mall_details_search_entry, "field 'searchEntryPointView'", SearchEntryPointView.class);
        View saved = Utils.findRequiredView(source, R.id.mall_details_saved_offers, "field 'savedDiscountsIconView' and method 'onBottomBarClick'");
        target.savedDiscountsIconView = Utils.castView(saved, R.id.mall_details_saved_offers, "field 'savedDiscountsIconView'", SavedDiscountsIconView.class);
        target.saveInstructions = Utils.findRequiredView(source, R.id.mall_details_save_instructions, "field 'saveInstructions' and method 'onSaveInstructionsClick'");
        // Search and back are needed only for clicks, so their descriptions name a method and no
        // field.
        View search = Utils.findRequiredView(source, R.id.mall_details_search, "method 'onMallSearchClick'");
        View back = Utils.findRequiredView(source, R.id.mall_details_back, "method 'onBackClick'");

        // Must list every view that gets a listener below, because unbind clears exactly these.
        clickViews = new View[] {hours, saved, target.saveInstructions, search, back};
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables them,
        // so a quick double tap runs a handler once.
        hours.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTitleHourClick();
            }
        });
        saved.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBottomBarClick();
            }
        });
        target.saveInstructions.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSaveInstructionsClick();
            }
        });
        search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onMallSearchClick();
            }
        });
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the fields can still be cleared after this.target is nulled.
        ShoppingMallDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Listeners come off first, so the anonymous listeners, which capture target, no longer
        // reach the fragment.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        clickViews = null;
        // Nulling each field releases the views while the fragment lives on; a field added in the
        // constructor needs a matching line here.
        target.titleTextView = null;
        target.detailsTextView = null;
        target.openHourTextView = null;
        target.photoImageView = null;
        target.logoImageView = null;
        target.mainToolbar = null;
        target.toolbarTopTitle = null;
        target.toolbarBottomTitle = null;
        target.mainViewPager = null;
        target.mainTabLayout = null;
        target.appBarLayout = null;
        target.mainContentView = null;
        target.observeTextView = null;
        target.searchEntryPointView = null;
        target.savedDiscountsIconView = null;
        target.saveInstructions = null;
    }
}
