/*
 * Orders named nodes purely by their child names, through one shared instance from getInstance.
 * makeNamedNode turns a text value into a node named by that text, so a value can be placed among
 * keys, and getBoundaryNode supplies the key-node sentinel for range ends.
 */
package o;

public class KeyIndexComparator extends NodeIndex {

   @Override
   public int compare(Object o1, Object o2) {
      return compareNodes((NamedNode) o1, (NamedNode) o2);
   }

   public static KeyIndexComparator getInstance() {
      return INSTANCE;
   }

   private KeyIndexComparator() {
   }

   @Override
   public NamedNode makeNamedNode(ChildName id, DataNode index) {
      // The index value must be a text node; its string becomes the child name, and the id
      // argument is not used.
      AssertUtil.assertTrue(index instanceof TextNode);
      return new NamedNode(ChildName.fromString((String) index.getValue()), DefaultNode.getInstance());
   }

   @Override
   public NamedNode getBoundaryNode() {
      return NamedNode.getKeyNode();
   }

   public int compareNodes(NamedNode key1, NamedNode key2) {
      ChildName name1 = key1.getName();
      ChildName name2 = key2.getName();
      return name1.compareTo(name2);
   }

   @Override
   public boolean accepts(DataNode index) {
      return true;
   }

   @Override
   public String getIndexKey() {
      return ".key";
   }

   @Override
   public boolean equals(Object obj) {
      // Every instance is equal to every other by type alone, which keeps the constant hash code
      // consistent with equals.
      return obj instanceof KeyIndexComparator;
   }

   @Override
   public int hashCode() {
      return 37;
   }

   @Override
   public String toString() {
      return "KeyIndex";
   }

   private static final KeyIndexComparator INSTANCE = new KeyIndexComparator();
}
