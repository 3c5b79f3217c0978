// Stands in for kotlinx.coroutines' internal Symbol (a named marker value, final there: holds one) under the release's protected name o.setTransitionProperties.
package o;

import kotlinx.coroutines.internal.Symbol;

public final class setTransitionProperties {
    private final Symbol symbol;

    public setTransitionProperties(String name) {
        this.symbol = new Symbol(name);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
