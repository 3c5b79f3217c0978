/*
 * Runs one action on its own thread, passing it a RunControl whose active flag asks it to stop.
 * The running flag is true only while the action executes. The built-in uncaught handler clears
 * both flags before forwarding to a user handler, so a crash still lets terminateSync return.
 * Other threads stop it by clearing active, pumping the control and polling until the action ends.
 */
package o;

public class ControlledThread extends Thread {
    private final OneArgFunction<RunControl, UnitValue> action;
    protected final RunControl control;
    /**
     * Set around the action call in run and cleared by the crash handler; volatile so threads
     * polling in terminateSync see the change.
     */
    private volatile boolean running;
    /**
     * User handler called after the built-in one has cleared the flags; when null, nothing is
     * forwarded.
     */
    public Thread.UncaughtExceptionHandler uncaughtHandler;

    public static final void setRunning(ControlledThread thread, boolean running) {
        thread.running = running;
    }

    public boolean isActive() {
        // True while the thread is alive and the action has neither returned nor thrown;
        // terminateSync polls this.
        return getState() != Thread.State.TERMINATED && this.running;
    }

    public boolean isRunning() {
        return getState() != Thread.State.TERMINATED && control.active;
    }

    public Thread.UncaughtExceptionHandler getUncaughtExceptionHandler() {
        return super.getUncaughtExceptionHandler();
    }

    public void setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        // Stores the handler for forwarding instead of replacing the built-in one, which must keep
        // clearing the flags on a crash.
        this.uncaughtHandler = uncaughtExceptionHandler;
    }

    public boolean isStopped() {
        return !control.active;
    }

    public void notifyReady() {
        control.notifyReady();
    }

    public void pump() {
        control.wakeUp();
    }

    public void stopNow() {
        // active is cleared before pump so whatever the pump reaches already sees the stop
        // request.
        control.active = false;
        pump();
    }

    public static void terminateSync$default(ControlledThread controlledThread, boolean z, int i, Object obj) {
        // Default-argument bridge: bit 0 of i set means join was omitted and becomes true; a
        // non-null obj is rejected.
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: terminateSync");
        }
        if ((i & 1) != 0) {
            z = true;
        }
        controlledThread.terminateSync(z);
    }

    public void terminateSync(boolean join) {
        // From its own thread the wait below could never end, so it only requests the stop.
        if (Checks.areEqual(Thread.currentThread(), this)) {
            stopNow();
            return;
        }
        // With join false, active is left as it is and the loop waits for the action to end on its
        // own.
        if (join) {
            control.active = false;
        }
        pump();
        // Polls every millisecond, pumping each time in case the action missed an earlier wake-up;
        // an interrupt is rethrown unchecked.
        while (isActive()) {
            try {
                sleep(1L);
            } catch (InterruptedException e) {
                throw sneakyThrow(e);
            }
            pump();
        }
    }

    public ControlledThread(String str, OneArgFunction<? super RunControl, UnitValue> action) {
        super(str);
        // A null action falls back to DefaultAction, which calls onRun.
        this.action = action == null ? new DefaultAction() : (OneArgFunction<RunControl, UnitValue>) action;
        // Installed through the superclass because this class's own setter only stores the user
        // handler.
        super.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public final void uncaughtException(Thread thread, Throwable th) {
                ControlledThread.setRunning(ControlledThread.this, false);
                ControlledThread.this.control.active = false;
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = ControlledThread.this.uncaughtHandler;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, th);
                }
            }
        });
        this.control = new RunControl();
    }

    public ControlledThread(String str, OneArgFunction action, int i, ConstructorMarker marker) {
        // Bit 1 of i set means action was omitted, so the DefaultAction is used.
        this(str, (i & 2) != 0 ? null : action);
    }

    public final void run() {
        // The superclass was given only a name and no Runnable, so this call runs nothing.
        super.run();
        this.running = true;
        // If invoke throws, running is not cleared here; the uncaught handler clears it instead.
        this.action.invoke(this.control);
        this.running = false;
    }

    // Runs on this thread when no action was given; does nothing unless overridden.
    public void onRun(RunControl control) {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

    // Action used when none is passed to the constructor.
    private final class DefaultAction extends LambdaBase implements OneArgFunction {
        DefaultAction() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            attachCenter((RunControl) obj);
            return UnitValue.INSTANCE;
        }

        /**
         * Delegates to the enclosing thread's onRun, so a subclass supplies the work by overriding
         * it.
         */
        public final void attachCenter(RunControl control) {
            ControlledThread.this.onRun(control);
        }
    }
}
