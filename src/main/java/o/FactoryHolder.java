package o;

import androidx.fragment.app.Fragment;

public final class FactoryHolder {

    /**
     * Every call returns a new delegate instance, so no state is shared between properties.
     */
    public static final <T> setProperty<Fragment, T> create() {
        return new PropertyDelegateImpl<>();
    }
}
