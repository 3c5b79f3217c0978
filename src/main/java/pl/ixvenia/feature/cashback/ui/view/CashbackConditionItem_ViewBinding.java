/*
 * Fills the two view fields of CashbackConditionItem by looking up their ids in the inflated
 * layout, and nulls them again on unbind; findRequiredViewAsType throws when an id is missing or
 * holds another view type.
 */
package pl.ixvenia.feature.cashback.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.ixvenia.prd.R;

public class CashbackConditionItem_ViewBinding implements Unbinder
{
  private CashbackConditionItem target;

  @UiThread
  public CashbackConditionItem_ViewBinding(CashbackConditionItem target, View source)
  {
    this.target = target;

    target.conditionImageIv = Utils.findRequiredViewAsType(source, R.id.condition_image_iv, "field 'conditionImageIv'", ImageView.class);
    target.conditionTextTv = Utils.findRequiredViewAsType(source, R.id.condition_text_tv, "field 'conditionTextTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    CashbackConditionItem target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conditionImageIv = null;
    target.conditionTextTv = null;
  }
}
