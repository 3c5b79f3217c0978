/*
 * A listener for string status updates and a completion signal.
 */
package o;

public interface StatusCallback {
    void onComplete();

    void onStatus(String str);
}
