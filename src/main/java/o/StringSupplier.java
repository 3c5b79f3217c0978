/*
 * Zero-argument function type returning a Single that yields one string.
 */
package o;

import io.reactivex.Single;
import kotlin.jvm.functions.Function0;

public interface StringSupplier extends Function0<Single<String>> {
}
