// Bridge: opens ASM's package-private AnnotationWriter (the two create, computeAnnotationsSize and putAnnotations) to
// o.AnnotationWriter (same package as the served class); holds one served writer (a final class).
package org.objectweb.asm;

/**
 * Wraps one ASM AnnotationWriter so code outside org.objectweb.asm can create, size and write
 * annotation lists. A null bridge is passed to ASM as a null writer, which ASM reads as no
 * annotations.
 */
public final class AnnotationWriterBridge {
    private final AnnotationWriter writer;

    private AnnotationWriterBridge(AnnotationWriter writer) {
        this.writer = writer;
    }

    public AnnotationVisitor getVisitor() {
        return writer;
    }

    public static AnnotationWriterBridge create(SymbolTableBridge symbolTable, String descriptor, AnnotationWriterBridge previous) {
        return new AnnotationWriterBridge(AnnotationWriter.create(symbolTable.table, descriptor, writer(previous)));
    }

    public static AnnotationWriterBridge create(SymbolTableBridge symbolTable, int typeRef, TypePath typePath, String descriptor, AnnotationWriterBridge previous) {
        return new AnnotationWriterBridge(AnnotationWriter.create(symbolTable.table, typeRef, typePath, descriptor, writer(previous)));
    }

    public static int computeAnnotationsSize(AnnotationWriterBridge visible, AnnotationWriterBridge invisible, AnnotationWriterBridge visibleType, AnnotationWriterBridge invisibleType) {
        return AnnotationWriter.computeAnnotationsSize(writer(visible), writer(invisible), writer(visibleType), writer(invisibleType));
    }

    public static void putAnnotations(SymbolTableBridge symbolTable, AnnotationWriterBridge visible, AnnotationWriterBridge invisible, AnnotationWriterBridge visibleType, AnnotationWriterBridge invisibleType, ByteVector output) {
        AnnotationWriter.putAnnotations(symbolTable.table, writer(visible), writer(invisible), writer(visibleType), writer(invisibleType), output);
    }

    private static AnnotationWriter writer(AnnotationWriterBridge bridge) {
        return bridge == null ? null : bridge.writer;
    }
}
