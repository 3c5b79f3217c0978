// Stands in for Koin's TypeQualifier (final in the served Koin: holds one) under the release's name
// o.addTransitionListener: a qualifier named by a class (o.MotionInterpolator.typeKey).
package o;

import kotlin.reflect.KClass;
import org.koin.core.qualifier.TypeQualifier;

public final class addTransitionListener implements org.koin.core.qualifier.Qualifier {
    private final TypeQualifier qualifier;

    public addTransitionListener(KClass<?> type) {
        this.qualifier = new TypeQualifier(type);
    }

    @Override
    public String getValue() {
        return qualifier.getValue();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof addTransitionListener && qualifier.equals(((addTransitionListener) other).qualifier);
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode();
    }
}
