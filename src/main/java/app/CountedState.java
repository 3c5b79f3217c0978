/*
 * Base state with an atomic counter that threads can update without locking.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;

class CountedState extends BaseState {
    final AtomicInteger count = new AtomicInteger();
}
