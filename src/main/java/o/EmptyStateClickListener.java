/*
 * Whole-view click callback for the empty-state banner. It reports an add-card-page tap to
 * MallRouter, then starts the mall list screen with two null arguments and false through the
 * banner's own Context, so no Context is stored apart from the banner.
 */
package o;

import pl.ixvenia.feature.shoppingmall.ui.screen.list.MallListWithFilterActivity;

import android.content.Context;
import android.view.View;

final class EmptyStateClickListener extends ArityFunction implements app.UnaryFunction {
    final app.InformationBannerView emptyStateView;
    EmptyStateClickListener(app.InformationBannerView emptyStateView) {
        super(1);
        this.emptyStateView = emptyStateView;
    }

    @Override
    public Object invoke(Object view) {
        onViewClicked((View) view);
        return VoidResult.INSTANCE;
    }

    public final void onViewClicked(View view) {
        MallRouter.INSTANCE.onAddCardPageClicked();
        Context context = this.emptyStateView.getContext();
        this.emptyStateView.getContext().startActivity(MallListWithFilterActivity.createIntent(context, null, null, false));
    }
}
