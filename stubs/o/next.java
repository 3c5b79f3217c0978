// Stands in for Glide's Resource (com.bumptech.glide.load.engine.Resource) under the release's name o.next, as
// o.LoadCallback (Glide's ResourceCallback) is handed a loaded resource; ICustomTabsCallback is its get.
package o;

import com.bumptech.glide.load.engine.Resource;

public interface next<Z> extends Resource<Z> {
    default Z ICustomTabsCallback() {
        return get();
    }

    /** get, for implementers that give the value as ICustomTabsCallback (o.ByteArrayValue). */
    @Override
    default Z get() {
        return ICustomTabsCallback();
    }

    /** getResourceClass */
    default Class<Z> extraCallback() {
        return getResourceClass();
    }

    @Override
    default Class<Z> getResourceClass() {
        return extraCallback();
    }

    /** getSize */
    default int onMessageChannelReady() {
        return getSize();
    }

    @Override
    default int getSize() {
        return onMessageChannelReady();
    }

    /** recycle */
    default void onRelationshipValidationResult() {
        recycle();
    }

    @Override
    default void recycle() {
        onRelationshipValidationResult();
    }
}
