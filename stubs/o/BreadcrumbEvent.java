// Stands in for Firebase Crashlytics' breadcrumb event (not served) under the release's protected name o.BreadcrumbEvent; no member is read.
package o;

public final class BreadcrumbEvent {
    private BreadcrumbEvent() {
    }
}
