/*
 * Receipt details form for a loyalty card. It reads card, image, program, receipt and validation
 * values from its arguments and asks ReceiptFormViewModel to load the form. It then streams the
 * inputs' text into the view model. Observed LiveData fills the fields, marks field validation
 * errors, drives a loading overlay and error snackbars, and opens the success screen after a
 * successful submit. The brand picker result and the date picker write back into the company and
 * date fields, so those values reach the view model through the same text streams. A receipt that
 * is not flagged online gets a reminder dialog before it is sent.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.legacy.output.ValidationError;
import pl.ixvenia.datasource.model.response.loyaltycard.LoyaltyReceiptOutput;
import pl.ixvenia.datasource.model.response.loyaltycard.Receipt;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptUploadValidationOutput;
import pl.ixvenia.feature.cashback.model.brand.CashbackBrand;
import pl.ixvenia.prd.R;

import app.AmountTextWatcher;
import app.BrandPickerActivity;
import app.SnackbarHelper;

/**
 * Create instances through Companion.newInstance so that the argument keys the lazy getters read
 * are present.
 */
public final class ReceiptFormFragment extends BaseFragment {
  public static final Companion Companion = new Companion(null);
  /**
   * Resolved under synchronization on first access through ReceiptFormFragment$viewModel$2, with
   * this fragment as store owner and no qualifier or parameters.
   */
  private final Lazy viewModel =
      getCenterY.onMessageChannelReady(
          kotlin.LazyThreadSafetyMode.SYNCHRONIZED,
          new ReceiptFormFragment$viewModel$2(this, null, null));
  /**
   * Each argument-backed Lazy below reads one key from getArguments and yields null when the
   * fragment has no arguments or the key is absent.
   */
  private final Lazy validation =
      getCenterY.extraCallback(
          new kotlin.jvm.functions.Function0() {
            @Override
            public final ReceiptUploadValidationOutput invoke() {
              Bundle arguments = ReceiptFormFragment.this.getArguments();
              if (arguments == null) {
                return null;
              }
              return (ReceiptUploadValidationOutput) arguments.getParcelable("EXTRA_VALIDATION");
            }
          });
  /**
   * A missing receipt makes getReceipt return null. hasReceiptData treats that as no prefilled
   * data, and submit treats it as not online.
   */
  private final Lazy receipt =
      getCenterY.extraCallback(
          new kotlin.jvm.functions.Function0() {
            @Override
            public final Receipt invoke() {
              Bundle arguments = ReceiptFormFragment.this.getArguments();
              if (arguments == null) {
                return null;
              }
              return (Receipt) arguments.getParcelable("EXTRA_RECEIPT");
            }
          });
  private final Lazy cardId =
      getCenterY.extraCallback(
          new kotlin.jvm.functions.Function0() {
            @Override
            public final String invoke() {
              Bundle arguments = ReceiptFormFragment.this.getArguments();
              if (arguments == null) {
                return null;
              }
              return arguments.getString("EXTRA_CARD_ID");
            }
          });
  /**
   * The image id is only forwarded to loadForm.
   */
  private final Lazy imageId =
      getCenterY.extraCallback(
          new kotlin.jvm.functions.Function0() {
            @Override
            public final String invoke() {
              Bundle arguments = ReceiptFormFragment.this.getArguments();
              if (arguments == null) {
                return null;
              }
              return arguments.getString("EXTRA_IMAGE_ID");
            }
          });
  private final Lazy programId =
      getCenterY.extraCallback(
          new kotlin.jvm.functions.Function0() {
            @Override
            public final String invoke() {
              Bundle arguments = ReceiptFormFragment.this.getArguments();
              if (arguments == null) {
                return null;
              }
              return arguments.getString("EXTRA_PROGRAM_ID");
            }
          });

  public ReceiptFormFragment() {
    super(null, null, R.layout.fragment_receipt_form, 3, null);
  }

  /**
   * Static bridge so the local OnAmountChanged class in updateOcrStatus can reach the private
   * getViewModel.
   */
  public static final ReceiptFormViewModel access$getViewModel(ReceiptFormFragment fragment) {
    return fragment.getViewModel();
  }

  private final ReceiptFormViewModel getViewModel() {
    return (ReceiptFormViewModel) viewModel.getValue();
  }

  private final ReceiptUploadValidationOutput getValidation() {
    return (ReceiptUploadValidationOutput) validation.getValue();
  }

  private final Receipt getReceipt() {
    return (Receipt) receipt.getValue();
  }

  private final String getCardId() {
    return (String) cardId.getValue();
  }

  private final String getImageId() {
    return (String) imageId.getValue();
  }

  private final String getProgramId() {
    return (String) programId.getValue();
  }

  /**
   * The view already exists here, so updateOcrStatus can look up inputs and observeViewModel can
   * bind to the view lifecycle owner. loadForm then starts loading with all four argument values,
   * any of which may be null.
   */
  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    LoyaltyEvents.INSTANCE.receiptsDetails();
    updateOcrStatus();
    observeViewModel();
    getViewModel().loadForm(getCardId(), getImageId(), getReceipt(), getValidation());
  }

  private static final void onViewCreated$lambda$0(
      final ReceiptFormFragment fragment, final ResponseWrapper responseWrapper) {
    fragment.handleSubmitResponse(responseWrapper);
  }

  /**
   * Registers four observers on the view lifecycle owner: submit result, OCR form state, receipt
   * data for prefill, and error messages. LiveData drops them when the view is destroyed, and each
   * new view registers them again.
   */
  private final void observeViewModel() {
    final ReceiptFormFragment fragment = this;
    getViewModel()
        .getSubmitResult()
        .observe(
            getViewLifecycleOwner(),
            new Observer() {
              @Override // androidx.lifecycle.Observer
              public final void onChanged(Object obj) {
                onViewCreated$lambda$0(fragment, (ResponseWrapper) obj);
              }
            });
    getViewModel()
        .getOcrResult()
        .observe(
            getViewLifecycleOwner(),
            new Observer() {
              @Override // androidx.lifecycle.Observer
              public final void onChanged(Object obj) {
                onOcrResult(fragment, (ReceiptFormState) obj);
              }
            });
    getViewModel()
        .getReceiptData()
        .observe(
            getViewLifecycleOwner(),
            new Observer() {
              @Override // androidx.lifecycle.Observer
              public final void onChanged(Object obj) {
                onReceiptData(fragment, (ReceiptFormData) obj);
              }
            });
    getViewModel()
        .getErrorMessage()
        .observe(
            getViewLifecycleOwner(),
            new Observer() {
              @Override // androidx.lifecycle.Observer
              public final void onChanged(Object obj) {
                showError(fragment, (String) obj);
              }
            });
  }

  /**
   * Errors from the state are applied on every emission. The submit button's enabled state is
   * recomputed only while the state reports loading.
   */
  private static final void onOcrResult(
      final ReceiptFormFragment fragment, final ReceiptFormState value) {
    fragment.showValidationErrors(value.getErrors());
    if (value.isLoading()) {
      fragment.updateSubmitButton();
    }
  }

  private static final void onReceiptData(
      final ReceiptFormFragment fragment, final ReceiptFormData value) {
    fragment.fillForm(value);
  }

  /**
   * A null message from the view model falls back to the generic receipt_form_save_error text.
   */
  private static final void showError(
      final ReceiptFormFragment fragment, String string) {
    if (string == null) {
      string = fragment.getString(R.string.receipt_form_save_error);
    }
    // requireView throws when there is no view, but this runs from an observer bound to the view
    // lifecycle, which only delivers while the view exists.
    final View view = fragment.requireView();
    SnackbarHelper.showMessage(view, string, -1, 4).show();
  }

  /**
   * LOADING shows the overlay and ERROR hides it. SUCCESS opens the success screen only when data
   * is present; a SUCCESS without data does nothing. No branch here hides the overlay on SUCCESS.
   */
  private final void handleSubmitResponse(final ResponseWrapper<LoyaltyReceiptOutput> responseWrapper) {
    final ResponseWrapper.Status status = responseWrapper.getStatus();
    switch (status) {
      case ERROR:
        LoadingOverlay.Companion.hide(this, false, 1, null);
        break;
      case LOADING:
        LoadingOverlay.Companion.show(this, false, 1, null);
        break;
      case SUCCESS:
        final LoyaltyReceiptOutput data = responseWrapper.getData();
        if (data == null) {
          break;
        }
        this.showReceiptSent(data);
        break;
      default:
        break;
    }
  }

  /**
   * Writes the loaded values into the four inputs and the receipt image. Every lookup result is
   * cast and used without a null check, so this must run while the view exists.
   */
  private final void fillForm(final ReceiptFormData data) {
    final View view = this.getView();
    View view11;
    if (view == null) {
      view11 = null;
    } else {
      view11 = view.findViewById(ReceiptR.id.receiptNumberInput);
    }
    ((TextInputEditText)view11).setText(data.getReceiptNumber());
    final View view2 = this.getView();
    View view22;
    if (view2 == null) {
      view22 = null;
    } else {
      view22 = view2.findViewById(ReceiptR.id.companyNameInput);
    }
    ((TextInputEditText)view22).setText(data.getCompanyName());
    final View view3 = this.getView();
    View view32;
    if (view3 == null) {
      view32 = null;
    } else {
      view32 = view3.findViewById(ReceiptR.id.amountInput);
    }
    final EditText amountText = (TextInputEditText)view32;
    // The gross value is formatted with the amount_decimal_pattern string resource.
    amountText.setText(AmountFormat.format(data.getTotalGrossSalesValue(), this.getString(R.string.amount_decimal_pattern)));
    final View view4 = this.getView();
    View view42;
    if (view4 == null) {
      view42 = null;
    } else {
      view42 = view4.findViewById(ReceiptR.id.saleDateInput);
    }
    ((TextInputEditText)view42).setText(DateTexts.convert(data.getTimeOfSale(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd.MM.yyyy"));
    final View view5 = this.getView();
    View view52 = null;
    if (view5 != null) {
      view52 = view5.findViewById(ReceiptR.id.receiptImage);
    }
    // The image options carry the standard_margin dimension read from resources.
    ImageLoading.load((ImageView)view52, data.getImage(), new ImageOptions(0, this.getResources().getDimension(R.dimen.standard_margin), null, 0, 13, null));
  }

  /**
   * Maps each error's field name to its layout: companyName and receiptNumber to their own
   * layouts, totalGrossSalesValue to amountLayout, and timeOfSale to saleDateLayout. Errors with a
   * null or unrecognised name are skipped. The error display is enabled only for a non-empty
   * message, so an entry with an empty message clears that field's error. Fields that no entry
   * names keep whatever error they had.
   */
  private final void showValidationErrors(final List<ValidationError> list) {
    for (final ValidationError validationError : list) {
      final String name = validationError.getName();
      if (name == null) {
        continue;
      }
      switch (name) {
        case "companyName": {
          final View view = this.getView();
          final TextInputLayout textInputLayout = (TextInputLayout)((view == null) ? null : view.findViewById(ReceiptR.id.companyNameLayout));
          final CharSequence message = validationError.getMessage();
          final boolean empty = message == null || message.length() == 0;
          textInputLayout.setErrorEnabled(!empty);
          final View view2 = this.getView();
          ((TextInputLayout)((view2 == null) ? null : view2.findViewById(ReceiptR.id.companyNameLayout))).setError(validationError.getMessage());
          continue;
        }
        case "receiptNumber": {
          final View view = this.getView();
          final TextInputLayout textInputLayout = (TextInputLayout)((view == null) ? null : view.findViewById(ReceiptR.id.receiptNumberLayout));
          final CharSequence message = validationError.getMessage();
          final boolean empty = message == null || message.length() == 0;
          textInputLayout.setErrorEnabled(!empty);
          final View view2 = this.getView();
          ((TextInputLayout)((view2 == null) ? null : view2.findViewById(ReceiptR.id.receiptNumberLayout))).setError(validationError.getMessage());
          continue;
        }
        case "totalGrossSalesValue": {
          final View view = this.getView();
          final TextInputLayout textInputLayout = (TextInputLayout)((view == null) ? null : view.findViewById(ReceiptR.id.amountLayout));
          final CharSequence message = validationError.getMessage();
          final boolean empty = message == null || message.length() == 0;
          textInputLayout.setErrorEnabled(!empty);
          final View view2 = this.getView();
          ((TextInputLayout)((view2 == null) ? null : view2.findViewById(ReceiptR.id.amountLayout))).setError(validationError.getMessage());
          continue;
        }
        case "timeOfSale": {
          final View view = this.getView();
          final TextInputLayout textInputLayout = (TextInputLayout)((view == null) ? null : view.findViewById(ReceiptR.id.saleDateLayout));
          final CharSequence message = validationError.getMessage();
          final boolean empty = message == null || message.length() == 0;
          textInputLayout.setErrorEnabled(!empty);
          final View view2 = this.getView();
          ((TextInputLayout)((view2 == null) ? null : view2.findViewById(ReceiptR.id.saleDateLayout))).setError(validationError.getMessage());
          continue;
        }
        default:
          continue;
      }
    }
  }

  /**
   * A null program or card id is passed to ReceiptSuccessActivity.newIntent as an empty string,
   * together with the submit output.
   */
  private final void showReceiptSent(final LoyaltyReceiptOutput loyaltyReceiptOutput) {
    final ReceiptSuccessActivity.Companion companion = ReceiptSuccessActivity.Companion;
    final Context requireContext = this.requireContext();
    final String programId = this.getProgramId();
    String programIdOrEmpty;
    if (programId == null) {
      programIdOrEmpty = "";
    } else {
      programIdOrEmpty = programId;
    }
    final String cardId = this.getCardId();
    String cardIdOrEmpty;
    if (cardId == null) {
      cardIdOrEmpty = "";
    } else {
      cardIdOrEmpty = cardId;
    }
    this.startActivity(companion.newIntent(requireContext, programIdOrEmpty, cardIdOrEmpty, loyaltyReceiptOutput));
  }

  /**
   * Besides choosing the OCR info text, this wires every input. Receipt number, sale date and
   * company name text changes stream to the view model. The amount is parsed into setAmount. Click
   * listeners open the date picker, brand picker, submit flow and help panel.
   */
  private final void updateOcrStatus() {
    // The OCR-enabled text is shown when the receipt argument has a number, a positive amount or a
    // company name. Otherwise, including when there is no receipt, the disabled text is shown.
    final boolean hasReceiptData = this.hasReceiptData(this.getReceipt());
    if (hasReceiptData) {
      final View view = this.getView();
      View infoView;
      if (view == null) {
        infoView = null;
      } else {
        infoView = view.findViewById(ReceiptR.id.ocrInfoText);
      }
      ((TextView)infoView).setText(R.string.receipt_form_info_ocr_enabled);
    }
    else {
      final View view2 = this.getView();
      View infoView;
      if (view2 == null) {
        infoView = null;
      } else {
        infoView = view2.findViewById(ReceiptR.id.ocrInfoText);
      }
      ((TextView)infoView).setText(R.string.receipt_form_info_ocr_disabled);
    }
    final View view3 = this.getView();
    View view4;
    if (view3 == null) {
      view4 = null;
    } else {
      view4 = view3.findViewById(ReceiptR.id.receiptNumberInput);
    }
    final TextInputEditText textInputEditText = (TextInputEditText)view4;
    final ReceiptFormViewModel viewModel = this.getViewModel();
    viewModel.observeReceiptNumber(EditTextChanges.of(textInputEditText));
    // Registers the receipt-number edit tracking callback on this field through
    // FieldListeners.onFocus.
    FieldListeners.onFocus(textInputEditText, ReceiptFormFragment$cancelNotification$1.INSTANCE);
    final View view5 = this.getView();
    View view6;
    if (view5 == null) {
      view6 = null;
    } else {
      view6 = view5.findViewById(ReceiptR.id.saleDateInput);
    }
    // Clicking the date field opens the date picker. The picker writes its chosen text back into
    // this same field, so the value reaches the view model through observeSaleDate.
    final EditText textInputEditText2 = (TextInputEditText)view6;
    final ReceiptFormViewModel viewModel2 = this.getViewModel();
    viewModel2.observeSaleDate(EditTextChanges.of(textInputEditText2));
    final ReceiptFormFragment fragment = this;
    textInputEditText2.setOnClickListener(new View.OnClickListener() {
      @Override // android.view.View.OnClickListener
      public final void onClick(final View clicked) {
        onClickDate(fragment, clicked);
      }
    });
    final View view7 = this.getView();
    TextInputEditText textInputEditText3;
    if (view7 == null) {
      textInputEditText3 = null;
    } else {
      textInputEditText3 = (TextInputEditText)view7.findViewById(ReceiptR.id.amountInput);
    }
    // Both lookups return the same amountInput view. The watcher is attached to it and also
    // receives it as its first argument.
    final View view8 = this.getView();
    final EditText text = (TextInputEditText)((view8 == null) ? null : view8.findViewById(ReceiptR.id.amountInput));
    // One-argument callback for AmountTextWatcher. It receives the amount text as a String and
    // passes AmountParser's result to setAmount through access$getViewModel.
    class OnAmountChanged extends getLinearY implements MotionKeyPosition {
      OnAmountChanged() {
        super(1);
      }

      @Override
      public Object invoke(final Object value) {
        ReceiptFormFragment.access$getViewModel(ReceiptFormFragment.this).setAmount(AmountParser.parse((String) value));
        return Unit.INSTANCE;
      }
    }
    text.addTextChangedListener(new AmountTextWatcher(textInputEditText3, new OnAmountChanged()));
    FieldListeners.onFocus(textInputEditText3, ReceiptFormFragment$clearNotifications$1.INSTANCE);
    final View view9 = this.getView();
    View view10;
    if (view9 == null) {
      view10 = null;
    } else {
      view10 = view9.findViewById(ReceiptR.id.companyNameInput);
    }
    // Clicking the company field opens the brand picker. The chosen brand's name returns through
    // onActivityResult into this field and then flows to the view model via observeCompanyName.
    final EditText textInputEditText4 = (TextInputEditText)view10;
    final ReceiptFormViewModel viewModel3 = this.getViewModel();
    viewModel3.observeCompanyName(EditTextChanges.of(textInputEditText4));
    textInputEditText4.setOnClickListener(new View.OnClickListener() {
      @Override // android.view.View.OnClickListener
      public final void onClick(final View clicked) {
        onClickScan(fragment, clicked);
      }
    });
    final View view11 = this.getView();
    View buttonView;
    if (view11 == null) {
      buttonView = null;
    } else {
      buttonView = view11.findViewById(ReceiptR.id.submitButton);
    }
    ((Button)buttonView).setOnClickListener(new View.OnClickListener() {
      @Override // android.view.View.OnClickListener
      public final void onClick(final View clicked) {
        onClickSubmit(fragment, clicked);
      }
    });
    final View view12 = this.getView();
    AppCompatImageView appCompatImageView;
    if (view12 == null) {
      appCompatImageView = null;
    } else {
      appCompatImageView = (AppCompatImageView)view12.findViewById(ReceiptR.id.helpButton);
    }
    appCompatImageView.setOnClickListener(new View.OnClickListener() {
      @Override // android.view.View.OnClickListener
      public final void onClick(final View clicked) {
        onClickHelp(fragment, clicked);
      }
    });
  }

  /**
   * The click helpers are static and take the fragment explicitly; the clicked view argument is
   * not used.
   */
  private static final void onClickDate(final ReceiptFormFragment fragment, final View view) {
    fragment.openDatePicker();
  }

  private static final void onClickScan(final ReceiptFormFragment fragment, final View view) {
    fragment.openBrandPicker();
  }

  private static final void onClickSubmit(final ReceiptFormFragment fragment, final View view) {
    fragment.submit();
  }

  private static final void onClickHelp(final ReceiptFormFragment fragment, final View view) {
    fragment.toggleHelp();
  }

  private final void openDatePicker() {
    LoyaltyEvents.INSTANCE.receiptsDetailsDateEdit();
    showDatePicker();
  }

  /**
   * Request code 123 must match the check in onActivityResult. Nothing is started while the
   * fragment has no activity.
   */
  private final void openBrandPicker() {
    LoyaltyEvents.receiptsDetailsBrandEdit();
    final FragmentActivity activity = this.getActivity();
    if (activity != null) {
      this.startActivityForResult(BrandPickerActivity.Companion.createIntent(activity, R.string.receipt_form_toolbar_title, true, this.getProgramId()), 123);
    }
  }

  /**
   * Hides the keyboard and records the advice event, then flips helpPanel and receiptImage
   * separately. They alternate only if the layout starts with exactly one of them visible. An
   * INVISIBLE view counts as hidden and becomes VISIBLE.
   */
  private final void toggleHelp() {
    KeyboardUtils.hide(this);
    LoyaltyEvents.INSTANCE.receiptsDetailsRecNoAdvice();
    final View view = this.getView();
    View view10;
    if (view == null) {
      view10 = null;
    } else {
      view10 = view.findViewById(ReceiptR.id.helpPanel);
    }
    final View view2 = this.getView();
    View view20;
    if (view2 == null) {
      view20 = null;
    } else {
      view20 = view2.findViewById(ReceiptR.id.helpPanel);
    }
    // Show the help panel when it is hidden and hide it otherwise; the receipt image does the opposite.
    view10.setVisibility(view20.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
    final View view3 = this.getView();
    View view30;
    if (view3 == null) {
      view30 = null;
    } else {
      view30 = view3.findViewById(ReceiptR.id.receiptImage);
    }
    final View view4 = this.getView();
    View view5;
    if (view4 == null) {
      view5 = null;
    } else {
      view5 = view4.findViewById(ReceiptR.id.receiptImage);
    }
    view30.setVisibility(view5.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
  }

  /**
   * Opens SaleDatePicker bounded by the view model's initial and maximum dates. The selected date
   * arrives as a String and is written into saleDateInput.
   */
  private final void showDatePicker() {
    final Context requireContext = this.requireContext();
    class DateSelectedCallback extends getLinearY implements MotionKeyPosition {
      DateSelectedCallback() {
        super(1);
      }

      @Override
      public Object invoke(final Object value) {
        final View view = ReceiptFormFragment.this.getView();
        View view3;
        if (view == null) {
          view3 = null;
        } else {
          view3 = view.findViewById(ReceiptR.id.saleDateInput);
        }
        ((TextInputEditText)view3).setText((String) value);
        return Unit.INSTANCE;
      }
    }
    SaleDatePicker.show(new SaleDatePicker(requireContext), this.getViewModel().getInitialDate(), this.getViewModel().getMaxDate(), 0, new DateSelectedCallback(), 4, null);
  }

  /**
   * Fields are checked in the order receipt number, amount, date, company, and the first empty one
   * stops the checks. Only length is tested, so a field holding a single space counts as filled.
   */
  private final void updateSubmitButton() {
    final View view = this.getView();
    final Button button = (Button)((view == null) ? null : view.findViewById(ReceiptR.id.submitButton));
    final View view2 = this.getView();
    final CharSequence text = ((TextInputEditText)((view2 == null) ? null : view2.findViewById(ReceiptR.id.receiptNumberInput))).getText();
    // Enabled only when receipt number, amount, date and company are all filled in.
    boolean enabled = true;
    if (text != null && text.length() != 0) {
      final View view3 = this.getView();
      final CharSequence text2 = ((TextInputEditText)((view3 == null) ? null : view3.findViewById(ReceiptR.id.amountInput))).getText();
      if (text2 != null && text2.length() != 0) {
        final View view4 = this.getView();
        final CharSequence text3 = ((TextInputEditText)((view4 == null) ? null : view4.findViewById(ReceiptR.id.saleDateInput))).getText();
        if (text3 != null && text3.length() != 0) {
          final View view5 = this.getView();
          final CharSequence text4 = ((TextInputEditText)((view5 == null) ? null : view5.findViewById(ReceiptR.id.companyNameInput))).getText();
          if (text4 == null || text4.length() == 0) {
            enabled = false;
          }
        }
        else {
          enabled = false;
        }
      }
      else {
        enabled = false;
      }
    }
    else {
      enabled = false;
    }
    button.setEnabled(enabled);
  }

  /**
   * A non-null receipt must have non-null number, amount and company name. compareTo is used so
   * that 0 and 0.00 both count as zero. For example, an empty number, amount 0.00 and empty
   * company give false, while amount 12.50 alone gives true.
   */
  private final boolean hasReceiptData(final Receipt receipt) {
    return receipt != null
        && (receipt.getReceiptNumber().length() > 0
            || receipt.getTotalGrossSalesValue().compareTo(BigDecimal.ZERO) > 0
            || receipt.getCompanyName().length() > 0);
  }

  /**
   * Only a receipt whose isOnline is exactly Boolean.TRUE is sent straight away. A null receipt, a
   * null flag or false shows the reminder dialog first. Nothing happens when the fragment has no
   * context.
   */
  private final void submit() {
    KeyboardUtils.hide(this);
    final Receipt receipt = this.getReceipt();
    if (receipt != null && Objects.equals(receipt.isOnline(), Boolean.TRUE)) {
      this.sendReceipt();
    }
    else {
      final Context context = this.getContext();
      if (context != null) {
        final ReceiptFormFragment fragment = this;
        new AppAlertDialog.Builder(context).setTitle(R.string.receipt_form_reminder_title).setMessage(R.string.receipt_form_reminder_message).setPositiveButton(R.string.ok_i_understand, new DialogInterface.OnClickListener() {
          @Override // android.content.DialogInterface.OnClickListener
          public final void onClick(final DialogInterface dialogInterface, final int n) {
            onReminderConfirmed(fragment, dialogInterface, n);
          }
        }).show();
      }
    }
  }

  /**
   * Sends before dismissing. Only the positive button calls this, so closing the dialog any other
   * way sends nothing.
   */
  private static final void onReminderConfirmed(final ReceiptFormFragment fragment, final DialogInterface dialogInterface, final int n) {
    fragment.sendReceipt();
    dialogInterface.dismiss();
  }

  /**
   * Shared by both submit paths. The view model's result comes back through the submit-result
   * observer into handleSubmitResponse.
   */
  private final void sendReceipt() {
    ReceiptEvents.onSendClicked();
    this.getViewModel().submit();
  }

  @Override
  public void onActivityResult(int n, int n2, Intent intent) {
    super.onActivityResult(n, n2, intent);
    // Handles only Activity.RESULT_OK (-1) for request 123 when a data intent is present.
    if (n2 == -1 && n == 123 && intent != null) {
      final CashbackBrand cashbackBrand = (CashbackBrand)intent.getParcelableExtra("EXTRA_BRAND");
      // A missing brand extra leaves both the view model's brand id and the company field
      // unchanged.
      if (cashbackBrand != null) {
        this.getViewModel().setBrandId(cashbackBrand.getId());
        final View view = this.getView();
        View view3;
        if (view == null) {
          view3 = null;
        } else {
          view3 = view.findViewById(ReceiptR.id.companyNameInput);
        }
        ((TextInputEditText)view3).setText(cashbackBrand.getName());
      }
    }
  }

  @Override
  public ToolbarConfiguration getToolbarConfiguration() {
    // Uses the same receipt_form_toolbar_title string that openBrandPicker passes to the brand
    // picker.
    return BaseFragment.simpleToolbarConfiguration$default(this, R.string.receipt_form_toolbar_title, null, 2, null);
  }

  public static final class Companion {
    private Companion() {}

    /**
     * Stores every value, null included, under the keys the lazy getters read, so each getter
     * returns exactly what was passed here.
     */
    public final Fragment newInstance(final String cardId, final String imageId,
        final String programId, final ReceiptUploadValidationOutput receiptUploadValidationOutput,
        final Receipt receipt) {
      final Fragment fragment = new ReceiptFormFragment();
      fragment.setArguments(BundleKt.bundleOf(
          TuplesKt.to("EXTRA_CARD_ID", cardId),
          TuplesKt.to("EXTRA_IMAGE_ID", imageId),
          TuplesKt.to("EXTRA_PROGRAM_ID", programId),
          TuplesKt.to("EXTRA_VALIDATION", receiptUploadValidationOutput),
          TuplesKt.to("EXTRA_RECEIPT", receipt)));
      return fragment;
    }

    public Companion(kotlin.jvm.internal.DefaultConstructorMarker dx) {
      this();
    }
  }
}
