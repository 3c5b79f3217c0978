/*
 * Base for Observable operators that hold an upstream source, which ObjectHelper.requireNonNull
 * rejects when null.
 */
package o;

import io.reactivex.Observable;
import io.reactivex.internal.functions.ObjectHelper;

abstract class AbstractOperator<T, R> extends Observable<R> {

    protected final Observable<T> source;

    AbstractOperator(Observable<T> source) {
        this.source = ObjectHelper.requireNonNull(source, "source is null");
    }
}
