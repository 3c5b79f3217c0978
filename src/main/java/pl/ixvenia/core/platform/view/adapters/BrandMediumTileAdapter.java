/*
 * Shows brand tiles in a RecyclerView list: each row gets a logo, a name, a discount count, an
 * optional max cashback and a heart button, and a tap on the row opens the brand or its shopping
 * mall. The heart flips the tile's observed flag and icon at once and sends the change through
 * GoodieService. On success it updates ObservedBrandsStore and shows a snackbar; on failure it
 * flips back. Observed-status events from the hosting BaseActivity's motionScene keep the flags of
 * the same tile list in step. All Rx subscriptions sit in one DisposableBag that onDestroy
 * disposes.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

import common.AnalyticsEvent;
import o.BaseActivity;
import common.AndroidSchedulers;
import common.BaseListAdapter;
import common.BrandNavigation;
import common.DisposableBag;
import common.Errors;
import common.BrandObservedEvent;
import common.ObservedBrandsStore;
import common.Schedulers;
import common.ScreenViewEvent;
import o.MotionScene;
import o.ShoppingMallActivity;
import o.getContentPaddingTop;
import common.SnackbarHelper;

import pl.ixvenia.datasource.model.request.ObservedBrandInput;
import pl.ixvenia.datasource.model.response.OperationMode;
import pl.ixvenia.datasource.model.response.output.ObservedBrandOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;

/**
 * This class is used to implement logic on {@link RecyclerView} for brand medium tiles.
 */
public class BrandMediumTileAdapter extends BaseListAdapter<BrandMediumTileAdapter.BrandTile> {


    /**
     * Analytics screen name of the hosting activity, passed with each like request and used for
     * the screen view event.
     */
    private String screenName;
    private GoodieService goodieService;
    /**
     * Holds the status subscription and every like request, so onDestroy can cancel them together.
     */
    private DisposableBag disposables = new DisposableBag();
    /**
     * Where like snackbars attach; it stays null until setParentView is called.
     */
    private ViewGroup parentView;

    public BrandMediumTileAdapter(Activity activity, List<BrandTile> tiles) {
        super(BrandTile.class);

        // Only a BaseActivity supplies the motionScene, goodieService and analytics screen name
        // read below.
        if (!(activity instanceof BaseActivity)) {
            throw new IllegalStateException("Activity must be instance of BaseActivity");
        }

        BaseActivity screen = (BaseActivity) activity;

        MotionScene serviceProvider = screen.motionScene;
        this.goodieService = screen.goodieService;

        screenName = screen.getAnalyticsScreenName();
        setItems(tiles);

        // The lambda captures the same tiles list handed to setItems, so events change the flags
        // of the shown items. Nothing is notified here, so a row shows the new icon at its next
        // bind.
        disposables.add(serviceProvider.observe(BrandObservedEvent.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> applyObservedStatus(tiles, o)));
    }

    private static void applyObservedStatus(@Nullable List<BrandTile> tiles, Object object) throws Exception {
        BrandObservedEvent observedBrandStatus = (BrandObservedEvent) object;

        if (tiles != null) {
            for (BrandTile tile : tiles) {
                // Ids match case-insensitively, and every tile with a matching id is updated, not
                // only the first.
                if (tile.getId().equalsIgnoreCase(observedBrandStatus.getBrandId())) {
                    tile.setObserved(observedBrandStatus.isObserved());
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the status subscription and any like request still running, so no callback
        // touches views after the screen is gone.
        disposables.dispose();
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_brand_medium_tile, viewGroup, false);
        return new BrandViewHolder(view);
    }

    @Override
    public int getItemType(int position) {
        return 404;
    }

    @Override
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        BrandViewHolder brandViewHolder = (BrandViewHolder) holder;
        BrandTile tile = getItem(position);

        Glide.with(context)
                .load(tile.getLogo())
                .into(brandViewHolder.brandLogoIv);

        brandViewHolder.brandNameTv.setText(tile.getName());

        // Zero discounts gets a fixed text. Otherwise the plural form is picked by the count and
        // also filled with it, e.g. 3 gives the quantity-3 string with 3 in it.
        if (tile.getDiscountCount() == 0) {
            brandViewHolder.brandOccasionsTv.setText(context.getString(R.string.no_occasions_in_brand));
        } else {
            int discountCount = tile.getDiscountCount();
            String discountsCountText = context.getResources().getQuantityString(R.plurals.discount_count, discountCount, discountCount);
            brandViewHolder.brandOccasionsTv.setText(discountsCountText);
        }

        // INVISIBLE rather than GONE keeps the space the text takes in the layout. VISIBLE must be
        // set again because holders are reused.
        if (TextUtils.isEmpty(tile.getMaxCashback())) {
            brandViewHolder.maxCashbackTv.setVisibility(View.INVISIBLE);
        } else {
            brandViewHolder.maxCashbackTv.setText(tile.getMaxCashback());
            brandViewHolder.maxCashbackTv.setVisibility(View.VISIBLE);
        }

        // Listeners are set on every bind; otherwise a recycled holder would keep the lambdas of
        // the tile it showed before.
        brandViewHolder.likeButtonIv.setOnClickListener(view -> onLikeClicked(tile, brandViewHolder, context, view));

        brandViewHolder.itemView.setOnClickListener(view -> openBrandDetails(tile, context, view));

        // The icon is set from the tile's flag on each bind, which is how status events reach the
        // screen.
        setLikeIcon(brandViewHolder.likeButtonIv, tile.isObserved());
    }

    private void onLikeClicked(BrandTile tile, BrandViewHolder brandViewHolder, Context context, View view) {
        // The mode comes from the state before the flip: an observed tile sends REMOVE, an
        // unobserved one SAVE.
        final OperationMode mode = tile.isObserved() ?
                OperationMode.REMOVE :
                OperationMode.SAVE;

        // The icon and the tile's own flag flip right away; a failure flips both back.
        setLikeIcon(brandViewHolder.likeButtonIv, !tile.isObserved());
        // E.g. observed true gives mode REMOVE, a grey icon and flag false; onLikeFailed later
        // turns it back to true and pink.
        tile.setObserved(!tile.isObserved());

        ObservedBrandInput input = new ObservedBrandInput(tile.getId(), mode);

        getContentPaddingTop<ObservedBrandOutput> single = goodieService.postObservedBrand(input, screenName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // The request runs on the io scheduler and both callbacks run on the main thread, where
        // they touch views. The subscription goes into the bag so onDestroy cancels it.
        disposables.add(single.subscribe(output -> onLikeSaved(mode, tile, context, output),
                exception -> onLikeFailed(tile, brandViewHolder, context, exception)));
    }

    private void onLikeSaved(OperationMode mode, BrandTile tile, Context context, ObservedBrandOutput output) throws Exception {
        // A null or unsuccessful output becomes an exception, so the store and snackbar change
        // only for a successful save or removal.
        if (output == null || !output.isSuccessful()) {
            throw Errors.propagate(new IllegalStateException("Unsuccessful response"));
        }

        // The mode captured at click time decides the branch, not the tile's flag, which may have
        // changed since.
        if (mode.equals(OperationMode.SAVE)) {

            ObservedBrandsStore.add(tile.getId());

            SnackbarHelper.show(context,
                    parentView,
                    context.getString(R.string.toast_add_observed_brand),
                    context.getResources().getInteger(R.integer.brand_like_unlike_snackbar_duration));
        } else {
            ObservedBrandsStore.remove(tile.getId());

            SnackbarHelper.show(context,
                    parentView,
                    context.getString(R.string.toast_remove_observed_brand),
                    context.getResources().getInteger(R.integer.brand_like_unlike_snackbar_duration));
        }
    }

    private void onLikeFailed(BrandTile tile, BrandViewHolder brandViewHolder, Context context, Throwable e) throws Exception {
        // Flips the flag back and redraws the icon from it, undoing the flip made in
        // onLikeClicked.
        tile.setObserved(!tile.isObserved());
        setLikeIcon(brandViewHolder.likeButtonIv, tile.isObserved());

        SnackbarHelper.show(context,
                parentView,
                context.getString(R.string.server_connection_error),
                -1);
    }

    private static void openBrandDetails(BrandTile tile, Context context, View view) {
        // A null or empty mall id opens the brand screen by tile id; any other value opens the
        // shopping mall screen with that id.
        if (TextUtils.isEmpty(tile.getShoppingMallId())) {
            context.startActivity(BrandNavigation.brandIntent(context, tile.getId()));
        } else {
            context.startActivity(ShoppingMallActivity.createIntent(context, tile.getShoppingMallId(), null));
        }
    }

    /**
     * Pink heart for liked, grey for not; the drawable is loaded with the image view's own
     * context.
     */
    private void setLikeIcon(ImageView likeIv, boolean isLiked) {
        likeIv.setImageDrawable(ContextCompat.getDrawable(likeIv.getContext(), isLiked
                ? R.drawable.heart_shadow_pink_icon
                : R.drawable.heart_shadow_grey_icon));
    }

    @Nullable
    @Override
    public AnalyticsEvent getAnalyticsEvent() {
        return new AnalyticsEvent(new ScreenViewEvent(screenName));
    }


    /**
     * Holds the five row views that ButterKnife.bind fills in its constructor.
     */
    public static class BrandViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.brand_logo_iv)
        ImageView brandLogoIv;
        @BindView(R.id.brand_like_iv)
        ImageView likeButtonIv;
        @BindView(R.id.brand_name_tv)
        TextView brandNameTv;
        @BindView(R.id.brand_occasions_tv)
        TextView brandOccasionsTv;
        @BindView(R.id.max_cashback_tv)
        TextView maxCashbackTv;

        BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Row model for this adapter. setObserved is its only mutator, used by status updates, by
     * like clicks and by like failure.
     */
    public interface BrandTile {
        String getName();

        String getLogo();

        String getId();

        int getDiscountCount();

        String getMaxCashback();

        boolean isObserved();

        void setObserved(boolean observed);

        String getShoppingMallId();
    }
}
