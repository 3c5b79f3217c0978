// Stands in for RxKotlin's Singles object (io.reactivex.rxkotlin.Singles: zip of two Singles into a
// Pair) under the release's protected name o.Motion; extraCallback is its INSTANCE.
package o;

import io.reactivex.SingleSource;

public final class Motion {
    public static final Motion extraCallback = new Motion();

    private Motion() {
    }

    /** zip(first, second) into a pair */
    public <A, B> setContentPadding<getFinalY<A, B>> onNavigationEvent(SingleSource<A> first, SingleSource<B> second) {
        return setContentPadding.onMessageChannelReady(first, second, getFinalY<A, B>::new);
    }
}
