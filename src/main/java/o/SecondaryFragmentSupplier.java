/*
 * Shared no-argument function whose invoke returns the fragment from
 * SecondaryScreenFactory.Companion.createFragment, so the fragment can be supplied through the
 * NoArgFunction interface.
 */
package o;

import androidx.fragment.app.Fragment;

final class SecondaryFragmentSupplier extends AbstractLambda implements NoArgFunction {

    public static final SecondaryFragmentSupplier INSTANCE = new SecondaryFragmentSupplier();

    public final Fragment getFragment() {
        return SecondaryScreenFactory.Companion.createFragment();
    }

    @Override
    public Object invoke() {
        return getFragment();
    }

    SecondaryFragmentSupplier() {
        super(0);
    }
}
