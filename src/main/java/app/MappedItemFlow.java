/*
 * Builds a flow stage that passes each upstream item through a mapper before handing it on. On
 * subscription it wraps the downstream subscriber in one of two wrappers, picked by whether the
 * subscriber is conditional. Each wrapper maps items either as they are pushed through onNext or,
 * once fusion is agreed, as the downstream pulls them through poll. A mapper that throws or
 * returns null ends the sequence through fail instead of emitting.
 */
package app;

public final class MappedItemFlow<T, U> extends UpstreamItemFlow<T, U> {

    final ItemFunction<? super T, ? extends U> mapper;

    public MappedItemFlow(ItemFlow<T> source,
                  ItemFunction<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(ItemSubscriber<? super U> s) {
        // Conditional subscribers get the wrapper with tryOnNext, so their per-item accept or
        // reject answer keeps working through the mapping.
        if (s instanceof ConditionalItemSubscriber) {
            source.subscribe(new MappingConditionalSubscriber<T, U>((ConditionalItemSubscriber<? super U>)s, mapper));
        } else {
            source.subscribe(new MappingSubscriber<T, U>(s, mapper));
        }
    }

    /**
     * Plain-subscriber wrapper: maps in onNext when not fused, and in poll when fused.
     */
    static final class MappingSubscriber<T, U> extends FuseableSubscriberBase<T, U> {
        final ItemFunction<? super T, ? extends U> mapper;

        MappingSubscriber(ItemSubscriber<? super U> actual,
                              ItemFunction<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            // In fused mode the items sit in the queue, and a null onNext only tells downstream to
            // call poll, where the mapping happens.
            if (fusionMode != 0) {
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                // A null result is turned into an error so that a null is never passed downstream.
                v = Requirements.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }

            downstream.onNext(v);
        }

        @Override
        public int requestFusion(int mode) {
            // Fusion is granted or refused by the upstream's terms, since mapping adds no
            // buffering of its own.
            return requestUpstreamFusion(mode);
        }

        @Override
        public U poll() throws Exception {
            T t = queue.poll();
            // Null from the queue means it is empty and is passed on as is. The mapper's result
            // must not be null, because a null here would look like an empty queue.
            return t != null ? (U) Requirements.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }
    }

    static final class MappingConditionalSubscriber<T, U> extends FuseableConditionalSubscriberBase<T, U> {

        final ItemFunction<? super T, ? extends U> mapper;

        MappingConditionalSubscriber(ConditionalItemSubscriber<? super U> actual,
                                       ItemFunction<? super T, ? extends U> mapper) {
            super(actual);
            this.mapper = mapper;
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            if (fusionMode != 0) {
                downstream.onNext(null);
                return;
            }

            U v;

            try {
                v = Requirements.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return;
            }

            downstream.onNext(v);
        }

        /**
         * Returns whether downstream accepted the mapped item. After a mapper failure it returns
         * true, so the item counts as handled once the sequence has been ended.
         */
        @Override
        public boolean tryOnNext(T t) {
            if (done) {
                return false;
            }

            U v;

            try {
                v = Requirements.requireNonNull(mapper.apply(t), "The mapper function returned a null value.");
            } catch (Throwable ex) {
                fail(ex);
                return true;
            }

            return downstream.tryOnNext(v);
        }

        @Override
        public int requestFusion(int mode) {
            return requestUpstreamFusion(mode);
        }

        @Override
        public U poll() throws Exception {
            T t = queue.poll();
            return t != null ? (U) Requirements.requireNonNull(mapper.apply(t), "The mapper function returned a null value.") : null;
        }
    }
}
