/*
 * Click callback for the widget's header button. It reports the add-mall tap to MallRouter, then
 * starts the mall list screen with two null arguments and false, using the Context captured at
 * construction.
 */
package o;

import pl.ixvenia.feature.shoppingmall.ui.screen.list.MallListWithFilterActivity;

import android.content.Context;
import android.view.View;

final class AddMallClickListener extends ArityFunction implements Callback1 {
    final Context context;
    AddMallClickListener(Context context) {
        super(1);
        this.context = context;
    }

    @Override
    public Object invoke(Object view) {
        onViewClicked((View) view);
        return VoidResult.INSTANCE;
    }

    public final void onViewClicked(View view) {
        MallRouter.INSTANCE.onAddMallClicked();
        this.context.startActivity(MallListWithFilterActivity.createIntent(this.context, null, null, false));
    }
}
