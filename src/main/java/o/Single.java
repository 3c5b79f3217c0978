/*
 * Keeps one required Observable and maps it by lifting a MapOperator built from the given
 * function; the nested Factory builds an instance from a Future and an Executor through
 * Observable.FACTORY.fromFuture.
 */
package o;

import java.util.Objects;
import java.util.concurrent.Future;

/**
 * Wraps a stream created from a {@link Future} and exposes it through a mapping operator.
 */
public final class Single {
    public static final Factory FACTORY = new Factory(null);
    public static final class Factory {
        private Factory() {}

        public Factory(ConstructorMarker constructorMarker) {
            this();
        }

        public final Single fromFuture(final Future<SourceValue> future, final Executor executor) {
            Objects.requireNonNull(future, "");
            Objects.requireNonNull(executor, "");
            final Observable stream = Observable.FACTORY.fromFuture(future, executor);
            return new Single(stream);
        }
    }

    private final Observable<SourceValue> source;

    public Single(final Observable<SourceValue> source) {
        Objects.requireNonNull(source, "");
        this.source = source;
    }

    public static Observable map(Single single, Function function, int i, Object o) {
        // Bit 0 of i swaps the function for identity; o is unused. Example: i 1 maps through
        // identity, i 2 keeps the given function.
        if ((i & 1) != 0) {
            function = Functions.identity();
        }
        return single.map(function);
    }

    public final Observable<ResultValue> map(final Function<? super MappedValue, MappedValue> function) {
        Objects.requireNonNull(function, "");
        // Each call lifts a new operator onto the same source.
        return this.source.lift(new MapOperator(function));
    }
}
