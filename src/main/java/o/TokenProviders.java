/*
 * Null-checks the provider, then asks it to fetch.
 */
package o;

public final class TokenProviders {
    public static final void fetch(TokenProvider provider) {
        NullChecks.checkParameterNotNull(provider, "");
        provider.fetch();
    }
}
