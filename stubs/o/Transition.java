// Stand-in for the interstitial ad that the brand page shows before its content (ads are not rebuilt): none.
package o;

public enum Transition {
    NONE
}
