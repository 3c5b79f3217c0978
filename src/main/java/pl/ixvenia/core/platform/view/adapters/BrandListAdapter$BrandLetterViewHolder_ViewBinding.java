/*
 * Binds a letter-header row holder to its layout. The constructor fills the holder's letterTv from
 * the source view's child with the brand_list_letter id. unbind clears that field and the stored
 * target.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.ViewFinder;

import pl.ixvenia.prd.R;

public class BrandListAdapter$BrandLetterViewHolder_ViewBinding implements Unbinder {
  private BrandListAdapter.BrandLetterViewHolder target;

  @UiThread
  public BrandListAdapter$BrandLetterViewHolder_ViewBinding(
      BrandListAdapter.BrandLetterViewHolder target, View source) {
    this.target = target;

    target.letterTv = ViewFinder.findRequiredViewAsType(source, R.id.brand_list_letter, "field 'letterTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandListAdapter.BrandLetterViewHolder target = this.target;
    // The first call nulls target, so any second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.letterTv = null;
  }
}
