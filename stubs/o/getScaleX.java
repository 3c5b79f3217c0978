// Stands in for Kotlin's AbstractCoroutineContextElement (kotlin.coroutines) under the release's name o.getScaleX:
// a coroutine context element made with its key (o.SettingsItem, whose Companion is the key).
package o;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public abstract class getScaleX extends AbstractCoroutineContextElement {
    public getScaleX(CoroutineContext.Key<?> key) {
        super(key);
    }
}
