/*
 * Multicasts one StreamSource to many observers through a Publisher holding a copy-on-write array
 * of Subscriptions. subscribeActual attaches an observer to the current Publisher, creating one if
 * the slot is empty. connect installs a fresh Publisher when the slot is empty or disposed, hands
 * it to onConnect and subscribes it to the source once. The Publisher forwards each value to the
 * observers present at that moment. On error or completion it swaps in TERMINATED, so observers
 * arriving later get the stored terminal signal at once.
 */
package core;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import o.CardViewApi17Impl;
import o.CustomAttribute;
import o.RoundRectDrawableWithShadow;
import o.ValueConsumer;
import app.StreamObserver;

/**
 * Shares a single upstream subscription among all observers once connected.
 */
public final class PublishObservable<T> extends ConnectableSource<T> implements ResettableSource {
    final StreamSource<T> source;
    /**
     * Holds the current Publisher or null and changes only through compareAndSet, so concurrent
     * connect and subscribe calls settle on one instance.
     */
    final AtomicReference<Publisher<T>> observers;

    /**
     * Its own reference points to the Publisher while active; getAndSet in dispose means only the
     * first dispose call removes it, and isDisposed then reports true.
     */
    static final class Subscription<T> extends AtomicReference<Publisher<T>> implements CardViewApi17Impl {
        private static final long serialVersionUID = 7463222674719692880L;
        final StreamObserver<? super T> observer;

        Subscription(StreamObserver<? super T> observer, Publisher<T> publisher) {
            this.observer = observer;
            lazySet(publisher);
        }

        @Override
        public void dispose() {
            Publisher publisher = (Publisher) getAndSet(null);
            if (publisher != null) {
                publisher.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return get() == null;
        }
    }

    static final class Publisher<T> extends AtomicReference<Subscription<T>[]> implements StreamObserver<T>, CardViewApi17Impl {
        /**
         * EMPTY and TERMINATED are both zero-length and are told apart by identity: add refuses to
         * join TERMINATED, while remove falls back to EMPTY.
         */
        static final Subscription[] EMPTY = new Subscription[0];
        static final Subscription[] TERMINATED = new Subscription[0];
        private static final long serialVersionUID = -3251430252873581268L;
        final AtomicBoolean connected = new AtomicBoolean();
        /**
         * Written before the array becomes TERMINATED, so an observer whose add fails reads it to
         * choose between onError and onComplete.
         */
        Throwable error;
        final AtomicReference<Publisher<T>> parent;
        final AtomicReference<CardViewApi17Impl> upstream;

        Publisher(AtomicReference<Publisher<T>> parent) {
            this.parent = parent;
            this.upstream = new AtomicReference();
            lazySet(EMPTY);
        }

        @Override
        public void dispose() {
            getAndSet(TERMINATED);
            // Clears the parent slot only if it still holds this Publisher, so a newer one
            // installed by connect stays.
            this.parent.compareAndSet(this, null);
            RoundRectDrawableWithShadow.extraCallback(this.upstream);
        }

        @Override
        public boolean isDisposed() {
            return get() == TERMINATED;
        }

        @Override
        public void onSubscribe(CardViewApi17Impl disposable) {
            RoundRectDrawableWithShadow.extraCallback(this.upstream, disposable);
        }

        @Override
        public void onNext(T t) {
            // The array is read once per value, so an observer added during delivery only sees
            // later values.
            Subscription[] current = (Subscription[]) get();
            for (Subscription subscription : current) {
                subscription.observer.onNext(t);
            }
        }

        @Override
        public void onError(Throwable error) {
            this.error = error;
            this.upstream.lazySet(RoundRectDrawableWithShadow.DISPOSED);
            // getAndSet hands the terminal event to exactly the observers present at that instant
            // and makes every later add fail.
            for (Subscription subscription : (Subscription[]) getAndSet(TERMINATED)) {
                subscription.observer.onError(error);
            }
        }

        @Override
        public void onComplete() {
            this.upstream.lazySet(RoundRectDrawableWithShadow.DISPOSED);
            for (Subscription subscription : (Subscription[]) getAndSet(TERMINATED)) {
                subscription.observer.onComplete();
            }
        }

        public boolean add(Subscription<T> subscription) {
            Subscription[] current;
            Subscription[] updated;
            // Copy-on-write: a new array one longer is published by compareAndSet, retrying if
            // another add or remove changed it meanwhile; with [a, b], adding c publishes [a, b,
            // c].
            do {
                current = (Subscription[]) get();
                if (current == TERMINATED) {
                    return false;
                }
                int length = current.length;
                updated = new Subscription[(length + 1)];
                System.arraycopy(current, 0, updated, 0, length);
                updated[length] = subscription;
            } while (!compareAndSet(current, updated));
            return true;
        }

        public void remove(Subscription<T> subscription) {
            while (true) {
                Subscription[] current = (Subscription[]) get();
                int length = current.length;
                if (length != 0) {
                    int i = -1;
                    for (int j = 0; j < length; j++) {
                        if (current[j] == subscription) {
                            i = j;
                            break;
                        }
                    }
                    if (i >= 0) {
                        Subscription[] updated = EMPTY;
                        // Removing the last element publishes the shared EMPTY; otherwise index i
                        // is dropped, so removing b from [a, b, c] copies a, then c into [a, c].
                        if (length != 1) {
                            updated = new Subscription[(length - 1)];
                            System.arraycopy(current, 0, updated, 0, i);
                            System.arraycopy(current, i + 1, updated, i, (length - i) - 1);
                        }
                        if (compareAndSet(current, updated)) {
                            return;
                        }
                    } else {
                        // A subscription not in the array, or an empty or TERMINATED array, leaves
                        // the array unchanged.
                        return;
                    }
                } else {
                    return;
                }
            }
        }
    }

    public PublishObservable(StreamSource<T> source) {
        this.source = source;
        this.observers = new AtomicReference();
    }

    @Override
    public void connect(ValueConsumer<? super CardViewApi17Impl> onConnect) {
        boolean doConnect;
        Publisher publisher;
        Publisher newPublisher;
        // Loops until the slot holds an undisposed Publisher, either the existing one or a new one
        // installed by compareAndSet.
        while (true) {
            publisher = (Publisher) this.observers.get();
            if (publisher != null) {
                if (!publisher.isDisposed()) {
                    break;
                }
            }
            newPublisher = new Publisher(this.observers);
            if (this.observers.compareAndSet(publisher, newPublisher)) {
                publisher = newPublisher;
                break;
            }
        }
        newPublisher = publisher;
        // Only the first caller that flips the flag subscribes upstream
        if (newPublisher.connected.get() || !newPublisher.connected.compareAndSet(false, true)) {
            doConnect = false;
        } else {
            doConnect = true;
        }
        try {
            // onConnect receives the Publisher, which has dispose, before the upstream
            // subscription, so it can disconnect even a source that emits synchronously; if it
            // throws, the error leaves connect after FatalErrors.throwIfFatal and the source is
            // never subscribed.
            onConnect.accept(newPublisher);
        } catch (Throwable error) {
            FatalErrors.throwIfFatal(error);
            throw CustomAttribute.ICustomTabsCallback(error);
        }
        if (doConnect) {
            this.source.subscribe(newPublisher);
        }
    }

    @Override
    protected void subscribeActual(StreamObserver<? super T> observer) {
        Publisher publisher;
        Publisher newPublisher;
        // Unlike connect, this loop reuses a disposed Publisher still in the slot, so the observer
        // sees its TERMINATED array and gets a terminal signal at once.
        while (true) {
            publisher = (Publisher) this.observers.get();
            if (publisher != null) {
                break;
            }
            newPublisher = new Publisher(this.observers);
            if (this.observers.compareAndSet(publisher, newPublisher)) {
                publisher = newPublisher;
                break;
            }
        }
        newPublisher = publisher;
        Subscription subscription = new Subscription(observer, newPublisher);
        // onSubscribe comes before add so the observer can dispose at once; the check after add
        // removes a subscription disposed in between, since its own remove found nothing yet.
        observer.onSubscribe(subscription);
        if (newPublisher.add(subscription)) {
            if (subscription.isDisposed()) {
                newPublisher.remove(subscription);
                return;
            }
            return;
        }
        // add fails only on TERMINATED; error stays null after onComplete or dispose, which leads
        // to onComplete.
        Throwable error = newPublisher.error;
        if (error != null) {
            observer.onError(error);
        } else {
            observer.onComplete();
        }
    }

    @Override
    public void resetIf(CardViewApi17Impl disposable) {
        // Clears the slot only when it still holds this disposable, so a newer Publisher is not
        // dropped.
        this.observers.compareAndSet((Publisher) disposable, null);
    }
}
