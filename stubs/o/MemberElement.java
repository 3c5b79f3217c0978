// Stands in for Kotlin's KAnnotatedElement (kotlin.reflect.KAnnotatedElement: getAnnotations) under the release's name o.MemberElement.
package o;

public interface MemberElement extends kotlin.reflect.KAnnotatedElement {
}
