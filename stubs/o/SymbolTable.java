// Thin class: ASM's SymbolTable (package-private and final: holds an org.objectweb.asm.SymbolTableBridge) under the
// name o.SymbolTable, for o.FieldWriter.
package o;

import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.SymbolTableBridge;

public final class SymbolTable {
    final SymbolTableBridge table;

    public SymbolTable(ClassWriter classWriter) {
        this.table = new SymbolTableBridge(classWriter);
    }

    int addConstantUtf8(String value) {
        return table.addConstantUtf8(value);
    }
}
