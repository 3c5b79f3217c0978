// Stands in for kotlinx.coroutines' internal Symbol (kotlinx.coroutines.internal.Symbol, final: holds one) under the
// release's name app.MarkerSymbol, for app.MutableStates (a copy of StateFlowKt's NONE and PENDING markers).
package app;

import kotlinx.coroutines.internal.Symbol;

public final class MarkerSymbol {
    public final Symbol symbol;

    public MarkerSymbol(String name) {
        this.symbol = new Symbol(name);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
