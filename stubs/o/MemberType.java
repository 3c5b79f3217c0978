// Stands in for Kotlin's KType (kotlin.reflect.KType) under the release's name o.MemberType.
package o;

public interface MemberType extends kotlin.reflect.KType {
}
