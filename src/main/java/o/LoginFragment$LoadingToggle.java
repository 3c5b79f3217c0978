/*
 * Singleton callback for the password field's end icon. It unboxes the Boolean it receives and
 * passes it to LoginAnalytics.setVisible.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LoginFragment$LoadingToggle extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public static final LoginFragment$LoadingToggle INSTANCE = new LoginFragment$LoadingToggle();

    LoginFragment$LoadingToggle() {
        super(1);
    }

    @Override
    public Unit invoke(Boolean bool) {
        // A null argument throws on unboxing.
        setLoading(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public final void setLoading(boolean isLoading) {
        LoginAnalytics.setVisible(isLoading);
    }
}
