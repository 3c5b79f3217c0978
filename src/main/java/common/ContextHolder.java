package common;

/**
 * The editor's application context under the name that the layer list reads it by; it is
 * app.AppContext (set once at start by o.ImgLyInit).
 */
public class ContextHolder extends app.AppContext {
}
