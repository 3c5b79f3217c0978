/*
 * Callback contract with two onQueueEvent overloads; the second adds a third argument.
 */
package o;

interface QueueCallback {
    void onQueueEvent(getQueueTitle<?> timeline, com.bumptech.glide.load.Key manifest);

    void onQueueEvent(getQueueTitle<?> timeline, com.bumptech.glide.load.Key manifest,
            getRepeatMode<?> duplicatePeriodsRule);
}
