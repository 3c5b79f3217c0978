package o;

import android.os.Bundle;

/**
 * How o.Router reads one parameter of a route: whether a value fits, and how it goes into the
 * route's bundle.
 */
public interface ParamHandler {
    void apply(String name, String value, Bundle bundle);

    boolean matches(String value);
}
