// Thin class: Glide's RequestManager (com.bumptech.glide.RequestManager) under the release's name
// o.MediaMetadataCompat$1, the element type of o.onPrepareFromUri's set, for o.EmptySetProvider.
package o;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class MediaMetadataCompat$1 extends RequestManager {

    public MediaMetadataCompat$1(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
