/*
 * Shared stateless callback that takes a page number from the mall list's scroll listener and
 * reports it to MallRouter.onPageChanged, with false as the second argument.
 */
package o;

final class ScrollPageListener extends ArityFunction implements Callback1 {
    public static final ScrollPageListener INSTANCE = new ScrollPageListener();
    ScrollPageListener() {
        super(1);
    }

    @Override
    public Object invoke(Object num) {
        onPageSelected(((Number) num).intValue());
        return VoidResult.INSTANCE;
    }

    public final void onPageSelected(int it) {
        MallRouter.INSTANCE.onPageChanged(it, false);
    }
}
