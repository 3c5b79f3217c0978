// Stands in for Firebase App Check's AppCheckTokenResult (com.google.firebase.appcheck.AppCheckTokenResult, not
// served) under the release's name o.FetchResult, the result of o.ResultProvider's fetch (the interop token
// provider's getToken). Nothing calls its members.
package o;

public abstract class FetchResult {
}
