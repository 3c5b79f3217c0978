package o;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.TaskStackBuilder;

import java.util.ArrayList;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.core.ListItemExtended;
import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.CardType;
import pl.ixvenia.datasource.model.response.loyaltycard.enums.InputSource;
import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;

/**
 * Builds back stacks for deep-link entry. Intents are added bottom-first, so the last one added is
 * the screen shown and Back walks down toward Home.
 */
public final class TaskStackFactory {
    public static final TaskStackFactory INSTANCE = new TaskStackFactory();

    private TaskStackFactory() {
    }

    public final TaskStackBuilder buildWithLabel(Context context, CancelLabel cancelLabel) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(cancelLabel, "");
        TaskStackBuilder andAddChildren = TaskStackBuilder.create(context);
        Intrinsics.checkNotNullExpressionValue(andAddChildren, "");
        // Mask 6 leaves the second and third createIntent arguments at their defaults, which gives
        // the plain Home screen every stack starts from.
        andAddChildren.addNextIntent(Routes.Home.createIntent$default(Routes.HOME, context, null, null, 6, null));
        andAddChildren.addNextIntent(Dashboard.INSTANCE.createIntent(context));
        andAddChildren.addNextIntent(Wallet.INSTANCE.createIntent(context, cancelLabel, false));
        return andAddChildren;
    }

    public final TaskStackBuilder buildCustomVirtual(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        TaskStackBuilder andAddChildren = TaskStackBuilder.create(context);
        Intrinsics.checkNotNullExpressionValue(andAddChildren, "");
        andAddChildren.addNextIntent(Routes.Home.createIntent$default(Routes.HOME, context, null, null, 6, null));
        andAddChildren.addNextIntent(Dashboard.INSTANCE.createIntent(context));
        andAddChildren.addNextIntent(CardRegistration.Navigator.createIntent$default(CardRegistration.SERVICE, context, CardType.CustomVirtual, null, null, 12, null));
        return andAddChildren;
    }

    public final TaskStackBuilder buildPredefinedVirtual(Context context, String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(context, "");
        TaskStackBuilder andAddChildren = TaskStackBuilder.create(context);
        Intrinsics.checkNotNullExpressionValue(andAddChildren, "");
        andAddChildren.addNextIntent(Routes.Home.createIntent$default(Routes.HOME, context, null, null, 6, null));
        andAddChildren.addNextIntent(Dashboard.INSTANCE.createIntent(context));
        // When z is true the stack ends at Dashboard and str and str2 are not used.
        if (!z) {
            andAddChildren.addNextIntent(CardRegistration.SERVICE.createIntent(context, CardType.PredefinedVirtual, str, str2));
        }
        return andAddChildren;
    }

    /**
     * Each mask bit restores one default: 2 gives an empty str, and 4 through 64 give null for the
     * later arguments. For example, i = 6 makes str "" and inputSource null, so no source screen
     * is pushed.
     */
    public static TaskStackBuilder buildFromSource$default(TaskStackFactory taskStackFactory, Context context, String str, InputSource inputSource, DiscountType discountType, String str2, ArrayList arrayList, UserInformationManager userInformationManager, int i, Object obj) {
        return taskStackFactory.buildFromSource(context, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? null : inputSource, (i & 8) != 0 ? null : discountType, (i & 16) != 0 ? null : str2, (i & 32) != 0 ? null : arrayList, (i & 64) != 0 ? null : userInformationManager);
    }

    public final TaskStackBuilder buildFromSource(Context context, String str, InputSource inputSource, DiscountType discountType, String str2, final ArrayList<String> arrayList, UserInformationManager userInformationManager) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(str, "");
        TaskStackBuilder andAddChildren = TaskStackBuilder.create(context);
        Intrinsics.checkNotNullExpressionValue(andAddChildren, "");
        andAddChildren.addNextIntent(Routes.Home.createIntent$default(Routes.HOME, context, null, null, 6, null));
        andAddChildren.addNextIntent(Dashboard.INSTANCE.createIntent(context));
        // An empty str adds no source screen whatever inputSource is. A null inputSource, or any
        // value other than MALL and DISCOUNT, also adds none.
        if (!TextUtils.isEmpty(str)) {
            if (inputSource != null) {
                switch (inputSource) {
                    case MALL:
                        andAddChildren.addNextIntent(ShoppingMallActivity.createIntent(context, str, str2));
                        break;
                    case DISCOUNT:
                        andAddChildren.addNextIntent(DiscountIntentFactory.INSTANCE.createIntent(context, str, discountType, str2));
                        break;
                }
            }
        }
        // The filter gets the caller's own list, not a copy. Registration goes on top only if
        // entries remain after filtering.
        if (arrayList != null) {
            ListFilters.filterInPlace(arrayList, new ManagerPredicate(userInformationManager));
            if (!arrayList.isEmpty()) {
                andAddChildren.addNextIntent(RegisterCardActivity.createIntent(context, arrayList, str2));
            }
        }
        return andAddChildren;
    }

    public final TaskStackBuilder buildDiscountAd(Context context, String str, DiscountType discountType, String str2, ListItemExtended.AdConfiguration adConfiguration, String str3, String str4) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(discountType, "");
        Intrinsics.checkNotNullParameter(str2, "");
        Intrinsics.checkNotNullParameter(str4, "");
        TaskStackBuilder andAddChildren = TaskStackBuilder.create(context);
        Intrinsics.checkNotNullExpressionValue(andAddChildren, "");
        Routes.Home home = Routes.HOME;
        andAddChildren.addNextIntent(Routes.Home.createIntent$default(home, context, null, null, 6, null));
        // Mask 4 defaults only the third argument, so this second Home entry opens the DISCOVER
        // section above the plain Home.
        andAddChildren.addNextIntent(Routes.Home.createIntent$default(home, context, HomeTab.DISCOVER, null, 4, null));
        // The fixed "register" tag goes where buildFromSource passes str2.
        andAddChildren.addNextIntent(DiscountIntentFactory.INSTANCE.createIntent(context, str, discountType, "register"));
        // adConfiguration and str3 may be null here. str, str2, discountType and str4 were checked
        // non-null above.
        andAddChildren.addNextIntent(AdIntents.Navigator.createIntent$default(AdIntents.SERVICE, context, str2, false, adConfiguration, str3, str4, str, AdSection.DISCOUNTS, 4, null));
        return andAddChildren;
    }

    /**
     * Same stack as buildDiscountAd without the ad screen, so the discount screen is on top.
     */
    public final TaskStackBuilder buildRegister(Context context, String str, DiscountType discountType) {
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(discountType, "");
        TaskStackBuilder andAddChildren = TaskStackBuilder.create(context);
        Intrinsics.checkNotNullExpressionValue(andAddChildren, "");
        Routes.Home home = Routes.HOME;
        andAddChildren.addNextIntent(Routes.Home.createIntent$default(home, context, null, null, 6, null));
        andAddChildren.addNextIntent(Routes.Home.createIntent$default(home, context, HomeTab.DISCOVER, null, 4, null));
        andAddChildren.addNextIntent(DiscountIntentFactory.INSTANCE.createIntent(context, str, discountType, "register"));
        return andAddChildren;
    }
}
