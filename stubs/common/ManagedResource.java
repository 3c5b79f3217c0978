// Stands in for ML Kit's model resource base (not served; no model is loaded here) under the release's protected name common.ManagedResource, the base of common.MlKitProcessor: only its two constructors are called.
package common;

public abstract class ManagedResource {
    public ManagedResource() {
    }

    protected ManagedResource(ResourceExecutor executor) {
    }
}
