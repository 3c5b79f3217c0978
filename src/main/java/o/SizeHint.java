package o;

/** The size that a pooled object is taken for (PooledMatrix.obtain(SizeHint)); a matrix has none to match. */
public interface SizeHint {
}
