/*
 * Renders a horizontally scrolling row of brand cards whose content comes from the progress
 * LiveData of a CashbackBrandsViewModel. Once bindViewModel subscribes, each LoadProgress goes
 * through onProgressChanged to showLoading, showBrands or showError. Those methods switch the
 * progress view, brand list, moreButton and header button between their states. showBrands wraps
 * each Brand in a BrandItem, replaces the adapter's data and then appends
 * MoreItemAdapter.INSTANCE. Taps on list items are routed by handleItemClick, and the header
 * reuses the More listener. moreButton, which only showError makes visible, asks the bound view
 * model to loadMore.
 */
package o;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.core.Brand;
import pl.ixvenia.feature.cashback.model.brand.SpecialCashback;
import pl.ixvenia.prd.R;

/**
 * Horizontal list of brands that always ends with a MoreItem. Its visible state follows the
 * progress of the bound CashbackBrandsViewModel. Click listeners are optional; when one is null, a
 * default screen is started instead.
 */
public final class CashbackBrandView extends FrameLayout {
    /**
     * Adapter item that wraps one non-null Brand, inflates item_cashback_brand and fills the card
     * in bind.
     */
    public static final class BrandItem extends ItemAdapterBase {
        private final Brand brand;

        /**
         * Holder for a brand card. getItemView exposes the inherited itemView so that bind can
         * look up the card's child views.
         */
        public final class BrandViewHolder extends BaseViewHolder{
            public View getItemView() {
                return itemView;
            }

            public BrandViewHolder(View view, ItemsAdapter<?> itemAdapter){
                super(view, itemAdapter);
                ParamCheck.requireParam(BrandItem.this, "");
                ParamCheck.requireParam(view, "");
                ParamCheck.requireParam(itemAdapter, "");
            }
        }

        public BrandItem(Brand brand) {
            ParamCheck.requireParam(brand, "");
            this.brand = brand;
        }

        /**
         * Fills the card from the wrapped brand: name, logo, cashback text, and the two markers
         * for a special offer.
         */
        public void bind(ItemsAdapter<?> adapter, BrandViewHolder viewHolder, int position, List<Object> payloads) {
            CharSequence maxCashback;
            ParamCheck.requireParam(adapter, "");
            ParamCheck.requireParam(viewHolder, "");
            View itemView = viewHolder.getItemView();
            ((AppCompatTextView) (itemView == null ? null : itemView.findViewById(ViewRefs.id.brandName))).setText(brand.getName());
            Brand brand = BrandItem.this.getBrand();
            View itemView2 = viewHolder.getItemView();
            ((common.LogoImageView) (itemView2 == null ? null : itemView2.findViewById(ViewRefs.id.brandLogo))).setCashbackBrand(brand);
            View itemView3 = viewHolder.getItemView();
            TextView appCompatTextView = (AppCompatTextView) (itemView3 == null ? null : itemView3.findViewById(ViewRefs.id.brandCashback));
            SpecialCashback specialCashback = BrandItem.this.getBrand().getSpecialCashback();
            // Without a special cashback, the plain maxCashback string is shown with no styling.
            // The same null check later hides both special markers.
            if (specialCashback == null) {
                maxCashback = BrandItem.this.getBrand().getMaxCashback();
            } else {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                maxCashback = spannableStringBuilder;
                // StyleSpan(1) is Typeface.BOLD. Bold and magenta cover only the special max
                // cashback text that is appended next.
                StyleSpan styleSpan = new StyleSpan(1);
                int length = spannableStringBuilder.length();
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(viewHolder.itemView.getContext().getResources().getColor(R.color.main_magenta));
                int length2 = spannableStringBuilder.length();
                spannableStringBuilder.append(BrandItem.this.getBrand().getSpecialCashback().getMaxCashback());
                // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE. Text appended after the span's end, such as
                // the space and the old value below, therefore does not pick up the bold or
                // magenta styling.
                spannableStringBuilder.setSpan(foregroundColorSpan, length2, spannableStringBuilder.length(), 17);
                UnitValue unitValue = UnitValue.INSTANCE;
                spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                // When the special offer overrides the segment value and a regular maxCashback
                // exists, the regular value follows, struck through. For example, special "10%"
                // and regular "5%" give "10% 5%", with "10%" bold and magenta and "5%" crossed
                // out.
                if (BrandItem.this.getBrand().getSpecialCashback().getOverrideSegmentMaxCashback() && BrandItem.this.getBrand().getMaxCashback() != null) {
                    spannableStringBuilder.append(" ");
                    StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                    int length3 = spannableStringBuilder.length();
                    spannableStringBuilder.append(BrandItem.this.getBrand().getMaxCashback());
                    spannableStringBuilder.setSpan(strikethroughSpan, length3, spannableStringBuilder.length(), 17);
                }
            }
            appCompatTextView.setText(maxCashback);
            View itemView4 = viewHolder.getItemView();
            View specialIcon = itemView4 == null ? null : itemView4.findViewById(ViewRefs.id.specialIcon);
            // requireValue fails if the inflated card has no specialIcon, before its visibility is
            // touched.
            ParamCheck.requireValue(specialIcon, "");
            // 0 is View.VISIBLE and 8 is View.GONE. The icon and label appear only for brands with
            // a special cashback, and GONE also frees their layout space.
            specialIcon.setVisibility(BrandItem.this.getBrand().getSpecialCashback() != null ? 0 : 8);
            View itemView5 = viewHolder.getItemView();
            View specialLabel = null;
            if (itemView5 != null) {
                specialLabel = itemView5.findViewById(ViewRefs.id.specialLabel);
            }
            ParamCheck.requireValue(specialLabel, "");
            specialLabel.setVisibility(BrandItem.this.getBrand().getSpecialCashback() == null ? 8 : 0);
        }

        @Override
        public int getLayoutRes() {
            return R.layout.item_cashback_brand;
        }

        @Override
        public boolean equals(Object obj) {
            // Equality and hashCode follow only the wrapped Brand, so two BrandItems for equal
            // Brands compare equal and hash alike.
            return this == obj || ParamCheck.areEqual(this.brand, obj instanceof BrandItem ? ((BrandItem) obj).brand : null);
        }

        @Override
        public int hashCode() {
            return this.brand.hashCode();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(View view, ItemsAdapter itemAdapter) {
            return newHolder(view, itemAdapter);
        }

        @Override
        public void onBindViewHolder(ItemsAdapter itemAdapter, RecyclerView.ViewHolder viewHolder, int position, List list) {
            // The cast assumes the holder came from this item's onCreateViewHolder. A holder of
            // another item type would throw ClassCastException here.
            bind(itemAdapter, (BrandViewHolder) viewHolder, position, list);
        }

        public Brand getBrand() {
            return this.brand;
        }

        public BrandViewHolder newHolder(View view, ItemsAdapter<?> adapter) {
            ParamCheck.requireParam(view, "");
            ParamCheck.requireParam(adapter, "");
            return new BrandViewHolder(view, adapter);
        }
    }

    /**
     * The list's single adapter starts empty. showBrands replaces its contents, and
     * handleItemClick reads them back by position.
     */
    private final ItemsAdapter<onNotifyMessageChannelReady<?>> adapter;
    /**
     * Optional click overrides. Constructors and setters may leave them null.
     */
    private OneArgFunction<? super Brand, UnitValue> itemClickListener;
    private ZeroArgFunction<UnitValue> moreClickListener;
    /**
     * Null until bindViewModel runs. It is kept so that a rebind can drop the old observers and so
     * that moreButton can call loadMore.
     */
    private CashbackBrandsViewModel viewModel;

    /**
     * Looks up the tapped adapter item by position. A BrandItem reports the click, tracks the
     * brand id, then goes to the item listener or BrandActivity. The More item reports and tracks
     * its click, then goes to the More listener or CashbackTabActivity. Any other item does
     * nothing, and false is returned in every case.
     */
    private boolean handleItemClick(Context context, View view, int position) {
        onNotifyMessageChannelReady<?> item = this.adapter.getItem(position);
        if (item instanceof BrandItem) {
            DataBindingUtil.Logger sink = DataBindingUtil.onNavigationEvent;
            Brand brand = ((BrandItem) item).getBrand();
            sink.extraCallback("Item " + brand + " clicked");
            BrandTracker.trackBrandClick(brand.getId());
            OneArgFunction<Brand, UnitValue> onItemClick = getItemClickListener();
            if (onItemClick != null) {
                onItemClick.invoke(brand);
            } else {
                context.startActivity(app.BrandActivity.newIntent(context, brand.getId(), false));
            }
        } else if (item instanceof MoreItemAdapter) {
            DataBindingUtil.onNavigationEvent.extraCallback("More clicked");
            Tracker.trackMoreClick();
            ZeroArgFunction<UnitValue> onMoreClick = getMoreClickListener();
            if (onMoreClick != null) {
                onMoreClick.invoke();
            } else {
                context.startActivity(CashbackTabActivity.IntentFactory.createIntent(context, 0));
            }
        }
        return false;
    }

    public CashbackBrandView(Context context) {
        // Mask 30 sets bits 2, 4, 8 and 16, so attributeSet, style and both listeners take their
        // defaults.
        this(context, null, 0, null, null, 30, null);
    }

    public CashbackBrandView(Context context, AttributeSet attributeSet) {
        // Mask 28 keeps attributeSet and defaults the style and both listeners.
        this(context, attributeSet, 0, null, null, 28, null);
    }

    public CashbackBrandView(Context context, AttributeSet attributeSet, int i) {
        // Mask 24 keeps attributeSet and style and leaves both listeners null.
        this(context, attributeSet, i, null, null, 24, null);
    }

    // Bits of mask select which arguments fall back to their defaults.
    public CashbackBrandView(Context context, AttributeSet attributeSet, int i, OneArgFunction oneArgFunction, ZeroArgFunction zeroArgFunction, int mask, ConstructorMarker marker) {
        // Bit 1 is never tested, so context is always passed through unchanged.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i, (mask & 8) != 0 ? null : oneArgFunction, (mask & 0x10) != 0 ? null : zeroArgFunction);
    }

    /**
     * The stored listener accepts Brand or a supertype of it. Exposing it as OneArgFunction<Brand,
     * UnitValue> only narrows what callers may pass.
     */
    public final OneArgFunction<Brand, UnitValue> getItemClickListener() {
        return (OneArgFunction<Brand, UnitValue>) this.itemClickListener;
    }

    public final void setItemClickListener(OneArgFunction<? super Brand, UnitValue> oneArgFunction) {
        this.itemClickListener = oneArgFunction;
    }

    public final ZeroArgFunction<UnitValue> getMoreClickListener() {
        return this.moreClickListener;
    }

    public final void setMoreClickListener(ZeroArgFunction<UnitValue> zeroArgFunction) {
        this.moreClickListener = zeroArgFunction;
    }

    /**
     * Primary constructor. It stores the optional listeners, builds the empty adapter, inflates
     * the layout and wires the list, header and moreButton callbacks.
     */
    public CashbackBrandView(Context context, AttributeSet attributeSet, int i, OneArgFunction<? super Brand, UnitValue> oneArgFunction, ZeroArgFunction<UnitValue> zeroArgFunction) {
        super(context, attributeSet, i);
        this.itemClickListener = oneArgFunction;
        this.moreClickListener = zeroArgFunction;
        this.adapter = new ItemsAdapter<>(CollectionUtils.emptyList());
        // Inflating with attachToRoot true places the layout's children inside this view, and the
        // findViewById calls below rely on that.
        LayoutInflater.from(context).inflate(R.layout.view_cashback_brand, this, true);
        ((RecyclerView) findViewById(ViewRefs.id.brandsList)).setLayoutManager(new LinearLayoutManager(context, 0, false));
        ((RecyclerView) findViewById(ViewRefs.id.brandsList)).setAdapter(this.adapter);
        ((RecyclerView) findViewById(ViewRefs.id.brandsList)).addItemDecoration(new ItemSpacingDecoration(context, 0, R.dimen.n_min_dimen, false, false, false, null, null, 248, null));
        ((RecyclerView) findViewById(ViewRefs.id.brandsList)).addOnScrollListener(new PositionChangeListener(BrandScrollCallback.INSTANCE));
        // The lambda captures the constructor's context, which handleItemClick uses to start
        // activities.
        this.adapter.onItemClickListener = (view, position) -> handleItemClick(context, view, position);
        // Local adapters turn the one-argument callbacks of the header and moreButton into calls
        // on this view, each returning UnitValue.INSTANCE.
        final class HeaderClickListener extends Function implements OneArgFunction {
            HeaderClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onHeaderClicked(context, (View) obj);
                return UnitValue.INSTANCE;
            }
        }
        ((app.WidgetHeaderLayout) findViewById(ViewRefs.id.headerButton)).setHeaderButtonOnClickListener(new HeaderClickListener());
        final class MoreButtonClickListener extends Function implements OneArgFunction {
            MoreButtonClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onMoreClicked((View) obj);
                return UnitValue.INSTANCE;
            }
        }
        ((ActionButton) findViewById(ViewRefs.id.moreButton)).setButtonClickListener(new MoreButtonClickListener());
    }

    /**
     * Header taps are tracked separately but lead where the More item does: the More listener if
     * one is set, otherwise CashbackTabActivity.
     */
    private void onHeaderClicked(Context context, View view) {
        Tracker.trackHeaderClick();
        ZeroArgFunction<UnitValue> onMoreClick = getMoreClickListener();
        if (onMoreClick != null) {
            onMoreClick.invoke();
        } else {
            context.startActivity(CashbackTabActivity.IntentFactory.createIntent(context, 0));
        }
    }

    /**
     * Does nothing until a view model is bound. The tapped view is not read.
     */
    private void onMoreClicked(View view) {
        CashbackBrandsViewModel brandListViewModel = this.viewModel;
        if (brandListViewModel != null) {
            brandListViewModel.loadMore();
        }
    }

    /**
     * Before observing the new view model, removes every observer this lifecycleOwner has on the
     * previous view model's progress, so only one view model drives the view. Rebinding the same
     * view model removes and then re-adds its observer, leaving a single subscription.
     */
    public final void bindViewModel(LifecycleOwner lifecycleOwner, CashbackBrandsViewModel brandListViewModel) {
        LiveData progress;
        ParamCheck.requireParam(lifecycleOwner, "");
        ParamCheck.requireParam(brandListViewModel, "");
        CashbackBrandsViewModel brandListViewModel2 = this.viewModel;
        if (brandListViewModel2 != null && (progress = brandListViewModel2.getProgress()) != null) {
            progress.removeObservers(lifecycleOwner);
        }
        brandListViewModel.getProgress().observe(lifecycleOwner, loadProgress -> onProgressChanged((LoadProgress) loadProgress));
        UnitValue unitValue = UnitValue.INSTANCE;
        this.viewModel = brandListViewModel;
    }

    /**
     * LoadProgress.dispatch chooses which of the three callbacks runs. The brand list and the
     * Throwable arrive as Object and are cast here.
     */
    private void onProgressChanged(LoadProgress loadProgress) {
        final class LoadingCallback extends Function implements ZeroArgFunction {
            LoadingCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                showLoading();
                return UnitValue.INSTANCE;
            }
        }
        final class BrandsCallback extends Function implements OneArgFunction {
            BrandsCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                showBrands((List<Brand>) obj);
                return UnitValue.INSTANCE;
            }
        }
        final class ErrorCallback extends Function implements OneArgFunction {
            ErrorCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                showError((Throwable) obj);
                return UnitValue.INSTANCE;
            }
        }
        loadProgress.dispatch(new LoadingCallback(), new BrandsCallback(), new ErrorCallback());
    }

    /**
     * Loading state: only the progress view shows and its animation starts. The list, moreButton
     * and header button are hidden.
     */
    public final void showLoading() {
        ViewVisibility.show((ProgressView) findViewById(ViewRefs.id.progressView));
        ((ProgressView) findViewById(ViewRefs.id.progressView)).startLoading();
        ViewVisibility.hide((RecyclerView) findViewById(ViewRefs.id.brandsList));
        ViewVisibility.hide((ActionButton) findViewById(ViewRefs.id.moreButton));
        ((app.WidgetHeaderLayout) findViewById(ViewRefs.id.headerButton)).setHeaderButtonVisible(false);
    }

    /**
     * Success state: stops the progress view and shows the list and header button, with moreButton
     * hidden.
     */
    public final void showBrands(List<Brand> list) {
        ParamCheck.requireParam(list, "");
        ViewVisibility.hide((ProgressView) findViewById(ViewRefs.id.progressView));
        ((ProgressView) findViewById(ViewRefs.id.progressView)).stopLoading();
        ViewVisibility.show((RecyclerView) findViewById(ViewRefs.id.brandsList));
        ViewVisibility.hide((ActionButton) findViewById(ViewRefs.id.moreButton));
        ((app.WidgetHeaderLayout) findViewById(ViewRefs.id.headerButton)).setHeaderButtonVisible(true);
        ItemsAdapter<onNotifyMessageChannelReady<?>> itemAdapter = this.adapter;
        // collectionSizeOrDefault presizes the ArrayList to the incoming list's size.
        List arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault((Iterable) list, 10));
        for (Brand brand : list) {
            arrayList.add(new BrandItem(brand));
        }
        // Replaces the adapter's data with the new BrandItems. The More item is added after this
        // call so that it ends up last, and an empty list leaves only the More item.
        itemAdapter.updateDataSet(arrayList, false);
        this.adapter.addItem(MoreItemAdapter.INSTANCE);
    }

    /**
     * Error state: hides the progress view and list and shows moreButton, whose tap calls loadMore
     * on the bound view model. The Throwable is only checked for null.
     */
    public final void showError(Throwable th) {
        ParamCheck.requireParam(th, "");
        ViewVisibility.hide((ProgressView) findViewById(ViewRefs.id.progressView));
        ((ProgressView) findViewById(ViewRefs.id.progressView)).stopLoading();
        ViewVisibility.hide((RecyclerView) findViewById(ViewRefs.id.brandsList));
        ViewVisibility.show((ActionButton) findViewById(ViewRefs.id.moreButton));
        ((app.WidgetHeaderLayout) findViewById(ViewRefs.id.headerButton)).setHeaderButtonVisible(false);
    }
}
