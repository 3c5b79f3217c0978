// Bridge: opens the Facebook SDK's package-private ShareOpenGraphValueContainer(Parcel) constructor (served:
// facebook-common 13.2.0) to o.OpenGraphHint (ShareOpenGraphObject), which extends this class: both constructors hand on.
package com.facebook.share.model;

import android.os.Parcel;

public abstract class ShareOpenGraphValueContainerBridge<P extends ShareOpenGraphValueContainer, E extends ShareOpenGraphValueContainer.Builder>
        extends ShareOpenGraphValueContainer<P, E> {
    protected ShareOpenGraphValueContainerBridge(ShareOpenGraphValueContainer.Builder builder) {
        super(builder);
    }

    protected ShareOpenGraphValueContainerBridge(Parcel in) {
        super(in);
    }
}
