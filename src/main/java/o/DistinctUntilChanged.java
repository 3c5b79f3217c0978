/*
 * Forwards an item only when its key, from the key selector, differs under the comparer from the
 * key of the item just before it. subscribeActual wraps each downstream observer in
 * DistinctUntilChangedObserver and subscribes that to the upstream source. The push path in onNext
 * and the pull path in poll share the previous-key state in hasValue and lastKey.
 */
package o;

/**
 * Passes on an item only when its key differs from the key of the item before it.
 */
public final class DistinctUntilChanged<T, K> extends UpstreamSource<T, T> {
    final Mapper<? super T, K> keySelector;
    final PairPredicate<? super K, ? super K> comparer;

    public DistinctUntilChanged(final SubscribableSource<T> source, final Mapper<? super T, K> keySelector, final PairPredicate<? super K, ? super K> comparer) {
        super(source);
        this.keySelector = keySelector;
        this.comparer = comparer;
    }

    @Override
    protected void subscribeActual(final ValueObserver<? super T> s) {
        source.subscribe(new DistinctUntilChangedObserver<>(s, keySelector, comparer));
    }

    static final class DistinctUntilChangedObserver<T, K> extends FuseableObserverBase<T, T> {
        final Mapper<? super T, K> keySelector;
        final PairPredicate<? super K, ? super K> comparer;
        /**
         * hasValue stays false until the first key is seen, so the first item is always forwarded
         * and lastKey is compared only once it holds a real key, even a null one.
         */
        boolean hasValue;
        K lastKey;

        DistinctUntilChangedObserver(final ValueObserver<? super T> actual, final Mapper<? super T, K> keySelector, final PairPredicate<? super K, ? super K> comparer) {
            super(actual);
            this.keySelector = keySelector;
            this.comparer = comparer;
        }

        @Override
        public void onNext(final T t) {
            if (done) {
                return;
            }
            // With a fusion mode in effect, items pass through unfiltered here and the filtering
            // happens in poll instead.
            if (sourceMode != 0) {
                downstream.onNext(t);
                return;
            }
            try {
                final K key = keySelector.apply(t);
                if (hasValue) {
                    final boolean equal = comparer.test(lastKey, key);
                    // lastKey advances even when the item is dropped, so each item is compared
                    // with its direct predecessor: keys A, A, B, A forward the first, third and
                    // fourth items.
                    lastKey = key;
                    if (equal) {
                        return;
                    }
                } else {
                    hasValue = true;
                    lastKey = key;
                }
            } catch (final Throwable t2) {
                fail(t2);
                return;
            }
            downstream.onNext(t);
        }

        @Override
        public int requestFusion(final int mode) {
            return this.transitiveBoundaryFusion(mode);
        }

        @Override
        public T poll() throws Exception {
            // Skips items whose key equals the previous one; a null from the queue is returned as
            // is, and exceptions from the selector or comparer propagate to the caller.
            while (true) {
                final T v = qd.poll();
                if (v == null) {
                    return null;
                }
                final K key = keySelector.apply(v);
                if (!hasValue) {
                    hasValue = true;
                    lastKey = key;
                    return v;
                }
                if (!comparer.test(lastKey, key)) {
                    lastKey = key;
                    return v;
                }
                lastKey = key;
            }
        }
    }
}
