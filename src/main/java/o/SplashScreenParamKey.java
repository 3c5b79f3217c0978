/*
 * Declares a generic target type that adds a boolean query and a CardViewApi17Impl handler to
 * ShareTarget$EncodingType.
 */
package o;

public interface SplashScreenParamKey<T> extends ShareTarget$EncodingType<T> {

    boolean onMessageChannelReady();

    void extraCallbackWithResult(CardViewApi17Impl resource);
}
