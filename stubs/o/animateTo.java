// Stands in for Koin's StringQualifier (org.koin.core.qualifier.StringQualifier) under the app's name.
package o;

import org.koin.core.qualifier.StringQualifier;

public final class animateTo implements cloneConstraintSet, ScopeQualifier, Qualifier {
    private final String value;

    public animateTo(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    /** The real qualifier with the same value, for Koin's own tables. */
    public StringQualifier real() {
        return new StringQualifier(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof animateTo && ((animateTo) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
