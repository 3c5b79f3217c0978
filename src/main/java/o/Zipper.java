/*
 * Zips two publishers into a Flow of Pairs, using the shared PairCreator to combine each aligned
 * pair of elements.
 */
package o;

import org.reactivestreams.Publisher;

public final class Zipper {
    public static final Zipper instance = new Zipper();

    private Zipper() {
    }

    public final <T, U> Flow<Pair<T, U>> zip(Publisher<T> source, Publisher<U> source2) {
        // Both sources must be non-null; otherwise the Kotlin checks throw.
        Intrinsics.checkParameterIsNotNull(source, "");
        Intrinsics.checkParameterIsNotNull(source2, "");
        Flow zip = Flow.zip(source, source2, Zipper$PairCreator.instance);
        Intrinsics.checkExpressionValueIsNotNull(zip, "");
        return zip;
    }
}
