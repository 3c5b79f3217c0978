// Thin class: Glide's RequestManagerTreeNode (com.bumptech.glide.manager.RequestManagerTreeNode) under the
// release's name o.onPrepareFromUri, for o.EmptySetProvider (Glide's EmptyRequestManagerTreeNode):
// extraCallbackWithResult is getDescendants.
package o;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

public interface onPrepareFromUri extends RequestManagerTreeNode {
    Set<MediaMetadataCompat$1> extraCallbackWithResult();

    @Override
    default Set<RequestManager> getDescendants() {
        return Collections.unmodifiableSet(extraCallbackWithResult());
    }
}
