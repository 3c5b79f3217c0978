// Thin class: ASM's TypePath (final, constructor package-private: holds one) under the name o.TypePath, for
// o.FieldWriter, which only hands it on.
package o;

public final class TypePath {
    final org.objectweb.asm.TypePath path;

    public TypePath(org.objectweb.asm.TypePath path) {
        this.path = path;
    }
}
