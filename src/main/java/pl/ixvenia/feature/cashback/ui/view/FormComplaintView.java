/*
 * A single form row for a cashback complaint, configured by a FieldType read from XML attributes.
 * The row becomes a read-only date picker, a read-only brand chooser, a decimal amount entry with
 * a currency field, an order-number entry with a help toggle, or a free-text comment. init
 * inflates and binds the layout once, and the type then decides the hint, the input limits and
 * which handler a click on the row runs. Picked dates, chosen brands and edited text lead to
 * validate, which shows an empty-field error on the title layout. Only the entered text and the
 * chosen brand are kept across a state save and restore.
 */
package pl.ixvenia.feature.cashback.ui.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;

import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import common.Analytics;
import common.EventBuilder;
import common.TrackingEvent;
import common.FormInputLayout;
import common.Styleables;

import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;
import pl.ixvenia.prd.R;

public class FormComplaintView extends LinearLayout {

  /**
   * These fields are filled by the binding class during init. They have package access so that
   * class can assign them directly.
   */
  @BindView
  View rootView;
  @BindView
  TextInputEditText valueEt;
  @BindView
  TextInputEditText currencyEt;
  @BindView
  FormInputLayout titleInputLayout;
  @BindView
  TextView helpTextTv;

  /**
   * The event name used by trackClick. While it is null, clicks are not tracked.
   */
  private String telemetryName;

  /**
   * This is set only for BRAND rows through setCashbackBrand, or by a state restore.
   */
  private CashbackBrand cashbackBrand;

  /**
   * DATE applies when the view is built from code without attributes.
   */
  private FormComplaintView.FieldType type = FormComplaintView.FieldType.DATE;

  public enum FieldType {
    DATE,
    BRAND,
    AMOUNT,
    NUMBER,
    COMMENT
  }

  public FormComplaintView(Context context) {
    super(context);
    init(null);
  }

  public FormComplaintView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(attrs);
  }

  public FormComplaintView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(attrs);
  }

  /**
   * Only this view saves its state, not its children. Several rows share the same child ids, so
   * per-child state would overwrite itself; onSaveInstanceState stores the text instead.
   */
  @Override
  protected void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
    dispatchFreezeSelfOnly(container);
  }

  @Override
  protected void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
    dispatchThawSelfOnly(container);
  }

  /**
   * The type is not saved, because init works it out again from the XML attributes whenever the
   * view is built.
   */
  @Override
  public Parcelable onSaveInstanceState() {
    Parcelable superState = super.onSaveInstanceState();
    SavedState savedState = new SavedState(superState);
    savedState.text = valueEt.getText().toString();
    savedState.brand = cashbackBrand;
    return savedState;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    // A state of any other class is passed unchanged to the superclass.
    if (!(state instanceof SavedState)) {
      super.onRestoreInstanceState(state);
      return;
    }
    SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    // The watchers attached in init are already in place here, so restored text is reformatted and
    // validated just like typed text.
    valueEt.setText(savedState.text);
    cashbackBrand = savedState.brand;
  }

  /**
   * The parcel holds the super state, then the text, then the brand. The Parcel constructor must
   * read them in the same order that writeToParcel writes them.
   */
  static class SavedState extends BaseSavedState {
    String text;
    CashbackBrand brand;

    SavedState(Parcelable superState) {
      super(superState);
    }

    private SavedState(Parcel in) {
      super(in);
      text = in.readString();
      brand = in.readParcelable(CashbackBrand.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      super.writeToParcel(out, flags);
      out.writeString(text);
      out.writeParcelable(brand, flags);
    }

    public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
      @Override
      public SavedState createFromParcel(Parcel in) {
        return new SavedState(in);
      }

      @Override
      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };
  }

  private void init(AttributeSet attrs) {
    // Passing this as the root attaches the inflated children to this LinearLayout, and binding
    // them fills the @BindView fields.
    ButterKnife.bind(this, inflate(getContext(), R.layout.view_form_complaint, this));

    if (attrs != null) {
      TypedArray cashbackComplaintElement =
          getContext().obtainStyledAttributes(attrs, Styleables.Attrs.FORM_COMPLAINT_VIEW);
      if (cashbackComplaintElement != null) {
        // The value at attribute index 0 is used as an ordinal of FieldType, so the attribute
        // values must follow the enum's order: 2 gives AMOUNT, and a missing value gives 0, which
        // is DATE. A value outside the range makes values() throw ArrayIndexOutOfBoundsException.
        type = FormComplaintView.FieldType.values()[cashbackComplaintElement.getInt(0, 0)];
        cashbackComplaintElement.recycle();
      }
    }

    // DATE and BRAND make valueEt read-only, so their text changes only through the picker or
    // setCashbackBrand. The other three types leave it editable and focus it when the row is
    // clicked.
    switch (type) {
      case DATE:
        titleInputLayout.setRightDrawable(
            R.drawable.blue_arrow_right, R.dimen.medium_margin
        );
        titleInputLayout.setHint(getContext().getString(R.string.cashback_complaint_transaction_date));
        currencyEt.setVisibility(GONE);
        makeReadOnly(valueEt);
        rootView.setOnClickListener(this::onDateClick);
        break;
      case BRAND:
        titleInputLayout.setRightDrawable(
            R.drawable.blue_arrow_right, R.dimen.medium_margin
        );
        titleInputLayout.setHint(getContext().getString(R.string.cashback_complaint_brand));
        currencyEt.setVisibility(GONE);
        makeReadOnly(valueEt);
        rootView.setOnClickListener(this::onBrandClick);
        break;
      case AMOUNT:
        titleInputLayout.setHint(getContext().getString(R.string.cashback_complaint_amount));
        currencyEt.setVisibility(VISIBLE);
        disableSelection(valueEt);
        makeReadOnly(currencyEt);
        // The filters are replaced with a 15-character limit. setRawInputType asks for a numeric
        // keyboard with a decimal point but keeps the normal key listener, so the decimal watcher
        // below does the real cleanup.
        valueEt.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(15) });
        valueEt.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        rootView.setOnClickListener(this::onAmountClick);
        valueEt.addTextChangedListener(createDecimalWatcher());
        break;
      case NUMBER:
        titleInputLayout.setRightDrawable(
            R.drawable.grey_help_icon, R.dimen.standard_margin, this::onHelpClick
        );
        titleInputLayout.setHint(getContext().getString(R.string.cashback_complaint_purchase_order));
        currencyEt.setVisibility(GONE);
        rootView.setOnClickListener(this::onNumberClick);
        valueEt.addTextChangedListener(valueWatcher);
        // The 50-character limit is added to the filters already present instead of replacing
        // them.
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(valueEt.getFilters()));
        filters.add(new InputFilter.LengthFilter(50));
        valueEt.setFilters(filters.toArray(new InputFilter[0]));
        break;
      case COMMENT:
        titleInputLayout.setHint(getContext().getString(R.string.cshback_complainDescriptionLabel));
        // Comment rows get no text watcher, so they are validated only when some caller calls
        // validate.
        valueEt.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(256) });
        currencyEt.setVisibility(GONE);
        rootView.setOnClickListener(this::onCommentClick);
        break;
    }
  }

  private void onDateClick(View view) {
    showDatePicker();
    trackClick();
  }

  /**
   * The click is tracked even when no brand listener has been set.
   */
  private void onBrandClick(View view) {
    trackClick();
    if (brandClickListener != null) {
      brandClickListener.onClick(view);
    }
  }

  private void onAmountClick(View view) {
    valueEt.requestFocus();
    showKeyboard();
  }

  /**
   * When no outside help listener has been set, the help icon shows or hides the inline help text.
   */
  private void onHelpClick(View view) {

    if (helpClickListener == null) {
      toggleHelpListener.onClick(view);
    } else {
      helpClickListener.onClick(view);
    }
  }

  private void onNumberClick(View view) {
    valueEt.requestFocus();
    showKeyboard();
  }

  private void onCommentClick(View view) {
    valueEt.requestFocus();
    showKeyboard();
  }

  /**
   * The same name is passed on to the title layout, so both use one telemetry name.
   */
  public void setTelemetryName(String telemetry) {
    this.telemetryName = telemetry;
    if (telemetryName != null && titleInputLayout != null) {
      titleInputLayout.setTelemetryName(this.telemetryName);
    }
  }

  public void trackClick() {
    if (telemetryName != null) {
      Analytics.track(new EventBuilder(telemetryName).withAction(TrackingEvent.Action.CLICK));
    }
  }

  public void setHint(String s) {
    titleInputLayout.setHint(s);
  }

  public CashbackBrand getCashbackBrand() {
    return cashbackBrand;
  }

  /**
   * Calls are ignored unless this is a BRAND row. A null brand clears the stored brand but leaves
   * the shown text and any error as they are.
   */
  public void setCashbackBrand(CashbackBrand cashbackBrand) {
    if (FieldType.BRAND.equals(type)) {
      this.cashbackBrand = cashbackBrand;
      if (cashbackBrand != null) {
        valueEt.setText(cashbackBrand.getName());
        validate();
      }
    }
  }

  private void showKeyboard() {
    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    if (imm != null) {
      imm.showSoftInput(valueEt, InputMethodManager.SHOW_IMPLICIT);
    }
  }

  /**
   * The amount is kept in the form of up to five integer digits and an optional comma followed by
   * up to two decimals. An edit that can't be brought into that form is rolled back to the text as
   * it was before the edit.
   */
  private TextWatcher createDecimalWatcher() {
    // The decimal separator comes from the default locale when the watcher is created.
    final char decimalSeparator = new DecimalFormatSymbols().getDecimalSeparator();
    final String decimalSeparatorS = String.valueOf(decimalSeparator);

    return new TextWatcher() {
      private String lastValid = "";
      private int caretPosition;

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The caret is placed where the inserted text ends: typing one character at index 3 gives
        // 4.
        caretPosition = start + after;
        lastValid = s.toString();
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // The watcher detaches itself so that the clear and replace calls below don't trigger it
        // again.
        valueEt.removeTextChangedListener(this);
        String value = s.toString();

        // A lone separator is removed.
        if (value.equals(decimalSeparatorS) || value.equals(String.valueOf(',')) || value.equals(String.valueOf('.'))) {
          s.clear();
        } else if (value.equals("00")) {
          s.replace(0, 2, "0");
        } else if (value.startsWith("0") && s.length() > 1 && value.charAt(1) != decimalSeparator &&
            value.charAt(1) != ',' && value.charAt(1) != '.') {
          s.replace(0, 1, "");
        } else {
          // format for both , and . to ,
          value = value.replace(decimalSeparatorS, String.valueOf(','));
          value = value.replace(String.valueOf('.'), String.valueOf(','));

          // Everything after the first comma loses any further commas and is cut to two digits:
          // "1,2,345" gives "1,23".
          int commaIndex = value.indexOf(',');
          if (commaIndex != -1) {
            String substring = value.substring(0, commaIndex + 1);
            String decimal = "";
            if (commaIndex < value.length()) {
              decimal = value.substring(commaIndex + 1);
              // remove any further commas in decimal section
              decimal = decimal.replace(String.valueOf(','), "");
              if (decimal.length() > 2) {
                decimal = decimal.substring(0, 2);
              }
            }
            value = substring + decimal;
            s.replace(0, s.length(), value);
          }

        }
        // "(\d{0,5},\d{0,2})|(\d{0,5})" regex to validate input
        if (s.toString()
             .matches("(\\d{0,5},\\d{0,2})|(\\d{0,5})")) {
          lastValid = s.toString();
        } else {
          s.replace(0, s.length(), lastValid);
        }
        valueEt.addTextChangedListener(this);
        validate();
        // The caret is clamped because the rewrite can shorten the text: typing to "12,345" puts
        // the caret at 6, but the text becomes "12,34", so the caret ends at 5.
        caretPosition = Math.min(caretPosition, s.length());
        valueEt.setSelection(caretPosition);
      }
    };
  }

  /**
   * Only emptiness is checked. Any non-empty text clears the error and returns true.
   */
  @Deprecated
  public boolean validate() {
    if (!TextUtils.isEmpty(getText())) {
      titleInputLayout.setErrorEnabled(false);
      titleInputLayout.setError(null);
      return true;
    } else {
      titleInputLayout.setErrorEnabled(true);
      titleInputLayout.setError(getContext().getString(R.string.empty_field_error));
      return false;
    }
  }

  /**
   * A resource id of 0 clears the error instead of looking up a string.
   */
  public void setError(@StringRes int messageRes) {
    if (messageRes == 0) {
      titleInputLayout.setErrorEnabled(false);
      titleInputLayout.setError(null);
    } else {
      titleInputLayout.setErrorEnabled(true);
      titleInputLayout.setError(getContext().getString(messageRes));
    }
  }

  public void showError(String message) {
    titleInputLayout.setErrorEnabled(true);
    titleInputLayout.setError(message);
  }

  public String getText() {
    return valueEt.getText().toString();
  }

  public EditText getEditText() {
    return valueEt;
  }

  /**
   * Long-press is blocked, and onCreateActionMode returns false, so the copy and paste action mode
   * never starts.
   */
  private void disableSelection(TextInputEditText editText) {
    editText.setLongClickable(false);
    editText.setTextIsSelectable(false);
    editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
      @Override
      public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
      }

      @Override
      public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
      }

      @Override
      public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
      }

      @Override
      public void onDestroyActionMode(ActionMode mode) {
      }
    });
  }

  /**
   * With no focus and no key listener the field can't be typed into, but code can still set its
   * text, as the date picker and setCashbackBrand do.
   */
  private void makeReadOnly(TextInputEditText editText) {
    editText.setFocusable(false);
    editText.setMovementMethod(null);
    editText.setKeyListener(null);
    disableSelection(editText);
  }

  /**
   * This watcher is attached only for NUMBER rows, where it validates after every edit.
   */
  private TextWatcher valueWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
      validate();
    }
  };

  /**
   * The inline help text is hidden, and a non-null listener takes over help clicks. Passing null
   * brings back the show-and-hide behaviour.
   */
  public void setHelpIconOnClickListener(View.OnClickListener helpClickListener) {
    helpTextTv.setVisibility(GONE);
    this.helpClickListener = helpClickListener;
  }

  private View.OnClickListener helpClickListener = null;
  private View.OnClickListener brandClickListener = null;

  private final View.OnClickListener toggleHelpListener = this::toggleHelpText;

  private void toggleHelpText(View v) {
    if (helpTextTv.getVisibility() == VISIBLE) {
      helpTextTv.setVisibility(GONE);
    } else {
      helpTextTv.setVisibility(VISIBLE);
    }

    // The help text is announced whether it was just shown or just hidden.
    helpTextTv.announceForAccessibility(helpTextTv.getText());
  }

  public void setOnBrandChooseClickListener(View.OnClickListener clickListener){
    brandClickListener = clickListener;
  }

  /**
   * Bounds for the date picker, read each time it opens. Null means the defaults set in
   * showDatePicker apply.
   */
  public Date minDate = null;
  public Date maxDate = null;

  private void showDatePicker() {
    // The dialog opens on the current date. The same Calendar is handed to onDateSet to build the
    // chosen date.
    final Calendar calendar = Calendar.getInstance();
    DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, dayOfMonth) -> {
      onDateSet(calendar, view, year, month, dayOfMonth);
    };
    DatePickerDialog dpd =
        new DatePickerDialog(getContext(), dateSetListener, calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

    if (minDate == null) {
      Calendar minCalendar = Calendar.getInstance();
      // without a minimum date allow up to a hundred years back
      minCalendar.add(Calendar.YEAR, -100);
      dpd.getDatePicker().setMinDate(minCalendar.getTimeInMillis());
    } else {
      dpd.getDatePicker().setMinDate(minDate.getTime());
    }

    // Without maxDate the latest date is now, so future dates can't be picked.
    dpd.getDatePicker().setMaxDate(maxDate == null ? calendar.getTimeInMillis() : maxDate.getTime());

    dpd.setTitle("");

    dpd.show();
  }

  /**
   * DatePicker's month is zero-based, like Calendar.MONTH, so it is set unchanged. The result is
   * written as a two-digit day, a two-digit month and a four-digit year, separated by dots.
   */
  private void onDateSet(Calendar calendar, DatePicker view, int year, int month, int day) {
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DATE, day);
    SimpleDateFormat iso8601Format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    this.valueEt.setText(iso8601Format.format(calendar.getTime()));
    validate();
  }

}
