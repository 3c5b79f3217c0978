// Stands in for Kotlin's kotlin.jvm.internal.FunctionBase (a function that reports its arity) under the release's protected name o.buildTable.
package o;

public interface buildTable {
    int getArity();
}
