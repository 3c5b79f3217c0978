// Stands in for RxJava 2's Subject (io.reactivex.subjects.Subject) under the name that app.StateViewModel
// gives it: an Observable that is also an Observer.
package app;

import io.reactivex.subjects.Subject;

public abstract class EventSubject<T> extends Subject<T> {
}
