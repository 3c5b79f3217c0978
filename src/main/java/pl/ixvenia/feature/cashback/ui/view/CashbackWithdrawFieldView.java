/*
 * Form block for a payout's name-and-surname and bank account number, which validates both and
 * looks up the bank for the typed number. Each account-number edit marks the bank unknown and
 * calls updateBankLookup, which either asks BankNameView to load the bank or clears it; the
 * listener's callbacks then set bankRecognized, which validateAccountNumber requires. When
 * allowEmptyValues is true, leaving both fields empty passes validation. Static data-binding
 * adapters expose the two texts as two-way attributes, and the errors, empty-values flag and
 * account-details visibility as one-way attributes.
 */
package pl.ixvenia.feature.cashback.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import validation.AccountNumberValidator;
import common.RegexValidator;
import validation.AllowedCharsFilter;

import pl.ixvenia.core.platform.view.views.forms.BankNameView;
import pl.ixvenia.core.platform.view.views.forms.FormFieldView;
import pl.ixvenia.prd.R;

public class CashbackWithdrawFieldView extends LinearLayout
{
  @BindView
  FormFieldView nameSurnameFormField;

  @BindView
  FormFieldView accountNumberFormField;

  @BindView
  BankNameView bankNameView;

  /**
   * When true and both fields are empty, both validators clear their errors and pass; if either
   * field is filled, both are required.
   */
  private boolean allowEmptyValues;

  /**
   * This flag is used to check if bank information has been recognized for current
   * state of bank account number. It also represents if account number is valid.
   */
  private boolean bankRecognized;

  /**
   * Every account-number edit first marks the bank unknown, so the number fails validation until a
   * lookup for the new text succeeds.
   */
  private final TextWatcher textWatcher = new TextWatcher()
  {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {

    }

    @Override
    public void afterTextChanged(Editable s)
    {
      bankRecognized = false;
      updateBankLookup();
    }
  };

  private final BankNameView.BankNameListener bankNameListener = new BankNameView.BankNameListener()
  {
    @Override
    public void onSuccess()
    {
      // A successful lookup revalidates the whole form, so the errors on both fields are
      // refreshed, not just the account number's.
      bankRecognized = true;
      validateForm();
    }

    @Override
    public void onIncorrectAccountNumber()
    {
      bankRecognized = false;
      accountNumberFormField.setError(getContext().getString(R.string.cashback_withdraw_form_wrong_account_number));
    }

    @Override
    public void onNetworkError()
    {
      // Without an answer the bank stays unknown, so the flag stays false.
      bankRecognized = false;
    }
  };

  public CashbackWithdrawFieldView(Context context)
  {
    super(context);

    initViews();
  }

  public CashbackWithdrawFieldView(Context context, @Nullable AttributeSet attrs)
  {
    super(context, attrs);

    initViews();
  }

  public CashbackWithdrawFieldView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);

    initViews();
  }

  private void initViews()
  {
    ButterKnife.bind(this, LinearLayout.inflate(getContext(), R.layout.cashback_withdraw_field_view, this));

    this.accountNumberFormField.setTelemetryName("cshbck-wthdrAccountEdit");
    this.accountNumberFormField.setValidator(
            R.string.cashback_withdraw_form_validation_account_number,
            new AccountNumberValidator()
    );
    // Removing before adding keeps exactly one registration of this watcher on the field.
    this.accountNumberFormField.removeTextWatcher(textWatcher);
    this.accountNumberFormField.addTextWatcher(textWatcher);
    this.accountNumberFormField.setSensitiveToCopyPaste(true);

    this.nameSurnameFormField.setTelemetryName("cshbck-wthdrAddresseeEdit");
    // The filter lets only the listed letters, digits, space and hyphen into the field.
    this.nameSurnameFormField.setEditTextInputFilter(new AllowedCharsFilter(
            "^[Aa\u0104\u0105BbCc\u0106\u0107DdEe\u0118\u0119FfGgHhIiJjKkLl\u0141\u0142MmNn\u0143\u0144Oo\u00d3\u00f3PpQqRrSs\u015a\u015bTtUuVvWwXxYyZz\u0179\u017a\u017b\u017c0123456789 -]+$"
    ));
    // The pattern needs a run of allowed characters, exactly one space or hyphen, another run,
    // then optionally one more space or hyphen and further characters: "ab cd-ef" matches, while
    // "ab", "ab  cd" and "ab cd ef gh" do not.
    this.nameSurnameFormField.setValidator(
            R.string.cashback_withdraw_form_validation_name,
            new RegexValidator(
                    "^[Aa\u0104\u0105BbCc\u0106\u0107DdEe\u0118\u0119FfGgHhIiJjKkLl\u0141\u0142MmNn\u0143\u0144Oo\u00d3\u00f3PpQqRrSs\u015a\u015bTtUuVvWwXxYyZz\u0179\u017a\u017b\u017c0123456789]+[ -]{1}[Aa\u0104\u0105BbCc\u0106\u0107DdEe\u0118\u0119FfGgHhIiJjKkLl\u0141\u0142MmNn\u0143\u0144Oo\u00d3\u00f3PpQqRrSs\u015a\u015bTtUuVvWwXxYyZz\u0179\u017a\u017b\u017c0123456789]+[ -]{0,1}[Aa\u0104\u0105BbCc\u0106\u0107DdEe\u0118\u0119FfGgHhIiJjKkLl\u0141\u0142MmNn\u0143\u0144Oo\u00d3\u00f3PpQqRrSs\u015a\u015bTtUuVvWwXxYyZz\u0179\u017a\u017b\u017c0123456789]{0,}$"
            )
    );
  }

  /**
   * Takes effect at the next validateForm call; it does not revalidate by itself.
   */
  public void setAllowEmptyValues(boolean allowEmptyValues)
  {
    this.allowEmptyValues = allowEmptyValues;
  }

  private void updateBankLookup()
  {
    // A lookup starts only when the field's validator accepts the text, sent with spaces removed;
    // otherwise the bank view is cleared and bankRecognized stays false from the watcher.
    if (accountNumberFormField.isValid()) {
      bankNameView.loadBankName(accountNumberFormField.getText().replace(" ", ""), bankNameListener);
    } else {
      bankNameView.clear();
    }
  }

  /** Looks the bank up again for the account number that is set. */
  public void refreshState()
  {
    // bankRecognized is not reset here, so it keeps its value until the listener answers.
    updateBankLookup();
  }

  public boolean validateForm()
  {
    // Both checks run before the results are combined, so each field shows its own error; joining
    // the calls with && would skip the name check after an account failure.
    final boolean isAccountNumberValid = validateAccountNumber();
    final boolean isNameSurnameValid = validateNameSurname();

    return isAccountNumberValid && isNameSurnameValid;
  }

  private boolean validateNameSurname()
  {
    // The trimmed copy is used for the separator, pattern and length checks, while emptiness is
    // tested on the raw text.
    String nameAndSurname = nameSurnameFormField.getText().trim();
    if (allowEmptyValues && TextUtils.isEmpty(nameSurnameFormField.getText()) && TextUtils.isEmpty(accountNumberFormField.getText())) {
      nameSurnameFormField.clearError();
      return true;
    } else if ((TextUtils.isEmpty(nameSurnameFormField.getText()) || !nameAndSurname.contains(" "))) {
      nameSurnameFormField.setError(getContext().getString(R.string.cashback_withdraw_form_validation_name));
      return false;
    } else {
      if (!nameAndSurname.matches("^[Aa\u0104\u0105BbCc\u0106\u0107DdEe\u0118\u0119FfGgHhIiJjKkLl\u0141\u0142MmNn\u0143\u0144Oo\u00d3\u00f3PpQqRrSs\u015a\u015bTtUuVvWwXxYyZz\u0179\u017a\u017b\u017c0123456789]+[ -]{1}[Aa\u0104\u0105BbCc\u0106\u0107DdEe\u0118\u0119FfGgHhIiJjKkLl\u0141\u0142MmNn\u0143\u0144Oo\u00d3\u00f3PpQqRrSs\u015a\u015bTtUuVvWwXxYyZz\u0179\u017a\u017b\u017c0123456789]+[ -]{0,1}[Aa\u0104\u0105BbCc\u0106\u0107DdEe\u0118\u0119FfGgHhIiJjKkLl\u0141\u0142MmNn\u0143\u0144Oo\u00d3\u00f3PpQqRrSs\u015a\u015bTtUuVvWwXxYyZz\u0179\u017a\u017b\u017c0123456789]{0,}$")) {
        nameSurnameFormField.setError(getContext().getString(R.string.cshbck_wtdFormValidationName));
        return false;
      } else if (nameAndSurname.length() > 70) {
        nameSurnameFormField.setError(getContext().getString(R.string.name_surname_limit_error, 70));
        return false;
      } else {
        nameSurnameFormField.clearError();
        return true;
      }
    }
  }

  private boolean validateAccountNumber()
  {
    // Same both-empty rule as the name check, so the two validators agree on when empty input
    // passes.
    if (allowEmptyValues && TextUtils.isEmpty(nameSurnameFormField.getText()) && TextUtils.isEmpty(accountNumberFormField.getText())) {
      accountNumberFormField.clearError();
      return true;
    } else if (!accountNumberFormField.validate()) {
      return false;
    } else if (!bankRecognized) {
      accountNumberFormField.setError(getContext().getString(R.string.cashback_withdraw_form_wrong_account_number));
      return false;
    } else {
      return true;
    }
  }

  public String getAccountNumber()
  {
    // Spaces are removed, so "12 34" is returned as "1234"; getAccountNumberRaw keeps the text as
    // typed.
    return accountNumberFormField.getText().replace(" ", "");
  }

  public String getAccountNumberRaw()
  {
    return accountNumberFormField.getText();
  }

  public String getNameAndSurname()
  {
    return nameSurnameFormField.getText();
  }

  public void setBankName(String bankName)
  {
    bankNameView.setBankName(bankName);
  }

  public void setNameAndSurnameText(String text)
  {
    nameSurnameFormField.setText(text);
  }

  public void setEnabledToEditText(boolean enabled)
  {
    nameSurnameFormField.setEnabledToEditText(enabled);
    accountNumberFormField.setEnabledToEditText(enabled);
  }

  public void setAccountNumberText(String text)
  {
    // Copy-paste sensitivity is switched off only while the text is set from code, then restored
    // to true as in initViews.
    accountNumberFormField.setSensitiveToCopyPaste(false);
    accountNumberFormField.setText(text);
    accountNumberFormField.setSensitiveToCopyPaste(true);
  }

  public void setAccountNumberError(String error)
  {
    // A null or empty error clears the field's error instead of showing an empty one.
    if (error != null && !error.isEmpty()) {
      accountNumberFormField.setError(error);
    } else {
      accountNumberFormField.clearError();
    }
  }

  public void setNameAndSurnameError(String error)
  {
    if (error != null && !error.isEmpty()) {
      nameSurnameFormField.setError(error);
    } else {
      nameSurnameFormField.clearError();
    }
  }

  public void hideAccountNumber()
  {
    accountNumberFormField.setVisibility(GONE);
  }

  public void showAccountNumber()
  {
    accountNumberFormField.setVisibility(VISIBLE);
  }

  public void hideBankName()
  {
    bankNameView.setVisibility(GONE);
  }

  public void showBankName()
  {
    bankNameView.setVisibility(VISIBLE);
  }

  /** Editable mode: the user types the details in, and the bank looked up for the number shows. */
  public void setEditableMode()
  {
    showBankName();
  }

  /** Read-only mode: the saved details show without the bank lookup. */
  public void setReadOnlyMode()
  {
    hideBankName();
  }

  /** With a card to pay out to, the account details may stay empty. */
  public void onCardAvailable()
  {
    setAllowEmptyValues(true);
  }

  /**
   * Without a card, both fields must be filled in.
   */
  public void onCardMissing()
  {
    setAllowEmptyValues(false);
  }

  public void addNameSurnameWatcher(TextWatcher textWatcher)
  {
    // Watchers added here accumulate; this class removes none of them.
    nameSurnameFormField.addTextWatcher(textWatcher);
  }

  public void addAccountNumberWatcher(TextWatcher textWatcher)
  {
    accountNumberFormField.addTextWatcher(textWatcher);
  }


  @BindingAdapter("nameAndSurname")
  public static void setNameAndSurnameBinding(CashbackWithdrawFieldView view, String value)
  {
    // Null and equal values are skipped, so text the user just typed is not set again, which would
    // fire the field's watchers and the inverse listener once more.
    if (value != null && !value.equals(view.getNameAndSurname())) {
      Log.i("TEST", "CashbackWithdrawFieldView: set: " + value);
      view.setNameAndSurnameText(value);
    }
  }

  @InverseBindingAdapter(attribute = "nameAndSurname")
  public static String getNameAndSurnameValue(CashbackWithdrawFieldView view)
  {
    Log.i("TEST", "CashbackWithdrawFieldView: get: " + view.getNameAndSurname());
    return view.getNameAndSurname();
  }

  @BindingAdapter("nameAndSurnameAttrChanged")
  public static void setNameAndSurnameBindingListeners(CashbackWithdrawFieldView view, final InverseBindingListener listener)
  {
    // Each call with a listener adds one more watcher that only signals the change; binding then
    // reads the text through getNameAndSurnameValue.
    if (listener != null) {
      view.nameSurnameFormField.addTextWatcher(new TextWatcher()
      {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
          listener.onChange();
        }
      });
    }
  }


  @BindingAdapter("accountNumber")
  public static void setAccountNumberBinding(CashbackWithdrawFieldView view, String value)
  {
    // Both sides are compared without spaces, so a bound "1234" leaves a field showing "12 34" as
    // it is.
    if (value != null && !value.replace(" ", "").equals(view.getAccountNumber())) {
      view.setAccountNumberText(value);
    }
  }

  @InverseBindingAdapter(attribute = "accountNumber")
  public static String getAccountNumberValue(CashbackWithdrawFieldView view)
  {
    // The bound model receives the number without spaces.
    return view.getAccountNumber();
  }

  @BindingAdapter("accountNumberAttrChanged")
  public static void setAccountNumberBindingListeners(CashbackWithdrawFieldView view, final InverseBindingListener listener)
  {
    if (listener != null) {
      // The account field reports changes through its own input-text listener rather than a
      // TextWatcher.
      view.accountNumberFormField.setInputTextChangedListener(s -> {
        notifyListener(listener, s);
      });
    }
  }

  private static void notifyListener(InverseBindingListener listener, String s)
  {
    // Only signals the change; binding then reads the value through getAccountNumberValue.
    listener.onChange();
  }


  @BindingAdapter("nameAndSurnameError")
  public static void setNameAndSurnameErrorBinding(CashbackWithdrawFieldView view, String error)
  {
    view.setNameAndSurnameError(error);
  }

  @BindingAdapter("accountNumberError")
  public static void setAccountNumberErrorBinding(CashbackWithdrawFieldView view, String error)
  {
    view.setAccountNumberError(error);
  }

  @BindingAdapter("emptyValuesAllowed")
  public static void setEmptyValuesAllowedBinding(CashbackWithdrawFieldView view, boolean allowEmptyValues)
  {
    view.setAllowEmptyValues(allowEmptyValues);
  }

  @BindingAdapter("accountDetailsVisible")
  public static void setAccountDetailsVisibleBinding(CashbackWithdrawFieldView view, boolean visible)
  {
    // The account field and the bank name are shown or hidden together.
    if (visible) {
      view.showAccountNumber();
      view.showBankName();
    } else {
      view.hideAccountNumber();
      view.hideBankName();
    }
  }
}
