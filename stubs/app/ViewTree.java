// Thin class over the Facebook SDK's ViewHierarchy (com.facebook.appevents.codeless.internal, served: facebook-core
// 13.2.0; a Kotlin object) under the release's name app.ViewTree, for app.ViewTextMatcher (MetadataMatcher). Only the
// called members: getHint, getParent and getChildren hand on to getHintOfView, getParentOfView and getChildrenOfView.
package app;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.appevents.codeless.internal.ViewHierarchy;

import java.util.List;

public final class ViewTree {
    private ViewTree() {
    }

    public static String getHint(View view) {
        return ViewHierarchy.getHintOfView(view);
    }

    public static ViewGroup getParent(View view) {
        return ViewHierarchy.getParentOfView(view);
    }

    public static List<View> getChildren(View view) {
        return ViewHierarchy.getChildrenOfView(view);
    }
}
