/*
 * Callbacks: onSelected gets an int and string, onToggled two booleans.
 */
package o;

public interface SelectionListener {


  void onSelected(int i, String str);

  void onToggled(boolean z, boolean z2);
}
