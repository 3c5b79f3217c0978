// Stands in for ASM's Frame (org.objectweb.asm.Frame, package-private in the served ASM) under the protected
// name o.Frame, for o.Node (ASM's Label): only its owner, the first node of the basic block.
package o;

class Frame {
    Node owner;
}
