/*
 * A zero-argument callback that keeps one view holder and, when invoked, finds that holder's
 * categoryIcon image view and removes its background. CategoriesView passes it to the icon loader
 * during binding.
 */
package o;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.Unit;

final class CategoriesView$CategoryItem$1 extends getLinearY implements kotlin.jvm.functions.Function0 {
    final CategoriesView.CategoryItem.CategoryViewHolder val$event;

    CategoriesView$CategoryItem$1(CategoriesView.CategoryItem.CategoryViewHolder holder) {
        super(0);
        this.val$event = holder;
    }

    @Override
    public Object invoke() {
        clearBackground();
        return Unit.INSTANCE;
    }

    /**
     * Resource id 0 clears the background rather than setting a new one.
     */
    public final void clearBackground() {
        View rootView = this.val$event.getRootView();
        ((AppCompatImageView) (rootView == null ? null : rootView.findViewById(ViewIds.id.categoryIcon))).setBackgroundResource(0);
    }
}
