// Stands in for Koin's StringQualifier (org.koin.core.qualifier.StringQualifier) under the app's name: it holds the real one.
package o;

import org.koin.core.qualifier.StringQualifier;

public final class animateTo implements org.koin.core.qualifier.Qualifier, ScopeQualifier, Qualifier {
    private final StringQualifier real;

    public animateTo(String value) {
        this.real = new StringQualifier(value);
    }

    @Override
    public String getValue() {
        return real.getValue();
    }

    /** The real qualifier, for Koin's own tables. */
    public StringQualifier real() {
        return real;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof animateTo && ((animateTo) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
