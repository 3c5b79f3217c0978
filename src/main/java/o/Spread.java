/*
 * Holds an optional Throwable cause as a closed marker that implements suggested. The methods that
 * receive elements do nothing, and both accessors return the object itself. asBinder and
 * ICustomTabsCallback$Default return the stored cause, or a new send-side or receive-side
 * closed-channel exception when the cause is null.
 */
package o;

import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;

public final class Spread<E> extends setHelperWidget implements suggested<E> {
    public final Throwable onMessageChannelReady;

    @Override
    public void extraCallbackWithResult(E e) {
    }

    @Override
    public void extraCallbackWithResult() {
    }

    @Override
    public Object onMessageChannelReady() {
        return ICustomTabsCallback();
    }

    @Override
    public Object onNavigationEvent() {
        return extraCallback();
    }

    public Spread(Throwable th) {
        this.onMessageChannelReady = th;
    }

    public final Throwable asBinder() {
        Throwable th = this.onMessageChannelReady;
        // With a null cause, each call builds a new exception object with the message "Channel was
        // closed" rather than reusing one.
        return th == null ? new ClosedSendChannelException("Channel was closed") : th;
    }

    public final Throwable ICustomTabsCallback$Default() {
        Throwable th = this.onMessageChannelReady;
        return th == null ? new ClosedReceiveChannelException("Channel was closed") : th;
    }

    @Override
    public setTransitionProperties extraCallback(addKeyCycle.onMessageChannelReady select) {
        // Both overloads that take a select object return the same constant
        // getFloatOrNaN.onNavigationEvent. When the select object is non-null, they first call its
        // onNavigationEvent.
        setTransitionProperties result = getFloatOrNaN.onNavigationEvent;
        if (select != null) {
            select.onNavigationEvent();
        }
        return result;
    }

    @Override
    public setTransitionProperties onNavigationEvent(E e, addKeyCycle.onMessageChannelReady select) {
        setTransitionProperties result = getFloatOrNaN.onNavigationEvent;
        if (select != null) {
            select.onNavigationEvent();
        }
        return result;
    }

    @Override
    public void onNavigationEvent(Spread<?> spread) {
        // Has no effect unless CLParsingException.onMessageChannelReady() returns true, in which
        // case an AssertionError is thrown.
        if (CLParsingException.onMessageChannelReady()) {
            throw new AssertionError();
        }
    }

    @Override
    public String toString() {
        // A null cause prints as "null" inside the brackets.
        return "Closed@" + validate.extraCallback(this) + "[" + this.onMessageChannelReady + ']';
    }

    public Spread<E> ICustomTabsCallback() {
        return this;
    }

    public Spread<E> extraCallback() {
        return this;
    }
}
