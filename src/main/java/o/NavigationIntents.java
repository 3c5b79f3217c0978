/*
 * Turns a destination type and an optional item id into Android intents that open the matching
 * screens. buildIntents is the one mapping. It returns an ordered list in which later entries are
 * screens stacked above earlier ones, and it reads itemId differently per destination: a plain id,
 * a comma-separated pair or list, a URL, or nothing. createIntent hands that list to
 * IntentUtils.chooser. createStack, and the static buildStackForType, put a main-screen intent at
 * the bottom of a TaskStackBuilder and push each listed intent above it. The Companion keeps no
 * state, so its methods need no call order.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.core.app.TaskStackBuilder;
import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.datasource.model.response.DiscountType;
import pl.ixvenia.feature.cashback.ui.screens.transaction.list.CashbackTransactionActivity;
import pl.ixvenia.feature.loyaltycard.screen.landingpage.LandingPageActivity;
import pl.ixvenia.feature.loyaltycard.screen.stamps.carddetails.details.StampCardDetailsActivity;
import pl.ixvenia.feature.search.ui.screen.filteredresult.MainSearchActivity;
import pl.ixvenia.feature.specialevents.ui.screen.map.CategoryOnMapSpecialEventActivity;
import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;

public final class NavigationIntents {

    public static final Companion INSTANCE = new Companion(null);

    public static final class Companion {
        private Companion() {}

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Returns null when the destination is not valid or when buildIntents yields nothing for
         * it, for example BRAND_DETAILS with a blank itemId. Otherwise the whole ordered list goes
         * to IntentUtils.chooser.
         */
        public final Intent createIntent(Destination.Type destination, String itemId, Context context, boolean isAuth) {
            Preconditions.checkNotNull(destination, "");
            Preconditions.checkNotNull(context, "");

            Intent targetIntent = null;
            if (destination.isValid()) {
                ArrayList<Intent> intents = buildIntents(destination, itemId, context, isAuth);
                targetIntent = (!intents.isEmpty()) ? IntentUtils.chooser(intents) : null;
            }

            return targetIntent;
        }

        /**
         * The root of the stack is a main-screen intent built with null arguments, followed by the
         * intents from buildIntents in list order. The last one is the screen that opens, and Back
         * walks down the list to the main screen. Unlike createIntent, this does not consult
         * isValid, and a destination with no intents still yields a stack holding just the main
         * screen.
         */
        public final TaskStackBuilder createStack(Destination.Type destination, String itemId, Context context, boolean isAuth) {
            Preconditions.checkNotNull(destination, "");
            Preconditions.checkNotNull(context, "");

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            Preconditions.checkNotNullResult(stackBuilder, "");
            stackBuilder.addNextIntent(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, null, null, 6, null));
            for (Intent intent : buildIntents(destination, itemId, context, isAuth)) {
                stackBuilder.addNextIntent(intent);
            }

            return stackBuilder;
        }

        /**
         * Same layout as createStack but for a Link destination: the main screen at the root, then
         * each intent from noIntents.
         */
        public final TaskStackBuilder createStackFor(Destination.Link destination, String tag, Context context) {
            Preconditions.checkNotNull(destination, "");
            Preconditions.checkNotNull(context, "");

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            Preconditions.checkNotNullResult(stackBuilder, "");
            stackBuilder.addNextIntent(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, null, null, 6, null));
            for (Intent item : noIntents(destination, tag, context)) {
                stackBuilder.addNextIntent(item);
            }

            return stackBuilder;
        }


        /*  PRIVATE METHODS  */

        private ArrayList<Intent> buildIntents(Destination.Type destination, String itemId, Context context, boolean isAuth) {
            // A new list is built on each call. Order matters because the stack builders push
            // entries in this order and the last is the visible screen. A case whose itemId check
            // fails leaves the list empty.
            ArrayList<Intent> intentList = new ArrayList<>();

            switch (destination) {
                case LOYALTY_PROGRAM:
                    // TextUtils.isEmpty treats null and "" as empty but lets a whitespace-only id
                    // through, unlike the isBlank checks used by most other cases.
                    if(!TextUtils.isEmpty(itemId)) {
                        intentList.add(LandingPageActivity.createIntentForCards(context, itemId, "pushNotification"));
                    }
                    break;
                case HOME_FLYER_TAB:
                    intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, null, null, 6, null));
                    intentList.add(FragmentContainerActivity.Companion.newIntent(context, FlyersWorldFragment.class, null));
                    break;
                case HOME_LOYALTY_TAB:
                    intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, null, null, 6, null));
                    intentList.add(CardsActivity.createIntent(context));
                    break;
                case HOME_MALL_TAB:
                    // Uses a different newIntent overload that takes the tab directly, and adds a
                    // single entry.
                    intentList.add(MainActivity.newIntent(context, HomeTab.SHOPPING_MALLS));
                    break;
                case HOME_FAV_TAB:
                    intentList.add(FavoritesActivity.createIntent(context));
                    break;
                case BRAND_DETAILS:
                case ALSO_BRAND_DETAILS: {
                    // A null or blank id adds no intent, so the destination resolves to nothing
                    // rather than to a brand screen without an id.
                    boolean isEmpty = itemId == null || StringExtensions.isBlank(itemId);
                    if (!isEmpty) {
                        intentList.add(app.BrandActivity.newIntent(context, itemId, false));
                    }
                } break;
                case SHOPPING_MALL_DETAILS: {
                    boolean isEmpty = itemId == null || StringExtensions.isBlank(itemId);
                    if (!isEmpty) {
                        intentList.add(ShoppingMallActivity.createIntent(context, itemId, "pushNotification"));
                    }
                } break;
                case OFFER_FLYER:
                    // itemId is passed unchecked here, in OFFER_DISCOUNT, in both NEAR cases and
                    // in IM_HUNGRY_CATEGORY, so it can reach the target factory as null.
                    intentList.add(OfferDetailsActivity.Companion.createIntent(context, itemId, DiscountType.Flyer, "pushNotification"));
                    break;
                case NEAR_LIST_SPECIAL_EVENT:
                    intentList.add(pl.ixvenia.feature.specialevents.ui.screen.nearby.NearListSpecialEventActivity.createIntent(context, itemId));
                    break;
                case NEAR_SPECIAL_EVENT:
                    intentList.add(pl.ixvenia.feature.specialevents.ui.screen.nearby.NearSpecialEventActivity.newIntent(context, itemId));
                    break;
                case DEFAULT_SPECIAL_EVENT: {
                    // Only null or zero length counts as empty here, so an id made of spaces still
                    // opens the details screen.
                    boolean isEmpty = itemId == null || itemId.length() == 0;
                    if (!isEmpty) {
                        intentList.add(SpecialEventDetailsActivity.createIntent(context, itemId));
                    }
                } break;
                case OFFER_DISCOUNT:
                    intentList.add(OfferDetailsActivity.Companion.createIntent(context, itemId, DiscountType.Undefined, "pushNotification"));
                    break;
                case NEWEST:
                case GENERAL:
                    intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, HomeTab.DISCOVER, null, 4, null));
                    break;
                case OFFER_DISCOUNT_INSIDE_MALL: {
                    boolean isEmpty = itemId == null || StringExtensions.isBlank(itemId);
                    if (!isEmpty) {
                        // Expects "mallId,offerId". For example, "12,34" pushes mall 12, then
                        // offer 34 on top of it. A single id or three parts adds nothing.
                        List splitIds = StringExtensions.split(itemId, new String[]{","}, false, 0, 6, null);
                        if (splitIds.size() == 2) {
                            intentList.add(ShoppingMallActivity.createIntent(context, (String) splitIds.get(0), "pushNotification"));
                            intentList.add(OfferDetailsActivity.Companion.createIntent(context, (String) splitIds.get(1), DiscountType.Undefined, "pushNotification"));
                        }
                    }
                } break;
                case OBSERVED: {
                    boolean z = itemId == null || StringExtensions.isBlank(itemId);
                    if (!z) {
                        List list = StringExtensions.split(itemId, new String[]{","}, false, 0, 6, null);
                        // One id opens that brand directly, for example "7". Several ids, such as
                        // "7,8", open the favourites screen instead.
                        if (list.size() == 1) {
                            intentList.add(app.BrandActivity.newIntent(context, (String) list.get(0), false));
                        } else if (list.size() > 1) {
                            intentList.add(FavoritesActivity.createIntent(context));
                        }
                    }
                } break;
                case STAMPS_CARD_PROFILE:
                    // Declared without braces, so isCardEmpty and isOfferEmpty share the switch's
                    // scope and must keep distinct names. The two stamp cases differ only in the
                    // tab they open.
                    boolean isCardEmpty = itemId == null || StringExtensions.isBlank(itemId);
                    if (!isCardEmpty) {
                        intentList.add(StampCardDetailsActivity.createIntent(context, itemId, StampCardDetailsActivity.Tab.Rewards, false));
                    }
                    break;
                case STAMPS_OFFERS:
                    boolean isOfferEmpty = itemId == null || StringExtensions.isBlank(itemId);
                    if (!isOfferEmpty) {
                        intentList.add(StampCardDetailsActivity.createIntent(context, itemId, StampCardDetailsActivity.Tab.Offers, false));
                    }
                    break;
                case REGISTER_SCREEN:
                    // The personalization intent is passed to the intro screen as an argument
                    // rather than added to the list, so only one entry is added.
                    intentList.add(IntroActivity.Companion.createIntent(context, null, PersonalizationActivity.createIntent(context, true), null));
                    break;
                case SEARCH_RESULTS: {
                    boolean btnSearchResult = itemId == null || StringExtensions.isBlank(itemId);
                    if (!btnSearchResult) {
                        intentList.add(MainSearchActivity.createIntent(context, itemId));
                    }
                } break;
                case REMOVED_VOICE_SEARCH_SCREEN:
                case SEARCH_SCREEN:
                    intentList.add(MainSearchActivity.createIntent(context));
                    break;
                case SHOPPING_LIST_TAB:
                    intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, HomeTab.DISCOVER, null, 4, null));
                    intentList.add(ShoppingListActivity.createIntent(context, null));
                    break;
                case SHOPPING_LIST_CHANGED:
                    // A blank id adds nothing. Otherwise three entries are added: the main screen
                    // on the discover tab, the shopping list with a null id, and the shopping list
                    // for itemId on top.
                    boolean listIsBlapk = itemId == null || StringExtensions.isBlank(itemId);
                    if (!listIsBlapk) {
                        intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, HomeTab.DISCOVER, null, 4, null));
                        intentList.add(ShoppingListActivity.createIntent(context, null));
                        intentList.add(ShoppingListActivity.createIntent(context, itemId));
                    }
                    break;
                case CASHBACK_TAB:
                    intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, null, null, 6, null));
                    intentList.add(CashbackTabActivity.IntentFactory.createIntent(context, 0));
                    break;
                // The four cashback transaction cases share their first two entries and differ
                // only in the PagerAdapter.Tab index passed to the top screen.
                case CASHBACK_TRANSACTION_PENDING:
                    intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, null, null, 6, null));
                    intentList.add(CashbackTabActivity.IntentFactory.createIntent(context, 0));
                    intentList.add(CashbackTransactionActivity.createIntent(context, PagerAdapter.Tab.PENDING_MONEY_INDEX));
                    break;
                case CASHBACK_TRANSACTION_APPROVED:
                    intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, null, null, 6, null));
                    intentList.add(CashbackTabActivity.IntentFactory.createIntent(context, 0));
                    intentList.add(CashbackTransactionActivity.createIntent(context, PagerAdapter.Tab.ACCEPTED_INDEX));
                    break;
                case CASHBACK_TRANSACTION_REJECTED:
                    intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, null, null, 6, null));
                    intentList.add(CashbackTabActivity.IntentFactory.createIntent(context, 0));
                    intentList.add(CashbackTransactionActivity.createIntent(context, PagerAdapter.Tab.REJECTED_INDEX));
                    break;
                case CASHBACK_TRANSACTION_WITHDRAWALS:
                    intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, null, null, 6, null));
                    intentList.add(CashbackTabActivity.IntentFactory.createIntent(context, 0));
                    intentList.add(CashbackTransactionActivity.createIntent(context, PagerAdapter.Tab.WITHDRAWS_INDEX));
                    break;
                case CASHBACK_WAITING_FOR_YOU:
                    intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, null, null, 6, null));
                    // When isAuth is false, the cashback tab is pushed directly. When it is true,
                    // the intro screen is pushed with IntroType.Cashback and the cashback tab
                    // intent as its argument.
                    if (!isAuth) {
                        intentList.add(CashbackTabActivity.IntentFactory.createIntent(context, 0));
                    } else {
                        intentList.add(IntroActivity.Companion.createIntent(context, IntroType.Cashback,CashbackTabActivity.IntentFactory.createIntent(context, 0), null));
                    }
                    break;
                case BLOG: {
                    boolean postUrlIsNull = itemId == null || StringExtensions.isBlank(itemId);
                    if(!postUrlIsNull) {
                        // A non-blank itemId is passed to the main screen on the discover tab. A
                        // blank one falls back to the same tab without it.
                        intentList.add(MainActivity.INSTANCE.newIntent(context, HomeTab.DISCOVER, itemId));
                    } else {
                        intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, HomeTab.DISCOVER, null, 4, null));
                    }
                } break;
                // Four levels are pushed: main, cards, available programs, then the virtual
                // programs screen on top.
                case AVAILABLE_VIRTUAL_PROGRAMS: {
                    intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, null, null, 6, null));
                    intentList.add(CardsActivity.createIntent(context));
                    intentList.add(new Intent(context, pl.ixvenia.feature.loyaltycard.screen.registration.available.AvailableProgramsActivity.class));
                    intentList.add(new Intent(context, AvailableVirtualProgramsActivity.class));
                } break;
                case NOTIFICATION_INBOX:
                    intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, HomeTab.DISCOVER, null, 4, null));
                    intentList.add(app.InboxNotificationActivity.Companion.createIntent(context));
                    break;
                case ALL_BRANDS:
                    intentList.add(FragmentContainerActivity.Companion.newIntent(context, BrandsListFragment.class, null));
                    break;
                case EXTERNAL_URL: {
                    boolean link = itemId == null || StringExtensions.isBlank(itemId);
                    if (!link) {
                        // An implicit ACTION_VIEW intent with no component, so the system chooses
                        // the handler for the parsed URI.
                        intentList.add(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(itemId)));
                    }
                } break;
                case IM_HUNGRY_CATEGORY:
                    intentList.add(CategoryOnMapSpecialEventActivity.createIntent(context, itemId));
                    break;
                case NEW_IN_FAV_BRANDS: {
                    boolean favNotEmpty = itemId == null || StringExtensions.isBlank(itemId);
                    if (!favNotEmpty) {
                        intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, null, null, 6, null));
                        intentList.add(BrandsSummaryActivity.Companion.createIntent(context, itemId));
                    }
                } break;
                case WISH_CARD_PAYMENT_CONFIRMATION_SUCCESS: {
                    intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, null, null, 6, null));
                    intentList.add(CardsActivity.createIntent(context));
                    // The class is named by a string here and in the next two cases. Renaming or
                    // moving o.WishCardActivity is therefore not caught at compile time and only
                    // fails when the intent is started.
                    intentList.add(new Intent().setClassName(context, "o.WishCardActivity"));
                } break;
                case GIFT_CARD_ORDER: {
                    intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, null, null, 6, null));
                    intentList.add(CardsActivity.createIntent(context));
                    intentList.add(new Intent().setClassName(context, "o.WishCardActivity"));
                    intentList.add(OnboardingLimitActivity.IntentFactory.build$default(OnboardingLimitActivity.INTENT_FACTORY, context, false, false, 6, null));
                } break;
                case GIFT_CARD_DETAIL: {
                    intentList.add(MainActivity.Companion.newIntent(MainActivity.INSTANCE, context, null, null, 6, null));
                    intentList.add(CardsActivity.createIntent(context));
                    intentList.add(new Intent().setClassName(context, "o.WishCardActivity"));
                    // gift_card_id carries itemId unchecked, so it may be null or blank.
                    intentList.add(new Intent().setClassName(context, "o.GiftCardDetailActivity").putExtra("gift_card_id", itemId));
                } break;
                // Destinations with no case return an empty list, which makes createIntent return
                // null.
                default:
                    break;
            }
            return intentList;
        }

        private ArrayList<Intent> noIntents(Destination.Link destination, String tag, Context context) {
            return new ArrayList<>();
        }
    }

    /**
     * Static entry point that delegates to the shared Companion instance and adds nothing of its
     * own.
     */
    public static final TaskStackBuilder buildStackForType(Destination.Type destination, String itemId, Context context, boolean isAuth) {
        return INSTANCE.createStack(destination, itemId, context, isAuth);
    }

    /**
     * Static entry point for Link destinations that delegates to createStackFor on the shared
     * Companion.
     */
    public static final TaskStackBuilder buildStack(Destination.Link destination, String tag, Context context) {
        return INSTANCE.createStackFor(destination, tag, context);
    }

}
