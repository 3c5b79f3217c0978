// Stand-in: Guava's CollectPreconditions.checkNonnegative (package-private in Guava) under the release's name o.showMenu.
package o;

public final class showMenu {
    private showMenu() {
    }

    /** checkNonnegative */
    public static int onNavigationEvent(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
