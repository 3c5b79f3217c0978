/*
 * Holds the withdrawal form fragment plus its action enum and factory. The constructor only
 * prepares a lazily resolved view model and an action menu. In onViewCreated, thirteen LiveData
 * subscriptions bound to the view lifecycle are registered first, and the last step of that setup
 * starts loadDetails. The text, checkbox, help and submit listeners are attached afterwards. The
 * recipient, account and checkbox observers write to a view only when its value differs, so values
 * sent back by the listeners are not written again. View-model communications go through
 * actionMenu, whose CLOSE action finishes the host activity.
 */
package app;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Objects;

import o.CashbackWithdrawalViewModel;

import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard;
import pl.ixvenia.feature.cashback.ui.view.CashbackWithdrawFieldView;
import pl.ixvenia.prd.R;

/**
 * Withdrawal form screen. It renders CashbackWithdrawalViewModel state into the form views and
 * forwards text edits, checkbox changes, help and submit taps back to it.
 */
public final class CashbackWithdrawalFormFragment extends BaseFragment {
    public static final Companion Companion;
    
    /**
     * Created with synchronized lazy locking around WithdrawalViewModelProducer, so the view model
     * is resolved against this fragment on the first getViewModel call rather than at
     * construction.
     */
    private final LazyValue viewModel$delegate;
    
    /**
     * Offers every Action constant as an option; a chosen option comes back through the callback
     * built in the constructor.
     */
    private final o.UserCommunicationHandler<CashbackWithdrawalFormFragment.Action> actionMenu;
    
    /**
     * Static accessor that lets the anonymous observers, local callbacks and
     * WithdrawalRetryClickListener reach the private getViewModel.
     */
    public static final CashbackWithdrawalViewModel viewModelOf(final CashbackWithdrawalFormFragment fragment) {
        return fragment.getViewModel();
    }
    
    /**
     * Static accessor used by the user-communication observer to reach the private handler.
     */
    public static final o.UserCommunicationHandler actionMenuOf(final CashbackWithdrawalFormFragment fragment) {
        return fragment.actionMenu;
    }
    
    /**
     * The first call runs the producer; later calls return the same instance held by the delegate.
     */
    private final CashbackWithdrawalViewModel getViewModel() {
        return (CashbackWithdrawalViewModel)this.viewModel$delegate.getValue();
    }
    
    /** Set by CLOSE before the activity finishes: the form was left on purpose (it is no dialog to cancel). */
    private boolean cancelable;

    /**
     * The only caller here is the CLOSE action, which sets it to true just before finishing the
     * activity.
     */
    public final void setCancelable(final boolean cancelable) {
        this.cancelable = cancelable;
    }

    public CashbackWithdrawalFormFragment() {
        // Mask 3: the first two parameters take their default values
        super(null, null, R.layout.activity_cashback_withdrawal_form, 3, null);
        this.viewModel$delegate = LazyFactory.create(LazyLocking.SYNCHRONIZED, new WithdrawalViewModelProducer(this, null, null));
        // The options list is built from Action.values(), so any constant added to the enum is
        // offered too; the callback casts the chosen option back to Action.
        this.actionMenu = new o.UserCommunicationHandler<CashbackWithdrawalFormFragment.Action>(new o.UserCommunicationHandler.Callback() {
            @Override
            public void onAction(final Object option) {
                this.handleAction((CashbackWithdrawalFormFragment.Action)option);
            }
            
            public void handleAction(final CashbackWithdrawalFormFragment.Action action) {
                // Only CLOSE does anything: it sets cancelable before finish() so the flag is
                // already true while the activity closes; any other constant is ignored.
                switch (action) {
                    case CLOSE:
                        CashbackWithdrawalFormFragment.this.setCancelable(true);
                        CashbackWithdrawalFormFragment.this.requireActivity().finish();
                        break;
                    default:
                        break;
                }
            }
        }, (List)o.ArrayHelpers.toList(CashbackWithdrawalFormFragment.Action.values()));
    }
    
    /**
     * Observers on the view lifecycle receive values only once it is started, so the text watchers
     * attached right after are already in place when the first values reach the fields.
     */
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.observeViewModel();
        this.setupTextListeners();
    }
    
    /**
     * Every subscription uses getViewLifecycleOwner, so observers are dropped with the view and
     * re-registered on each new view.
     */
    private final void observeViewModel() {
        final LiveData viewState = this.getViewModel().getState();
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        viewState.observe(viewLifecycleOwner, new Observer() {
            @Override
            public final void onChanged(final Object value) {
                final CashbackWithdrawalViewModel.LoadState it = (CashbackWithdrawalViewModel.LoadState)value;
                // CONTENT and SUBMIT_ERROR both show the form, so a failed submit leaves the
                // entered data on screen; only DETAILS_ERROR switches to the error view.
                switch (it) {
                    case LOADING:
                        // Mask 1: the first parameter takes its default value, so the false passed
                        // here is not used.
                        o.LoadingView.DefaultImpls.showLoading$default(CashbackWithdrawalFormFragment.this, false, 1, null);
                        break;
                    case CONTENT:
                        o.LoadingView.DefaultImpls.showContent$default(CashbackWithdrawalFormFragment.this, false, 1, null);
                        break;
                    case DETAILS_ERROR:
                        // Mask 1 gives the first parameter its default; the retry listener calls
                        // loadDetails again when tapped.
                        o.LoadingView.DefaultImpls.showError(CashbackWithdrawalFormFragment.this, null, new WithdrawalRetryClickListener(CashbackWithdrawalFormFragment.this), 1, null);
                        break;
                    case SUBMIT_ERROR:
                        o.LoadingView.DefaultImpls.showContent$default(CashbackWithdrawalFormFragment.this, false, 1, null);
                        break;
                    default:
                        break;
                }
            }
        });
        final LiveData loading = this.getViewModel().getLoading();
        final LifecycleOwner viewLifecycleOwner2 = this.getViewLifecycleOwner();
        // The loading flag drives ProgressHelper's progress indicator, independent of the LOADING
        // state shown above.
        loading.observe(viewLifecycleOwner2, new WithdrawalLoadingObserver<Object>());
        final LiveData title = this.getViewModel().getAmount();
        final LifecycleOwner viewLifecycleOwner3 = this.getViewLifecycleOwner();
        // The amount string is shown directly as the screen's title text.
        title.observe(viewLifecycleOwner3, new Observer() {
            @Override
            public final void onChanged(final Object value) {
                final String it = (String)value;
                final View root = CashbackWithdrawalFormFragment.this.getView();
                ((TextView)(root == null ? null : root.findViewById(CashbackR.id.titleText))).setText(it);
            }
        });
        final LiveData nameAndSurname = this.getViewModel().getRecipient();
        final LifecycleOwner viewLifecycleOwner4 = this.getViewLifecycleOwner();
        nameAndSurname.observe(viewLifecycleOwner4, new Observer() {
            @Override
            public final void onChanged(final Object value) {
                final String it = (String)value;
                final View root = CashbackWithdrawalFormFragment.this.getView();
                // Writing the same text again would trigger the name watcher from
                // setupTextListeners and send the value back to setRecipient, so only a differing
                // value is set.
                if (!Objects.equals(((CashbackWithdrawFieldView)(root == null ? null : root.findViewById(CashbackR.id.withdrawField))).getNameAndSurname(), it)) {
                    final View fieldRoot = CashbackWithdrawalFormFragment.this.getView();
                    ((CashbackWithdrawFieldView)(fieldRoot == null ? null : fieldRoot.findViewById(CashbackR.id.withdrawField))).setNameAndSurnameText(it);
                }
            }
        });
        final LiveData accountNumber = this.getViewModel().getAccountNumber();
        final LifecycleOwner viewLifecycleOwner5 = this.getViewLifecycleOwner();
        accountNumber.observe(viewLifecycleOwner5, new Observer() {
            @Override
            public final void onChanged(final Object value) {
                final String it = (String)value;
                final View root = CashbackWithdrawalFormFragment.this.getView();
                // Compared with getAccountNumberRaw before writing, for the same reason as the
                // name: setting identical text would re-run the account watcher and call
                // setAccountNumber again.
                if (!Objects.equals(((CashbackWithdrawFieldView)(root == null ? null : root.findViewById(CashbackR.id.withdrawField))).getAccountNumberRaw(), it)) {
                    final View fieldRoot = CashbackWithdrawalFormFragment.this.getView();
                    ((CashbackWithdrawFieldView)(fieldRoot == null ? null : fieldRoot.findViewById(CashbackR.id.withdrawField))).setAccountNumberText(it);
                }
            }
        });
        final LiveData fieldsEditable = this.getViewModel().getAccountNumberMissing();
        final LifecycleOwner viewLifecycleOwner6 = this.getViewLifecycleOwner();
        fieldsEditable.observe(viewLifecycleOwner6, new Observer() {
            @Override
            public final void onChanged(final Object value) {
                // true switches the field to editable mode; false switches it to read-only mode.
                final boolean booleanValue = (Boolean)value;
                final View root = CashbackWithdrawalFormFragment.this.getView();
                if (booleanValue) {
                    ((CashbackWithdrawFieldView)(root == null ? null : root.findViewById(CashbackR.id.withdrawField))).setEditableMode();
                }
                else {
                    ((CashbackWithdrawFieldView)(root == null ? null : root.findViewById(CashbackR.id.withdrawField))).setReadOnlyMode();
                }
            }
        });
        final LiveData card = this.getViewModel().getCreditCard();
        final LifecycleOwner viewLifecycleOwner7 = this.getViewLifecycleOwner();
        card.observe(viewLifecycleOwner7, new Observer() {
            @Override
            public final void onChanged(final Object value) {
                final CashbackUserCreditCard it = (CashbackUserCreditCard)value;
                // The two checks cover both cases: a card shows cardView (0 is VISIBLE) and fills
                // it, while null hides it (8 is GONE) and tells the field the card is missing.
                if (it != null) {
                    final View fieldRoot = CashbackWithdrawalFormFragment.this.getView();
                    ((CashbackWithdrawFieldView)(fieldRoot == null ? null : fieldRoot.findViewById(CashbackR.id.withdrawField))).onCardAvailable();
                    final View cardRoot = CashbackWithdrawalFormFragment.this.getView();
                    final View cardView = cardRoot == null ? null : cardRoot.findViewById(CashbackR.id.cardView);
                    cardView.setVisibility(0);
                    final View cardHolderRoot = CashbackWithdrawalFormFragment.this.getView();
                    ((o.CreditCardView)(cardHolderRoot == null ? null : cardHolderRoot.findViewById(CashbackR.id.cardView))).setCard(it);
                }
                if (it == null) {
                    final View cardRoot = CashbackWithdrawalFormFragment.this.getView();
                    final View cardView = cardRoot == null ? null : cardRoot.findViewById(CashbackR.id.cardView);
                    cardView.setVisibility(8);
                    final View fieldRoot = CashbackWithdrawalFormFragment.this.getView();
                    ((CashbackWithdrawFieldView)(fieldRoot == null ? null : fieldRoot.findViewById(CashbackR.id.withdrawField))).onCardMissing();
                }
            }
        });
        final LiveData checkboxVisible = this.getViewModel().getAccountNumberMissingLive();
        final LifecycleOwner viewLifecycleOwner8 = this.getViewLifecycleOwner();
        checkboxVisible.observe(viewLifecycleOwner8, new Observer() {
            @Override
            public final void onChanged(final Object value) {
                // The agreement checkbox is shown (0) only while accountNumberMissingLive is true;
                // otherwise it is GONE (8).
                final boolean booleanValue = (Boolean)value;
                final View root = CashbackWithdrawalFormFragment.this.getView();
                final View checkbox = root == null ? null : root.findViewById(CashbackR.id.agreementCheckbox);
                checkbox.setVisibility(booleanValue ? 0 : 8);
            }
        });
        final LiveData checkboxChecked = this.getViewModel().getFormValid();
        final LifecycleOwner viewLifecycleOwner9 = this.getViewLifecycleOwner();
        checkboxChecked.observe(viewLifecycleOwner9, new Observer() {
            @Override
            public final void onChanged(final Object value) {
                final boolean checked = (Boolean)value;
                final View root = CashbackWithdrawalFormFragment.this.getView();
                // The checkbox mirrors getFormValid; a value is written only when it differs from
                // the current check state, so a change that came from the user's tap through
                // setFormValid is not set again.
                if (((AppCompatCheckBox)(root == null ? null : root.findViewById(CashbackR.id.agreementCheckbox))).isChecked() != checked) {
                    final View checkboxRoot = CashbackWithdrawalFormFragment.this.getView();
                    ((AppCompatCheckBox)(checkboxRoot == null ? null : checkboxRoot.findViewById(CashbackR.id.agreementCheckbox))).setChecked(checked);
                }
            }
        });
        final LiveData editEnabled = this.getViewModel().getCanSubmit();
        final LifecycleOwner viewLifecycleOwner10 = this.getViewLifecycleOwner();
        editEnabled.observe(viewLifecycleOwner10, new Observer() {
            @Override
            public final void onChanged(final Object value) {
                // canSubmit enables or disables the field's edit texts; onSubmitClicked also reads
                // it to decide whether to run field validation.
                final boolean enabled = (Boolean)value;
                final View root = CashbackWithdrawalFormFragment.this.getView();
                ((CashbackWithdrawFieldView)(root == null ? null : root.findViewById(CashbackR.id.withdrawField))).setEnabledToEditText(enabled);
            }
        });
        final LiveData noticeVisible = this.getViewModel().getAccountNumberPresent();
        final LifecycleOwner viewLifecycleOwner11 = this.getViewLifecycleOwner();
        noticeVisible.observe(viewLifecycleOwner11, new Observer() {
            @Override
            public final void onChanged(final Object value) {
                final boolean booleanValue = (Boolean)value;
                final View root = CashbackWithdrawalFormFragment.this.getView();
                final View notice = root == null ? null : root.findViewById(CashbackR.id.helpNotice);
                // The help notice is visible (0) while accountNumberPresent is true and GONE (8)
                // otherwise.
                notice.setVisibility(booleanValue ? 0 : 8);
            }
        });
        final LiveData amountLimitReached = this.getViewModel().getAmountCut();
        final LifecycleOwner viewLifecycleOwner12 = this.getViewLifecycleOwner();
        amountLimitReached.observe(viewLifecycleOwner12, new Observer() {
            @Override
            public final void onChanged(final Object value) {
                // The emitted value is ignored; every emission opens a new amount-cut dialog.
                CashbackWithdrawalFormFragment.this.showAmountCutDialog();
            }
        });
        final LiveData communication = this.getViewModel().getUserCommunication();
        final LifecycleOwner viewLifecycleOwner13 = this.getViewLifecycleOwner();
        communication.observe(viewLifecycleOwner13, new Observer() {
            @Override
            public final void onChanged(final Object value) {
                final UserCommunication it = (UserCommunication)value;
                // The host activity is cast to o.MessageHost, so it must implement it; options the
                // user picks return to the actionMenu callback.
                CashbackWithdrawalFormFragment.actionMenuOf(CashbackWithdrawalFormFragment.this).showCommunication((o.MessageHost)CashbackWithdrawalFormFragment.this.requireActivity(), it);
            }
        });
        // Called after all observers are registered; since this runs on every onViewCreated, a
        // recreated view loads the details again.
        this.getViewModel().loadDetails();
    }
    
    /**
     * Each lookup goes through getView, so this must run after the view exists, as it does from
     * onViewCreated.
     */
    private final void setupTextListeners() {
        final View nameRoot = this.getView();
        // Passed to a TextChangeWatcher with mask 6, so its second and third parameters take their
        // defaults and only this callback is given; each edit sends the name text to setRecipient,
        // and String.valueOf turns a null Editable into the text "null".
        final class NameChangedCallback extends LambdaBase implements o.SingleArgFunction {
            NameChangedCallback() {
                super(1);
            }

            @Override
            public Object invoke(final Object value) {
                onTextChanged((Editable)value);
                return o.UnitResult.INSTANCE;
            }

            public final void onTextChanged(final Editable it) {
                CashbackWithdrawalFormFragment.viewModelOf(CashbackWithdrawalFormFragment.this).setRecipient(String.valueOf(it));
            }
        }
        ((CashbackWithdrawFieldView)(nameRoot == null ? null : nameRoot.findViewById(CashbackR.id.withdrawField))).addNameSurnameWatcher(new o.TextChangeWatcher(new NameChangedCallback(), null, null, 6, null));
        final View accountRoot = this.getView();
        // Built like the name callback: each edit of the account number goes to setAccountNumber
        // as a String.
        final class AccountNumberChangedCallback extends LambdaBase implements o.SingleArgFunction {
            AccountNumberChangedCallback() {
                super(1);
            }

            @Override
            public Object invoke(final Object value) {
                onTextChanged((Editable)value);
                return o.UnitResult.INSTANCE;
            }

            public final void onTextChanged(final Editable it) {
                CashbackWithdrawalFormFragment.viewModelOf(CashbackWithdrawalFormFragment.this).setAccountNumber(String.valueOf(it));
            }
        }
        ((CashbackWithdrawFieldView)(accountRoot == null ? null : accountRoot.findViewById(CashbackR.id.withdrawField))).addAccountNumberWatcher(new o.TextChangeWatcher(new AccountNumberChangedCallback(), null, null, 6, null));
        // Checkbox changes go to onAgreementChecked, which updates formValid in the view model.
        final View checkboxRoot = this.getView();
        ((AppCompatCheckBox)(checkboxRoot == null ? null : checkboxRoot.findViewById(CashbackR.id.agreementCheckbox))).setOnCheckedChangeListener((buttonView, checked) -> onAgreementChecked(this, buttonView, checked));
        // Tapping the help notice opens the help screen through onHelpClicked.
        final View noticeRoot = this.getView();
        ((TextView)(noticeRoot == null ? null : noticeRoot.findViewById(CashbackR.id.helpNotice))).setOnClickListener(clicked -> onHelpClicked(this, clicked));
        // The submit button runs onSubmitClicked, which may stop before submitting if field
        // validation fails.
        final View buttonRoot = this.getView();
        ((Button)(buttonRoot == null ? null : buttonRoot.findViewById(CashbackR.id.submitButton))).setOnClickListener(clicked -> onSubmitClicked(this, clicked));
    }
    
    /**
     * Sends the new state to setFormValid, and the formValid observer then leaves the checkbox
     * alone because it already matches; each change is also tracked.
     */
    private static final void onAgreementChecked(final CashbackWithdrawalFormFragment fragment, final CompoundButton buttonView, final boolean checked) {
        fragment.getViewModel().setFormValid(checked);
        ProgressHelper.trackAgreement();
    }
    
    /**
     * Tracks the tap, then starts the HELP route as a new activity, leaving this form in place
     * underneath.
     */
    private static final void onHelpClicked(final CashbackWithdrawalFormFragment fragment, final View clicked) {
        Analytics.trackHelpClick();
        final Intent intent = NavigationRoutes.HELP.createIntent(fragment.requireContext());
        fragment.startActivity(intent);
    }
    
    /**
     * Field validation runs only when canSubmit is TRUE: TRUE with a failing validateForm returns
     * without submitting, TRUE with a passing one submits, and FALSE or a missing value submits
     * without the field check.
     */
    private static final void onSubmitClicked(final CashbackWithdrawalFormFragment fragment, final View clicked) {
        ValidationHelper.validate();
        if (Objects.equals(fragment.getViewModel().getCanSubmit().getValue(), Boolean.TRUE)) {
            final View root = fragment.getView();
            if (!((CashbackWithdrawFieldView)(root == null ? null : root.findViewById(CashbackR.id.withdrawField))).validateForm()) {
                return;
            }
        }
        fragment.getViewModel().submit();
    }
    
    /**
     * Called by the amountCut observer; the tracking name labels the dialog, and OK routes to
     * onAmountCutDialogConfirmed.
     */
    public final void showAmountCutDialog() {
        final AlertDialogs.Builder builder = new AlertDialogs.Builder(this.requireContext());
        builder.setTitle(R.string.warning);
        builder.setMessage(R.string.cashback_withdraw_amount_cut_message);
        builder.setTrackingName("cshbck-wthdrMaxAmountReached");
        builder.setPositiveButton(R.string.ok, (dialog, which) -> onAmountCutDialogConfirmed(dialog, which));
        builder.show();
    }
    
    /**
     * The dialog and button index are unused; confirming only notifies ValidationHelper.
     */
    private static final void onAmountCutDialogConfirmed(final DialogInterface dialog, final int which) {
        ValidationHelper.onAmountConfirmed();
    }
    
    static {
        Companion = new Companion(null);
    }
    
    /**
     * The constants are the options handed to actionMenu; each one exposes its key through
     * Keyed.getKey, for example "Close" for CLOSE.
     */
    public enum Action implements o.UserCommunicationHandler.Keyed
    {
        CLOSE("Close");
        
        private final String key;
        
        private Action(final String key) {
            this.key = key;
        }
        
        @Override
        public String getKey() {
            return this.key;
        }
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        /**
         * Builds the fragment with no arguments bundle; all form data comes from the view model.
         */
        public final CashbackWithdrawalFormFragment newInstance() {
            return new CashbackWithdrawalFormFragment();
        }

        /**
         * Delegates to the private constructor; the static initializer calls it with null.
         */
        public Companion(final ConstructorMarker marker) {
            this();
        }
    }
}
