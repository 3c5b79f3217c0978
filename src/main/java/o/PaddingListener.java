/*
 * Single-method callback that receives the PaddingHost it is notified about.
 */
package o;

public interface PaddingListener {
   void onPaddingChanged(PaddingHost host);
}
