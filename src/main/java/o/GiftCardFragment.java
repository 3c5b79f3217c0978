/*
 * Shows the gift card menu: a list of cards and info items, a give-card button, a progress bar and
 * an empty or error view. The view model, list adapter and item decoration are each created lazily
 * on first use. onCreateView inflates and keeps the view binding. onViewCreated then wires the
 * button, starts observing the view model's state and asks it to load the cards. Every state
 * change only switches view visibility or hands new items to the adapter. Clicking a card or the
 * button opens another screen.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Lazy;

public final class GiftCardFragment extends BaseFragment {
    public static final Companion Companion = new Companion(null);
    private app.GiftCardMenuBinding binding;

    /**
     * SYNCHRONIZED mode lets only one thread build the view model. This fragment is the store
     * owner, and no qualifier or parameters are passed.
     */
    private final Lazy viewModel$delegate = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new GiftCardFragment$ViewModelInitializer(this, null, null));
    private final Lazy adapter$delegate = getCenterY.extraCallback(new AdapterInitializer());
    /**
     * The decoration reads the adapter's items and requireContext when first built, so it must
     * first be touched while the fragment is attached. showContent is the first place that does
     * this.
     */
    private final Lazy itemDecoration$delegate = getCenterY.extraCallback(new ItemDecorationInitializer());
    /**
     * One listener instance is shared by every gift card row through GiftCardItemDelegate.
     */
    private final View.OnClickListener giftCardClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            GiftCardFragment.onGiftCardClicked(GiftCardFragment.this, view);
        }
    };

    public GiftCardFragment() {
        super(null, null, 0, 7, null);
    }

    /**
     * Lets the inner initializer classes reach the private listener and adapter.
     */
    public static final View.OnClickListener access$getGiftCardClickListener$p(GiftCardFragment fragment) {
        return fragment.giftCardClickListener;
    }

    public static final GiftCardAdapter access$getAdapter(GiftCardFragment fragment) {
        return fragment.getAdapter();
    }

    private final GiftCardViewModel getViewModel() {
        return (GiftCardViewModel) this.viewModel$delegate.getValue();
    }

    private final GiftCardAdapter getAdapter() {
        return (GiftCardAdapter) this.adapter$delegate.getValue();
    }

    private final GiftCardItemDecoration getItemDecoration() {
        return (GiftCardItemDecoration) this.itemDecoration$delegate.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        app.GiftCardMenuBinding inflatedBinding = app.GiftCardMenuBinding.inflate(layoutInflater, viewGroup, false);
        // The binding is kept for the later callbacks, which all read views through it.
        this.binding = inflatedBinding;
        return inflatedBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.binding.giveCardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                GiftCardFragment.onActionButtonClicked(GiftCardFragment.this, view2);
            }
        });
        // The observer is registered before the load is requested, so the states the load produces
        // update this view.
        observeState();
        getViewModel().loadGiftCards();
    }

    private static final void onActionButtonClicked(GiftCardFragment fragment, View view) {
        app.GiftCardEvents.INSTANCE.trackActionButtonClick();
        Context context = fragment.requireContext();
        // Tracks the click first, then starts OnboardingLimitActivity with the current context.
        fragment.startActivity(OnboardingLimitActivity.IntentFactory.build$default(OnboardingLimitActivity.INTENT_FACTORY, context, false, false, 6, null));
    }

    @Override
    public ToolbarConfiguration getToolbarConfiguration() {
        return BaseFragment.simpleToolbarConfiguration$default(this, pl.ixvenia.prd.R.string.gift_card_menu_title, null, 2, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emits the lifecycle signal that the banner delegate received when the adapter was built.
        getLifecycleSignal().emit();
        // The lazily held decoration outlives the view, so it is detached from the list before the
        // view goes away.
        this.binding.recyclerView.removeItemDecoration(getItemDecoration());
    }

    private final void observeState() {
        getViewModel().getState().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object obj) {
                GiftCardFragment.onStateChanged(GiftCardFragment.this, (GiftCardState) obj);
            }
        });
    }

    /**
     * Each state touches only its own views. Visibility 0 is VISIBLE and 8 is GONE. Loading
     * toggles only the progress bar, so content or error visibility stays as the last state left
     * it.
     */
    private static final void onStateChanged(GiftCardFragment fragment, GiftCardState state) {
        if (state instanceof GiftCardState.Content) {
            fragment.getAdapter().setItems(((GiftCardState.Content) state).getItems());
            fragment.showContent();
        } else if (state instanceof GiftCardState.Error) {
            fragment.showError();
        } else if (state instanceof GiftCardState.Loading) {
            View loadingView = fragment.binding.progressBar;
            loadingView.setVisibility(((GiftCardState.Loading) state).isLoading() ? 0 : 8);
        } else if (state instanceof GiftCardState.Empty) {
            // An empty list shows the same view as an error.
            fragment.showError();
        } else if (state instanceof GiftCardState.ActionButtonVisibility) {
            View actionButton = fragment.binding.giveCardButton;
            actionButton.setVisibility(((GiftCardState.ActionButtonVisibility) state).isVisible() ? 0 : 8);
        }
    }

    private final void showError() {
        View contentView = this.binding.nestedScrollView;
        contentView.setVisibility(8);
        View errorView = this.binding.emptyState.getRoot();
        errorView.setVisibility(0);
    }

    private final void showContent() {
        RecyclerView recyclerView = this.binding.recyclerView;
        // Removing before adding keeps exactly one copy attached when Content arrives more than
        // once. invalidateItemDecorations then recomputes offsets for the new items.
        recyclerView.removeItemDecoration(getItemDecoration());
        recyclerView.addItemDecoration(getItemDecoration());
        recyclerView.invalidateItemDecorations();
        recyclerView.setHasFixedSize(true);
        // The list sits inside nestedScrollView, so its own nested scrolling is turned off and the
        // outer view scrolls.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(getAdapter());
        View contentView = this.binding.nestedScrollView;
        contentView.setVisibility(0);
        View errorView = this.binding.emptyState.getRoot();
        errorView.setVisibility(8);
    }

    private static final void onGiftCardClicked(GiftCardFragment fragment, View view) {
        // The clicked view is never read, so neither the event nor the intent says which card was
        // tapped.
        app.GiftCardEvents.INSTANCE.cardDetailsOpen(null);
        String screen = "o.GiftCardItemActivity";
        Context context = fragment.requireContext();
        // The target activity is named by a class-name string, so a rename of that class is not
        // caught at compile time.
        fragment.startActivity(new Intent().setClassName(context, screen));
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker dx) {
            this();
        }

        private Companion() {
        }

        public final GiftCardFragment newInstance() {
            return new GiftCardFragment();
        }
    }

    final class AdapterInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            return createAdapter();
        }

        AdapterInitializer() {
            super(0);
        }

        public final GiftCardAdapter createAdapter() {
            GiftCardAdapter adapter = new GiftCardAdapter();
            GiftCardFragment fragment = GiftCardFragment.this;
            // Each delegate handles one row kind. The card delegate gets the shared click
            // listener, and the banner delegate gets the lifecycle signal emitted in
            // onDestroyView.
            adapter.addDelegates(new GiftCardItemDelegate(GiftCardFragment.access$getGiftCardClickListener$p(fragment)), new HeaderItemDelegate(), new BannerItemDelegate(fragment.getLifecycleSignal(), true), new DescriptionItemDelegate(), new InfoItemDelegate(), new FooterItemDelegate());
            return adapter;
        }
    }

    final class ItemDecorationInitializer extends getLinearY implements kotlin.jvm.functions.Function0 {
        @Override
        public Object invoke() {
            return createItemDecoration();
        }

        ItemDecorationInitializer() {
            super(0);
        }

        public final GiftCardItemDecoration createItemDecoration() {
            // This is the adapter's list as it is at the moment the decoration is first built.
            List<GiftCardListItem> items = GiftCardFragment.access$getAdapter(GiftCardFragment.this).getItems();
            Context context = GiftCardFragment.this.requireContext();
            return new GiftCardItemDecoration(context, items);
        }
    }
}
