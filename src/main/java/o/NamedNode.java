/*
 * Pairs a child name with a data node; both fields are final, and equality and hashing use both
 * parts. Two shared sentinels, the default node and the key node, are built once as fixed markers,
 * and KeyIndexComparator returns the key node as its boundary.
 */
package o;

public final class NamedNode {

	public static NamedNode getDefaultNode() {
		return DEFAULT_NODE;
	}

	public static NamedNode getKeyNode() {
		return KEY_NODE;
	}

	private static final NamedNode DEFAULT_NODE = new NamedNode(ChildName.getDefaultName(), DefaultNode.getInstance());

	private static final NamedNode KEY_NODE = new NamedNode(ChildName.getKeyName(), DataNode.KEY_NODE);

	private final ChildName name;

	private final DataNode node;

	public NamedNode(final ChildName name, final DataNode node) {
		this.name = name;
		this.node = node;
	}

	public ChildName getName() {
		return this.name;
	}

	public DataNode getNode() {
		return this.node;
	}

	@Override
	public String toString() {
		return "NamedNode{name=" + this.name + ", node=" + this.node + "}";
	}

	@Override
	public boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		// An exact class match is required, but the class is final, so this only rejects null and
		// objects of other types.
		if ((o == null) || (NamedNode.class != o.getClass())) {
			return false;
		}

		final NamedNode nameNode = (NamedNode) o;

		if (!this.name.equals(nameNode.name)) {
			return false;
		}
		return this.node.equals(nameNode.node);
	}

	@Override
	public int hashCode() {
		// Combines the two hashes with factor 31, so nodes that are equal by name and node also
		// hash alike.
		return (31 * this.name.hashCode()) + this.node.hashCode();
	}
}
