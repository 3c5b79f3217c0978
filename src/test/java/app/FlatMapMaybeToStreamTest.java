package app;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import org.junit.Test;

// A maybe's value mapped to a stream: the stream's items reach the subscriber, then its completion.
public class FlatMapMaybeToStreamTest {

    @Test
    public void theMappedStreamsItemsReachTheSubscriber() {
        MaybeValueSource<Integer> maybe = observer -> Maybe.just(2).subscribe(observer);
        Mapper<Integer, StreamSource<Integer>> mapper = n -> observer -> Observable.range(1, n).subscribe(observer);
        new FlatMapMaybeToStream<>(maybe, mapper).test().assertResult(1, 2);
    }
}
