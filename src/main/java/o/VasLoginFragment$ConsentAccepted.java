/*
 * Shared two-argument callback given to the first consent view. It ignores the Boolean and String
 * it receives and only reports a click through LoginInteractions.onConsentClicked.
 */
package o;

import kotlin.Unit;

final class VasLoginFragment$ConsentAccepted extends Lambda implements LinkListener {
    public static final VasLoginFragment$ConsentAccepted INSTANCE = new VasLoginFragment$ConsentAccepted();

    @Override
    public Object invoke(Object o1, Object o2) {
        onConsentChanged((Boolean) o1, (String) o2);
        return Unit.INSTANCE;
    }

    public final void onConsentChanged(Boolean b, String s) {
        LoginInteractions.onConsentClicked();
    }

    VasLoginFragment$ConsentAccepted() {
        super(2);
    }
}
