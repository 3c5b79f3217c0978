/*
 * Callback interface that receives a new title string through onTitleChanged.
 */
package o;

public interface TitleListener {


  void onTitleChanged(String str);
}
