// Thin class over ML Kit's task queue (com.google.mlkit.common.sdkinternal.TaskQueue, mlkit common 18.11.0, served) under the release's protected name common.ResourceExecutor, which common.ManagedResource is given; no member is called.
package common;

import com.google.mlkit.common.sdkinternal.TaskQueue;

public class ResourceExecutor extends TaskQueue {
    public ResourceExecutor() {
    }
}
