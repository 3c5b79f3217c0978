// Bridge: opens ASM's package-private Attribute.nextAttribute (a setter), getAttributeCount, computeAttributesSize
// and putAttributes to o.Attribute (same package as the served class). The served members are final, so each is
// opened as an overload over SymbolTableBridge (getAttributeCount: a static one taking the attribute).
package org.objectweb.asm;

public class AttributeBridge extends Attribute {
    protected AttributeBridge(String type) {
        super(type);
    }

    public final void setNextAttribute(Attribute next) {
        nextAttribute = next;
    }

    public static int getAttributeCount(Attribute attribute) {
        return attribute.getAttributeCount();
    }

    public final int computeAttributesSize(SymbolTableBridge symbolTable) {
        return computeAttributesSize(symbolTable.table);
    }

    public static int computeAttributesSize(SymbolTableBridge symbolTable, int accessFlags, int signatureIndex) {
        return Attribute.computeAttributesSize(symbolTable.table, accessFlags, signatureIndex);
    }

    public final void putAttributes(SymbolTableBridge symbolTable, ByteVector output) {
        putAttributes(symbolTable.table, output);
    }

    public static void putAttributes(SymbolTableBridge symbolTable, int accessFlags, int signatureIndex, ByteVector output) {
        Attribute.putAttributes(symbolTable.table, accessFlags, signatureIndex, output);
    }
}
