/*
 * Runs a producer through TaskRunner by wrapping it in a task. runLazy passes a raw Producer
 * straight to runLazyInternal as a Producer<VoidValue> without any check. Whatever the producer
 * returns is ignored.
 */
package o;

public final class LazyInitHelper {
    public static final void runLazy(Producer producer) {
        runLazyInternal(producer);
    }

    private static final void runLazyInternal(Producer<VoidValue> producer) {
        // Wraps the producer in a task that yields VoidValue.INSTANCE once it has run.
        final class InvokeTask extends LambdaBase implements Producer {
            public final void run() {
                // The producer's own return value is dropped here.
                producer.invoke();
            }

            InvokeTask() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return VoidValue.INSTANCE;
            }
        }
        TaskRunner.run(new InvokeTask());
    }
}
