package o;

public abstract class ColorValue<T> extends ReactiveSource<T> {

    public abstract void subscribeActual(ValueObserver<? super Emission> observer);

    /**
     * A WrappedSource is rebuilt from its inner source, so wrapSubject() does not stack one
     * wrapper on another.
     */
    private ColorValue<T> unwrap() {
        if (this instanceof WrappedSource) {
            WrappedSource wrapped = (WrappedSource) this;
            return AssemblyHooks.onAssemblyValue(new ValueFromWrapped(wrapped.source()));
        }
        return this;
    }

    public ReactiveSource<T> wrapSubject() {
        return AssemblyHooks.onAssemblySource(new SourceFromValue(unwrap()));
    }
}
