// Stands in for Koin's StringQualifier (org.koin.core.qualifier.StringQualifier) under the release's protected name o.NamedQualifier.
package o;

public interface NamedQualifier extends DependencyQualifier {
}
