// Bridge: opens ASM's package-private SymbolTable (its constructor and addConstantUtf8) to o.SymbolTable (same
// package as the served class); holds the served table (a final class).
package org.objectweb.asm;

public final class SymbolTableBridge {
    final SymbolTable table;

    public SymbolTableBridge(ClassWriter classWriter) {
        this.table = new SymbolTable(classWriter);
    }

    public int addConstantUtf8(String value) {
        return table.addConstantUtf8(value);
    }
}
