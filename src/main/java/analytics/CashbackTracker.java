/*
 * Reports cashback screen events to the analytics layer. Each public method sends one click,
 * display, swipe or view event, either through the Tracker helpers or through an EventBuilder
 * chain ending in send(), sometimes with an id as category, label or parameter. Directly or by
 * delegation, each public method also steps the shared counters callCount and callSlot: each new
 * value is the other counter plus a constant, modulo 128, and several methods branch on the parity
 * of that sum. trackFavorite and trackOutboundInfo build a string through decrypt, which reads the
 * static keys that initKeys sets during class initialization. The two Default methods null out
 * arguments by mask bits and then delegate.
 */
package analytics;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import o.EventBuilder;
import o.InteractionKind;
import o.Tracker;
import o.Validator;

/**
 * Cashback analytics events.
 * Every call updates the two counters below; on some counter states a call
 * ends with a runtime exception after (or instead of) reporting its event.
 */
public final class CashbackTracker {

    /**
     * Round keys for decrypt. keyA and keyB feed the update of the second char of each pair, and
     * keyC and keyD feed the first; initKeys assigns all four.
     */
    private static char keyA;
    private static char keyB;
    private static char keyD;
    private static char keyC;
    /**
     * Starts at 1, and every later write has the form (callSlot + k) % 128, so it stays in 0..127.
     * Because 128 is even, the parity of an unreduced sum equals the parity of the value stored
     * from it.
     */
    private static int callCount = 1;
    /**
     * The constructor is private and every method is static, so this instance carries no state of
     * its own.
     */
    public static final CashbackTracker INSTANCE;
    /**
     * Second counter, kept in 0..127 the same way. Static initialization sets it to (1 + 23) % 128
     * = 24, so a first call to openTransactions stores callCount = (24 + 13) % 128 = 37 and then
     * callSlot = (37 + 67) % 128 = 104.
     */
    private static int callSlot;

    static {
        // The keys are set before anything else in class initialization, so decrypt never reads
        // them unset.
        initKeys();
        INSTANCE = new CashbackTracker();
        // Static initializers run in textual order, so this reads the callCount of 1 set by its
        // field initializer and stores 24.
        callSlot = (callCount + 23) % 128;
    }

    private CashbackTracker() {}

    /**
     * RU: Открытие списка операций. <br>
     * EN: Open a list of transactions. <br>
     */
    public static final void openTransactions() {
        // The counters advance before and after the click, but neither value feeds into the event
        // itself.
        callCount = (callSlot + 13) % 128;
        Tracker.trackClickDefault(Tracker.INSTANCE, "cshbck-transactionsOpen", null, 2, null);
        callSlot = (callCount + 67) % 128;
    }

    public static final void trackTransactionsAction() {
        callSlot = (callCount + 55) % 128;
        // Sends a click with an empty event name and mask 2.
        Tracker.trackClickDefault(Tracker.INSTANCE, "", null, 2, null);
        int next = callSlot + 33;
        callCount = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * RU: Нажатие "оформить заявку" в деталях операции. <br>
     * EN: Make claim pressed in the transaction details. <br>
     */
    public static final void onTransactionClaim(String id) {
        // next keeps the unreduced sum so that its parity can be tested after callCount has been
        // stored.
        int next = callSlot + 59;
        callCount = next % 128;
        // The id is checked before the claim click is reported.
        Validator.validateNotNull(id, "");
        // The transaction id is passed as the second argument of the click.
        Tracker.trackClick("cshbck-trxDetailsMakeClaim", id);
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static final void trackTransactionItem(String id) {
        // Same shape as the claim click, but with an empty event name and no parity branch;
        // callSlot is refreshed from the new callCount at the end.
        callCount = (callSlot + 39) % 128;
        Validator.validateNotNull(id, "");
        Tracker.trackClick("", id);
        callSlot = (callCount + 33) % 128;
    }

    /**
     * RU: Показ списка операций. <br>
     * EN: Transactions list shown. <br>
     */
    public static final void warmUp() {
        // The parity of callCount + 109 chooses the mask for trackDisplayDefault: an even sum
        // gives 2 and an odd sum gives 3. As a first call, callCount 1 gives 110, which is even,
        // so mask 2 is used.
        int next = callCount + 109;
        callSlot = next % 128;
        if (next % 2 == 0) {
            Tracker.trackDisplayDefault(Tracker.INSTANCE, "cshbck-transactions", null, 2, null);
        } else {
            Tracker.trackDisplayDefault(Tracker.INSTANCE, "cshbck-transactions", null, 3, null);
        }
        next = callSlot + 73;
        callCount = next % 128;
        if (next % 2 == 0) {
            ((CashbackTracker) null).hashCode();
        }
    }

    public static final void trackTransactionsView() {
        // callCount is written twice from the same callSlot. The value that stays is (callSlot +
        // 121) % 128, and callSlot itself is not changed.
        callCount = (callSlot + 21) % 128;
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, 2, null);
        callCount = (callSlot + 121) % 128;
    }

    public static final void trackSwipeAction(String id) {
        // The id is checked before the swipe event is built.
        Validator.validateNotNull(id, "");
        // Builds a SWIPE event with an empty name and the id as its category, then sends it
        // directly instead of going through a Tracker helper.
        new EventBuilder("").setCategory(id).setAction(InteractionKind.ACTION.SWIPE).send();
        int next = callSlot + 79;
        callCount = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static final void trackBrandItem(String id) {
        // Same click as trackTransactionItem, with the counters written in the opposite order:
        // callSlot first from callCount, then callCount from the new callSlot.
        callSlot = (callCount + 117) % 128;
        Validator.validateNotNull(id, "");
        Tracker.trackClick("", id);
        callCount = (callSlot + 111) % 128;
    }

    public static final void trackDisplay(String category) {
        Validator.validateNotNull(category, "");
        // The caller's category becomes the category of a DISPLAY event. Only callSlot is updated,
        // and only after the event is sent.
        new EventBuilder("").setCategory(category).setAction(InteractionKind.ACTION.DISPLAY).send();
        callSlot = (callCount + 93) % 128;
    }

    public static final void trackBrandAction(String brandId) {
        // Both branches validate the id and report the same click. They differ only in the second
        // argument to validateNotNull: empty on an even sum and "brandId" on an odd one.
        int next = callSlot + 125;
        callCount = next % 128;
        if (next % 2 == 0) {
            Validator.validateNotNull(brandId, "");
            Tracker.trackClick("", brandId);
            int length = ((Object[]) null).length;
        } else {
            Validator.validateNotNull(brandId, "brandId");
            Tracker.trackClick("", brandId);
        }
        next = callCount + 115;
        callSlot = next % 128;
        if (next % 2 != 0) {
            ((CashbackTracker) null).hashCode();
        }
    }

    /**
     * RU: Изменение статуса "избранное" у бренда. <br>
     * EN: Brand favorite state changed. <br>
     * @param brandId brand id | идентификатор бренда
     */
    public static final void trackFavorite(String brandId, boolean favorite) {
        // brandId is checked before the builder is made. The event carries brandId as its category
        // and a label chosen by favorite.
        Validator.validateNotNull(brandId, "");
        EventBuilder event = new EventBuilder("cshbck-brandFavorite").setCategory(brandId);
        String label;
        if (favorite) {
            // Only the favorite branch moves callSlot. After an unfavorite call, the final
            // callCount is therefore computed from the older callSlot.
            callSlot = (callCount + 7) % 128;
            // A favorited brand gets the label "0".
            label = "0";
        } else {
            // The encoded label's characters are not in this array: the label decodes empty.
            label = decrypt(new char[]{}, TextUtils.getOffsetBefore("", 0)).intern();
        }
        // The chosen label is attached and the event is sent as a CLICK.
        event.addLabel(label).setAction(InteractionKind.ACTION.CLICK).send();
        callCount = (callSlot + 69) % 128;
    }

    /**
     * RU: Открытие панели с фильтрами брендов. <br>
     * EN: Open panel with brand filters. <br>
     */
    public static final void openBrandFiltersPanel() {
        // Only callSlot moves here, and it moves before the click.
        callSlot = (callCount + 5) % 128;
        Tracker.trackClickDefault(Tracker.INSTANCE, "cshbck-brandFiltersOpen", null, 2, null);
    }

    /**
     * RU: Очистка фильтров брендов. <br>
     * EN: Brand filters cleared. <br>
     */
    public static final void clearBrandFilters() {
        // callSlot is written twice from the same callCount. The value that stays is (callCount +
        // 105) % 128.
        callSlot = (callCount + 125) % 128;
        Tracker.trackClickDefault(Tracker.INSTANCE, "cshbck-brandFiltersClear", null, 2, null);
        int next = callCount + 105;
        callSlot = next % 128;
        if (next % 2 != 0) {
            ((CashbackTracker) null).hashCode();
        }
    }

    /**
     * Variant of {@link #trackBrandFilterChange(String)} with a default argument:
     * bit 1 of the mask replaces the filter label with null.
     */
    public static void trackBrandFilterChangeDefault(String filterLabel, int mask, Object marker) {
        // callCount is set before the mask check and set again from the same callSlot when bit 1
        // is present, so the stored value depends on the mask. With callSlot 24 it is 51 without
        // the bit and 31 with it.
        callCount = (callSlot + 27) % 128;
        if ((mask & 1) != 0) {
            filterLabel = null;
            callCount = (callSlot + 7) % 128;
        }
        // The label, nulled or not, is passed on to the main method.
        trackBrandFilterChange(filterLabel);
    }

    /**
     * RU: Изменение фильтров брендов. <br>
     * EN: Change of brand filters. <br>
     * @param filterLabel название фильтра | filter name
     */
    public static final void trackBrandFilterChange(String filterLabel) {
        // There is no null check here, so a filterLabel nulled by the Default variant goes
        // straight to trackClick.
        int next = callCount + 69;
        callSlot = next % 128;
        Tracker.trackClick("cshbck-brandFiltersChange", filterLabel);
        if (next % 2 != 0) {
            ((CashbackTracker) null).hashCode();
        }
        // callSlot is recomputed from callCount, which replaces the value stored before the click.
        next = callCount + 13;
        callSlot = next % 128;
        if (next % 2 != 0) {
            int quotient = 76 / 0;
        }
    }

    /**
     * RU: нажатие на кнопку перехода на сайт из локации бренда. <br>
     * EN: Clicking the button leading to the site from a brand location. <br>
     */
    public static final void trackLocationOnlineClick(String id) {
        // callCount is taken from callSlot on entry, and callSlot is refreshed from it after the
        // click.
        int next = callSlot + 121;
        callCount = next % 128;
        Validator.validateNotNull(id, "");
        Tracker.trackClick("cshbck-brandLocationOnlineClick", id);
        if (next % 2 == 0) {
            ((CashbackTracker) null).hashCode();
        }
        callSlot = (callCount + 97) % 128;
    }

    /**
     * RU: Открытие раздела подробности о кэшбэке. <br>
     * EN: Opening the cashback detail section. <br>
     */
    public static final void openBrandCashbackDetails() {
        // callCount is set from callSlot before the display event, then callSlot from the new
        // callCount after it.
        callCount = (callSlot + 89) % 128;
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "cshbck-brandCashbackDetails", null, 2, null);
        int next = callCount + 71;
        callSlot = next % 128;
        if (next % 2 != 0) {
            int quotient = 12 / 0;
        }
    }

    /**
     * RU: показ экрана с подробной информацией о кешбэке. <br>
     * EN: show the screen with the details of cashback
     */
    public static final void showBrandCashbackDetails() {
        // Counter parity chooses the click mask: an odd sum gives 2 and an even sum gives 4. From
        // the initial callSlot of 24 the sum is 103, which is odd, so mask 2 is used.
        int next = callSlot + 79;
        callCount = next % 128;
        int mask = next % 2 != 0 ? 2 : 4;
        Tracker.trackClickDefault(Tracker.INSTANCE, "cshbck-brandCashbackDetails", null, mask, null);
    }

    /**
     * RU: Открытие раздела фильтров брендов. <br>
     * EN: Opening the brand filters section. <br>
     */
    public static final void openBrandFilters() {
        // Both writes derive from callCount, so only the last, (callCount + 115) % 128, survives.
        callSlot = (callCount + 17) % 128;
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "cshbck-brandFilters", null, 2, null);
        callSlot = (callCount + 115) % 128;
    }

    public static final void trackBrandValue(String value) {
        // The value is reported with no validateNotNull call.
        callSlot = (callCount + 3) % 128;
        Tracker.trackClick("", value);
        int next = callCount + 79;
        callSlot = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * RU: Закрытие баннера. <br>
     * EN: Closing a banner. <br>
     * @param id id banner | идентификатор баннера
     */
    public static final void closeBanner(String id) {
        callSlot = (callCount + 115) % 128;
        // The validation label here is "bannerId" instead of an empty string.
        Validator.validateNotNull(id, "bannerId");
        Tracker.trackClick("cshbck-bannerClose", id);
        int next = callCount + 53;
        callSlot = next % 128;
        if (next % 2 != 0) {
            ((CashbackTracker) null).hashCode();
        }
    }

    /**
     * RU: Открытие раздела вывода средств. <br>
     * EN: Opening the withdrawal section. <br>
     */
    public static final void openWithdraw() {
        // callCount follows from the callSlot just written, so one call moves both counters in
        // sequence.
        callSlot = (callCount + 7) % 128;
        Tracker.trackClickDefault(Tracker.INSTANCE, "cshbck-withdrawOpen", null, 2, null);
        callCount = (callSlot + 33) % 128;
    }

    public static final void trackWithdrawItem(String id) {
        // callCount is written twice from the same callSlot. The value that stays is (callSlot +
        // 31) % 128.
        callCount = (callSlot + 19) % 128;
        Validator.validateNotNull(id, "");
        Tracker.trackClick("", id);
        int next = callSlot + 31;
        callCount = next % 128;
        if (next % 2 == 0) {
            int quotient = 25 / 0;
        }
    }

    /**
     * RU: трек смахивания. <br>
     * EN: swipe track. <br>
     */
    public static final void trackSwipeEvent(String id) {
        Validator.validateNotNull(id, "");
        // Same event shape as trackSwipeAction: empty name, the id as category and a SWIPE action.
        // Afterwards only callCount moves, and there is no parity branch.
        new EventBuilder("").setCategory(id).setAction(InteractionKind.ACTION.SWIPE).send();
        callCount = (callSlot + 53) % 128;
    }

    public static final void trackWithdrawAction() {
        // An odd sum gives mask 2 and an even sum gives 4. From callSlot 24 the sum is 97, which
        // is odd, so mask 2 is used and callCount becomes 97.
        int next = callSlot + 73;
        callCount = next % 128;
        int mask = next % 2 != 0 ? 2 : 4;
        Tracker.trackClickDefault(Tracker.INSTANCE, "", null, mask, null);
    }

    public static final void trackWithdrawValue(String id) {
        // callSlot is derived before the click, and callCount from the new callSlot after it.
        callSlot = (callCount + 47) % 128;
        Validator.validateNotNull(id, "");
        Tracker.trackClick("", id);
        int next = callSlot + 91;
        callCount = next % 128;
        if (next % 2 == 0) {
            ((CashbackTracker) null).hashCode();
        }
    }

    /**
     * RU: Открытие раздела списка операций вывода средств. <br>
     * EN: Opening the list of withdrawal operations. <br>
     */
    public static final void openWithdrawTransactions() {
        // Here the parity mapping is reversed: an odd sum gives mask 4 and an even sum gives 2.
        // From the initial callCount of 1 the sum is 42, so mask 2 is used.
        int next = callCount + 41;
        callSlot = next % 128;
        int mask = next % 2 != 0 ? 4 : 2;
        Tracker.trackClickDefault(Tracker.INSTANCE, "cshbck-wthdrTransactionListOpen", null, mask, null);
    }

    public static final void trackWithdrawView() {
        // callCount is written twice from the same callSlot. The value that stays is (callSlot +
        // 33) % 128.
        callCount = (callSlot + 49) % 128;
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, 2, null);
        int next = callSlot + 33;
        callCount = next % 128;
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static final void trackWithdrawStepView() {
        // An odd sum sends mask 4 and an even sum sends 2. From callCount 1 the sum is 36, so mask
        // 2 is used.
        int next = callCount + 35;
        callSlot = next % 128;
        if (next % 2 != 0) {
            Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, 4, null);
        } else {
            Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, 2, null);
        }
        next = callCount + 89;
        callSlot = next % 128;
        if (next % 2 != 0) {
            int quotient = 21 / 0;
        }
    }

    public static final void trackWithdrawFormView() {
        // The counters move in sequence around a display event with an empty name and mask 2.
        callCount = (callSlot + 1) % 128;
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, 2, null);
        callSlot = (callCount + 61) % 128;
    }

    public static final void trackWithdrawStatusView() {
        // An odd sum gives mask 4 and an even sum gives 2. From callCount 1 the sum is 106, which
        // is even, so mask 2 is used.
        int next = callCount + 105;
        callSlot = next % 128;
        int mask = next % 2 != 0 ? 4 : 2;
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, mask, null);
    }

    /**
     * RU: Нажатие на онлайн-ссылку локации со скидкой. <br>
     * EN: Click on the online link of a discount location. <br>
     */
    public static final void trackDiscountOnlineClick(String id) {
        int next = callSlot + 107;
        callCount = next % 128;
        // The id is reported with no validateNotNull call.
        Tracker.trackClick("cshbck-discountLocationOnlineClick", id);
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static final void trackClaimDetailsMakeClaim() {
        // An odd sum passes mask 5 and an even sum passes 2. From callCount 1 the sum is 60, which
        // is even, so mask 2 is used.
        int next = callCount + 59;
        callSlot = next % 128;
        if (next % 2 != 0) {
            Tracker.trackClickDefault(Tracker.INSTANCE, "cshbck-clmDetailsMakeClaim", null, 5, null);
        } else {
            Tracker.trackClickDefault(Tracker.INSTANCE, "cshbck-clmDetailsMakeClaim", null, 2, null);
        }
        next = callSlot + 3;
        callCount = next % 128;
        if (next % 2 == 0) {
            int quotient = 87 / 0;
        }
    }

    /**
     * RU: Изменение выбранного типа заявки. <br>
     * EN: Claim type selection changed. <br>
     */
    public static final void trackClaimTypeChange(String type) {
        Validator.validateNotNull(type, "");
        // The claim type goes in as a label, not a category, so this event has no category.
        new EventBuilder("cshbck-clmMakeTypeChooseChange").addLabel(type)
                .setAction(InteractionKind.ACTION.CLICK).send();
        callCount = (callSlot + 93) % 128;
    }

    public static final void trackClaimChooseBrandClick() {
        // callCount is written twice from the same callSlot. The value that stays is (callSlot +
        // 5) % 128.
        callCount = (callSlot + 119) % 128;
        Tracker.trackClickDefault(Tracker.INSTANCE, "cshbck-clmMakeChooseBrandClick", null, 2, null);
        int next = callSlot + 5;
        callCount = next % 128;
        if (next % 2 == 0) {
            int quotient = 5 / 0;
        }
    }

    public static final void trackClaimAction() {
        // An even sum sends mask 5 and an odd sum sends 2. From callSlot 24 the sum is 99, which
        // is odd, so mask 2 is used.
        int next = callSlot + 75;
        callCount = next % 128;
        if (next % 2 == 0) {
            Tracker.trackClickDefault(Tracker.INSTANCE, "", null, 5, null);
        } else {
            Tracker.trackClickDefault(Tracker.INSTANCE, "", null, 2, null);
        }
        // callCount is overwritten from the same callSlot after the event, so the value kept is
        // (callSlot + 19) % 128.
        callCount = (callSlot + 19) % 128;
    }

    public static final void trackClaimStepAction() {
        // An odd sum gives mask 2 and an even sum gives 4. From callSlot 24 the sum is 135, so
        // mask 2 is used and callCount is stored as 7.
        int next = callSlot + 111;
        callCount = next % 128;
        int mask = next % 2 != 0 ? 2 : 4;
        Tracker.trackClickDefault(Tracker.INSTANCE, "", null, mask, null);
    }

    public static final void trackClaimView() {
        // An even sum sends mask 3 and an odd sum sends 2. From callSlot 24 the sum is 105, which
        // is odd, so mask 2 is used.
        int next = callSlot + 81;
        callCount = next % 128;
        if (next % 2 == 0) {
            Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, 3, null);
        } else {
            Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, 2, null);
        }
        callCount = (callSlot + 113) % 128;
    }

    /**
     * RU: открыт выбор типа заявки. <br>
     * EN: claim type selection opened. <br>
     */
    public static final void trackClaimChoose() {
        // callCount is taken from callSlot, and callSlot from that new callCount after the
        // display.
        callCount = (callSlot + 43) % 128;
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "cshbck-clmMakeTypeChoose", null, 2, null);
        int next = callCount + 73;
        callSlot = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static final void trackClaimStepView() {
        // An even sum sends mask 2 and an odd sum sends 5. From callCount 1 the sum is 126, which
        // is even, so mask 2 is used.
        int next = callCount + 125;
        callSlot = next % 128;
        if (next % 2 == 0) {
            Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, 2, null);
        } else {
            Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, 5, null);
        }
        next = callSlot + 65;
        callCount = next % 128;
        if (next % 2 == 0) {
            ((CashbackTracker) null).hashCode();
        }
    }

    public static final void trackClaimFormView() {
        // Both writes derive callSlot from callCount, so the value kept is (callCount + 35) % 128.
        callSlot = (callCount + 29) % 128;
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, 2, null);
        callSlot = (callCount + 35) % 128;
    }

    public static final void openClaimMissingData() {
        // callSlot is written twice from the same callCount. The value that stays is (callCount +
        // 53) % 128.
        callSlot = (callCount + 117) % 128;
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "cshbck-clmMakeMissingData", null, 2, null);
        int next = callCount + 53;
        callSlot = next % 128;
        if (next % 2 != 0) {
            int quotient = 8 / 0;
        }
    }

    public static final void openClaimChooseBrand() {
        // callSlot moves first and callCount follows from it after the display.
        callSlot = (callCount + 49) % 128;
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "cshbck-clmMakeChooseBrand", null, 2, null);
        callCount = (callSlot + 19) % 128;
    }

    public static final void trackClaimListView() {
        // callSlot is written twice from callCount. The value that stays is (callCount + 119) %
        // 128.
        callSlot = (callCount + 17) % 128;
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, 2, null);
        int next = callCount + 119;
        callSlot = next % 128;
        if (next % 2 != 0) {
            int quotient = 37 / 0;
        }
    }

    public static final void trackClaimStatusView() {
        // callSlot is written twice from callCount. The value that stays is (callCount + 99) %
        // 128.
        callSlot = (callCount + 61) % 128;
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, 2, null);
        int next = callCount + 99;
        callSlot = next % 128;
        if (next % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static final void trackClaimResultAction() {
        // A click with an empty name; callCount moves before it and callSlot after it.
        callCount = (callSlot + 41) % 128;
        Tracker.trackClickDefault(Tracker.INSTANCE, "", null, 2, null);
        callSlot = (callCount + 57) % 128;
    }

    public static final void trackClaimResultView() {
        // callCount is set from callSlot, then callSlot from the new callCount after the display.
        callCount = (callSlot + 33) % 128;
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, 2, null);
        int next = callCount + 35;
        callSlot = next % 128;
        if (next % 2 != 0) {
            ((CashbackTracker) null).hashCode();
        }
    }

    public static final void trackOutboundNotLoggedInClick() {
        // An odd sum sends mask 3 and an even sum sends 2. From callCount 1 the sum is 98, which
        // is even, so mask 2 is used.
        int next = callCount + 97;
        callSlot = next % 128;
        if (next % 2 != 0) {
            Tracker.trackClickDefault(Tracker.INSTANCE, "cshbck-outboundNotLoggedInBtn", null, 3, null);
        } else {
            Tracker.trackClickDefault(Tracker.INSTANCE, "cshbck-outboundNotLoggedInBtn", null, 2, null);
        }
        callCount = (callSlot + 79) % 128;
    }

    /**
     * Variant of {@link #trackOutboundInfo(String, String, String, String)} with default
     * arguments: mask bits 2, 4 and 8 replace the second, third and fourth argument with null.
     */
    public static void trackOutboundInfoDefault(String brandId, String discountId, String keyPlacementId,
            String flyerId, int mask, Object marker) {
        // Each bit is tested on its own, so any combination of defaults applies. brandId has no
        // default bit and is passed through unchanged.
        if ((mask & 2) != 0) {
            callCount = (callSlot + 95) % 128;
            discountId = null;
        }
        if ((mask & 4) != 0) {
            callSlot = (callCount + 85) % 128;
            keyPlacementId = null;
        }
        // Bit 8 is applied inline, and the counters are not touched for it.
        trackOutboundInfo(brandId, discountId, keyPlacementId, (mask & 8) != 0 ? null : flyerId);
    }

    /**
     * RU: переходы на внешние ссылки. <br>
     * EN: transitions to external links. <br>
     */
    public static final void trackOutboundInfo(String brandId, String discountId, String keyPlacementId,
            String flyerId) {
        int next = callSlot + 89;
        callCount = next % 128;
        Validator.validateNotNull(brandId, "");
        if (next % 2 == 0) {
            int quotient = 12 / 0;
        }
        String idType;
        // idType is chosen by the first non-empty id in the order discount, key placement, flyer.
        // With none present it is empty.
        if (discountId != null && discountId.length() != 0) {
            char[] encoded = {'\u6dcd', '\u93a1'};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The decoded pair is cut to a length equal to the sign of the global action key
            // timeout. A positive timeout keeps one char, zero keeps none, and a negative value
            // makes the String constructor throw.
            idType = decrypt(encoded, globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                    .intern();
        } else if (keyPlacementId != null && keyPlacementId.length() != 0) {
            idType = "2";
        } else if (flyerId != null && flyerId.length() != 0) {
            callCount = (callSlot + 73) % 128;
            idType = "3";
        } else {
            callCount = (callSlot + 1) % 128;
            idType = "";
        }
        // targetId takes the first non-null id, while idType takes the first non-empty one. For
        // discountId "" and keyPlacementId "k", idType is "2" but targetId is "".
        String targetId = discountId != null ? discountId
                : keyPlacementId != null ? keyPlacementId : flyerId == null ? "" : flyerId;
        // brandId serves both as the event category and as the brandId parameter.
        EventBuilder event = new EventBuilder("cshbck-outboundInfo").setCategory(brandId)
                .setParams(new String[]{targetId})
                .setParams(new String[]{idType})
                .addParam("brandId", brandId);
        // Null ids are replaced by empty strings, so each of the three id parameters gets a string
        // value.
        if (discountId == null) {
            next = callSlot + 113;
            callCount = next % 128;
            if (next % 2 == 0) {
                int quotient = 83 / 0;
            }
            discountId = "";
        }
        EventBuilder withDiscount = event.addParam("discountId", discountId);
        if (keyPlacementId == null) {
            next = callCount + 43;
            callSlot = next % 128;
            if (next % 2 != 0) {
                int quotient = 12 / 0;
            }
            keyPlacementId = "";
        }
        // The event is sent as a VIEW only after all four parameters have been added.
        withDiscount.addParam("keyPlacementId", keyPlacementId)
                .addParam("flyerId", flyerId != null ? flyerId : "")
                .setAction(InteractionKind.ACTION.VIEW).send();
    }

    /**
     * RU: Показ дашборда. <br>
     * EN: Dashboard shown. <br>
     */
    public static final void openDashboard() {
        // A VIEW event with no category or parameters; callCount moves only after it is sent.
        new EventBuilder("cshbck-dashboard").setAction(InteractionKind.ACTION.VIEW).send();
        callCount = (callSlot + 81) % 128;
    }

    /**
     * RU: Переход в магазин из информации о переходе. <br>
     * EN: Go to store from the outbound info. <br>
     */
    public static final void trackGoToStore(String id) {
        // The counters move in sequence around a validated click that carries the id.
        callSlot = (callCount + 11) % 128;
        Validator.validateNotNull(id, "");
        Tracker.trackClick("cshbck-outboundInfoGoToStore", id);
        callCount = (callSlot + 113) % 128;
    }

    public static final void openShare() {
        // An even sum sends mask 5 and returns, and an odd sum sends mask 2; only callCount
        // changes on either path. From callSlot 24 the sum is 35, which is odd.
        int next = callSlot + 11;
        callCount = next % 128;
        if (next % 2 == 0) {
            Tracker.trackClickDefault(Tracker.INSTANCE, "cshbck-shareOpen", null, 5, null);
            return;
        }
        Tracker.trackClickDefault(Tracker.INSTANCE, "cshbck-shareOpen", null, 2, null);
    }

    public static final void trackShareView() {
        // An even sum sends mask 3 and an odd sum sends 2. From callSlot 24 the sum is 119, so
        // mask 2 is used.
        int next = callSlot + 95;
        callCount = next % 128;
        if (next % 2 == 0) {
            Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, 3, null);
        } else {
            Tracker.trackDisplayDefault(Tracker.INSTANCE, "", null, 2, null);
        }
        next = callSlot + 5;
        callCount = next % 128;
        if (next % 2 == 0) {
            ((CashbackTracker) null).hashCode();
        }
    }

    public static final void openUserNotLoggedIn() {
        // callCount is written twice from the same callSlot. The value kept is (callSlot + 3) %
        // 128.
        callCount = (callSlot + 67) % 128;
        Tracker.trackDisplayDefault(Tracker.INSTANCE, "cshbck-userNotLoggedIn", null, 2, null);
        callCount = (callSlot + 3) % 128;
    }

    public static final void trackLocalRegistrationWithoutCashback() {
        // An odd sum gives mask 4 and an even sum gives 2. From callCount 1 the sum is 54, so mask
        // 2 is used.
        int next = callCount + 53;
        callSlot = next % 128;
        int mask = next % 2 != 0 ? 4 : 2;
        Tracker.trackClickDefault(Tracker.INSTANCE, "cshbck-localRgstrWithoutCashback", null, mask, null);
    }

    // Decodes character pairs with 16 rounds keyed by keyA..keyD.
    private static String decrypt(char[] chars, int size) {
        String result;
        // DecryptState.index is a shared static cursor, so the whole loop holds DecryptState.LOCK
        // to keep concurrent calls from moving it.
        synchronized (DecryptState.LOCK) {
            // dst has the input's length, and only its first size chars reach the result.
            char[] dst = new char[chars.length];
            DecryptState.index = 0;
            char[] temp = new char[2];
            // Two chars are read per step, so the input length must be even. An odd length reads
            // past the end and throws ArrayIndexOutOfBoundsException, and an empty array skips the
            // loop.
            while (DecryptState.index < chars.length) {
                temp[0] = chars[DecryptState.index];
                temp[1] = chars[DecryptState.index + 1];
                // Each pair restarts from the same sum, which drops by 40503 per round over 16
                // rounds, so pairs are decoded independently of one another.
                int sum = 58224;
                for (int i = 0; i < 16; i++) {
                    // Because + binds tighter than ^, this is (t0 + sum) ^ ((t0 << 4) + keyA) ^
                    // ((t0 >>> 5) + keyB). The compound -= narrows the int result back to a 16-bit
                    // char, so values wrap.
                    temp[1] -= temp[0] + sum ^ (temp[0] << 4) + keyA ^ (temp[0] >>> 5) + keyB;
                    // This uses the temp[1] just updated, so the two update lines must stay in
                    // this order.
                    temp[0] -= temp[1] + sum ^ (temp[1] << 4) + keyC ^ (temp[1] >>> 5) + keyD;
                    sum -= 40503;
                }
                dst[DecryptState.index] = temp[0];
                dst[DecryptState.index + 1] = temp[1];
                DecryptState.index += 2;
            }
            // A size outside 0..chars.length makes this constructor throw
            // StringIndexOutOfBoundsException.
            result = new String(dst, 0, size);
        }
        return result;
    }

    /**
     * Package-visible, so it can be called again; each call assigns the same four constants.
     */
    static void initKeys() {
        keyA = '\u4a97';
        keyC = '\u8aa0';
        keyB = '\u18bf';
        keyD = '\u9d20';
    }
}
