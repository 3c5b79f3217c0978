/*
 * Header widget that shows cashback content in one of three panels: a horizontal brand list, a
 * summary of amounts, or one banner view shared by the empty and error states. Two shimmer
 * placeholders fill in while loading. bind() observes a view model's LiveData, sending each
 * success value to render() and each error to showError(); render() picks the panel by the
 * CashbackState subtype. The header button and the empty banner open the cashback tab screen, a
 * brand tap opens the brand screen, and the error banner's retry button calls back into the bound
 * view model. Scrolls and clicks are also reported to analytics.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.InformationBannerView;
import app.UnaryFunction;
import pl.ixvenia.datasource.model.core.Brand;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class CashbackWidget extends HeaderWidgetView {

    /**
     * Companion instance, built through the public marker constructor with a null argument.
     */
    public static final ConstructorMarker Companion = new ConstructorMarker(null);
    /**
     * Starts with an empty list and is refilled only when a Brands state is rendered; its item
     * click listener is set in setupActions.
     */
    private final ItemsAdapter<onNotifyMessageChannelReady<?>> adapter;
    /**
     * The currently bound view model: bind() uses it to detach the earlier observers, and the
     * retry button reads it when clicked.
     */
    private CashbackViewModel listener;

    public CashbackWidget(Context context) {
        // Mask 6 sets both bits, so the delegating constructor passes a null attribute set and
        // style 0.
        this(context, null, 0, 6, null);
    }

    public CashbackWidget(Context context, AttributeSet attrs) {
        // Mask 4 sets only the style bit, so attrs is kept and the style falls back to 0.
        this(context, attrs, 0, 4, null);
    }

    public CashbackWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.adapter = new ItemsAdapter<>(CollectionsKt.emptyList());

        // Inflates into this view itself, so every findViewById below searches the widget's own
        // children.
        LayoutInflater.from(context).inflate(pl.ixvenia.prd.R.layout.view_cashback_widget, this);
        setHeaderStyle(0);

        setHeaderText(pl.ixvenia.prd.R.string.yrgdie_cashbackTitle);
        setHeaderButtonText(pl.ixvenia.prd.R.string.yrgdie_cashbackMore);

        RecyclerView recyclerView = findViewById(R.id.cashbackList);
        // Orientation 0 is horizontal, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerView.setAdapter(adapter);
        // Spaces the brand items using the n_min_dimen dimension.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(
                context, 0, pl.ixvenia.prd.R.dimen.n_min_dimen,
                false, false, false, null, null, 248, null));
        // Each scroll-state change is reported to analytics through the singleton listener.
        recyclerView.addOnScrollListener(new PositionChangeListener(CashbackWidget$ScrollListener.INSTANCE));

        // Must run after the adapter field is assigned, because it sets the adapter's item click
        // listener.
        setupActions(context);
    }

    private void setupActions(Context context) {
        // The header button logs the click first and then opens the cashback tab screen.
        setHeaderButtonOnClickListener(new HeaderClick() {
            public final void onClick(View view) {
                CashbackAnalytics.INSTANCE.trackMoreClicked();
                openActivity(context);
            }
        });

        // Only brand items react: their brand id is tracked, then BrandActivity is opened for that
        // id. Other item types are ignored, and the listener always returns false.
        adapter.onItemClickListener = (view, position) -> {
            onNotifyMessageChannelReady<?> item = adapter.getItem(position);
            if (item instanceof CashbackBrandView.BrandItem) {
                analytics.CashbackTracker.trackBrandItem(
                        ((CashbackBrandView.BrandItem) item).getBrand().getId());
                context.startActivity(app.BrandActivity.newIntent(
                        context,
                        ((CashbackBrandView.BrandItem) item).getBrand().getId(), false));
            }
            return false;
        };
    }

    private void openActivity(Context context) {
        // Shared by the header button and the empty banner; it passes 0 as the intent's second
        // argument.
        context.startActivity(CashbackTabActivity.IntentFactory.createIntent(
                context, 0));
    }

    public final void bind(LifecycleOwner owner, CashbackViewModel listener) {
        // Observers of the earlier view model are removed before the new one is attached, so two
        // view models do not drive the widget under the same owner. LiveData removes only the
        // observers registered with this owner.
        StateViewModel previousListener = this.listener;
        if (previousListener != null) {
            LiveData<?> liveData = previousListener.getState();
            if (liveData != null) {
                liveData.removeObservers(owner);
            }
        }
        // All three content panels start hidden until the first state arrives.
        hideAll();
        listener.getState().observe(owner, progress -> {
            // NoOp handles the first outcome, so that case leaves the views unchanged. Success
            // goes to render and an error goes to showError.
            progress.handle(NoOp.INSTANCE,
                    new ProgressSuccess() {
                        public final void onSuccess(CashbackState impl) {
                            render(impl);
                        }
                    },
                    new ProgressError() {
                        public final void onError(Throwable e) {
                            showError(e);
                        }
                    });
        });
        // Stored after observing; the retry button reads this field at click time, not when the
        // banner is built.
        this.listener = listener;
    }

    private void hideAll() {
        ViewVisibility.gone(findViewById(R.id.cashbackSummary));
        ViewVisibility.gone(findViewById(R.id.cashbackList));
        ViewVisibility.gone(findViewById(R.id.cashbackStateView));
    }

    /**
     * Each branch sets the header button, shimmers and panels itself, so a state of any other type
     * changes nothing.
     */
    public final void render(CashbackState state) {
        if (state instanceof CashbackState.Brands) {
            // Stops and hides both shimmers before real content is shown.
            showLoading();
            setHeaderButtonVisible(true);
            ViewVisibility.visible(findViewById(R.id.cashbackList));
            // The shared banner is shown in its empty form with the state's message, alongside the
            // list.
            showEmpty(((CashbackState.Brands) state).getEmptyMessage());
            Iterable<Brand> brands = ((CashbackState.Brands) state).getBrands();
            // Presizes the list to the brand count when brands is a Collection, and to 10
            // otherwise; for example, 3 brands give capacity 3.
            ArrayList<onNotifyMessageChannelReady<?>> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(brands, 10));
            for (Brand brand : brands) {
                items.add(new CashbackBrandView.BrandItem(brand));
            }
            // Replaces the adapter's whole data set with the new brand items.
            adapter.updateDataSet(items, false);
        } else if (state instanceof CashbackState.Summary) {
            showLoading();
            setHeaderButtonVisible(true);
            ViewVisibility.gone(findViewById(R.id.cashbackList));
            ViewVisibility.gone(findViewById(R.id.cashbackStateView));
            // Only the summary panel stays visible; it gets the state's five amounts with the last
            // flag set to true.
            ViewVisibility.visible(findViewById(R.id.cashbackSummary));
            ((CashbackSummaryView) findViewById(R.id.cashbackSummary))
                    .setData(((CashbackState.Summary) state).getTotal(),
                            ((CashbackState.Summary) state).getPending(),
                            ((CashbackState.Summary) state).getConfirmed(),
                            ((CashbackState.Summary) state).getPaid(),
                            ((CashbackState.Summary) state).getAvailable(),
                            true);
        } else if (state instanceof CashbackState.Failure) {
            // Both Failure and Loading end in hideContent, which hides the header button and both
            // content panels.
            CashbackShimmerView actionsView = findViewById(R.id.summaryShimmer);
            ViewVisibility.visible(actionsView);
            actionsView.startShimmer();
            showError(((CashbackState.Failure) state).getError());
            hideContent();
        } else if (state instanceof CashbackState.Loading) {
            // Loading shows the animated list shimmer in place of content and hides the banner.
            ShimmerFrame actionsView = (CashbackShimmerView) findViewById(R.id.listShimmer);
            ViewVisibility.visible(actionsView);
            actionsView.startShimmer();
            ViewVisibility.gone(findViewById(R.id.cashbackStateView));
            hideContent();
        }
    }

    /**
     * Used by Failure and Loading; it leaves the banner and the shimmers as they are.
     */
    private void hideContent() {
        setHeaderButtonVisible(false);
        ViewVisibility.gone(findViewById(R.id.cashbackList));
        ViewVisibility.gone(findViewById(R.id.cashbackSummary));
    }

    private void showEmpty(String message) {
        // INVISIBLE keeps the shimmer's layout space, while GONE would collapse it.
        ViewVisibility.invisible((CashbackShimmerView) findViewById(R.id.listShimmer));
        InformationBannerView emptyView = (InformationBannerView) findViewById(R.id.cashbackStateView);
        ViewVisibility.visible(emptyView);
        // The same banner view serves the empty state (mode 1) and showError (mode 0).
        emptyView.setMode(1);
        emptyView.setAnimationFilePath("animations/cashback_empty_state.json");
        emptyView.setMessage(message);
        String buttonText = emptyView.getResources().getString(pl.ixvenia.prd.R.string.yrgdie_cashbackEmptyCTA);
        emptyView.setButtonText(buttonText);

        // Clears any retry listener an earlier error state left on the shared banner; a tap
        // anywhere on the banner then opens the cashback tab screen.
        emptyView.setButtonClickListener(null);
        emptyView.setWholeViewClickListener(new EmptyClick() {
            public final void onClick(View view) {
                CashbackAnalytics.INSTANCE.trackEmptyStateClicked();
                CashbackWidget.this.openActivity(emptyView.getContext());
            }
        });
    }

    private void showError(Throwable e) {
        // Stops both shimmers first; the list shimmer is then made GONE instead of INVISIBLE.
        showLoading();
        ViewVisibility.gone((CashbackShimmerView) findViewById(R.id.listShimmer));
        ViewVisibility.gone(findViewById(R.id.cashbackList));
        ViewVisibility.gone(findViewById(R.id.cashbackSummary));
        setHeaderButtonVisible(false);
        InformationBannerView errorView = (InformationBannerView) findViewById(R.id.cashbackStateView);
        ViewVisibility.visible(errorView);
        errorView.setMode(0);
        errorView.setIcon(ContextCompat.getDrawable(errorView.getContext(), pl.ixvenia.prd.R.drawable.ico_error));
        String messageText = errorView.getResources().getString(pl.ixvenia.prd.R.string.yrgdie_errorText);
        errorView.setMessage(messageText);
        String buttonText = errorView.getResources().getString(pl.ixvenia.prd.R.string.yrgdie_errorButton);
        errorView.setButtonText(buttonText);

        // Clears the empty state's whole-banner click, so only the button reacts and it retries.
        errorView.setWholeViewClickListener(null);
        errorView.setButtonClickListener(new ErrorRetry() {
            public final void onClick(View view) {
                // Reads the bound view model at click time; nothing happens if none is bound.
                CashbackViewModel current = CashbackWidget.this.listener;
                if (current != null) {
                    current.retry();
                }
            }
        });
    }

    /**
     * Stops both shimmer animations and hides them: the list shimmer becomes INVISIBLE and keeps
     * its space, while the summary shimmer becomes GONE.
     */
    private void showLoading() {
        ShimmerFrame actionsView = (CashbackShimmerView) findViewById(R.id.listShimmer);
        ViewVisibility.invisible(actionsView);
        actionsView.stopShimmer();
        ShimmerFrame builderView = (CashbackShimmerView) findViewById(R.id.summaryShimmer);
        ViewVisibility.gone(builderView);
        builderView.stopShimmer();
    }

    /**
     * Adapts the untyped one-argument function to a typed click: invoke casts the argument to
     * View, calls onClick and returns Unit. HeaderClick and ErrorRetry follow the same pattern.
     */
    private abstract class EmptyClick extends Lambda implements Function1, UnaryFunction {
        EmptyClick() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            onClick((View) view);
            return Unit.INSTANCE;
        }

        public abstract void onClick(View view);
    }

    /**
     * Same cast-and-forward shape, used for the header button.
     */
    private abstract class HeaderClick extends Lambda implements Function1 {
        HeaderClick() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            onClick((View) view);
            return Unit.INSTANCE;
        }

        public abstract void onClick(View view);
    }

    /**
     * Casts the success value to CashbackState; a value of any other type would fail the cast.
     */
    private abstract class ProgressSuccess extends Lambda implements Function1 {
        ProgressSuccess() {
            super(1);
        }

        @Override
        public Object invoke(Object state) {
            onSuccess((CashbackState) state);
            return Unit.INSTANCE;
        }

        public abstract void onSuccess(CashbackState state);
    }

    /**
     * Casts the failure value to Throwable before forwarding it.
     */
    private abstract class ProgressError extends Lambda implements Function1 {
        ProgressError() {
            super(1);
        }

        @Override
        public Object invoke(Object error) {
            onError((Throwable) error);
            return Unit.INSTANCE;
        }

        public abstract void onError(Throwable e);
    }

    /**
     * Click adapter for the error banner's retry button.
     */
    private abstract class ErrorRetry extends Lambda implements Function1, UnaryFunction {
        ErrorRetry() {
            super(1);
        }

        @Override
        public Object invoke(Object view) {
            onClick((View) view);
            return Unit.INSTANCE;
        }

        public abstract void onClick(View view);
    }

    /**
     * The public constructor takes a DefaultConstructorMarker, ignores it and delegates to the
     * private one.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {

        }

        public ConstructorMarker(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Bits 2 and 4 of mask select the default attribute set and style.
    public CashbackWidget(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Only those two bits are read; other mask bits and the marker have no effect.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
