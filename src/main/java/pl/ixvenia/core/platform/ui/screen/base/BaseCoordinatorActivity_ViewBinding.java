package pl.ixvenia.core.platform.ui.screen.base;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

/** The base binds no views of its own: its header views are looked up when they are set. */
public class BaseCoordinatorActivity_ViewBinding implements Unbinder {
  @UiThread
  public BaseCoordinatorActivity_ViewBinding(BaseCoordinatorActivity target, View source) {
  }

  @Override
  public void unbind() {
  }
}
