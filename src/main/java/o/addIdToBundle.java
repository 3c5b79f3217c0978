/*
 * Holds one int constant, assigned in a static initializer.
 */
package o;

public final class addIdToBundle {
    public static final class ICustomTabsCallback {
        public static final int ICustomTabsCallback;

        static {
            ICustomTabsCallback = 2130970237;
        }
    }
}
