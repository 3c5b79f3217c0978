/*
 * Combines three LiveData sources into one MediatorLiveData that emits a ValueTriple of their
 * latest values. Each source gets its own observer. When one fires, a new triple is built from the
 * value it delivered plus the current values of the other two, so every change to any source
 * produces a fresh emission. As with any MediatorLiveData, the sources are observed only while
 * this mediator itself is active.
 */
package o;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class TripleLiveData<A, B, C> extends MediatorLiveData<ValueTriple<? extends A, ? extends B, ? extends C>> {
    public TripleLiveData(LiveData<A> first, LiveData<B> second, LiveData<C> third) {
        final TripleLiveData tripleLiveData = this;
        addSource(first, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                TripleLiveData.onFirstChanged(tripleLiveData, second, third, obj);
            }
        });
        addSource(second, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                TripleLiveData.onSecondChanged(tripleLiveData, first, third, obj);
            }
        });
        addSource(third, new Observer() {
            @Override // androidx.lifecycle.Observer
            public final void onChanged(Object obj) {
                TripleLiveData.onThirdChanged(tripleLiveData, first, second, obj);
            }
        });
    }

    private static final void onFirstChanged(TripleLiveData tripleLiveData, LiveData second, LiveData third, Object value) {
        // A source that has not emitted yet contributes null, so if only first has emitted x, the
        // triple is (x, null, null).
        tripleLiveData.setValue(new ValueTriple(value, second.getValue(), third.getValue()));
    }

    private static final void onSecondChanged(TripleLiveData tripleLiveData, LiveData first, LiveData third, Object value) {
        tripleLiveData.setValue(new ValueTriple(first.getValue(), value, third.getValue()));
    }

    private static final void onThirdChanged(TripleLiveData tripleLiveData, LiveData first, LiveData second, Object value) {
        tripleLiveData.setValue(new ValueTriple(first.getValue(), second.getValue(), value));
    }
}
