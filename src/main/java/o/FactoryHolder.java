package o;

import androidx.fragment.app.Fragment;

public final class FactoryHolder {

    /**
     * Every call returns a new delegate instance, so no state is shared between properties.
     */
    public static final <T> setProperty<Fragment, T> create() {
        return new PropertyDelegateImpl<>();
    }

    /** The same delegate under the names that the ad pages call. */
    public static final <T> setProperty<Fragment, T> extraCallback() {
        return create();
    }

    public static final <T> setProperty<Fragment, T> delegate() {
        return create();
    }

    /** The same delegate as a ReadWriteProperty, for the stamp how-to screen. */
    public static final <T> PropertyDelegate<Fragment, T> newDelegate() {
        return new PropertyDelegateImpl<>();
    }
}
