/*
 * Observes LiveData of one-shot Event wrappers and passes each content to the callback only the
 * first time it is taken. getContentIfNotHandled yields null for handled content, and null events
 * and null content are skipped.
 */
package app;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import o.Event;
import o.MotionKeyPosition;

public final class EventObserver<T> implements Observer<Event<? extends T>> {
    private final MotionKeyPosition<T, Unit> onContent;

    public EventObserver(MotionKeyPosition<? super T, Unit> onContent) {
        Intrinsics.checkNotNullParameter(onContent, "");
        // Unchecked cast: a callback that accepts any supertype of T can accept T.
        this.onContent = (MotionKeyPosition<T, Unit>) onContent;
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Event<? extends T> event) {
        onEvent(event);
    }

    public void onEvent(Event<? extends T> event) {
        T content;
        if (event == null || (content = event.getContentIfNotHandled()) == null) {
            return;
        }
        this.onContent.invoke(content);
    }
}
