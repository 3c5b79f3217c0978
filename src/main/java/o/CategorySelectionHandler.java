/*
 * Handles a click on a category id from WishCategoriesView: it checks the view's selection flag,
 * then tracks the event, selects the category and notifies the listener, in that order.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CategorySelectionHandler extends Lambda<Unit> implements Function1<String, Unit> {
    final WishCategoriesView wishCategoriesView;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(String str) {
        onCategorySelected(str);
        return Unit.INSTANCE;
    }

    CategorySelectionHandler(WishCategoriesView wishCategoriesView) {
        super(1);
        this.wishCategoriesView = wishCategoriesView;
    }

    public final void onCategorySelected(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // When selection is disabled, the click is dropped entirely, with no analytics event, no
        // selection change and no listener call.
        if (!wishCategoriesView.isSelectionEnabled()) {
            return;
        }
        Analytics.INSTANCE.trackCategoryFilter();
        wishCategoriesView.selectCategory(str);
        // The listener is optional. When it is null, the analytics event and selection change
        // still apply.
        Function1 function1 = WishCategoriesView.access$getOnCategoryClickListener$p(wishCategoriesView);
        if (function1 != null) {
            function1.invoke(str);
        }
    }
}
