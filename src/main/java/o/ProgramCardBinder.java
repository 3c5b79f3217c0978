/*
 * Binds a program card model to a card view holder and leaves the card-specific content to
 * subclasses. bind hides the view for a null state or an excluded card type. Otherwise it
 * dispatches on the card's type set and registration flag to the abstract hooks, then loads the
 * getCardMini image and fills in the title and offer-count text. Subclasses use the protected
 * helpers to set up, show or hide the first and third buttons and to set the image click listener.
 * These helpers act on views taken from the holder once, in the constructor.
 */
package o;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.util.List;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.ProgramCard;
import pl.ixvenia.datasource.model.response.WalletCardModelType;

public abstract class ProgramCardBinder<T extends ProgramCard> extends CardViewHolder.Base<T> {

    /**
     * Captured once from the holder, so every helper below works on these same view instances.
     */
    private final ImageView imageView;
    private final Button button;
    private final Button thirdButton;

    @NonNull
    private final Context context;
    @NonNull
    private final UserInformationManager userInformationManager;
    @NonNull
    private final CardListener listener;

    public ProgramCardBinder(
            @NonNull final Context context,
            @NonNull final UserInformationManager userInformationManager,
            @NonNull final CardViewHolder cardViewHolder,
            @NonNull final CardListener listener
    ) {
        // Java requires super first, so the holder reaches the base constructor before its own
        // null check runs.
        super(cardViewHolder);
        Checks.checkNotNull(context, "");
        Checks.checkNotNull(userInformationManager, "");
        Checks.checkNotNull(cardViewHolder, "");
        Checks.checkNotNull(listener, "");
        this.context = context;
        this.userInformationManager = userInformationManager;
        this.listener = listener;
        this.imageView = cardViewHolder.getImageView();
        this.button = cardViewHolder.getFirstButton();
        this.thirdButton = cardViewHolder.getThirdButton();
    }

    @NonNull
    protected final Context getContext() {
        return this.context;
    }

    @NonNull
    protected final UserInformationManager getUserInformationManager() {
        return this.userInformationManager;
    }

    @NonNull
    public final CardListener getListener() {
        return this.listener;
    }

    /**
     * A null state hides the card. Any other state first makes it visible again, because a GONE
     * set by an earlier bind on the same view would otherwise persist.
     */
    public void bind(@Nullable final T state) {
        if (state == null) {
            getView().setVisibility(View.GONE);
            return;
        } else {
            getView().setVisibility(View.VISIBLE);
        }
        // Virtual, wish and undefined cards are not shown here
        if (state.getCardTypes().contains(WalletCardModelType.Undefined)
                || state.getCardTypes().contains(WalletCardModelType.PredefinedVirtual)
                || state.getCardTypes().contains(WalletCardModelType.CustomVirtual)
                || state.getCardTypes().contains(WalletCardModelType.WishCard)) {
            // Returns before any hook, image or text update, so the view keeps whatever content it
            // had until it is shown again.
            getView().setVisibility(View.GONE);
            return;
        }
        // Checked before the single-type branches, so a card that is both Loyalty and Foodcourt
        // gets only the combined hook and not the two separate ones.
        if (state.getCardTypes().containsAll(
                Lists.listOf(new WalletCardModelType[]{WalletCardModelType.Loyalty, WalletCardModelType.Foodcourt})
        )) {
            if (state.isRegistered()) {
                onLoyaltyFoodcourtRegistered(state);
            } else {
                onLoyaltyFoodcourtUnregistered(state);
            }
        } else if (state.getCardTypes().contains(WalletCardModelType.Loyalty)) {
            if (state.isRegistered()) {
                onLoyaltyRegistered(state);
            } else {
                onLoyaltyUnregistered(state);
            }
        } else if (state.getCardTypes().contains(WalletCardModelType.Foodcourt)) {
            if (state.isRegistered()) {
                onFoodcourtRegistered(state);
            } else {
                onFoodcourtUnregistered(state);
            }
        }
        // Receipt is tested on its own, so a receipt hook can run as well as the loyalty or
        // foodcourt hook chosen above.
        if (state.getCardTypes().contains(WalletCardModelType.Receipt)) {
            if (state.isRegistered()) {
                onReceiptRegistered(state);
            } else {
                onReceiptUnregistered(state);
            }
        }
        loadImage(state.getCardMini());
        TextView title = getView().getTitleView();
        // The holder may have no title or description view, in which case that text is skipped.
        if (title != null) {
            title.setText(state.getTitle());
        }
        TextView description = getView().getDescriptionView();
        if (description != null) {
            // The discount count both picks the plural form and fills the format placeholder; for
            // example, a count of 3 selects the form for 3 and inserts 3 into it.
            description.setText(
                    this.context.getResources().getQuantityString(
                            pl.ixvenia.prd.R.plurals.offer_count,
                            state.getDiscountsCount(),
                            state.getDiscountsCount()
                    )
            );
        }
    }

    /**
     * Starts a Glide load of the URL into the card's image view with an ImageTransform built from
     * the context and fixed arguments, and returns the resulting target.
     */
    protected final ImageTarget<ImageView, Drawable> loadImage(String url) {
        Checks.checkNotNull(url, "");
        ImageRequestBuilder builder = Glide.with(this.context).load(url);
        Context context = this.context;
        ImageTarget target = ((ImageRequest) builder.apply(new ImageTransform(
                context,
                15,
                0,
                4,
                null)
        )).into(this.imageView);
        Checks.checkNotNull(target, "");
        return target;
    }

    protected final void setImageClickListener(@NonNull final View.OnClickListener listener) {
        Checks.checkNotNull(listener, "");
        this.imageView.setOnClickListener(listener);
    }

    /**
     * Sets the text, colours and click listener of the first button but not its visibility, which
     * showFirstButton controls. A null listener clears any listener set earlier.
     */
    protected final void setFirstButton(
            @NonNull final CharSequence text,
            @ColorRes final int backgroundColor,
            @ColorRes final int textColor,
            @Nullable final View.OnClickListener clickListener
    ) {
        configureButton(this.button, text, backgroundColor, textColor, clickListener);
    }

    protected final void showFirstButton() {
        showButton(this.button);
    }

    /**
     * Same as setFirstButton but for the third button, whose visibility is changed with
     * showThirdButton and hideThirdButton.
     */
    protected final void setThirdButton(
            @NonNull final CharSequence text,
            @ColorRes final int backgroundColor,
            @ColorRes final int textColor,
            @Nullable final View.OnClickListener clickListener
    ) {
        configureButton(this.thirdButton, text, backgroundColor, textColor, clickListener);
    }

    protected final void hideThirdButton() {
        hideButton(this.thirdButton);
    }

    protected final void showThirdButton() {
        showButton(this.thirdButton);
    }

    private final void configureButton(
            Button button,
            CharSequence text,
            @ColorRes int backgroundColor,
            @ColorRes int textColor,
            View.OnClickListener clickListener
    ) {
        button.setText(text);
        // Both colour arguments are resource ids and are resolved through getColor before use. A
        // new ColorDrawable replaces whatever background the button had.
        button.setBackground(new ColorDrawable(getColor(backgroundColor)));
        button.setTextColor(getColor(textColor));
        button.setOnClickListener(clickListener);
    }

    private final void hideButton(Button button) {
        // GONE also removes the button from layout, so the space it took is freed.
        button.setVisibility(View.GONE);
    }

    private final void showButton(Button button) {
        button.setVisibility(View.VISIBLE);
    }

    @ColorInt
    protected final int getColor(@ColorRes int colorRes) {
        // Converts a colour resource id into an ARGB value for the context. Passing a colour value
        // instead of a resource id would fail the resource lookup.
        return ContextCompat.getColor(this.context, colorRes);
    }

    /**
     * Hooks called by bind with a non-null state. Per bind, at most one loyalty or foodcourt hook
     * and at most one receipt hook run, and they run before the image and text are set.
     */
    protected abstract void onReceiptRegistered(@NonNull T state);

    protected abstract void onLoyaltyRegistered(@NonNull T state);

    protected abstract void onLoyaltyUnregistered(@NonNull T state);

    protected abstract void onReceiptUnregistered(@NonNull T state);

    protected abstract void onLoyaltyFoodcourtRegistered(@NonNull T state);

    protected abstract void onFoodcourtRegistered(@NonNull T state);

    protected abstract void onFoodcourtUnregistered(@NonNull T state);

    protected abstract void onLoyaltyFoodcourtUnregistered(@NonNull T state);
}
