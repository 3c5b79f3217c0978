/*
 * Shared no-argument function whose invoke returns the fragment built by
 * ScreenFactory.Companion.createParentFragment, exposing that factory through NoArgFunction.
 */
package o;

import androidx.fragment.app.Fragment;

final class ParentFragmentSupplier extends AbstractLambda implements NoArgFunction {

    public static final ParentFragmentSupplier INSTANCE = new ParentFragmentSupplier();

    public final Fragment getFragment() {
        return ScreenFactory.Companion.createParentFragment();
    }

    @Override
    public Object invoke() {
        return getFragment();
    }

    ParentFragmentSupplier() {
        super(0);
    }
}
