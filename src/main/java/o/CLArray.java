/*
 * Stateless singleton rotationY whose only behavior is toString returning "Active".
 */
package o;

final class CLArray implements rotationY {
    public static final CLArray ICustomTabsCallback = new CLArray();

    private CLArray() {
    }

    @Override
    public String toString() {
        return "Active";
    }
}
