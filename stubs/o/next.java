// Stands in for Glide's Resource (com.bumptech.glide.load.engine.Resource) under the release's name o.next, as
// o.LoadCallback (Glide's ResourceCallback) is handed a loaded resource; ICustomTabsCallback is its get.
package o;

import com.bumptech.glide.load.engine.Resource;

public interface next<Z> extends Resource<Z> {
    default Z ICustomTabsCallback() {
        return get();
    }
}
