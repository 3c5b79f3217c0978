/*
 * Callback interface with one method that receives a result of type T.
 */
package common;

public interface ResultCallback<T> {
    void onResult(T result);
}
