// Stand-in: Kotlin's Unit (final: a value of its own) under the protected name o.Signal, for o.BlockingAwaiter.
package o;

final class Signal {
    static final Signal INSTANCE = new Signal();

    private Signal() {
    }
}
