/*
 * Gives EventLoopBase the fixed thread supplied at construction.
 */
package o;

public final class ThreadHolder extends EventLoopBase {
    private final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    protected Thread getThread() {
        return this.thread;
    }
}
