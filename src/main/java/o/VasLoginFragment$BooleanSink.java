/*
 * Stateless shared one-argument callback, set as the password field's end-icon handler, that
 * passes the Boolean it gets to LoginInteractions.onPasswordIconClicked and returns Unit.
 */
package o;

import kotlin.Unit;

final class VasLoginFragment$BooleanSink extends Lambda implements Function1 {
    public static final VasLoginFragment$BooleanSink INSTANCE = new VasLoginFragment$BooleanSink();

    @Override
    public Object invoke(Object o1) {
        onToggled((Boolean) o1);
        return Unit.INSTANCE;
    }

    public final void onToggled(boolean value) {
        LoginInteractions.onPasswordIconClicked(value);
    }

    VasLoginFragment$BooleanSink() {
        super(1);
    }
}
