/*
 * Decides where a tap on a discount leads, using two flags fixed at construction. If showDetails
 * is false, it opens DiscountDetailsActivity for the discount id. If showDetails and isCashback
 * are both true, it opens the cashback intro screen. Otherwise it opens the discount's URL in a
 * browser, and it does nothing when that URL is null.
 */
package app;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import pl.ixvenia.datasource.model.core.Discount;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.response.DiscountType;

final class DiscountHelper$OpenClickHandler extends LambdaBase implements ThreeArgFunction {
    final boolean showDetails;
    final Context hostContext;
    final boolean isCashback;

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        handleClick((View) p1, ((Number) p2).intValue(), (Discount) p3);
        return EmptyResult.INSTANCE;
    }

    public final void handleClick(View v, int position, Discount data) {
        NullChecks.checkParameterNotNull(v, "");
        NullChecks.checkParameterNotNull(data, "");
        if (!showDetails) {
            Context context = hostContext;
            context.startActivity(DiscountDetailsActivity.Companion.createIntent(context, data.getId(), DiscountType.Undefined, ""));
        } else if (showDetails && isCashback) {
            Context context = hostContext;
            context.startActivity(IntroActivity.Companion.createIntentWithDefaults(IntroActivity.companionInstance, context, IntroType.Cashback, null, null, 8, null));
        } else {
            String url = data.getUrl();
            if (url != null) {
                Context context = hostContext;
                BrowserLauncher.open(context, Uri.parse(url));
            }
        }
    }

    /**
     * createListener passes its own isCashback flag as showDetails and its isAlsoPath flag as
     * isCashbackInUI.
     */
    DiscountHelper$OpenClickHandler(boolean showDetails, Context context, boolean isCashbackInUI) {
        super(3);
        this.showDetails = showDetails;
        this.hostContext = context;
        this.isCashback = isCashbackInUI;
    }
}
