// Stands in for RxJava 2's Flowable (io.reactivex.Flowable) under the release's name o.Flow (o.Zipper): zip is
// Flowable.zip over two Publishers, its combiner the first commit's o.Combiner (RxJava's BiFunction).
package o;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public abstract class Flow<T> extends Flowable<T> {

    public static <T1, T2, R> Flow<R> zip(Publisher<? extends T1> source1, Publisher<? extends T2> source2,
            Combiner<? super T1, ? super T2, ? extends R> combiner) {
        Flowable<R> zipped = Flowable.zip(source1, source2, combiner::combine);
        return new Flow<R>() {
            @Override
            protected void subscribeActual(Subscriber<? super R> subscriber) {
                zipped.subscribe(subscriber);
            }
        };
    }
}
