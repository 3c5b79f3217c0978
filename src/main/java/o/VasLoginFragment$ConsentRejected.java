/*
 * Shared two-argument callback given to the second consent view. Like the first view's callback,
 * it discards both arguments and only calls LoginInteractions.onConsentClicked.
 */
package o;

import kotlin.Unit;

final class VasLoginFragment$ConsentRejected extends Lambda implements LinkListener {
    public static final VasLoginFragment$ConsentRejected INSTANCE = new VasLoginFragment$ConsentRejected();

    @Override
    public Object invoke(Object o1, Object o2) {
        onConsentChanged((Boolean) o1, (String) o2);
        return Unit.INSTANCE;
    }

    public final void onConsentChanged(Boolean b, String s) {
        LoginInteractions.onConsentClicked();
    }

    VasLoginFragment$ConsentRejected() {
        super(2);
    }
}
