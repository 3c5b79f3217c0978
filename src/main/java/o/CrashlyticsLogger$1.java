/*
 * Answers each breadcrumb event, even a null one, by logging one fixed debug message through the
 * shared logger; the event's content is ignored.
 */
package o;

import androidx.annotation.Nullable;

public class CrashlyticsLogger$1 implements BreadcrumbListener {
    @Override
    public void onBreadcrumbEvent(@Nullable BreadcrumbEvent breadcrumbEvent) {
        CrashlyticsLogger.getInstance().d("Could not register handler for breadcrumbs events.");
    }
}
