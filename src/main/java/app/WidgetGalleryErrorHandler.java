/*
 * Stateless two-argument callback shared through INSTANCE, used by WidgetGalleryActivity.callRoute
 * for navigation failures. invoke casts its arguments to an exception and a string map. handle
 * rejects either one if null, then passes both to ErrorReporter.report.
 */
package app;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import o.TwoArgFunction;
import o.getLinearY;

final class WidgetGalleryErrorHandler extends getLinearY implements TwoArgFunction {
    public static final WidgetGalleryErrorHandler INSTANCE = new WidgetGalleryErrorHandler();

    public final void handle(Exception exc, Map<String, String> map) {
        Intrinsics.checkNotNullParameter(exc, "");
        Intrinsics.checkNotNullParameter(map, "");
        ErrorReporter.report(exc, map);
    }

    WidgetGalleryErrorHandler() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        handle((Exception) obj, (Map) obj2);
        return Unit.INSTANCE;
    }
}
