/*
 * Encodes stream signals as plain Objects: an ordinary value passes through unchanged, completion
 * is the single COMPLETE constant, and errors and disposables are wrapped in small holder classes.
 * Producers build a signal with next, complete, error or disposable and can store it anywhere an
 * Object fits. Consumers later pass it to accept or acceptFull, which find the kind by identity or
 * instanceof and call the matching Observer method. A true result from those two methods marks a
 * terminal signal.
 */
package o;

import java.io.Serializable;
import io.reactivex.disposables.Disposable;

public enum EventSignal {
    /**
     * The only enum constant; signals that carry no payload are compared against it by identity.
     */
    COMPLETE;

    /**
     * Wraps a Disposable so acceptFull can tell it apart from an ordinary value and route it to
     * onSubscribe.
     */
    static final class DisposableNotification implements Serializable {
        private static final long serialVersionUID = -7482590109178395495L;
        final Disposable disposable;

        DisposableNotification(Disposable disposable) {
            this.disposable = disposable;
        }

        public String toString() {
            return "NotificationLite.Disposable[" + this.disposable + "]";
        }
    }

    /**
     * Wraps a Throwable so an error can sit in the same Object slot as values; equality and
     * hashing follow the wrapped error.
     */
    static final class ErrorNotification implements Serializable {
        private static final long serialVersionUID = -8759979445933046293L;
        final Throwable error;

        ErrorNotification(Throwable error) {
            this.error = error;
        }

        public String toString() {
            return "NotificationLite.Error[" + this.error + "]";
        }

        public int hashCode() {
            return this.error.hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof ErrorNotification)) {
                return false;
            }
            // Two wrappers are equal when their errors are equal by ObjectUtils.equals, so
            // wrapping the same Throwable twice gives equal objects.
            return ObjectUtils.equals(this.error, ((ErrorNotification) obj).error);
        }
    }

    public static Object complete() {
        return COMPLETE;
    }

    public static Object error(Throwable error) {
        return new ErrorNotification(error);
    }

    public static Object disposable(Disposable disposable) {
        return new DisposableNotification(disposable);
    }

    /**
     * True only for the COMPLETE constant; errors and values both give false.
     */
    public static boolean write(Object obj) {
        return obj == COMPLETE;
    }

    public static boolean isError(Object obj) {
        return obj instanceof ErrorNotification;
    }

    /**
     * Precondition: obj must be an ErrorNotification, otherwise the cast throws
     * ClassCastException.
     */
    public static Throwable getError(Object obj) {
        return ((ErrorNotification) obj).error;
    }

    /**
     * Dispatches one signal and returns true for complete or error, which ends the stream, and
     * false after onNext. A DisposableNotification is not checked here and would reach onNext as a
     * value.
     */
    public static <T> boolean accept(Object obj, Observer<? super T> observer) {
        if (obj == COMPLETE) {
            observer.onComplete();
            return true;
        } else if (obj instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) obj).error);
            return true;
        } else {
            observer.onNext((T) obj);
            return false;
        }
    }

    /**
     * Same as accept but also routes a DisposableNotification to onSubscribe, which returns false
     * because the stream goes on.
     */
    public static <T> boolean acceptFull(Object obj, Observer<? super T> observer) {
        if (obj == COMPLETE) {
            observer.onComplete();
            return true;
        } else if (obj instanceof ErrorNotification) {
            observer.onError(((ErrorNotification) obj).error);
            return true;
        } else if (obj instanceof DisposableNotification) {
            observer.onSubscribe(((DisposableNotification) obj).disposable);
            return false;
        } else {
            observer.onNext((T) obj);
            return false;
        }
    }

    public static <T> T getValue(Object obj) {
        return (T) obj;
    }

    /**
     * Values are stored unwrapped, so a value that is itself COMPLETE or an ErrorNotification
     * would be read back as a signal.
     */
    public static <T> Object next(T value) {
        return value;
    }

    public String toString() {
        return "NotificationLite.Complete";
    }
}
