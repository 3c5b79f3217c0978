/*
 * Declares a source whose subscribe attaches a SplashScreenParamKey target and may throw any
 * Exception.
 */
package o;

public interface SplashScreenVersion<T> {

    void subscribe(SplashScreenParamKey<T> target) throws Exception;
}
