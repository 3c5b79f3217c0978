// Stands in for RxJava 2's Consumer (io.reactivex.functions.Consumer) under the app's name.
package o;

public interface ValueConsumer<T> extends io.reactivex.functions.Consumer<T> {
}
