// Thin class: ASM's AnnotationWriter (package-private and final: holds an org.objectweb.asm.AnnotationWriterBridge and
// hands its visits on to the served writer) under the name o.AnnotationWriter, for o.FieldWriter; createTypeAnnotation
// is the served create with a type reference.
package o;

import org.objectweb.asm.AnnotationWriterBridge;
import org.objectweb.asm.Opcodes;

/**
 * Overrides no visit method, so each visit goes through AnnotationVisitor's defaults to the
 * bridge's visitor passed as delegate, unlike ASM's AnnotationWriter, which writes each visit into
 * its own byte buffer.
 */
public final class AnnotationWriter extends AnnotationVisitor {
    private final AnnotationWriterBridge writer;

    private AnnotationWriter(AnnotationWriterBridge writer) {
        super(Opcodes.ASM9, writer.getVisitor());
        this.writer = writer;
    }

    static AnnotationWriter create(SymbolTable symbolTable, String descriptor, AnnotationWriter previous) {
        return new AnnotationWriter(AnnotationWriterBridge.create(symbolTable.table, descriptor, writer(previous)));
    }

    static AnnotationWriter createTypeAnnotation(SymbolTable symbolTable, int typeRef, TypePath typePath, String descriptor, AnnotationWriter previous) {
        return new AnnotationWriter(AnnotationWriterBridge.create(symbolTable.table, typeRef, typePath == null ? null : typePath.path, descriptor, writer(previous)));
    }

    static int computeAnnotationsSize(AnnotationWriter visible, AnnotationWriter invisible, AnnotationWriter visibleType, AnnotationWriter invisibleType) {
        return AnnotationWriterBridge.computeAnnotationsSize(writer(visible), writer(invisible), writer(visibleType), writer(invisibleType));
    }

    static void putAnnotations(SymbolTable symbolTable, AnnotationWriter visible, AnnotationWriter invisible, AnnotationWriter visibleType, AnnotationWriter invisibleType, ByteVector output) {
        AnnotationWriterBridge.putAnnotations(symbolTable.table, writer(visible), writer(invisible), writer(visibleType), writer(invisibleType), output);
    }

    private static AnnotationWriterBridge writer(AnnotationWriter annotationWriter) {
        return annotationWriter == null ? null : annotationWriter.writer;
    }
}
