/*
 * Draws one product row of an add-products screen for a shopping list, and turns taps and
 * count-picker changes on that row into Listener callbacks. bindItem detaches the row's old
 * handlers, then the holder's bind resets the picker, fills in name, image, tint and count by
 * product type, plays any pending feedback stored for the row's display name, and installs new
 * handlers. Taps and picker changes reach changeCount, which notifies the Listener and records in
 * the delegate-wide selectedNames map whether the product was added or removed. A later bind of a
 * row with that name consumes the entry and plays a slide animation with a coloured message. Each
 * holder builds that animation lazily, and it is cancelled on every bind and on recycle.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.HashMap;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import pl.ixvenia.datasource.model.response.shoppinglists.CategorySLModel;
import pl.ixvenia.datasource.model.response.shoppinglists.ProductDictionarySLModel;
import pl.ixvenia.feature.shoppinglist.model.AddProductItemModel;
import pl.ixvenia.feature.shoppinglist.model.ProductActionType;
import pl.ixvenia.prd.R;

public final class ShoppingListProductDelegate extends ItemDelegate<AddProductItemModel, ShoppingListProductDelegate.ProductViewHolder> {
    public static final Companion Companion = new Companion(null);
    private final Listener listener;
    /**
     * Chooses between the dictionary name (true) and the English name (false), both for the text
     * shown and for the selectedNames key.
     */
    private final boolean useNativeName;
    // Pending feedback per product name: true after an add, false after a removal.
    private final HashMap<String, Boolean> selectedNames;

    public ShoppingListProductDelegate(Listener listener, boolean z) {
        super(AddProductItemModel.class);
        this.listener = listener;
        this.useNativeName = z;
        // Every holder reaches this one map through ShoppingListProductDelegate.this, so feedback
        // recorded by one row can be played by whichever row is next bound with the same name. Two
        // products that share a display name also share one entry.
        selectedNames = new HashMap<>();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_add_products_to_shopping_item_product;
    }

    @Override
    public ProductViewHolder createViewHolderInternal(View view) {
        return new ProductViewHolder(view, this.listener);
    }

    /**
     * Both handlers are detached before the row is repopulated, so the views never hold callbacks
     * for the previous item while the new one is bound. bind attaches fresh handlers only at its
     * end.
     */
    @Override
    public void bindItem(AddProductItemModel addProductItemModel, ProductViewHolder holder) {
        ((CountPickerView) holder.getItemView().findViewById(ShoppingListR.id.countPicker)).setOnValueChangeListener(null);
        ((ConstraintLayout) holder.getItemView().findViewById(ShoppingListR.id.productContainer)).setOnClickListener(null);
        holder.bind(addProductItemModel, this.useNativeName);
    }

    @Override
    public void recycleItem(ProductViewHolder holder) {
        // Cancelling here runs onAnimationCancel, which puts the container's translation back to
        // 0, so a recycled view is not reused while shifted sideways.
        super.recycleItem(holder);
        holder.cancelAnimation();
    }

    public final class ProductViewHolder extends ItemDelegate.BaseViewHolder<AddProductItemModel> {
        private final Listener listener;
        private boolean isAnimating;
        /**
         * Built on first use. Because bind starts with cancelAnimation, the set is in practice
         * created on the holder's first bind.
         */
        private final Lazy animationSet;

        public ProductViewHolder(View view, Listener listener) {
            super(view, AddProductItemModel.class);
            this.listener = listener;
            this.isAnimating = true;
            this.animationSet = LazyKt.lazy(new Function0<AnimatorSet>() {
                @Override
                public AnimatorSet invoke() {
                    return createAnimationSet();
                }
            });
        }

        /**
         * Reports whether the picker accepts clicks. The animator turns this off when the feedback
         * animation starts and back on when it ends, and bind turns it on again.
         */
        public final boolean isChecked() {
            return ((CountPickerView) getItemView().findViewById(ShoppingListR.id.countPicker)).isPickerClickable();
        }

        private final AnimatorSet getAnimator() {
            return (AnimatorSet) this.animationSet.getValue();
        }

        public final void bind(AddProductItemModel addProductItemModel, boolean z) {
            // Stops any feedback animation left from the item shown before. This also returns the
            // container to translation 0 before the new content is shown.
            cancelAnimation();
            ((CountPickerView) getItemView().findViewById(ShoppingListR.id.countPicker)).setPickerClickable(true);
            switch (addProductItemModel.getProductType()) {
                case STANDARD:
                    bindStandard(addProductItemModel, z);
                    break;
                case USER_NEW:
                    bindUserNew(addProductItemModel);
                    break;
                // Any other product type gets no name, image or count binding, so those views keep
                // whatever they showed before.
                default:
                    break;
            }
            // Same key rule as changeCount: the dictionary name in the chosen language, or the
            // typed new-product name when there is no dictionary model. For example, a USER_NEW
            // item without a dictionary model is keyed by getNewProductName.
            String displayName = getDisplayName(addProductItemModel, z);
            if (displayName == null) {
                displayName = addProductItemModel.getNewProductName();
            }
            Boolean bool = ShoppingListProductDelegate.this.selectedNames.get(displayName);
            if (bool != null) {
                boolean booleanValue = bool.booleanValue();
                HashMap<String, Boolean> hashMap = ShoppingListProductDelegate.this.selectedNames;
                // The entry is removed before feedback plays, so each recorded action animates
                // exactly once. A true value shows ADD feedback, and false shows REMOVE feedback.
                hashMap.remove(displayName);
                showActionFeedback(booleanValue ? ProductActionType.ADD : ProductActionType.REMOVE);
            }
            // Handlers go on last, after bindStandard or bindUserNew has already set the picker's
            // value.
            bindClick(addProductItemModel, z);
            bindCount(addProductItemModel, z);
        }

        private final void bindClick(final AddProductItemModel addProductItemModel, final boolean z) {
            ((ConstraintLayout) getItemView().findViewById(ShoppingListR.id.productContainer)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    handleClick(ProductViewHolder.this, addProductItemModel, z, view);
                }
            });
        }

        /**
         * Acts only when the picker state is neither NEUTRAL nor POSITIVE and the picker is
         * clickable. Taps are therefore ignored while the feedback animation runs.
         */
        private static final void handleClick(ProductViewHolder holder, AddProductItemModel addProductItemModel, boolean z, View view) {
            if (((CountPickerView) holder.getItemView().findViewById(ShoppingListR.id.countPicker)).getState() != CountPickerView.State.NEUTRAL) {
                if (((CountPickerView) holder.getItemView().findViewById(ShoppingListR.id.countPicker)).getState() != CountPickerView.State.POSITIVE && holder.isChecked()) {
                    // Sent for every product that passes the checks, before the type switch.
                    ProductClickEvents.onAddProductClicked();
                    switch (addProductItemModel.getProductType()) {
                        case STANDARD: {
                            ProductDictionarySLModel productDictionarySlModel = addProductItemModel.getProductDictionarySlModel();
                            if (productDictionarySlModel != null) {
                                // A standard product is added with a count of 1, set on the model
                                // before changeCount passes that same model to onProductAdded.
                                productDictionarySlModel.setCount(1);
                            }
                            holder.changeCount(addProductItemModel, ProductActionType.ADD, z);
                            break;
                        }
                        case USER_NEW:
                            holder.changeCount(addProductItemModel, ProductActionType.ADD_CUSTOM, z);
                            break;
                        default:
                            break;
                    }
                    // Also runs for product types that the switch above leaves untouched.
                    holder.clearGrayscale();
                }
            }
        }

        /**
         * Only STANDARD and USER_NEW rows receive a value listener. Since bindItem has cleared the
         * old one, other types end up with none.
         */
        private final void bindCount(final AddProductItemModel addProductItemModel, final boolean z) {
            switch (addProductItemModel.getProductType()) {
                case STANDARD:
                    ((CountPickerView) getItemView().findViewById(ShoppingListR.id.countPicker)).setOnValueChangeListener(new ProductCountChangeListener(addProductItemModel, this, z));
                    break;
                case USER_NEW:
                    // A custom product is added once its picker reaches 1.
                    ((CountPickerView) getItemView().findViewById(ShoppingListR.id.countPicker)).setOnValueChangeListener(new Function1<Integer, Unit>() {
                        @Override
                        public Unit invoke(Integer value) {
                            // Only the step to exactly 1 reports anything. Moving on to 2 or back
                            // to 0 triggers no callback.
                            if (value == 1) {
                                changeCount(addProductItemModel, ProductActionType.ADD_CUSTOM, z);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                    break;
                default:
                    break;
            }
        }

        /**
         * Without a dictionary model nothing is bound, and the name, image and picker keep their
         * previous values.
         */
        private final void bindStandard(AddProductItemModel addProductItemModel, boolean z) {
            ProductDictionarySLModel productDictionarySlModel = addProductItemModel.getProductDictionarySlModel();
            if (productDictionarySlModel != null) {
                bindName(productDictionarySlModel, z);
                bindImage(productDictionarySlModel);
                if (isSoldOut(productDictionarySlModel)) {
                    applyGrayscale();
                    ((CountPickerView) getItemView().findViewById(ShoppingListR.id.countPicker)).setCurrentValue(0);
                } else {
                    clearGrayscale();
                    ((CountPickerView) getItemView().findViewById(ShoppingListR.id.countPicker)).setCurrentValue(productDictionarySlModel.getCount());
                }
            }
        }

        // Checked products and products with a zero count are shown greyed out.
        private final boolean isSoldOut(ProductDictionarySLModel productDictionarySLModel) {
            return productDictionarySLModel.isChecked() || productDictionarySLModel.getCount() == 0;
        }

        /**
         * Forces the image visible (0 is View.VISIBLE), since it may have been set otherwise on a
         * reused view.
         */
        private final void bindImage(ProductDictionarySLModel productDictionarySLModel) {
            ((ImageView) getItemView().findViewById(ShoppingListR.id.productImage)).setVisibility(0);
            CategorySLModel categorySLModel = productDictionarySLModel.getCategorySLModel();
            // A missing category passes a null model to Glide instead of an icon.
            RequestBuilder<Drawable> requestBuilder = Glide.with(this.itemView.getContext()).load(categorySLModel == null ? null : categorySLModel.getIcon());
            View itemView = getItemView();
            requestBuilder.into((ImageView) (itemView == null ? null : itemView.findViewById(ShoppingListR.id.productImage)));
        }

        private final void bindName(ProductDictionarySLModel productDictionarySLModel, boolean z) {
            ((TextView) getItemView().findViewById(ShoppingListR.id.productName)).setText(z ? productDictionarySLModel.getName() : productDictionarySLModel.getNameEn());
        }

        private final void bindUserNew(AddProductItemModel addProductItemModel) {
            ((TextView) getItemView().findViewById(ShoppingListR.id.productName)).setText(addProductItemModel.getNewProductName());
            bindProductImage(addProductItemModel.getProductDictionarySlModel());
            ((CountPickerView) getItemView().findViewById(ShoppingListR.id.countPicker)).setCurrentValue(0);
        }

        /**
         * With a dictionary model, its category icon is shown greyed. Without one, a generic
         * new-product drawable is shown in full colour.
         */
        private final void bindProductImage(ProductDictionarySLModel productDictionarySLModel) {
            if (productDictionarySLModel != null) {
                bindImage(productDictionarySLModel);
                applyGrayscale();
                return;
            }
            ((ImageView) getItemView().findViewById(ShoppingListR.id.productImage)).setImageResource(R.drawable.new_product_gr);
            clearGrayscale();
        }

        private final void applyGrayscale() {
            ImageView imageView = (ImageView) getItemView().findViewById(ShoppingListR.id.productImage);
            ColorMatrix colorMatrix = new ColorMatrix();
            // Saturation 0 removes all colour. The alpha of 0.5 then makes the image half
            // transparent.
            colorMatrix.setSaturation(0.0f);
            imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            imageView.setAlpha(0.5f);
        }

        private final void clearGrayscale() {
            ImageView imageView = (ImageView) getItemView().findViewById(ShoppingListR.id.productImage);
            imageView.setColorFilter(null);
            // Restores full colour and opacity, undoing applyGrayscale.
            imageView.setAlpha(1.0f);
        }

        /**
         * Message text, background colour and start icon all come from the same action type, so
         * they always match. A null type shows nothing.
         */
        private final void showActionFeedback(ProductActionType productActionType) {
            if (productActionType != null) {
                TextView textView = (TextView) getItemView().findViewById(ShoppingListR.id.actionMessage);
                textView.setBackgroundColor(ContextCompat.getColor(textView.getContext(), getFeedbackColor(productActionType)));
                textView.setText(getFeedbackMessage(productActionType));
                textView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(textView.getContext(), getFeedbackIcon(productActionType)), (Drawable) null, (Drawable) null, (Drawable) null);
                getAnimator().start();
            }
        }

        /**
         * Records feedback but does not animate; the animation plays on a later bind of a row with
         * the same display name.
         */
        public final void changeCount(AddProductItemModel addProductItemModel, ProductActionType productActionType, boolean z) {
            String displayName = getDisplayName(addProductItemModel, z);
            if (displayName == null) {
                displayName = addProductItemModel.getNewProductName();
            }
            switch (productActionType) {
                case ADD: {
                    clearGrayscale();
                    this.listener.onProductAdded(addProductItemModel.getProductDictionarySlModel());
                    HashMap<String, Boolean> hashMap = ShoppingListProductDelegate.this.selectedNames;
                    // If both the dictionary name and the new-product name are null, this throws
                    // NullPointerException after the listener has already been notified.
                    Objects.requireNonNull(displayName);
                    hashMap.put(displayName, true);
                    break;
                }
                case ADD_CUSTOM: {
                    clearGrayscale();
                    this.listener.onCustomProductAdded(addProductItemModel);
                    HashMap<String, Boolean> hashMap2 = ShoppingListProductDelegate.this.selectedNames;
                    Objects.requireNonNull(displayName);
                    hashMap2.put(displayName, true);
                    break;
                }
                case REMOVE: {
                    // A removal is reported through onProductCountChanged. The false entry later
                    // produces the red REMOVE feedback.
                    this.listener.onProductCountChanged(addProductItemModel.getProductDictionarySlModel());
                    HashMap<String, Boolean> hashMap3 = ShoppingListProductDelegate.this.selectedNames;
                    Objects.requireNonNull(displayName);
                    hashMap3.put(displayName, false);
                    break;
                }
                default:
                    break;
            }
        }

        /**
         * Returns null when the item has no dictionary model, so callers fall back to the
         * new-product name.
         */
        private final String getDisplayName(AddProductItemModel addProductItemModel, boolean z) {
            ProductDictionarySLModel productDictionarySlModel = addProductItemModel.getProductDictionarySlModel();
            if (z) {
                if (productDictionarySlModel != null) {
                    return productDictionarySlModel.getName();
                }
                return null;
            } else if (productDictionarySlModel != null) {
                return productDictionarySlModel.getNameEn();
            } else {
                return null;
            }
        }

        /**
         * ADD and ADD_CUSTOM share a single message. Any other type throws, but bind only ever
         * passes ADD or REMOVE.
         */
        private final int getFeedbackMessage(ProductActionType productActionType) {
            switch (productActionType) {
                case ADD:
                case ADD_CUSTOM:
                    return R.string.shopping_lists_add_product_event_message;
                case REMOVE:
                    return R.string.shopping_lists_remove_product_event_message;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Green marks additions and red marks removals. Other types throw.
         */
        private final int getFeedbackColor(ProductActionType productActionType) {
            switch (productActionType) {
                case ADD:
                case ADD_CUSTOM:
                    return R.color.neon_green;
                case REMOVE:
                    return R.color.rage_red;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * A white check icon marks additions and a white close icon marks removals. Other types
         * throw.
         */
        private final int getFeedbackIcon(ProductActionType productActionType) {
            switch (productActionType) {
                case ADD:
                case ADD_CUSTOM:
                    return R.drawable.check_icon_white;
                case REMOVE:
                    return R.drawable.close_white;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        // Slides the row out by the offset and back, blocking the picker meanwhile.
        private final AnimatorSet createAnimationSet() {
            // The offset is read in pixels from a dimension resource and converted to float.
            float dimensionPixelSize = this.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.shopping_list_animation_offset);
            View view = getItemView();
            // Step one moves the container left by the offset over 500 ms.
            ObjectAnimator duration = ObjectAnimator.ofFloat(view == null ? null : view.findViewById(ShoppingListR.id.productContainer), View.TRANSLATION_X, -dimensionPixelSize).setDuration(500L);
            View view2 = getItemView();
            ObjectAnimator duration2 = ObjectAnimator.ofFloat(view2 == null ? null : view2.findViewById(ShoppingListR.id.productContainer), View.TRANSLATION_X, 0.0f).setDuration(500L);
            // Played in sequence, this gives 0 to 500 ms sliding out, 500 to 1000 ms holding, and
            // 1000 to 1500 ms sliding back to 0.
            duration2.setStartDelay(500L);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playSequentially(duration, duration2);
            // Set on the whole set, so both moves use the same easing.
            animatorSet.setInterpolator(new FastOutSlowInInterpolator());
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    ((CountPickerView) ShoppingListProductDelegate.ProductViewHolder.this.getItemView().findViewById(ShoppingListR.id.countPicker)).setPickerClickable(false);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    ((CountPickerView) ShoppingListProductDelegate.ProductViewHolder.this.getItemView().findViewById(ShoppingListR.id.countPicker)).setPickerClickable(true);
                }

                // Resets the offset so a cancelled animation does not leave the row shifted.
                // Animator.cancel then also calls onAnimationEnd, which re-enables the picker.
                @Override
                public void onAnimationCancel(Animator animator) {
                    ((ConstraintLayout) ShoppingListProductDelegate.ProductViewHolder.this.getItemView().findViewById(ShoppingListR.id.productContainer)).setTranslationX(0.0f);
                }
            });
            return animatorSet;
        }

        /**
         * Adds one to the stored count, capped by the picker maximum. With count 4 and a maximum
         * of 5, the picker and model become 5 and the listener is told. With count 5, the result
         * would be 6, so nothing changes and no callback is made. No feedback is recorded.
         */
        public final void changeCount(ProductDictionarySLModel productDictionarySLModel) {
            int count = productDictionarySLModel.getCount() + 1;
            if (count <= ((CountPickerView) getItemView().findViewById(ShoppingListR.id.countPicker)).getMaxValue()) {
                ((CountPickerView) getItemView().findViewById(ShoppingListR.id.countPicker)).setCurrentValue(count);
                productDictionarySLModel.setCount(count);
                this.listener.onProductCountChanged(productDictionarySLModel);
            }
        }

        public final void cancelAnimation() {
            getAnimator().cancel();
        }
    }

    /**
     * Holds no state. The marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
