// Thin class: ASM's TypePath (its constructor is package-private: holds one) under the protected name o.TypePathInfo,
// the type path o.ForwardingVisitor (ASM's MethodVisitor copy) passes on; it calls no member.
package o;

import org.objectweb.asm.TypePath;

public final class TypePathInfo {
    final TypePath path;

    TypePathInfo(TypePath path) {
        this.path = path;
    }
}
