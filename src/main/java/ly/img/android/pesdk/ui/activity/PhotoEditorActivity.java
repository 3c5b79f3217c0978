/*
 * Editor activity whose reported edition is always PESDK.
 */
package ly.img.android.pesdk.ui.activity;

import o.Edition;

public class PhotoEditorActivity extends EditorActivity {
  @Override
  public final Edition getEdition() {
    return Edition.PESDK;
  }
}
