package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import common.BrandNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import o.OfferDetailsActivity;
import pl.ixvenia.datasource.model.core.Discount;
import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.prd.R;

/**
 * A discover-tab widget that lists discounts side by side under a title (the popular, most-liked
 * and "offers for you" widgets): it shows its DiscountListViewModel's discounts, up to the widget's
 * page size, and asks the model for them whenever its filters changed. A discount opens its
 * details, its brand the brand's page; each tap, scroll and shown discount goes to the listener
 * that the widget's delegate sets.
 */
public class DiscountListWidgetView extends FrameLayout {
    private final TextView header;
    private final RecyclerView list;
    private final DiscountAdapter adapter = new DiscountAdapter();
    private DiscountListViewModel viewModel;
    private LifecycleOwner lifecycleOwner;

    private Function1<Discount, Unit> onDiscountClickListener;
    private Function1<Discount, Unit> onDiscountBrandClickListener;
    private Function1<Discount, Unit> onDiscountLikeClickListener;
    private Function1<Discount, Unit> onViewAttachedListener;
    private Function1<Integer, Unit> onScrollListener;
    private Function0<Unit> onArrowClickListener;
    private Function0<Unit> onMoreClickListener;

    public DiscountListWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_discount_list_widget, this, true);
        header = findViewById(R.id.discountListWidgetHeader);
        list = findViewById(R.id.discountListWidgetList);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        // The first shown discount is reported when a scroll comes to rest.
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && onScrollListener != null) {
                    onScrollListener.invoke(((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition());
                }
            }
        });
        findViewById(R.id.discountListWidgetArrow).setOnClickListener(v -> invoke(onArrowClickListener));
        findViewById(R.id.discountListWidgetMore).setOnClickListener(v -> invoke(onMoreClickListener));
    }

    public void setHeaderText(int textRes) {
        header.setText(textRes);
    }

    /** Shows the model's states from now on, in place of the model bound before. */
    public void bindViewModel(LifecycleOwner owner, DiscountListViewModel model) {
        if (viewModel != null && lifecycleOwner != null) {
            viewModel.getState().removeObservers(lifecycleOwner);
        }
        viewModel = model;
        lifecycleOwner = owner;
        model.getState().observe(owner, this::render);
    }

    /** A state without discounts is one whose filters or order changed: its first page is asked for. */
    private void render(DiscountState state) {
        if (state.getDiscounts() == null) {
            adapter.show(new ArrayList<>());
            viewModel.loadDiscounts(0);
            return;
        }
        List<Discount> discounts = state.getDiscounts();
        int pageSize = viewModel.getPageSize();
        adapter.show(pageSize > 0 && discounts.size() > pageSize ? discounts.subList(0, pageSize) : discounts);
    }

    private static void invoke(Function0<Unit> listener) {
        if (listener != null) {
            listener.invoke();
        }
    }

    private static void invoke(Function1<Discount, Unit> listener, Discount discount) {
        if (listener != null) {
            listener.invoke(discount);
        }
    }

    public Function1<Discount, Unit> getOnDiscountClickListener() {
        return onDiscountClickListener;
    }

    public void setOnDiscountClickListener(Function1<Discount, Unit> listener) {
        onDiscountClickListener = listener;
    }

    public Function1<Discount, Unit> getOnDiscountBrandClickListener() {
        return onDiscountBrandClickListener;
    }

    public void setOnDiscountBrandClickListener(Function1<Discount, Unit> listener) {
        onDiscountBrandClickListener = listener;
    }

    public Function1<Discount, Unit> getOnDiscountLikeClickListener() {
        return onDiscountLikeClickListener;
    }

    public void setOnDiscountLikeClickListener(Function1<Discount, Unit> listener) {
        onDiscountLikeClickListener = listener;
    }

    public Function1<Discount, Unit> getOnViewAttachedListener() {
        return onViewAttachedListener;
    }

    public void setOnViewAttachedListener(Function1<Discount, Unit> listener) {
        onViewAttachedListener = listener;
    }

    public Function1<Integer, Unit> getOnScrollListener() {
        return onScrollListener;
    }

    public void setOnScrollListener(Function1<Integer, Unit> listener) {
        onScrollListener = listener;
    }

    public Function0<Unit> getOnArrowClickListener() {
        return onArrowClickListener;
    }

    public void setOnArrowClickListener(Function0<Unit> listener) {
        onArrowClickListener = listener;
    }

    public Function0<Unit> getOnMoreClickListener() {
        return onMoreClickListener;
    }

    public void setOnMoreClickListener(Function0<Unit> listener) {
        onMoreClickListener = listener;
    }

    private final class DiscountAdapter extends RecyclerView.Adapter<DiscountHolder> {
        private final List<Discount> discounts = new ArrayList<>();

        void show(List<Discount> shown) {
            discounts.clear();
            discounts.addAll(shown);
            notifyDataSetChanged();
        }

        @Override
        public DiscountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DiscountHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discount_list_widget, parent, false));
        }

        @Override
        public void onBindViewHolder(DiscountHolder holder, int position) {
            holder.bind(discounts.get(position));
        }

        @Override
        public int getItemCount() {
            return discounts.size();
        }

        @Override
        public void onViewAttachedToWindow(DiscountHolder holder) {
            if (holder.discount != null) {
                invoke(onViewAttachedListener, holder.discount);
            }
        }
    }

    private final class DiscountHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final TextView brand;
        private final TextView like;
        private Discount discount;

        DiscountHolder(View view) {
            super(view);
            title = view.findViewById(R.id.discountListWidgetItemTitle);
            brand = view.findViewById(R.id.discountListWidgetItemBrand);
            like = view.findViewById(R.id.discountListWidgetItemLike);
            view.setOnClickListener(v -> {
                invoke(onDiscountClickListener, discount);
                getContext().startActivity(OfferDetailsActivity.Companion.createIntent(getContext(), discount.getId(), DiscountType.Undefined, null));
            });
            brand.setOnClickListener(v -> {
                invoke(onDiscountBrandClickListener, discount);
                getContext().startActivity(BrandNavigation.brandIntent(getContext(), discount.getBrandId()));
            });
            like.setOnClickListener(v -> invoke(onDiscountLikeClickListener, discount));
        }

        void bind(Discount item) {
            discount = item;
            title.setText(item.getTitle());
            brand.setText(item.getBrandName());
            like.setText(getContext().getString(item.isLiked() ? R.string.dscvr_LikeClicked : R.string.dscvr_LikeDefault)
                    + " " + getContext().getString(R.string.dscvr_likeCounter, item.getLikesCount()));
        }
    }
}
