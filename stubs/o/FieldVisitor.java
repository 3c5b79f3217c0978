// Thin class: ASM's FieldVisitor under the name o.FieldVisitor, for o.FieldWriter: visitTypeAnnotation and
// visitAttribute take o.TypePath and o.Attribute (the served ones hand on to them).
package o;

public abstract class FieldVisitor extends org.objectweb.asm.FieldVisitor {
    protected FieldVisitor(int api) {
        super(api);
    }

    public abstract AnnotationVisitor visitTypeAnnotation(int typeRef, TypePath typePath, String descriptor, boolean visible);

    public abstract void visitAttribute(Attribute attribute);

    @Override
    public org.objectweb.asm.AnnotationVisitor visitTypeAnnotation(int typeRef, org.objectweb.asm.TypePath typePath, String descriptor, boolean visible) {
        return visitTypeAnnotation(typeRef, new TypePath(typePath), descriptor, visible);
    }
}
