/*
 * Shared no-argument function whose invoke returns the fragment from
 * ScreenFactory.Companion.createCurrentFragment, so that fragment can be requested through the
 * NoArgFunction interface.
 */
package o;

import androidx.fragment.app.Fragment;

final class CurrentFragmentSupplier extends AbstractLambda implements NoArgFunction {

    public static final CurrentFragmentSupplier INSTANCE = new CurrentFragmentSupplier();

    public final Fragment getFragment() {
        return ScreenFactory.Companion.createCurrentFragment();
    }

    @Override
    public Object invoke() {
        return getFragment();
    }

    CurrentFragmentSupplier() {
        super(0);
    }
}
