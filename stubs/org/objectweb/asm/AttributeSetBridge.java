// Bridge: opens ASM's package-private Attribute.Set (its constructor and addAttributes) to o.Attribute.Prototypes
// (same package as the served class); holds the served set (a final class).
package org.objectweb.asm;

public final class AttributeSetBridge {
    private final Attribute.Set set = new Attribute.Set();

    public void addAttributes(Attribute attributeList) {
        set.addAttributes(attributeList);
    }
}
