/*
 * Keeps a singly linked FIFO in which the head node holds the next item to take and a tail with a
 * null item is a free slot, so an empty queue is one node with a null item. put fills that slot or
 * links a node taken from nodePool. take returns the head item and hands the emptied node back to
 * the pool, returning null when nothing is queued.
 */
package o;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

// Queue backed by pooled nodes; put and take use separate locks.
public final class LockedPool<T> {
    private final ObjectPool<Node<T>> nodePool;
    private final ReentrantLock putLock;
    private final ReentrantLock takeLock;
    private Node<T> head;
    private Node<T> tail;

    public final boolean hasItem() {
        // Reads head without a lock, so the answer can be stale by the time it is used.
        return this.head.item != null;
    }

    public final void put(T item) {
        Lock lock = this.putLock;
        lock.lock();
        try {
            Node node = this.tail;
            // A free tail slot is filled in place instead of linking a new node.
            if (node.item == null) {
                node.item = item;
            } else {
                Node next = (Node) this.nodePool.acquire();
                next.next = null;
                next.item = item;
                node.next = next;
                this.tail = next;
            }
            UnitValue unit = UnitValue.INSTANCE;
        } finally {
            lock.unlock();
        }
    }

    public final T take() {
        Object item;
        Node h = null;
        Lock lock = this.takeLock;
        lock.lock();
        try {
            Node node = this.head;
            Node next = node.next;
            item = node.item;
            // With no next node, head is also the tail, so put could be writing into it; holding
            // putLock makes the recheck and the clearing atomic with respect to put.
            if (next == null) {
                this.putLock.lock();
                try {
                    next = node.next;
                    item = node.item;
                    // Last item: the node stays as both head and tail, and its slot is cleared for
                    // the next put.
                    if (next == null) {
                        node.item = null;
                    }
                } finally {
                    this.putLock.unlock();
                }
            }
            // Example: after put(a) and put(b), take unlinks a's node and returns a; the next take
            // clears b's slot and returns b; a third take returns null.
            if (next != null) {
                node.next = null;
                node.item = null;
                this.head = next;
                h = node;
            }
        } finally {
            lock.unlock();
        }
        // Release happens after takeLock is dropped; the node is already unlinked from the queue.
        if (h != null) {
            this.nodePool.release(h);
        }
        return (T) item;
    }

    public LockedPool() {
        this.nodePool = new ObjectPool<>(10000, NodeFactory.INSTANCE);
        // Both locks are fair, so waiting threads acquire them in arrival order.
        this.putLock = new ReentrantLock(true);
        this.takeLock = new ReentrantLock(true);
        // One shared starting node makes head equal tail, which is the empty state.
        Node node = new Node();
        this.head = node;
        this.tail = node;
    }

    // Constructor reference to Node, used by the pool to create new nodes.
    private static final class NodeFactory extends FunctionRef implements NoArgFunction {
        public static final NodeFactory INSTANCE = new NodeFactory();

        NodeFactory() {
            // Describes the no-arg Node constructor; invoke builds the nodes the pool hands out.
            super(0, Node.class, "<init>", "<init>()V", 0);
        }

        @Override
        public Object invoke() {
            return new Node<>();
        }
    }

    /**
     * A null item marks the free slot at the tail.
     */
    public static final class Node<T> {
        public T item;
        public Node<T> next;
    }
}
