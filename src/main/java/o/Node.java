/*
 * Tracks a position in a bytecode array being written, together with the control-flow node that
 * starts there. Jumps emitted before the position's offset is known are stored as forward
 * references and patched by resolveReferences; values added with addValue are reported through
 * visit. Outgoing Edge lists connect nodes, and markAll and mergeEdges walk that graph with a
 * worklist threaded through next, where EMPTY ends a list and null means a node is not queued.
 * Flag 0x4 marks a known offset.
 */
package o;

public class Node
{
    short start;
    short end;
    short referenceOffset;
    short flags;
    Frame frame;
    Node parent;
    /**
     * Holds the first value inline, read back as unsigned 16 bits; 0 means no value yet, so later
     * values go to values only after a nonzero first one.
     */
    private short firstValue;
    /**
     * values[0] is the count of extra values, stored at indices 1..count.
     */
    private int[] values;
    /**
     * values[0] is the count of used slots; entries from index 1 are pairs of a source offset and
     * a type-tagged patch position.
     */
    private int[] forwardReferences;
    int currentOffset;
    /**
     * 0 means not yet marked by markAll.
     */
    short visitedMark;
    Node next;
    Edge edges;
    static final Node EMPTY;
    
    /**
     * Returns the owner of the attached frame, or this node when it has none.
     */
    final Node resolve() {
        return (this.frame == null) ? this : this.frame.owner;
    }
    
    /**
     * The array starts at 4 slots and grows by 4. For example, with a stored first value, the
     * fourth extra value raises the count to 4, which equals the length, so the array grows to 8
     * and the value lands at index 4.
     */
    final void addValue(final int value) {
        if (this.firstValue == 0) {
            this.firstValue = (short)value;
        } else {
            if (this.values == null) {
                this.values = new int[4];
            }
            if (++this.values[0] >= this.values.length) {
                final int[] values = new int[this.values.length + 4];
                System.arraycopy(this.values, 0, values, 0, this.values.length);
                this.values = values;
            }
            this.values[this.values[0]] = value;
        }
    }
    
    /**
     * Extra values are only reported when a first value exists.
     */
    final void visit(final NodeVisitor visitor, final boolean visitValues) {
        visitor.visitNode(this);
        if (visitValues && this.firstValue != 0) {
            visitor.visitValue(this.firstValue & 0xFFFF, this);
            if (this.values != null) {
                for (int i = 1; i <= this.values[0]; ++i) {
                    visitor.visitValue(this.values[i], this);
                }
            }
        }
    }
    
    /**
     * Once the offset is known, the relative jump offset is written at once; otherwise a -1
     * placeholder is written and its position is recorded for patching.
     */
    final void emit(final ByteWriter code, final int sourceOffset, final boolean wide) {
        if ((this.flags & 0x4) != 0x0) {
            if (wide) {
                code.putInt(this.currentOffset - sourceOffset);
            }
            else {
                code.putShort(this.currentOffset - sourceOffset);
            }
        }
        else if (wide) {
            // 0x20000000 tags a 4-byte patch and 0x10000000 a 2-byte one; resolveReferences tests
            // these top bits.
            this.addForwardReference(sourceOffset, 536870912, code.length);
            code.putInt(-1);
        }
        else {
            this.addForwardReference(sourceOffset, 268435456, code.length);
            code.putShort(-1);
        }
    }
    
    /**
     * The patch position must fit in the low 28 bits, because the top 4 hold the type.
     */
    private void addForwardReference(final int sourceOffset, final int referenceType, final int referenceHandle) {
        if (this.forwardReferences == null) {
            this.forwardReferences = new int[6];
        }
        final int[] forwardReferences = this.forwardReferences;
        final int countIndex = 0;
        int length;
        // Growth happens when count + 2 reaches the length, so a 6-slot array holds two pairs at
        // 1..4 and the third pair grows it to 12.
        if ((length = forwardReferences[countIndex]) + 2 >= this.forwardReferences.length) {
            final int[] grown = new int[this.forwardReferences.length + 6];
            System.arraycopy(this.forwardReferences, 0, grown, 0, this.forwardReferences.length);
            this.forwardReferences = grown;
        }
        this.forwardReferences[++length] = sourceOffset;
        this.forwardReferences[++length] = (referenceType | referenceHandle);
        this.forwardReferences[countIndex] = length;
    }
    
    // Patches all pending forward references now that this node's offset is known.
    final boolean resolveReferences(final byte[] code, final int offset) {
        // Setting 0x4 first means any later emit writes the offset directly instead of queuing a
        // reference.
        this.flags |= 0x4;
        this.currentOffset = offset;
        if (this.forwardReferences == null) {
            return false;
        }
        boolean hasWideJumps = false;
        // Pairs are read from the last to the first, two slots at a time.
        for (int i = this.forwardReferences[0]; i > 0; i -= 2) {
            final int sourceOffset = this.forwardReferences[i - 1];
            final int reference = this.forwardReferences[i];
            final int relativeOffset = this.currentOffset - sourceOffset;
            int handle = 0xFFFFFFF & reference;
            if ((reference & 0xF0000000) == 0x10000000) {
                // A 2-byte jump that cannot reach gets its opcode byte raised by 49, or by 20 from
                // 198 upward, and the true result tells the caller the code holds such jumps.
                if (relativeOffset < -32768 || relativeOffset > 32767) {
                    final int opcode = code[sourceOffset] & 0xFF;
                    if (opcode < 198) {
                        code[sourceOffset] = (byte)(opcode + 49);
                    }
                    else {
                        code[sourceOffset] = (byte)(opcode + 20);
                    }
                    hasWideJumps = true;
                }
                // The offset is written big-endian; for example offset 100 reached from 40 gives
                // 60, stored as 0x00 0x3C.
                code[handle] = (byte)(relativeOffset >>> 8);
                ++handle;
                code[handle] = (byte)relativeOffset;
            }
            else {
                code[handle++] = (byte)(relativeOffset >>> 24);
                code[handle++] = (byte)(relativeOffset >>> 16);
                code[handle] = (byte)(relativeOffset >>> 8);
                code[handle + 1] = (byte)relativeOffset;
            }
        }
        return hasWideJumps;
    }
    
    // Marks every node reachable from this one that has no mark yet.
    final void markAll(final short visitedMark) {
        this.next = Node.EMPTY;
        Node node = this;
        while (node != Node.EMPTY) {
            final Node next = node.next;
            node.next = null;
            if (node.visitedMark == 0) {
                node.visitedMark = visitedMark;
                node = node.pushEdges(next);
                continue;
            }
            node = next;
        }
    }
    
    /**
     * Walks every node reachable from this one; each with flag 0x40 whose mark differs from node's
     * gets a new first edge to the target of node's first edge, so node.edges must be non-null
     * when such nodes exist.
     */
    final void mergeEdges(final Node node) {
        Node processed = Node.EMPTY;
        this.next = processed;
        Node current;
        for (Node pending = this; pending != Node.EMPTY; pending = current) {
            final Node next = pending.next;
            // Chaining visited nodes through next keeps their next non-null, so pushEdges will not
            // queue them a second time.
            pending.next = processed;
            if ((pending.flags & 0x40) != 0x0 && pending.visitedMark != node.visitedMark) {
                pending.edges = new Edge(pending.referenceOffset, node.edges.target, pending.edges);
            }
            current = pending.pushEdges(next);
            processed = pending;
        }
        // Unlink the processed nodes again.
        while (processed != Node.EMPTY) {
            final Node next = processed.next;
            processed.next = null;
            processed = next;
        }
    }
    
    /**
     * Pushes onto the given list each target not already linked, and returns the new head. With
     * flag 0x10 set, the second edge in the list is left out.
     */
    private Node pushEdges(final Node node) {
        Node next = node;
        for (Edge edge = this.edges; edge != null; edge = edge.next) {
            final boolean skipped = (this.flags & 0x10) != 0x0 && edge == this.edges.next;
            if (!skipped) {
                final Node target = edge.target;
                if (target.next == null) {
                    target.next = next;
                    next = target;
                }
            }
        }
        return next;
    }
    
    @Override
    public String toString() {
        return String.valueOf(System.identityHashCode(this));
    }
    
    static {
        // A distinct sentinel is needed because null in next already means "not in any list".
        EMPTY = new Node();
    }
}
