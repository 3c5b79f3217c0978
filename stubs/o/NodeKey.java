// Stands in for Firebase Realtime Database's child key (not served; the database is the stand-in under com.google.firebase.database) under the release's protected name o.NodeKey, the key type of o.TreeNode's children; no member is called.
package o;

public final class NodeKey {
    private NodeKey() {
    }
}
