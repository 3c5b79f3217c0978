// Stands in for ML Kit's task queue (not served) under the release's protected name common.ResourceExecutor, which common.ManagedResource is given; no member is called.
package common;

public final class ResourceExecutor {
    private ResourceExecutor() {
    }
}
