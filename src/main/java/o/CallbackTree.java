/*
 * Holds a tree whose nodes carry either a NodeValue or a map of subtrees keyed by PathKey.
 * forEachValue walks it depth first and hands each value it reaches to a visitor, along with the
 * KeyPath of keys leading there.
 */
package o;

import java.util.Map;

class CallbackTree {
   private NodeValue target;
   private Map<PathKey, CallbackTree> children;

   public CallbackTree() {
      this.target = null;
      this.children = null;
   }

   /**
    * A node with a target stops the walk there, so its children are not visited; each child is
    * walked with keys.append(methodKey) as its path.
    */
   public void forEachValue(KeyPath keys, CallbackTree.ValueVisitor action) {
      if (this.target != null) {
         action.visitValue(keys, this.target);
      } else {
         this.forEachChild(new CallbackTree.ChildVisitor() {
            @Override
            public void visitChild(PathKey methodKey, CallbackTree tree) {
               tree.forEachValue(keys.append(methodKey), action);
            }
         });
      }

   }

   public void forEachChild(CallbackTree.ChildVisitor visitor) {
      // Without a children map the visitor is never called; otherwise children are visited in the
      // map's iteration order.
      if (this.children != null) {
         for (Map.Entry<PathKey, CallbackTree> next : this.children.entrySet()) {
            visitor.visitChild(next.getKey(), next.getValue());
         }
      }

   }

   public interface ValueVisitor {
      void visitValue(KeyPath path, NodeValue value);
   }

   public interface ChildVisitor {
      void visitChild(PathKey key, CallbackTree child);
   }
}
