// Bridge: opens the Facebook SDK's CodelessMatcher (served: facebook-core 13.2.0; a Kotlin internal class, which
// Kotlin callers outside the SDK can't name) to app.AppIndexingManager (CodelessManager): it holds the served
// getInstance() and hands add, remove and destroy on to it.
package com.facebook.appevents.codeless;

import android.app.Activity;

public final class CodelessMatcherBridge {
    private final CodelessMatcher matcher;

    private CodelessMatcherBridge(CodelessMatcher matcher) {
        this.matcher = matcher;
    }

    public static CodelessMatcherBridge getInstance() {
        return new CodelessMatcherBridge(CodelessMatcher.getInstance());
    }

    public void add(Activity activity) {
        matcher.add(activity);
    }

    public void remove(Activity activity) {
        matcher.remove(activity);
    }

    public void destroy(Activity activity) {
        matcher.destroy(activity);
    }
}
