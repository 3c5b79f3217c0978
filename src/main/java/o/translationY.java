/*
 * Extends currentLayoutInformation and adds a static helper that forwards to
 * currentLayoutInformation.ICustomTabsCallback.extraCallbackWithResult.
 */
package o;

public interface translationY<E> extends currentLayoutInformation<E> {

    final class extraCallback {
        public static <E> boolean ICustomTabsCallback(translationY<E> self, E element) {
            return currentLayoutInformation.ICustomTabsCallback.extraCallbackWithResult(self, element);
        }
    }
}
