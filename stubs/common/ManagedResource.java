// Thin class over ML Kit's model resource base (com.google.mlkit.common.sdkinternal.ModelResource, mlkit common 18.11.0, served) under the release's protected name common.ManagedResource, the base of common.MlKitProcessor: only its two constructors are called.
package common;

import com.google.mlkit.common.sdkinternal.ModelResource;

public abstract class ManagedResource extends ModelResource {
    public ManagedResource() {
    }

    protected ManagedResource(ResourceExecutor executor) {
        super(executor);
    }
}
