// Thin class: kotlinx.coroutines' LockFreeLinkedListNode (kotlinx.coroutines.internal) under the release's name
// o.LinkedListNode, for o.ReceiveNode.
package o;

public class LinkedListNode extends kotlinx.coroutines.internal.LockFreeLinkedListNode {
}
