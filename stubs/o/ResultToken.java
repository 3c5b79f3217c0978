// Stands in for kotlinx.coroutines' internal Symbol (a named marker value, final there: holds one) under the
// release's name o.ResultToken, for o.ChannelResults.
package o;

import kotlinx.coroutines.internal.Symbol;

public final class ResultToken {
    private final Symbol symbol;

    public ResultToken(String name) {
        this.symbol = new Symbol(name);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
