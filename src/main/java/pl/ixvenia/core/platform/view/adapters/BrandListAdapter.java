/*
 * Renders a mixed list of Brand rows and String letter headers in a RecyclerView, choosing the
 * layout from each item's class. A brand row shows a logo, a favorite heart, an optional cashback
 * label and either a flyer count or a discount count, depending on flyerMode. Tapping the row
 * opens that brand's flyers or discounts. Tapping the heart flips the brand's observed flag at
 * once, posts an event and shows a message, then sends the change to GoodieService off the main
 * thread; a failed or unsuccessful reply flips the flag back. The same item list also supplies
 * section names and analytics events.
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
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import common.AdapterContract;
import common.AnalyticsTracker;
import common.BaseAdapter;
import common.BrandIntents;
import common.BrandObservedEvent;
import o.ContextUtils;
import common.ErrorWrapper;
import common.EventBuilder;
import common.EventBus;
import common.ImageOptions;
import common.ItemProvider;
import common.ItemSource;
import common.ListUtils;
import common.LogoImageView;
import common.MainThreadScheduler;
import common.ModelConverter;
import common.SnackbarHost;
import common.SubscriptionHolder;
import o.validateParams;

import pl.ixvenia.core.platform.ui.screen.base.BaseSearchBarActivity;
import pl.ixvenia.datasource.model.request.ObservedBrandInput;
import pl.ixvenia.datasource.model.response.Brand;
import pl.ixvenia.datasource.model.response.OperationMode;
import pl.ixvenia.datasource.model.response.output.ObservedBrandOutput;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.prd.R;

public class BrandListAdapter extends BaseAdapter implements AdapterContract.ViewHolderFactory {

	/**
	 * View type codes; the two values only need to differ, since createViewHolder and
	 * onBindViewHolder switch on them.
	 */
	private static final int TYPE_BRAND = 333;
	private static final int TYPE_LETTER = 332;

	private Activity activity;
	/**
	 * Stored by reference. It must hold only Brand and String objects, because any other class is
	 * treated as a letter and cast to String. toggleObserved changes the Brand objects in it in
	 * place.
	 */
	private List<Object> items;
	private GoodieService goodieService;
	/**
	 * Sent with every observed-brand request and handed to the ItemSource built by
	 * getItemProvider.
	 */
	private String authToken;
	/**
	 * Fixed for the adapter's life; for every brand row it selects flyer text and flyer navigation
	 * instead of discount text and navigation.
	 */
	private boolean flyerMode;
	/**
	 * Receives each observed-brand request subscription made by toggleObserved.
	 */
	private SubscriptionHolder subscriptions;
	private EventBus eventBus;

	public BrandListAdapter(Activity activity, List<Object> items, GoodieService goodieService, String authToken,
			boolean flyerMode, SubscriptionHolder subscriptions, EventBus eventBus) {
		this.activity = activity;
		this.items = items;
		this.goodieService = goodieService;
		this.authToken = authToken;
		this.flyerMode = flyerMode;
		this.subscriptions = subscriptions;
		this.eventBus = eventBus;
	}

	public class BrandLetterViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.brand_list_letter)
		TextView letterTv;

		BrandLetterViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

	}

	public class BrandViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.logo)
		LogoImageView logoIv;
		@BindView(R.id.favorite_icon_iv)
		ImageView favoriteIconIv;
		@BindView(R.id.main_text_tv)
		TextView textTv;
		@BindView(R.id.new_flyer_tv)
		TextView newFlyerTv;
		@BindView(R.id.max_cashback_tv)
		TextView maxCashbackTv;

		BrandViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

	}

	@Override
	public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
		// Inflating with attachToRoot false leaves adding the view to the RecyclerView itself.
		switch (viewType) {
			case TYPE_BRAND: {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_list, parent, false);
				return new BrandViewHolder(view);
			}
			case TYPE_LETTER: {
				View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brand_list_letter, parent, false);
				return new BrandLetterViewHolder(view);
			}
		}
		return null;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		Context context = viewHolder.itemView.getContext();
		switch (viewHolder.getItemViewType()) {
			case TYPE_BRAND: {
				BrandViewHolder vh = (BrandViewHolder) viewHolder;
				Brand brand = (Brand) items.get(position);
				setFavoriteIcon(vh.favoriteIconIv, brand.isObserved());
				loadLogo(vh.logoIv, brand.getLogo());
				// Listeners are set again on every bind because holders are recycled. Each lambda
				// captures this position's Brand and context.
				vh.favoriteIconIv.setOnClickListener(view -> toggleObserved(brand, context, view));

				if (TextUtils.isEmpty(brand.getMaxCashback())) {
					// INVISIBLE rather than GONE keeps the label's space in the layout for rows
					// without cashback.
					vh.maxCashbackTv.setVisibility(View.INVISIBLE);
				} else {
					vh.maxCashbackTv.setVisibility(View.VISIBLE);
					vh.maxCashbackTv.setText(brand.getMaxCashback());
				}

				if (flyerMode) {
					vh.newFlyerTv.setVisibility(brand.getHasNewFlyer() ? View.VISIBLE : View.GONE);
					// The count both selects the plural form and fills its placeholder, so counts
					// of 1 and 3 can pick different entries.
					vh.textTv.setText(viewHolder.itemView.getContext()
							.getResources()
							.getQuantityString(R.plurals.flyer_count, brand.getFlyerCount(),
									brand.getFlyerCount()));
					vh.itemView.setOnClickListener(view -> openBrandFlyers(context, brand, view));
				} else {
					vh.textTv.setText(viewHolder.itemView.getContext()
							.getResources()
							.getQuantityString(R.plurals.discount_count, brand.getDiscountCount(),
									brand.getDiscountCount()));
					vh.itemView.setOnClickListener(view -> openBrandDiscounts(context, brand, view));
					// The new-flyer label stays hidden for every row outside flyer mode.
					vh.newFlyerTv.setVisibility(View.GONE);
				}
				break;
			}
			case TYPE_LETTER: {
				BrandLetterViewHolder vh = (BrandLetterViewHolder) viewHolder;
				String letter = (String) items.get(position);
				vh.letterTv.setText(letter);
				break;
			}
		}
	}

	private void toggleObserved(Brand brand, Context context, View view) {
		// The mode is read before the flag is flipped. For example, an unobserved brand yields
		// SAVE, then becomes observed, gets the pink heart and shows the add message.
		final OperationMode operationMode = brand.isObserved() ? OperationMode.REMOVE : OperationMode.SAVE;
		brand.setObserved(!brand.isObserved());
		setFavoriteIcon((ImageView) view, brand.isObserved());
		eventBus.post(new BrandObservedEvent(brand.getId(), brand.isObserved()));
		ObservedBrandInput input = new ObservedBrandInput(brand.getId(), operationMode);
		if (OperationMode.SAVE.equals(operationMode)) {
			AnalyticsTracker.trackSave(brand.getId());
			showSnackbar(R.string.toast_add_observed_brand, context.getResources().getInteger(R.integer.brand_like_unlike_snackbar_duration));
		} else {
			AnalyticsTracker.trackRemove(brand.getId());
			showSnackbar(R.string.toast_remove_observed_brand, context.getResources().getInteger(R.integer.brand_like_unlike_snackbar_duration));
		}
		// If checkSuccessful throws, RxJava routes the exception to the error consumer, so an
		// unsuccessful reply is reverted the same way as a network failure. For example, when a
		// SAVE fails, onObserveError sets observed back to false, posts that state and shows the
		// add error, and the heart is redrawn gray.
		subscriptions.add(goodieService.postObservedBrand(input, authToken)
				.subscribeOn(Schedulers.io())
				.observeOn(MainThreadScheduler.get())
				.subscribe(observedBrand -> checkSuccessful(observedBrand), throwable -> {
					onObserveError(brand, operationMode, throwable);
					// Runs after onObserveError, so the icon shows the restored flag.
					setFavoriteIcon((ImageView) view, brand.isObserved());
				}));
	}

	// Turns an unsuccessful server result into an error of the stream.
	private static void checkSuccessful(ObservedBrandOutput output) throws Exception {
		if (output == null || !output.isSuccessful()) {
			throw ErrorWrapper.wrap(new Exception("Result not successful"));
		}
	}

	// Flips the observed flag back, notifies listeners and shows an error message.
	private void onObserveError(Brand brand, OperationMode operationMode, Throwable throwable) throws Exception {
		brand.setObserved(!brand.isObserved());
		eventBus.post(new BrandObservedEvent(brand.getId(), brand.isObserved()));
		// The message follows the original operation, not the flag after the revert.
		showSnackbar(!operationMode.equals(OperationMode.REMOVE) ? R.string.error_add_brand_to_observed : R.string.error_remove_brand_from_observed, 0);
	}

	private static void openBrandFlyers(Context context, Brand brand, View view) {
		context.startActivity(BrandIntents.brandFlyers(context, brand.getId(), brand.getHasNewFlyer()));
	}

	private static void openBrandDiscounts(Context context, Brand brand, View view) {
		context.startActivity(BrandIntents.brandDiscounts(context, brand.getId()));
	}

	private void showSnackbar(@StringRes int message, int duration) {
		// SnackbarHost is checked first, so an activity that is both gets the timed snackbar. A
		// BaseSearchBarActivity alone gets showMessage without the duration, and any other
		// activity shows nothing.
		if (activity instanceof SnackbarHost) {
			((SnackbarHost) activity).showSnackbar(message, duration);
		} else if (activity instanceof BaseSearchBarActivity) {
			((BaseSearchBarActivity) activity).showMessage(message);
		}
	}

	private void setFavoriteIcon(ImageView iconView, boolean isObserved) {
		// Observed brands get the pink heart and others the gray one; this is called on bind,
		// after a toggle and after a revert.
		iconView.setImageDrawable(ContextCompat.getDrawable(iconView.getContext(), isObserved ? R.drawable.heart_pink_icon : R.drawable.heart_gray_icon));
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return items == null ? 0 : items.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Any item that is not a Brand, including null, is treated as a letter.
		if (items.get(position) instanceof Brand) {
			return TYPE_BRAND;
		} else {
			return TYPE_LETTER;
		}
	}

	@Override
	public List<String> getSections() {
		// Returns one entry per item in position order, either the brand's name or the letter
		// string itself, so section indices match adapter positions. It returns null when there is
		// no list.
		if (items != null) {
			List<String> sections = new ArrayList<>();
			for (Object itemObject : items) {
				if (itemObject instanceof Brand) {
					sections.add(((Brand) itemObject).getName());
				} else {
					sections.add((String) itemObject);
				}
			}
			return sections;
		}
		return null;
	}

	private void loadLogo(LogoImageView imageView, String logo) {
		// The logo is loaded only if ContextUtils accepts the view's context; otherwise the
		// previous image stays.
		if (ContextUtils.isUsable(imageView.getContext())) {
			Glide.with(imageView.getContext())
					.load(logo)
					.onNavigationEvent(new ImageOptions().crossFade())
					.into(new validateParams(imageView));
		}
	}

	@Override
	public ItemProvider getItemProvider() {
		// Builds a new provider on each call, bound to this adapter's auth token.
		return new ItemProvider(new ItemSource(authToken));
	}

	@NonNull
	@Override
	public List<EventBuilder> createEvents(int position, @NonNull ModelConverter converter) {
		// When ListUtils rejects the position, no events are produced.
		if (!ListUtils.isValidIndex(items, position)) {
			return Collections.emptyList();
		}
		int itemViewType = getItemViewType(position);
		switch (itemViewType) {
			// Each valid item yields exactly one event, converted with the item's own class.
			case TYPE_BRAND: return Collections.singletonList(converter.convert((Brand) items.get(position), Brand.class));
			case TYPE_LETTER: return Collections.singletonList(converter.convert((String) items.get(position), String.class));
			default: return Collections.emptyList();
		}
	}
}
