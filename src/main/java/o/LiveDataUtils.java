/*
 * Helpers for LiveData: create an empty MutableLiveData, set a value and return the same instance
 * for chaining, and merge two or three sources into one LiveData whose value is a combiner's
 * result.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

public final class LiveDataUtils {
    public static final <T> MutableLiveData<T> create() {
        return new MutableLiveData<>();
    }

    public static final <T> MutableLiveData<T> withValue(MutableLiveData<T> mutableLiveData, T t) {
        NullChecks.checkParameterNotNull(mutableLiveData, "");
        // setValue on MutableLiveData must run on the main thread, and it notifies active
        // observers at once.
        mutableLiveData.setValue(t);
        return mutableLiveData;
    }

    public static final <A, B, T> LiveData<T> combine(LiveData<A> liveData, LiveData<B> liveData2, final BinaryFunction<? super A, ? super B, ? extends T> combiner) {
        NullChecks.checkParameterNotNull(liveData, "");
        NullChecks.checkParameterNotNull(liveData2, "");
        NullChecks.checkParameterNotNull(combiner, "");
        // The merged source is mapped: each ValuePair it emits is unpacked and handed to the
        // combiner, whose result becomes the new value; as with any Transformations.map, this runs
        // only while the result has an active observer.
        LiveData<T> result = Transformations.map(new MergedLiveData<>(liveData, liveData2), new androidx.arch.core.util.Function() {
            @Override
            public final Object apply(Object obj) {
                ValuePair<A, B> pair = (ValuePair<A, B>) obj;
                return combiner.invoke(pair.getFirst(), pair.getSecond());
            }
        });
        NullChecks.checkValueNotNull(result, "");
        return result;
    }

    public static final <A, B, C, T> LiveData<T> combine(LiveData<A> liveData, LiveData<B> liveData2, LiveData<C> liveData3, final ThreeArgFunction<? super A, ? super B, ? super C, ? extends T> combiner) {
        NullChecks.checkParameterNotNull(liveData, "");
        NullChecks.checkParameterNotNull(liveData2, "");
        NullChecks.checkParameterNotNull(liveData3, "");
        NullChecks.checkParameterNotNull(combiner, "");
        // Works like the two-source form, but unpacks a ValueTriple into three arguments.
        LiveData<T> result = Transformations.map(new TripleLiveData<>(liveData, liveData2, liveData3), new androidx.arch.core.util.Function() {
            @Override
            public final Object apply(Object obj) {
                ValueTriple<A, B, C> triple = (ValueTriple<A, B, C>) obj;
                return combiner.invoke(triple.getFirst(), triple.getSecond(), triple.getThird());
            }
        });
        NullChecks.checkValueNotNull(result, "");
        return result;
    }
}
