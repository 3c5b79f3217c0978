/*
 * Stateless singleton listener that is given to the consent list view. Every invocation ignores
 * both arguments, calls only LoginAnalytics.trackSuccess and returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class LoginFragment$ConsentChangeListener extends Lambda<Unit> implements LinkListener<Boolean, String, Unit> {
    public static final LoginFragment$ConsentChangeListener INSTANCE = new LoginFragment$ConsentChangeListener();

    LoginFragment$ConsentChangeListener() {
        super(2);
    }

    @Override
    public Unit invoke(Boolean checked, String name) {
        onResult(checked, name);
        return Unit.INSTANCE;
    }

    public final void onResult(Boolean checked, String consent) {
        LoginAnalytics.trackSuccess();
    }
}
