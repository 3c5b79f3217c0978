/*
 * Horizontal carousel widget that shows gift cards under a header and switches among loading, list
 * and error layouts. bind attaches a GiftCardsViewModel and observes its progress LiveData, and
 * onStateChanged routes each LoadResult to showLoading, showGiftCards or showError. Card taps open
 * a card detail screen and the trailing More entry opens the gift-card list. The header button
 * opens CardsActivity, and the header view's button asks the bound view model to load again. The
 * view model stays null until bind runs, and the click path checks for that.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import pl.ixvenia.datasource.model.core.wallet.GiftCard;
import pl.ixvenia.prd.R;

public final class GiftCardsView extends app.WidgetHeaderLayout {
    // Applies the default arguments selected by the bits of the mask.
    public GiftCardsView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attributeSet with null and bit 4 replaces defStyleAttr with 0. For
        // example, mask 6 from the one-argument constructor keeps neither value, while mask 4
        // keeps the given attributes and uses style 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final LayoutBinding binding;
    /**
     * Starts empty; showGiftCards fills it with one CardItem per card plus a final More item.
     */
    private final ItemsAdapter<ItemAdapterBase<?>> itemAdapter = new ItemsAdapter<>(CollectionsKt.emptyList());
    /**
     * Set by bind and read by the header view's button listener through getViewModel.
     */
    private app.GiftCardsViewModel viewModel;

    public GiftCardsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Maps the tapped position to its adapter item and picks the screen by item type. An item of
     * neither kind falls through untouched, and the method returns false in every case.
     */
    private static final boolean onItemClick(GiftCardsView giftCardsView, Context context, View view, int position) {
        ItemAdapterBase<?> item = giftCardsView.itemAdapter.getItem(position);
        if (item instanceof CardItem) {
            GiftCardAnalytics.INSTANCE.onGiftCardClicked(((CardItem) item).getCard().getId());
            context.startActivity(CardDetailActivity.factory.createIntent(context, ((CardItem) item).getCard().getId()));
        } else if (item instanceof MoreItemAdapter) {
            GiftCardAnalytics.INSTANCE.onMoreClicked();
            context.startActivity(GiftCardActivity.Companion.createIntent(context));
        }
        return false;
    }

    public static final app.GiftCardsViewModel getViewModel(GiftCardsView giftCardsView) {
        return giftCardsView.viewModel;
    }

    public GiftCardsView(Context context) {
        this(context, null, 0, 6, null);
    }

    public GiftCardsView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LayoutBinding layoutBinding = LayoutBinding.inflate(LayoutInflater.from(context), this);
        this.binding = layoutBinding;
        setHeaderText(R.string.yrgdie_giftCardsTitle);
        setHeaderButtonText(R.string.yrgdie_giftCardsMore);
        RecyclerView recyclerView = layoutBinding.recyclerView;
        // Orientation 0 is horizontal, and reverseLayout false keeps the first card at the start
        // edge.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
        recyclerView.setAdapter(this.itemAdapter);
        int dimension = (int) recyclerView.getResources().getDimension(R.dimen.n_micro_dimen);
        int dimension2 = (int) recyclerView.getResources().getDimension(R.dimen.n_micro_dimen);
        recyclerView.addItemDecoration(new SpacingDecoration(0, dimension, dimension2, 0, new Integer[0]));
        recyclerView.addOnScrollListener(new ScrollListenerAdapter(ScrollPositionListener.INSTANCE));
        setHeaderButtonOnClickListener(new CarouselButtonListener(context));
        // Captures this view and the constructor's context so each tap starts activities from that
        // context.
        this.itemAdapter.onItemClickListener = (view, position) -> onItemClick(this, context, view, position);

        final class MoreClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            MoreClickListener() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                app.GiftCardsViewModel viewModel = GiftCardsView.getViewModel(GiftCardsView.this);
                // A tap before bind has set a view model does nothing.
                if (viewModel != null) {
                    viewModel.loadGiftCards();
                }
            }
        }
        layoutBinding.headerView.setButtonClickListener(new MoreClickListener());
    }

    public final void bind(LifecycleOwner lifecycleOwner, app.GiftCardsViewModel giftCardsViewModel) {
        app.GiftCardsViewModel giftCardsSource = this.viewModel;
        // Observers tied to this owner on the previous view model's progress are removed first, so
        // after a rebind only the new view model drives the view.
        if (giftCardsSource != null) {
            LiveData state = giftCardsSource.getProgress();
            if (state != null) {
                state.removeObservers(lifecycleOwner);
            }
        }
        giftCardsViewModel.getProgress().observe(lifecycleOwner, resource -> onStateChanged(this, resource));
        this.viewModel = giftCardsViewModel;
    }

    private static final void onStateChanged(GiftCardsView giftCardsView, LoadResult<app.GiftCardListWidgetViewState> resource) {
        final class LoadingState extends Lambda<Unit> implements Function0<Unit> {
            LoadingState() {
                super(0);
            }

            @Override
            public Unit invoke() {
                onLoading();
                return Unit.INSTANCE;
            }

            public final void onLoading() {
                giftCardsView.showLoading();
            }
        }
        final class SuccessState extends Lambda<Unit> implements Function1<app.GiftCardListWidgetViewState, Unit> {
            SuccessState() {
                super(1);
            }

            @Override
            public Unit invoke(app.GiftCardListWidgetViewState data) {
                onSuccess(data);
                return Unit.INSTANCE;
            }

            public final void onSuccess(app.GiftCardListWidgetViewState data) {
                giftCardsView.showGiftCards(data.getListOfCards());
            }
        }
        final class ErrorState extends Lambda<Unit> implements Function1<Throwable, Unit> {
            ErrorState() {
                super(1);
            }

            @Override
            public Unit invoke(Throwable error) {
                onError(error);
                return Unit.INSTANCE;
            }

            public final void onError(Throwable error) {
                giftCardsView.showError(error);
            }
        }
        // handle receives one callback per state. The loading one takes no data, the success one
        // takes the view state and passes its card list on, and the error one takes the Throwable.
        resource.handle(new LoadingState(), new SuccessState(), new ErrorState());
    }

    public final void showLoading() {
        ViewUtils.show(this.binding.loadingView);
        this.binding.loadingView.start();
        // The header view is hidden along with the list while loading, so neither shows until a
        // result arrives.
        ViewUtils.hide(this.binding.headerView);
        ViewUtils.hide(this.binding.recyclerView);
    }

    public final void showGiftCards(List<GiftCard> list) {
        hideLoading();
        ViewUtils.show(this.binding.recyclerView);
        setHeaderButtonVisible(true);
        ItemsAdapter<ItemAdapterBase<?>> itemAdapter = this.itemAdapter;
        // collectionSizeOrDefault returns the list's own size here because a List is a Collection,
        // so the buffer is sized exactly.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (GiftCard giftCard : list) {
            arrayList.add(new CardItem(giftCard));
        }
        itemAdapter.updateDataSet(arrayList, false);
        // Appended after the cards, so with three cards the adapter holds four items and position
        // 3 is the More entry that onItemClick handles.
        this.itemAdapter.addItem(MoreItemAdapter.INSTANCE);
    }

    public final void showError(Throwable th) {
        hideLoading();
        ViewUtils.hide(this.binding.recyclerView);
        // On error the header view stays visible while the list and header button are hidden,
        // leaving the header view's own button to call loadGiftCards again.
        ViewUtils.show(this.binding.headerView);
        setHeaderButtonVisible(false);
    }

    private final void hideLoading() {
        ViewUtils.hide(this.binding.loadingView);
        this.binding.loadingView.stop();
    }
}
