package app;

/** o.SingleLiveEvent under the name that app.StateEffectViewModel gives its one-shot effects. */
public class SingleEventLiveData<T> extends o.SingleLiveEvent<T> {
}
