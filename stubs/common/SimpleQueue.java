// Stands in for the event loop's queue of unconfined tasks (kotlinx.coroutines' ArrayQueue, Kotlin's ArrayDeque in
// the served 1.7.3; internal to the library) under the release's name common.SimpleQueue: add, poll and isEmpty of
// a java.util.ArrayDeque, for common.TaskQueueCounter.
package common;

public final class SimpleQueue<T> extends java.util.ArrayDeque<T> {
}
