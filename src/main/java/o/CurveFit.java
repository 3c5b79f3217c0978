/*
 * Three static hooks named after lifecycle steps; each takes an int and does nothing.
 */
package o;

public class CurveFit {
    public static void onStart(int shouldStartImmediately) {
    }

    public static void onStop(int shouldStartImmediately) {
    }

    public static void onResume(int shouldStartImmediately) {
    }

}
