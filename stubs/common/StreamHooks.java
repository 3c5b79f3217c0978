// Stands in for RxJava 2's RxJavaPlugins.onAssembly (io.reactivex.plugins.RxJavaPlugins) under the release's name
// common.StreamHooks, for common.ScalarXMap.
package common;

import io.reactivex.plugins.RxJavaPlugins;

public final class StreamHooks {

    private StreamHooks() {
    }

    @SuppressWarnings("unchecked")
    public static <T> ValueStream<T> onAssembly(ValueStream<T> source) {
        return (ValueStream<T>) RxJavaPlugins.onAssembly(source);
    }
}
