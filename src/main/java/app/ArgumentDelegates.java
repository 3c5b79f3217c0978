package app;

import androidx.fragment.app.Fragment;

/** Fragment properties kept in the fragment's arguments under the property's name (o.PropertyDelegateImpl). */
public final class ArgumentDelegates {
    private ArgumentDelegates() {
    }

    public static <T> o.PropertyDelegate<Fragment, T> create() {
        return new o.PropertyDelegateImpl<>();
    }
}
