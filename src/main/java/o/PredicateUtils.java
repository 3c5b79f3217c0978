/*
 * Combines two conditions into one that matches only when both match, testing them in the order
 * given. The combined condition is serializable and compares equal to any other combination with
 * an equal list of components. Its toString describes it together with its components.
 */
package o;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class PredicateUtils {
    /**
     * Both conditions are null-checked before the combination is built.
     */
    public static <T> Condition<T> and(Condition<? super T> first, Condition<? super T> second) {
        return new AndPredicate<>(asList(NullChecks.checkNotNull(first), NullChecks.checkNotNull(second)));
    }

    private static String describe(String methodName, Iterable<?> parts) {
        StringBuilder stringBuilder = new StringBuilder("Predicates.");
        stringBuilder.append(methodName);
        stringBuilder.append('(');
        boolean first = true;
        // Parts are joined by commas without spaces: parts printing as a and b give
        // Predicates.and(a,b).
        for (Object next : parts) {
            if (!first) {
                stringBuilder.append(',');
            }
            stringBuilder.append(next);
            first = false;
        }
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    private static <T> List<Condition<? super T>> asList(Condition<? super T> first, Condition<? super T> second) {
        return Arrays.asList(new Condition[]{first, second});
    }

    static class AndPredicate<T> implements Condition<T>, Serializable {
        private static final long serialVersionUID = 0L;
        private final List<? extends Condition<? super T>> components;

        private AndPredicate(List<? extends Condition<? super T>> components) {
            this.components = components;
        }

        @Override
        public boolean matches(T t) {
            for (int i = 0; i < this.components.size(); i++) {
                // Stops at the first component that fails, so later ones are not tested.
                if (!this.components.get(i).matches(t)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Derived from the component list, so combinations equal under equals share a hash.
            return this.components.hashCode() + 306654252;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof AndPredicate) {
                return this.components.equals(((AndPredicate<?>) obj).components);
            }
            return false;
        }

        @Override
        public String toString() {
            return PredicateUtils.describe("and", this.components);
        }
    }
}
