package o;

/** A list item that hands out a copy of itself, typed as itself (the diffing adapters keep copies). */
public interface Copyable<T> {
    T itemCopy();
}
