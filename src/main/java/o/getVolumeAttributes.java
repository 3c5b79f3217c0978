/*
 * Declares a single callback that takes no argument and returns nothing.
 */
package o;

public interface getVolumeAttributes {

    void run();

}
