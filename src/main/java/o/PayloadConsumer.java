/*
 * Callback that receives a Payload and may throw any Exception.
 */
package o;

public interface PayloadConsumer {
    void accept(Payload payload) throws Exception;
}
