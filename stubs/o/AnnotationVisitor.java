// Thin class: ASM's AnnotationVisitor under the name o.AnnotationVisitor, for o.FieldWriter and o.AnnotationWriter.
package o;

public abstract class AnnotationVisitor extends org.objectweb.asm.AnnotationVisitor {
    protected AnnotationVisitor(int api, org.objectweb.asm.AnnotationVisitor annotationVisitor) {
        super(api, annotationVisitor);
    }
}
