// Thin class: the Facebook SDK's ExceptionAnalyzer (com.facebook.internal.instrument, served: facebook-core 13.2.0)
// under the release's name app.CrashAnalyzer, for app.CrashGuard: analyze hands on to execute.
package app;

import com.facebook.internal.instrument.ExceptionAnalyzer;

public final class CrashAnalyzer {

    private CrashAnalyzer() {
    }

    public static void analyze(Throwable throwable) {
        ExceptionAnalyzer.execute(throwable);
    }
}
