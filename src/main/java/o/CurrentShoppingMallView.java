/*
 * Shows a mall widget made of a header and three panes (progress, tile actions, error), switched
 * by the load state of a bound view model. bind() observes the view model's progress LiveData and
 * hands each state to handle(), which calls showLoading, showDetails or showError. showDetails
 * fills the header and tiles and attaches click handlers; the open* methods they reach record an
 * analytics event tagged with the current tab type, then start a mall, intro or loyalty-card
 * screen. The viewModel field, set by bind(), is shared by the retry button and those handlers;
 * while it is null, retry does nothing and the tab type sent to analytics is null.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.core.FeatureType;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.core.ShoppingMall;
import pl.ixvenia.datasource.model.core.ShoppingMallWidgetDetails;
import pl.ixvenia.datasource.model.core.WidgetTab;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.ProxyMode;

public final class CurrentShoppingMallView extends HeaderWidgetView {

    /**
     * Optional action for the header button; while null, the button opens the current mall
     * instead. It is read at click time, so setting it after showDetails still takes effect.
     */
    private kotlin.jvm.functions.Function0<Unit> moreClickListener;

    /**
     * Null until bind() runs, then replaced on every bind. It is read by the retry handler, by the
     * open* methods for the analytics tab type, and by openCard for hasFile().
     */
    private app.ShoppingMallWidgetViewModel viewModel;

    public CurrentShoppingMallView(Context context) {
        // Mask 14 is 2 | 4 | 8, so the defaulting constructor replaces the attribute set, style
        // attribute and listener with null, 0 and null.
        this(context, null, 0, null, 14, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public CurrentShoppingMallView(Context context, AttributeSet attributeSet) {
        // Mask 12 is 4 | 8, so the attribute set passes through and only the style attribute and
        // listener take their defaults.
        this(context, attributeSet, 0, null, 12, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public CurrentShoppingMallView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Mask 8 defaults only the listener to null.
        this(context, attributeSet, defStyleAttr, null, 8, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public /* synthetic */ CurrentShoppingMallView(Context context, AttributeSet attributeSet, int defStyleAttr, final kotlin.jvm.functions.Function0 moreClickListener, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // Each mask bit picks the default for one argument: 2 for the attribute set, 4 for the
        // style attribute, 8 for the listener. The marker argument is never read.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr, (mask & 8) != 0 ? null : moreClickListener);
    }

    public CurrentShoppingMallView(Context context, AttributeSet attributeSet, int defStyleAttr, final kotlin.jvm.functions.Function0<Unit> moreClickListener) {
        super(context, attributeSet, defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "");
        this.moreClickListener = moreClickListener;
        // The header button starts hidden; showDetails only sets its click handler and does not
        // make it visible.
        setHeaderButtonVisible(false);
        // Inflating with attachToRoot true puts the layout's children inside this view, which
        // every findViewById lookup in this class relies on.
        LayoutInflater.from(context).inflate(pl.ixvenia.prd.R.layout.view_current_shopping_mall, this, true);
    }

    public final kotlin.jvm.functions.Function0<Unit> getMoreClickListener() {
        return this.moreClickListener;
    }

    public final void setMoreClickListener(kotlin.jvm.functions.Function0<Unit> moreClickListener) {
        this.moreClickListener = moreClickListener;
    }

    /**
     * Only observers that this lifecycleOwner registered on the previous view model's progress are
     * removed; observers of other owners stay. Repeated binds with the same owner therefore do not
     * stack observers, even when the same view model is bound again. The field is assigned only
     * after the new observer is registered.
     */
    public final void bind(LifecycleOwner lifecycleOwner, app.ShoppingMallWidgetViewModel viewModel) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "");
        Intrinsics.checkNotNullParameter(viewModel, "");
        final app.ShoppingMallWidgetViewModel previousViewModel = this.viewModel;
        LiveData previousState;
        if (previousViewModel != null && (previousState = previousViewModel.getProgress()) != null) {
            previousState.removeObservers(lifecycleOwner);
        }

        (viewModel).getProgress().observe(lifecycleOwner, loadState -> {
            // Each of the three local callbacks forwards one outcome of loadState.handle() to the
            // matching show method. The integer passed to the getLinearY constructor equals the
            // number of parameters that class's invoke takes.
            final class LoadingCallback extends getLinearY implements kotlin.jvm.functions.Function0<Unit> {
                    @Override
                    public final Unit invoke() {
                        CurrentShoppingMallView.this.showLoading();
                        return Unit.INSTANCE;
                    }

                LoadingCallback() {
                    super(0);
                }
            }

            final class DetailsCallback extends getLinearY implements MotionKeyPosition<ShoppingMallWidgetDetails, Unit> {
                    @Override
                    public final Unit invoke(ShoppingMallWidgetDetails details) {
                        CurrentShoppingMallView.this.showDetails(details);
                        return Unit.INSTANCE;
                    }

                DetailsCallback() {
                    super(1);
                }
            }

            final class ErrorCallback extends getLinearY implements MotionKeyPosition<Throwable, Unit> {
                    @Override
                    public final Unit invoke(Throwable error) {
                        CurrentShoppingMallView.this.showError(error);
                        return Unit.INSTANCE;
                    }

                ErrorCallback() {
                    super(1);
                }
            }

            Intrinsics.checkNotNullParameter(CurrentShoppingMallView.this, "");
            // A fresh set of callbacks is built for every emitted state and passed to handle() in
            // the order loading, details, error.
            loadState.handle(new LoadingCallback(), new DetailsCallback(), new ErrorCallback());
        });
        this.viewModel = viewModel;
    }

    public final void showLoading() {

        // Each of showLoading, showDetails and showError leaves exactly one of progressView,
        // actionsScrollView and errorView visible. The loading animation is started only here and
        // stopped wherever the progress view is hidden.
        ViewExtensions.show((View) findViewById(WidgetR.id.progressView));
        ((LoadingView) findViewById(WidgetR.id.progressView)).startLoading();
        ViewExtensions.hide((View) findViewById(WidgetR.id.actionsScrollView));
        ViewExtensions.hide((View) findViewById(WidgetR.id.errorView));
    }

    public final void showDetails(final ShoppingMallWidgetDetails details) {
        Intrinsics.checkNotNullParameter(details, "");
        ViewExtensions.hide((View) findViewById(WidgetR.id.progressView));
        ((LoadingView) findViewById(WidgetR.id.progressView)).stopLoading();
        ViewExtensions.show((View) findViewById(WidgetR.id.actionsScrollView));
        ViewExtensions.hide((View) findViewById(WidgetR.id.errorView));
        // The header title is the shpmll_modeTitle format string filled in with the mall's name.
        String string = getContext().getString(pl.ixvenia.prd.R.string.shpmll_modeTitle, details.getShoppingMall().getName());
        setHeaderText(string);

        // Without a "more" listener the header button opens the mall itself.
        final class HeaderButtonClick extends getLinearY implements MotionKeyPosition<View, Unit> {
            @Override
            public final Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "");
                // The listener is looked up at click time and fetched again through the getter
                // after the null check.
                if(getMoreClickListener()==null)
                    openMall(details.getShoppingMall());
                else
                    getMoreClickListener().invoke();

                return Unit.INSTANCE;
            }

            HeaderButtonClick() {
                super(1);
            }
        }
        // Every click builds a new HeaderButtonClick; the lambda returns Unit because the listener
        // expects a Unit result.
        setHeaderButtonOnClickListener(view -> { new HeaderButtonClick().invoke(view); return kotlin.Unit.INSTANCE; });

        // The mall tile's visibility is never changed here; only its title, logo and click handler
        // are refreshed, and the handler captures this call's details.
        final MallTileView mallTile = (MallTileView) findViewById(WidgetR.id.mallTile);
        mallTile.setTitle(details.getShoppingMall().getName());
        mallTile.setLogo(details.getShoppingMall().getLogo(), details.getShoppingMall().getLogoColor());
        mallTile.setOnClickListener(view -> {
            onMallClicked(this, details, view);
        });

        final MallTileView cardTile = (MallTileView) findViewById(WidgetR.id.cardTile);
        // The card, shops and discounts tiles appear only when their FeatureType is listed in
        // details. Hiding a tile does not clear a click handler set by an earlier showDetails
        // call.
        if (details.getFeatures().contains(FeatureType.CARD)) {
            cardTile.setOnClickListener(view -> {
                onCardClicked(this, details, view);
            });
            ViewExtensions.show((View) cardTile);
        } else {
            ViewExtensions.hide((View) cardTile);
        }

        final MallTileView shopsTile = (MallTileView) findViewById(WidgetR.id.shopsTile);
        if (details.getFeatures().contains(FeatureType.SHOP)) {
            shopsTile.setOnClickListener(view -> {
                onShopsClicked(this, details, view);
            });
            ViewExtensions.show((View) shopsTile);
        } else {
            ViewExtensions.hide((View) shopsTile);
        }

        final MallTileView discountsTile = (MallTileView) findViewById(WidgetR.id.discountsTile);
        if (details.getFeatures().contains(FeatureType.DISCOUNT)) {
            discountsTile.setOnClickListener(view -> {
                onDiscountsClicked(this, details, view);
            });
            ViewExtensions.show((View) discountsTile);
        } else {
            ViewExtensions.hide((View) discountsTile);
        }
    }

    public final void showError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "");
        ViewExtensions.hide((View) findViewById(WidgetR.id.progressView));
        ((LoadingView) findViewById(WidgetR.id.progressView)).stopLoading();
        ViewExtensions.hide((View) findViewById(WidgetR.id.actionsScrollView));
        // The error argument is only null-checked; the pane shows whatever errorView already
        // contains.
        final ErrorView errorView = (ErrorView) findViewById(WidgetR.id.errorView);

        // RetryClick reads the viewModel field at click time, so a view model bound after the
        // error appeared is the one reloaded; before any bind the click does nothing.
        final class RetryClick extends getLinearY implements MotionKeyPosition<View, Unit> {

            @Override
            public final Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "");
                app.ShoppingMallWidgetViewModel viewModel = CurrentShoppingMallView.this.viewModel;
                if (viewModel != null) {
                    viewModel.loadShoppingMallDetails();
                }
                return Unit.INSTANCE;
            }

            RetryClick() {
                super(1);
            }
        }
        // One RetryClick is created per showError call, and its invoke method becomes the refresh
        // handler.
        errorView.setOnRefreshClickListener(new RetryClick()::invoke);
        ViewExtensions.show((View) errorView);
    }

    /**
     * The analytics tab type comes from the view model's current configuration. It is null when no
     * view model is bound or currentConfiguration() returns null. The mall screen opens on the
     * OCCASIONS tab.
     */
    private final void openMall(ShoppingMall shoppingMall) {
        app.ShoppingMallWidgetViewModel viewModel = this.viewModel;
        app.ShoppingMallWidgetViewModel.ShoppingMallWidgetConfiguration params;
        WidgetTab.Type type;
        if (viewModel != null && (params = (app.ShoppingMallWidgetViewModel.ShoppingMallWidgetConfiguration) viewModel.currentConfiguration()) != null) {
            type = params.tabType();
        } else {
            type = null;
        }
        ShoppingMallAnalytics.INSTANCE.trackMallClick(shoppingMall.getId(), type);
        getContext().startActivity(ShoppingMallActivity.createIntentForTab(getContext(), shoppingMall.getId(), ShoppingMallTab.OCCASIONS));
    }

    private final void openCard(ShoppingMall shoppingMall) {
        String loyaltyProgramId = shoppingMall.getLoyaltyProgramId();
        // With no loyalty program id, the method does nothing, not even analytics tracking.
        if (loyaltyProgramId != null) {
            app.ShoppingMallWidgetViewModel viewModel = this.viewModel;
            app.ShoppingMallWidgetViewModel.ShoppingMallWidgetConfiguration params;
            WidgetTab.Type type;
            if (viewModel != null && (params = (app.ShoppingMallWidgetViewModel.ShoppingMallWidgetConfiguration) viewModel.currentConfiguration()) != null) {
                type = params.tabType();
            } else {
                type = null;
            }
            ShoppingMallAnalytics.INSTANCE.trackCardClick(shoppingMall.getId(), type);
            // A bound view model whose hasFile() is true leads to the loyalty intro screen.
            // Otherwise, including when no view model is bound, the loyalty-card router opens in
            // REGISTER mode.
            if (viewModel != null && viewModel.hasFile()) {
                IntroActivity.Companion intro = IntroActivity.Companion;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "");
                Intent intent = intro.createIntent(context, IntroType.Loyalty, null, loyaltyProgramId);
                // The intro is started for a result, with request code 6373, from the hosting
                // activity, so the result is delivered to that activity. If findActivity returns
                // null, nothing is started, although the click has already been tracked.
                Activity activity = ViewExtensions.findActivity(this);
                if (activity != null) {
                    activity.startActivityForResult(intent, 6373);
                }
            } else {
                app.LoyaltyCardRouterActivity.Companion proxy = app.LoyaltyCardRouterActivity.Companion;
                Context context = getContext();
                Intrinsics.checkNotNullExpressionValue(context, "");
                Intent intent = proxy.createIntent(context, loyaltyProgramId, ProxyMode.REGISTER);
                getContext().startActivity(intent);
            }
        }
    }

    /**
     * Uses the same tab-type lookup as openMall, but the mall screen opens on the SHOPS tab.
     */
    private final void openShops(ShoppingMall shoppingMall) {
        app.ShoppingMallWidgetViewModel viewModel = this.viewModel;
        app.ShoppingMallWidgetViewModel.ShoppingMallWidgetConfiguration params;
        WidgetTab.Type type;
        if (viewModel != null && (params = (app.ShoppingMallWidgetViewModel.ShoppingMallWidgetConfiguration) viewModel.currentConfiguration()) != null) {
            type = params.tabType();
        } else {
            type = null;
        }
        ShoppingMallAnalytics.INSTANCE.trackShopsClick(shoppingMall.getId(), type);
        getContext().startActivity(ShoppingMallActivity.createIntentForTab(getContext(), shoppingMall.getId(), ShoppingMallTab.SHOPS));
    }

    /**
     * The event is tracked as a discounts click, and the mall screen opens on the same OCCASIONS
     * tab that openMall uses.
     */
    private final void openDiscounts(ShoppingMall shoppingMall) {
        app.ShoppingMallWidgetViewModel viewModel = this.viewModel;
        app.ShoppingMallWidgetViewModel.ShoppingMallWidgetConfiguration params;
        WidgetTab.Type type;
        if (viewModel != null && (params = (app.ShoppingMallWidgetViewModel.ShoppingMallWidgetConfiguration) viewModel.currentConfiguration()) != null) {
            type = params.tabType();
        } else {
            type = null;
        }
        ShoppingMallAnalytics.INSTANCE.trackDiscountsClick(shoppingMall.getId(), type);
        getContext().startActivity(ShoppingMallActivity.createIntentForTab(getContext(), shoppingMall.getId(), ShoppingMallTab.OCCASIONS));
    }

    /**
     * The static click helpers take the view instance explicitly, so the tile lambdas can pass
     * this. The clicked View argument is ignored.
     */
    private static final void onMallClicked(CurrentShoppingMallView currentShoppingMallView, ShoppingMallWidgetDetails details, View view) {
        Intrinsics.checkNotNullParameter(currentShoppingMallView, "");
        Intrinsics.checkNotNullParameter(details, "");
        currentShoppingMallView.openMall(details.getShoppingMall());
    }

    private static final void onCardClicked(CurrentShoppingMallView currentShoppingMallView, ShoppingMallWidgetDetails details, View view) {
        Intrinsics.checkNotNullParameter(currentShoppingMallView, "");
        Intrinsics.checkNotNullParameter(details, "");
        currentShoppingMallView.openCard(details.getShoppingMall());
    }

    private static final void onShopsClicked(CurrentShoppingMallView currentShoppingMallView, ShoppingMallWidgetDetails details, View view) {
        Intrinsics.checkNotNullParameter(currentShoppingMallView, "");
        Intrinsics.checkNotNullParameter(details, "");
        currentShoppingMallView.openShops(details.getShoppingMall());
    }

    private static final void onDiscountsClicked(CurrentShoppingMallView currentShoppingMallView, ShoppingMallWidgetDetails details, View view) {
        Intrinsics.checkNotNullParameter(currentShoppingMallView, "");
        Intrinsics.checkNotNullParameter(details, "");
        currentShoppingMallView.openDiscounts(details.getShoppingMall());
    }

}
