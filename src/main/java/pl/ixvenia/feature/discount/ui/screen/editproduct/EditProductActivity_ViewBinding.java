/*
 * Connects the activity's view fields and click handlers to the inflated layout. The constructor
 * looks up each required view by id, assigns the typed views to the activity's fields, and
 * registers click listeners. The category text, category icon and spinner arrow all call
 * onCategoryClick, and the delete button calls onDeleteProduct. Views that only carry listeners
 * are still kept in fields so that unbind can detach them.
 */
package pl.ixvenia.feature.discount.ui.screen.editproduct;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.DebouncingOnClickListener;
import common.Utils;

import pl.ixvenia.feature.loyaltycard.ui.view.StampNumberPicker;
import pl.ixvenia.prd.R;

public class EditProductActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private EditProductActivity target;

  private View productCategoryView;

  private View categoryImageView;

  private View spinnerArrowView;

  private View deleteButtonView;

  @UiThread
  public EditProductActivity_ViewBinding(EditProductActivity target, View source) {
    this.target = target;

    target.productCountPicker = Utils.findRequiredViewAsType(source, R.id.productCounter, "field 'productCountPicker'", StampNumberPicker.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", EditText.class);
    View view;
    // One view backs both a field and a handler, so it is looked up once, cast for the field and
    // also stored untyped for later listener removal.
    view = Utils.findRequiredView(source, R.id.productCategory, "field 'productCategory' and method 'onCategoryClick'");
    target.productCategory = Utils.castView(view, R.id.productCategory, "field 'productCategory'", TextView.class);
    productCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClick();
      }
    });
    target.productDescription = Utils.findRequiredViewAsType(source, R.id.productDescription, "field 'productDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.productCategoryIcon, "field 'categoryImage' and method 'onCategoryClick'");
    target.categoryImage = Utils.castView(view, R.id.productCategoryIcon, "field 'categoryImage'", ImageView.class);
    categoryImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClick();
      }
    });
    // The arrow and delete button have no field in the activity; only this class holds them.
    view = Utils.findRequiredView(source, R.id.productCategorySpinnerArrow, "method 'onCategoryClick'");
    spinnerArrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategoryClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteProductBtn, "method 'onDeleteProduct'");
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteProduct();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProductActivity target = this.target;
    // A second unbind throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields and removing the listeners breaks references in both
    // directions between the activity and its views.
    target.productCountPicker = null;
    target.productName = null;
    target.productCategory = null;
    target.productDescription = null;
    target.categoryImage = null;

    productCategoryView.setOnClickListener(null);
    productCategoryView = null;
    categoryImageView.setOnClickListener(null);
    categoryImageView = null;
    spinnerArrowView.setOnClickListener(null);
    spinnerArrowView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
  }
}
