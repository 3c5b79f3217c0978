/*
 * Callback declaring four abstract methods: two ResultSource-and-int results (one with a flag), a
 * ResultData result and an Exception error.
 */
package o;

public interface ResultCallback
{
    void onResult(final ResultSource p0, final int p1);
    
    void onResultWithFlag(final ResultSource p0, final int p1, final boolean p2);

    public void onResult(ResultData result);

    public void onError(Exception error);
}
