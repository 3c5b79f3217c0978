/*
 * Holds one current state in a ValueSubject and exposes it as a stream. setValue, transform and
 * isNull do their reads and writes inside Completion or ValueTask callbacks rather than directly.
 * transform reads the current value, applies the mapper and writes through setValue, so a mapped
 * value reaches observers the same way a set one does.
 */
package o;

public class StateHolder<T> implements StateSource<T> {
    private final ValueSubject<T> subject;

    public StateHolder(T initialValue) {
        ValueSubject<T> create = ValueSubject.create();
        this.subject = create;
        // A null initial value is never pushed into the subject, so it receives no first value.
        if (initialValue != null) {
            this.subject.onNext(initialValue);
        }
    }

    // Bit 0 of the mask selects the default (null) initial value.
    public StateHolder(Object obj, int i, DefaultMarker defaultMarker) {
        this((T) ((i & 1) != 0 ? null : obj));
    }

    @Override
    public ValueStream<T> observable() {
        return this.subject;
    }

    @Override
    public Completion setValue(T value) {
        StateHolder<T> holder = this;
        // The subject is updated from the callback passed to Completion.create, not directly in
        // setValue.
        Completion create = Completion.create(emitter -> {
            onSetValue(holder, value, emitter);
        });
        return create;
    }

    private static final void onSetValue(StateHolder holder, Object value, CompletionEmitter emitter) {
        holder.subject.onNext(value);
        emitter.onComplete();
    }

    protected final T currentValue() {
        return this.subject.getValue();
    }

    @Override
    public Completion transform(Mapper<? super T, ? extends T> mapper) {
        StateHolder<T> holder = this;
        Completion completion = ValueTask.create(emitter -> {
            onTransformUpdate(holder, emitter);
        }).flatMapCompletion(o -> {
            return transformValue(holder, mapper, (Object) o);
        });
        return completion;
    }

    private static final void onTransformUpdate(StateHolder holder, ValueEmitter emitter) {
        Object currentValue = holder.currentValue();
        // A null state fails the task with NullPointerException, so the mapper is never called and
        // nothing is written.
        if (currentValue == null) {
            emitter.onError(new NullPointerException("Current state is null"));
        } else {
            emitter.onSuccess(currentValue);
        }
    }

    private static final CompletionSource transformValue(StateHolder holder, Mapper mapper, Object it) {
        return holder.setValue(mapper.invoke(it));
    }

    @Override
    public ValueTask<Boolean> isNull() {
        StateHolder<T> holder = this;
        ValueTask<Boolean> create = ValueTask.create(emitter -> {
            onIsNull(holder, emitter);
        });
        return create;
    }

    private static final void onIsNull(StateHolder holder, ValueEmitter emitter) {
        emitter.onSuccess(holder.currentValue() == null);
    }

    public StateHolder() {
        // Mask 1 sets bit 0, so a holder made with no arguments starts with a null value, as if
        // StateHolder(null) were called.
        this(null, 1, null);
    }
}
