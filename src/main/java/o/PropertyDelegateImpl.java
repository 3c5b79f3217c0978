/*
 * Stores a fragment property in the fragment's arguments Bundle, keyed by the property's name, so
 * the value survives re-creation. Both the Kotlin ReadWriteProperty methods and the other delegate
 * interfaces' methods route to the same private read and write. write creates and attaches an
 * arguments Bundle when the fragment has none. read throws IllegalStateException when either the
 * Bundle or the key is missing.
 */
package o;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * A fragment property kept in the fragment's arguments under the property's name, so that it comes
 * back when the fragment is re-created. Reading one that was never set throws.
 */
public final class PropertyDelegateImpl<T> implements setProperty<Fragment, T>, ReadWriteProperty<Fragment, T>, PropertyDelegate<Fragment, T> {

    @Override
    public T extraCallbackWithResult(Fragment thisRef, getP<?> property) {
        return read(thisRef, property.getName());
    }

    @Override
    public void onMessageChannelReady(Fragment thisRef, getP<?> property, T value) {
        write(thisRef, property.getName(), value);
    }

    @Override
    public T getValue(Fragment thisRef, KProperty<?> property) {
        return read(thisRef, property.getName());
    }

    @Override
    public void setValue(Fragment thisRef, KProperty<?> property, T value) {
        write(thisRef, property.getName(), value);
    }

    @SuppressWarnings("unchecked")
    private static <T> T read(Fragment fragment, String key) {
        Bundle arguments = fragment.getArguments();
        // containsKey is checked rather than the value, so a property that was set to null reads
        // back as null instead of throwing.
        if (arguments == null || !arguments.containsKey(key)) {
            throw new IllegalStateException("Property " + key + " could not be read");
        }
        // The cast is unchecked, so a stored value of another type fails only where the caller
        // uses it.
        return (T) arguments.get(key);
    }

    private static void write(Fragment fragment, String key, Object value) {
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            fragment.setArguments(arguments);
        }
        // bundleOf chooses the Bundle put method from the value's runtime type and throws
        // IllegalArgumentException for a type a Bundle cannot hold. putAll then replaces any
        // earlier value stored under the same key.
        arguments.putAll(BundleKt.bundleOf(new Pair<>(key, value)));
    }
}
