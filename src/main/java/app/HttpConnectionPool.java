/*
 * Wraps a ViewOscillator$TranslationZset delegate built from an idle connection limit and a
 * keep-alive duration; the no-argument form uses 5 idle connections kept for 5 minutes.
 */
package app;

import java.util.concurrent.TimeUnit;

import o.ViewOscillator$ProgressSet;
import o.ViewOscillator$TranslationZset;

public final class HttpConnectionPool {
    private final ViewOscillator$TranslationZset delegate;

    public final ViewOscillator$TranslationZset getDelegate() {
        return this.delegate;
    }

    public HttpConnectionPool(ViewOscillator$TranslationZset delegate) {
        LangUtils.checkParameterNotNull(delegate, "");
        this.delegate = delegate;
    }

    public HttpConnectionPool(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        // The time unit is checked as an argument to this(...), the only place code can run before
        // the delegate is constructed.
        this(new ViewOscillator$TranslationZset(ViewOscillator$ProgressSet.extraCallbackWithResult, maxIdleConnections, keepAliveDuration, requireTimeUnit(timeUnit)));
    }

    public HttpConnectionPool() {
        this(5, 5L, TimeUnit.MINUTES);
    }

    // Checks the unit before the delegate is built.
    private static TimeUnit requireTimeUnit(TimeUnit timeUnit) {
        LangUtils.checkParameterNotNull(timeUnit, "");
        return timeUnit;
    }
}
