/*
 * Wires UpdateInfoDialogFragment's three text views and secondary button to views found by id in
 * the given root. Taps on the secondary and update buttons go to onOtherBtnClick and
 * onUpdateBtnClick. Views that carry listeners are kept in fields, so unbind can detach those
 * listeners and drop every reference. After unbind the binding cannot be reused.
 */
package pl.ixvenia.feature.home.ui.screen.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.ixvenia.prd.R;

public class UpdateInfoDialogFragment_ViewBinding implements Unbinder {
  private UpdateInfoDialogFragment target;

  private View otherBtnView;
  private View updateBtnView;

  @UiThread
  public UpdateInfoDialogFragment_ViewBinding(final UpdateInfoDialogFragment target, View source) {
    this.target = target;

    target.messageTv = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTv'", TextView.class);
    target.submessageTv = Utils.findRequiredViewAsType(source, R.id.submessage_tv, "field 'submessageTv'", TextView.class);
    target.dateMessageTv = Utils.findRequiredViewAsType(source, R.id.date_message_tv, "field 'dateMessageTv'", TextView.class);
    // other_btn backs both a field and a click handler. It is found once as a plain View and then
    // cast to TextView, and the cast fails with a message naming the field if the type differs.
    View view = Utils.findRequiredView(source, R.id.other_btn, "field 'otherBtn' and method 'onOtherBtnClick'");
    target.otherBtn = Utils.castView(view, R.id.other_btn, "field 'otherBtn'", TextView.class);
    otherBtnView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherBtnClick();
      }
    });
    // update_btn has a handler but no field, so only the view reference is kept for unbind.
    updateBtnView = Utils.findRequiredView(source, R.id.update_btn, "method 'onUpdateBtnClick'");
    updateBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateInfoDialogFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTv = null;
    target.submessageTv = null;
    target.dateMessageTv = null;
    target.otherBtn = null;

    // Removing the listeners stops later taps from reaching a fragment whose view fields are now
    // null.
    otherBtnView.setOnClickListener(null);
    otherBtnView = null;
    updateBtnView.setOnClickListener(null);
    updateBtnView = null;
  }
}
