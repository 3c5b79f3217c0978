// Stand-in: Firebase Crashlytics' CrashlyticsReport (firebase-crashlytics is not served) under the protected
// name o.measureChildForCells, the report that o.OverlayMode (CrashlyticsReportWithSessionId) holds. No
// member is called.
package o;

public abstract class measureChildForCells {
}
