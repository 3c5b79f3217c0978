// Stands in for Kotlin's kotlin.properties.ReadWriteProperty (getValue, setValue) under the release's protected
// name o.setProperty.
package o;

public interface setProperty<R, T> {
    /** getValue */
    T extraCallbackWithResult(R thisRef, getP<?> property);

    /** setValue */
    void onMessageChannelReady(R thisRef, getP<?> property, T value);
}
