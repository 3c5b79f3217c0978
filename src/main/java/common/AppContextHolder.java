package common;

/** The editor's holder of the application context: app.AppContext. */
public class AppContextHolder extends app.AppContext {
}
