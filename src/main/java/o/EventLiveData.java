package o;

/** A one-shot event (SingleLiveEvent) under the name that the view models use. */
public class EventLiveData<T> extends SingleLiveEvent<T> {
}
