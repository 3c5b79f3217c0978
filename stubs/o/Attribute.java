// Thin class: ASM's Attribute (through org.objectweb.asm.AttributeBridge) under the name o.Attribute, for
// o.FieldWriter; Prototypes is ASM's Attribute.Set (through AttributeSetBridge). Callers link attributes through the
// public nextAttribute (the served package-private field): the links are handed to the served ones before each call
// that walks them.
package o;

import org.objectweb.asm.AttributeBridge;
import org.objectweb.asm.AttributeSetBridge;

public class Attribute extends AttributeBridge {
    public Attribute nextAttribute;

    protected Attribute(String type) {
        super(type);
    }

    private Attribute linked() {
        for (Attribute attribute = this; attribute != null; attribute = attribute.nextAttribute) {
            attribute.setNextAttribute(attribute.nextAttribute);
        }
        return this;
    }

    final int getAttributeCount() {
        return getAttributeCount(linked());
    }

    final int computeAttributesSize(SymbolTable symbolTable) {
        return linked().computeAttributesSize(symbolTable.table);
    }

    static int computeAttributesSize(SymbolTable symbolTable, int accessFlags, int signatureIndex) {
        return computeAttributesSize(symbolTable.table, accessFlags, signatureIndex);
    }

    final void putAttributes(SymbolTable symbolTable, ByteVector output) {
        linked().putAttributes(symbolTable.table, output);
    }

    static void putAttributes(SymbolTable symbolTable, int accessFlags, int signatureIndex, ByteVector output) {
        putAttributes(symbolTable.table, accessFlags, signatureIndex, output);
    }

    static final class Prototypes {
        private final AttributeSetBridge set = new AttributeSetBridge();

        void addAttributes(Attribute attributeList) {
            set.addAttributes(attributeList == null ? null : attributeList.linked());
        }
    }
}
