// Stands in for ASM's MethodVisitor (org.objectweb.asm.MethodVisitor) under the protected name o.NodeVisitor,
// for o.Node (ASM's Label, which is not a served Label here): visitNode is visitLabel, visitValue visitLineNumber.
package o;

abstract class NodeVisitor {
    abstract void visitNode(Node node);

    abstract void visitValue(int value, Node node);
}
