// Stands in for the photo editor SDK's holder of the application context (the SDK is not served): app.AppContext.
package common;

public class AppContextHolder extends app.AppContext {
}
