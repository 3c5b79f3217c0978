// Stands in for Koin's Java lookup (org.koin.java.KoinJavaComponent.inject) under the release's name o.Injections.
package o;

import org.koin.java.KoinJavaComponent;

public final class Injections {

    private Injections() {
    }

    /** inject(type): resolved from the started container on first use, then kept */
    public static <T> Provider<T> inject(Class<T> type) {
        kotlin.Lazy<T> lazy = KoinJavaComponent.inject(type);
        return lazy::getValue;
    }
}
