// Stands in for ASM's Edge (org.objectweb.asm.Edge, package-private in the served ASM) under the protected
// name o.Edge, for o.Node (ASM's Label): an edge of the control flow graph (info, successor, nextEdge as
// info, target, next).
package o;

final class Edge {
    final int info;
    final Node target;
    Edge next;

    Edge(int info, Node target, Edge next) {
        this.info = info;
        this.target = target;
        this.next = next;
    }
}
