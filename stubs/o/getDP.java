// Stands in for Kotlin's declaration container (kotlin.reflect.KDeclarationContainer) under the release's protected
// name o.getDP, the owner of a property reference (o.ConstantEasingMember).
package o;

public interface getDP extends kotlin.reflect.KDeclarationContainer {
}
