package app;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.reflect.KProperty;

/** Fragment properties kept in the fragment's arguments under the property's name. */
public final class ArgumentDelegates {
    private ArgumentDelegates() {
    }

    public static <T> o.PropertyDelegate<Fragment, T> create() {
        return new o.PropertyDelegate<Fragment, T>() {
            @SuppressWarnings("unchecked")
            @Override
            public T getValue(Fragment fragment, KProperty<?> property) {
                return (T) fragment.requireArguments().get(property.getName());
            }

            @Override
            public void setValue(Fragment fragment, KProperty<?> property, T value) {
                if (fragment.getArguments() == null) {
                    fragment.setArguments(new Bundle());
                }
                fragment.requireArguments().putAll(BundleKt.bundleOf(new Pair<>(property.getName(), value)));
            }
        };
    }
}
