package o;

/**
 * The editor's application context under the name that the editor activity and the image cache
 * read it by; it is app.AppContext (set once at start by o.ImgLyInit).
 */
public class AppContextProvider extends app.AppContext {
}
