/*
 * Generic predicate over a Serializable value, returning a boolean.
 */
package o;

import java.io.Serializable;

public interface PostMessageService$1<F extends Serializable> {
    boolean ICustomTabsCallback(F value);
}
