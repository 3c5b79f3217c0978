/*
 * Sends analytics events for discount screens and the shared sort and filter panels. Most methods
 * build an EventBuilder from a fixed event name, attach item ids, names or values, and call send.
 * The rest pass a name to the EventLogger default helpers. The static fields counter and flag are
 * shared by every method and are updated modulo 128 on each call. The key must be set by initKey
 * in the static initializer before decode can give its intended result.
 */
package app;

import android.util.TypedValue;

import o.EventBuilder;
import o.TrackingEvent;

public final class DiscountTracker {
    /**
     * XOR mask read by decode; only initKey writes it, during class initialization.
     */
    private static long key;
    // Counters that drive the call-flow checks in every method.
    private static int counter;
    /**
     * Single shared instance, created after the key is set; all event methods are static and do
     * not use it.
     */
    public static final DiscountTracker INSTANCE;
    /**
     * Second shared counter, always kept in the range 0 to 127 by the modulo 128 updates.
     */
    private static int flag;

    static {
        // Trace: flag starts at 1 and counter is still 0, so flag becomes (0 + 111) % 128 = 111
        // when initialization ends.
        flag = 1;
        initKey();
        INSTANCE = new DiscountTracker();
        int i = (counter + 111) % 128;
        flag = i;
        int i2 = i % 2;
    }

    /**
     * Private so that INSTANCE is the only object ever created.
     */
    private DiscountTracker() {
    }

    /**
     * Sends an event with no item data, then stores (flag + 73) % 128 in counter.
     */
    public static final void logLoginFromTile() {
        new EventBuilder("nwstDscntsScrn_loginFromTile").send();
        int i = (flag + 73) % 128;
        counter = i;
        if (i % 2 != 0) {
            ((DiscountTracker) null).hashCode();
        }
    }

    public static final void logNewsletterRegisterFromTile() {
        new EventBuilder("nwstDscntsScrn_nwslRgstrFrmTile").send();
        int i = (flag + 25) % 128;
        counter = i;
        int i2 = i % 2;
    }

    public static final void logViewBrandAggregations() {
        new EventBuilder("nwstDscntsScrn_viewBrndAgregatns").send();
        int i = (counter + 103) % 128;
        flag = i;
        int i2 = i % 2;
    }

    /**
     * Attaches discountId as the item id of a save event.
     */
    public static final void saveDiscount(String discountId) {
        NullChecks.checkNotNull(discountId, "discountId");
        new EventBuilder("discountSave").setItemId(discountId).send();
        int i = (counter + 93) % 128;
        flag = i;
        int i2 = i % 2;
    }

    public static final void logUnsave(String str) {
        NullChecks.checkNotNull(str, "");
        new EventBuilder("discountUnsave").setItemId(str).send();
        int i = (counter + 59) % 128;
        flag = i;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    public static final void logCode(String str) {
        NullChecks.checkNotNull(str, "");
        new EventBuilder("discountCode").setItemId(str).send();
        int i = (flag + 27) % 128;
        counter = i;
        if (i % 2 != 0) {
            ((DiscountTracker) null).hashCode();
        }
    }

    public static final void logLocationOnlineClick(String str) {
        NullChecks.checkNotNull(str, "");
        new EventBuilder("discountLocationOnlineClick").setItemId(str).send();
        int i = (flag + 89) % 128;
        counter = i;
        if (i % 2 != 0) {
            ((DiscountTracker) null).hashCode();
        }
    }

    public static final void logLocationStationaryClick(String str) {
        NullChecks.checkNotNull(str, "");
        new EventBuilder("discountLocationStationaryClick").setItemId(str).send();
        int i = (counter + 33) % 128;
        flag = i;
        int i2 = i % 2;
    }

    /**
     * Sends the first argument as the item id and the second as the item name.
     */
    public static final void logDetailsView(String str, String str2) {
        NullChecks.checkNotNull(str, "");
        NullChecks.checkNotNull(str2, "");
        new EventBuilder("discountDetailsView").setItemId(str).setItemName(str2).send();
        int i = (counter + 77) % 128;
        flag = i;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Third argument is optional; a null value is replaced with an empty string, so addValue
     * always receives a string.
     */
    public static final void logClick(String str, String str2, String str3) {
        NullChecks.checkNotNull(str, "");
        NullChecks.checkNotNull(str2, "");
        EventBuilder builder = new EventBuilder("discountClick").setItemId(str).setItemName(str2);
        if (str3 == null) {
            int i = (counter + 81) % 128;
            flag = i;
            if (i % 2 == 0) {
                int i2 = 4 / 0;
            }
            flag = (counter + 93) % 128;
            str3 = "";
        }
        builder.addValue(str3).send();
    }

    /**
     * Adds the three strings as values in argument order; a null third value is sent as an empty
     * string.
     */
    public static final void logSearch(String str, String str2, String str3) {
        NullChecks.checkNotNull(str, "");
        NullChecks.checkNotNull(str2, "");
        EventBuilder builder = new EventBuilder("discountSearch").addValue(str).addValue(str2);
        if (str3 == null) {
            int i = (flag + 45) % 128;
            counter = i;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            str3 = "";
        }
        builder.addValue(str3).send();
        int i2 = (flag + 47) % 128;
        counter = i2;
        if (i2 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Defaulting wrapper: when bit 4 of the mask is set, the third argument is forced to null,
     * which logSearch then turns into an empty string.
     */
    public static void logSearch$default(String str, String str2, String str3, int i, Object obj) {
        flag = (counter + 21) % 128;
        if ((i & 4) != 0) {
            int i2 = (flag + 65) % 128;
            counter = i2;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            flag = (counter + 111) % 128;
            str3 = null;
        }
        logSearch(str, str2, str3);
    }

    /**
     * Neither argument goes through NullChecks; each null is swapped for an empty string before it
     * is attached.
     */
    public static final void logShare(String str, String str2) {
        EventBuilder eventBuilder = new EventBuilder("discountShare");
        if (str == null) {
            flag = (counter + 57) % 128;
            str = "";
        }
        EventBuilder withId = eventBuilder.setItemId(str);
        if (str2 == null) {
            flag = (counter + 27) % 128;
            counter = (flag + 69) % 128;
            str2 = "";
        }
        withId.addValue(str2).send();
    }

    /**
     * The parity of the updated counter chooses the mask passed to EventLogger: 2 when it is odd,
     * 3 when it is even.
     */
    public static final void logEnterPin() {
        int i = (counter + 107) % 128;
        flag = i;
        EventLogger.logEvent$default(EventLogger.INSTANCE, "discnt-enterPIN", null, i % 2 != 0 ? 2 : 3, null);
        int i2 = (counter + 27) % 128;
        flag = i2;
    }

    public static final void logFilterByDate(String str) {
        NullChecks.checkNotNull(str, "");
        // Marks the event as a CLICK and sends the chosen date filter as its single value.
        new EventBuilder("common-filterByDateDiscounts").setAction(TrackingEvent.Action.CLICK).addValue(str).send();
        flag = (counter + 9) % 128;
        if (flag % 2 == 0) {
            ((DiscountTracker) null).hashCode();
        }
    }

    public static final void logSortDiscounts(String pickedOption) {
        NullChecks.checkNotNull(pickedOption, "pickedOption");
        new EventBuilder("common-sortDiscounts").setAction(TrackingEvent.Action.CLICK).addValue(pickedOption).send();
        int i2 = (counter + 87) % 128;
        flag = i2;
        int i3 = i2 % 2;
    }

    /**
     * Logs an impression rather than an event; the parity of counter picks mask 4 or 2.
     */
    public static final void logSortEmpty() {
        int i = (flag + 81) % 128;
        counter = i;
        EventLogger.logImpression$default(EventLogger.INSTANCE, "common-sortDiscountsEmpty", null, i % 2 != 0 ? 4 : 2, null);
    }

    public static final void logSortReset() {
        counter = (flag + 47) % 128;
        EventLogger.logEvent$default(EventLogger.INSTANCE, "common-sortDiscountsReset", null, 2, null);
        int i = (counter + 7) % 128;
        flag = i;
        int i2 = i % 2;
    }

    public static final void logFilterDeleteCategory() {
        int i = (counter + 61) % 128;
        flag = i;
        EventLogger.logEvent$default(EventLogger.INSTANCE, "common-filterDeleteCategory", null, i % 2 != 0 ? 2 : 4, null);
    }

    public static final void logFilterMore() {
        int i = (flag + 109) % 128;
        counter = i;
        EventLogger.logEvent$default(EventLogger.INSTANCE, "common-filterDiscountsMore", null, i % 2 != 0 ? 4 : 2, null);
    }

    public static final void saveFilters() {
        int i = (flag + 77) % 128;
        counter = i;
        EventLogger.logEvent$default(EventLogger.INSTANCE, "common-filtersSave", null, i % 2 != 0 ? 3 : 2, null);
        int i2 = (flag + 33) % 128;
        counter = i2;
        if (i2 % 2 != 0) {
            int i3 = 27 / 0;
        }
    }

    public static final void clearFilters() {
        int i = (flag + 27) % 128;
        counter = i;
        EventLogger.logEvent$default(EventLogger.INSTANCE, "common-filtersClear", null, i % 2 != 0 ? 3 : 2, null);
    }

    public static final void logCategoryPick(String str, boolean z) {
        NullChecks.checkNotNull(str, "");
        // Adds the category as the first value and a second value that depends on z.
        EventBuilder builder = new EventBuilder("common-filtersCategoryPick").addValue(str);
        String value;
        if (!z) {
            // An unselected category always sends the literal "2".
            value = "2";
        } else {
            flag = (counter + 1) % 128;
            char[] chars = {'\u26d7'};
            // TypedValue.complexToFloat(0) returns 0.0, so the sign comparison below yields 0 and
            // the step is the constant itself.
            float complexToFloat = TypedValue.complexToFloat(0);
            value = decode(chars, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 42923).intern();
        }
        builder.addValue(value).setAction(TrackingEvent.Action.CLICK).send();
        int i = (counter + 103) % 128;
        flag = i;
        if (i % 2 == 0) {
            int i2 = 89 / 0;
        }
    }

    // Decodes an obfuscated string with the class key.
    private static String decode(char[] chars, int step) {
        String result;
        // index and step are shared static fields, so the lock keeps concurrent calls from
        // overwriting each other's loop position; an empty array yields an empty string.
        synchronized (DecoderState.lock) {
            DecoderState.step = step;
            char[] decoded = new char[chars.length];
            DecoderState.index = 0;
            while (DecoderState.index < chars.length) {
                // Each output char is the input char XORed with index times step and with the low
                // 16 bits of key, which the char cast keeps.
                decoded[DecoderState.index] = (char) (chars[DecoderState.index]
                        ^ DecoderState.index * DecoderState.step
                        ^ key);
                DecoderState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Trace: right after initialization flag is 111, so counter becomes (111 + 19) % 128 = 2. That
     * is even, so the mask is 4 and logSearch$default sets the third value to null. With mask 3
     * the bit is clear, but the null passed here reaches logSearch unchanged, so both paths send
     * an empty third value.
     */
    public static final void logSearchPair(String str, String str2) {
        int i = (flag + 19) % 128;
        counter = i;
        NullChecks.checkNotNull(str, "");
        NullChecks.checkNotNull(str2, "");
        logSearch$default(str, str2, null, i % 2 != 0 ? 3 : 4, null);
        int i5 = (counter + 105) % 128;
        flag = i5;
        int i6 = i5 % 2;
    }

    /**
     * Called from the static initializer before INSTANCE is built, so decode sees the key on every
     * call.
     */
    static void initKey() {
        key = -6304967775388555546L;
    }
}
