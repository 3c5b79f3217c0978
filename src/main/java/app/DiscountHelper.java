/*
 * Holds stateless singleton helpers for discount lists. It builds sort-order option items and
 * shows them in a bottom-sheet filter dialog. It also wires a DiscountItemCallbacks with five
 * click handlers. In createListener a single OpenClickHandler serves the action click directly and
 * the item click through ClickDelegate, so both paths navigate the same way, but only item clicks
 * are logged as discount clicks.
 */
package app;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import pl.ixvenia.datasource.model.core.Discount;
import pl.ixvenia.feature.discount.model.DiscountOrderTypes;

public final class DiscountHelper {
    public static final DiscountHelper INSTANCE = new DiscountHelper();

    private DiscountHelper() {
    }

    /**
     * The title comes from a string resource looked up through resources, so the label follows the
     * current configuration. The image id and the option value come straight from orderType, and
     * the third item argument is null.
     */
    public final OrderOptionItem createItem(DiscountOrderTypes orderType, boolean selected, Resources resources) {
        NullChecks.checkParameterNotNull(orderType, "");
        NullChecks.checkParameterNotNull(resources, "");
        int imageResourceId = orderType.getImageResourceId();
        String title = resources.getString(orderType.getTitle());
        NullChecks.checkValueNotNull(title, "");
        return new OrderOptionItem(Integer.valueOf(imageResourceId), title, null, orderType.getValue(), selected);
    }

    /**
     * A new dialog is created on each call and shown under a fixed tag. The title, items and
     * onItemSelected are all stored together in the dialog's params.
     */
    public final void showFilterDialog(String title, List<OrderOptionItem> items,
                                       FragmentManager fragmentManager,
                                       OneArgFunction<? super OrderOptionItem.Selection, EmptyResult> onItemSelected) {
        NullChecks.checkParameterNotNull(title, "");
        NullChecks.checkParameterNotNull(items, "");
        NullChecks.checkParameterNotNull(fragmentManager, "");
        NullChecks.checkParameterNotNull(onItemSelected, "");
        BottomSheetFilterDialogFragment dialog = new BottomSheetFilterDialogFragment();
        dialog.setParams(new BottomSheetFilterDialogFragment.Params(title, items, onItemSelected));
        dialog.show(fragmentManager, "BottomSheetFilterDialogFragmentTag");
    }

    /**
     * Acts as a default-argument bridge. Only bit 4 of mask is tested: when set, it replaces
     * review with false, and every other argument is passed through as given. Example: mask 4 with
     * review true calls createListener with review false, while mask 0 keeps true.
     */
    public static DiscountItemCallbacks createListenerWithDefaults(DiscountHelper discountHelper, Discount discount, Context context, boolean review, boolean showRating, boolean isCashback, boolean isAlsoPath, OneArgFunction likeCallback, int mask, Object unused) {
        boolean useReview = (mask & 4) != 0 ? false : review;
        return discountHelper.createListener(discount, context, useReview, showRating, isCashback, isAlsoPath, likeCallback);
    }

    public final DiscountItemCallbacks createListener(Discount discount, Context context, boolean review, boolean showRating, boolean isCashback, boolean isAlsoPath, OneArgFunction<? super Discount, EmptyResult> onLikeClick) {
        NullChecks.checkParameterNotNull(discount, "");
        NullChecks.checkParameterNotNull(context, "");
        NullChecks.checkParameterNotNull(onLikeClick, "");
        // The discount and the three display flags go into the constructor, and the handlers are
        // attached afterwards through setters.
        DiscountItemCallbacks listener = new DiscountItemCallbacks(discount, review, showRating, isCashback);
        // Watch the argument mapping: isCashback becomes the handler's showDetails flag, and
        // isAlsoPath becomes its isCashback flag. Example: with isCashback false, every open or
        // action click goes to the details screen, whatever isAlsoPath is.
        DiscountHelper$OpenClickHandler result = new DiscountHelper$OpenClickHandler(isCashback, context, isAlsoPath);
        listener.setOnSpecialCashbackClick(new DiscountHelper$SpecialCashbackClickHandler(context));
        listener.setOnItemClick(new DiscountHelper$ClickDelegate(result));
        listener.setOnLikeClick(new DiscountHelper$LikeClickHandler(onLikeClick));
        listener.setOnBrandClick(new DiscountHelper$BrandClickHandler(context));
        // The action click gets result without the ClickDelegate wrapper, so it navigates without
        // logging a discount click.
        listener.setOnActionClick(result);
        return listener;
    }
}
