// Stands in for Firebase Crashlytics' breadcrumb handler (not served) under the release's protected name o.BreadcrumbListener: told of each breadcrumb event, for o.CrashlyticsLogger$1.
package o;

public interface BreadcrumbListener {
    void onBreadcrumbEvent(BreadcrumbEvent breadcrumbEvent);
}
