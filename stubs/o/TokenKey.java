// Stands in, under the release's name o.TokenKey, for kotlinx.coroutines' internal Symbol (a named marker
// value; final there, so this holds one and shows as it does).
package o;

import kotlinx.coroutines.internal.Symbol;

public final class TokenKey {
    private final Symbol symbol;

    public TokenKey(String name) {
        this.symbol = new Symbol(name);
    }

    @Override
    public String toString() {
        return symbol.toString();
    }
}
