// Stands in for Guava's Predicate (com.google.common.base.Predicate) under the release's protected name common.Condition.
package common;

public interface Condition<T> extends com.google.common.base.Predicate<T> {
}
