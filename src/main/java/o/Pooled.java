package o;

/** An object that a pool keeps: the pool chains its free objects through next. */
public interface Pooled {
    Pooled getNext();

    void setNext(Pooled next);
}
