// Thin class: ASM's AnnotationVisitor under the protected name o.AnnotationSink (what o.ForwardingVisitor, ASM's
// MethodVisitor copy, hands back from its annotation visits).
package o;

import org.objectweb.asm.AnnotationVisitor;

public abstract class AnnotationSink extends AnnotationVisitor {
    protected AnnotationSink(int api) {
        super(api);
    }
}
