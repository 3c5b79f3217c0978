package o;

interface QueueCallback {
    /**
     * The second overload passes the same timeline and manifest, plus duplicatePeriodsRule.
     */
    void onQueueEvent(getQueueTitle<?> timeline, newUnratedRating manifest);

    void onQueueEvent(getQueueTitle<?> timeline, newUnratedRating manifest,
            getRepeatMode<?> duplicatePeriodsRule);
}
