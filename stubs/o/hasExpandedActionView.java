// Stand-in: Play services' internal executor factory (PoolableExecutors' ExecutorFactory; obfuscated inside
// play-services-basement, no public type) under the protected name o.hasExpandedActionView. Only the member that
// o.getVisibility's default factory implements.
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface hasExpandedActionView {
    ExecutorService extraCallbackWithResult(ThreadFactory threadFactory, getViewGroup mode);
}
