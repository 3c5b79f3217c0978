// Stands in for Glide's DrawableTransitionOptions under the app's name o.getCallingPackage: the transition
// of a loaded picture (ICustomTabsCallback() is crossFade()).
package o;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class getCallingPackage {
    public DrawableTransitionOptions ICustomTabsCallback() {
        return new DrawableTransitionOptions().crossFade();
    }
}
