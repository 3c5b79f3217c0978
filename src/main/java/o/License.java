package o;

public final class License extends Slot {
    /**
     * -1 means no id is held. tryOffer and drain keep this either at -1 or at a non-negative id.
     */
    public long pendingId = -1L;
    public Subscriber<? super Event> subscriber;

    @Override
    public boolean offer(Object pending) {
        return tryOffer((Publisher<?>) pending);
    }

    @Override
    public Subscriber[] drain(Object pending) {
        return drain((Publisher<?>) pending);
    }

    // Takes the next id from the publisher unless one is already held
    public boolean tryOffer(Publisher<?> pub) {
        if (this.pendingId >= 0) {
            return false;
        }
        this.pendingId = pub.nextId();
        return true;
    }

    // Releases the held id and hands it back to the publisher
    public Subscriber<Event>[] drain(Publisher<?> pub) {
        if (Debug.assertionsEnabled()) {
            // Draining requires a held id. With assertions enabled, a second drain fails.
            if (pendingId >= 0 == false) throw new AssertionError();
        }

        long pendingId = this.pendingId;
        // The id is cleared before handing it back, so the slot can take a new id immediately.
        this.pendingId = -1;
        subscriber = null;
        return pub.drain(pendingId);
    }

}
