// Stand-in: Guava's IntsMethodsForWeb (the empty base of Ints; package-private in the served Guava) under the release's name o.IntUtilsBase.
package o;

public abstract class IntUtilsBase {
}
