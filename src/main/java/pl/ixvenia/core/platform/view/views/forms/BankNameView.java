/*
 * A form view that shows the bank name found for an account number. At construction it inflates
 * view_bank_name, finds the enclosing BaseActivity and observes the result LiveData of a
 * BankNameViewModel scoped to that activity. loadBankName stores a listener and starts a lookup,
 * and handleResponse turns each result into listener callbacks and the name's visibility; clear
 * asks the view model for an empty success, which hides the name.
 */
package pl.ixvenia.core.platform.view.views.forms;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import o.BaseActivity;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.CashbackBankDetailsOutput;
import pl.ixvenia.prd.R;

public class BankNameView extends RelativeLayout {

    private BankNameViewModel viewModel;

    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;
    /**
     * Replaced on each loadBankName call, so only the latest caller hears results; it may be null.
     */
    private BankNameListener listener;

    public BankNameView(Context context) {
        super(context);
        initView();
    }

    public BankNameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BankNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        ButterKnife.bind(this, inflate(getContext(), R.layout.view_bank_name, this));

        // Outside a BaseActivity, viewModel stays null and loadBankName does nothing.
        BaseActivity activity = findActivity();
        if (activity != null) {
            // Scoped to the activity, this returns one BankNameViewModel per activity, so every
            // BankNameView there shares it and reacts to lookups started by any of them.
            viewModel = ViewModelProviders.of(activity, activity.viewModelFactory)
                                          .get(BankNameViewModel.class);

            // The activity is the lifecycle owner, so this observer stays registered until the
            // activity is destroyed, not when the view is detached.
            viewModel.getResult()
                     .observe(activity, this::handleResponse);
        }
    }

    private void handleResponse(ResponseWrapper<CashbackBankDetailsOutput> response) {
        if (response == null) {
            return;
        }

        switch (response.getStatus()) {
            case SUCCESS:
                // onSuccess fires before the name is shown, and also for the empty success that
                // clear posts, after which the name is hidden.
                if (listener != null) {
                    listener.onSuccess();
                }

                if (response.getData() != null) {
                    setBankName(response.getData()
                                        .getBankName());
                }
                else {
                    setBankName(null);
                }
                break;
            case ERROR:
                if (response.getThrowable() != null && listener != null) {
                    // Only the cause is tested, so a callback fires only when the reported
                    // throwable wraps one of these exceptions; any other cause, or no listener,
                    // still hides the name.
                    if (response.getThrowable()
                                .getCause() instanceof NetworkErrorException) {
                        listener.onNetworkError();
                    }
                    else if (response.getThrowable()
                                     .getCause() instanceof BankNameViewModel.IncorrectAccountNumber) {
                        listener.onIncorrectAccountNumber();
                    }
                }
                bankNameTv.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Null or empty hides the view without calling setText, so setBankName("") leaves the old text
     * in place behind GONE.
     */
    public void setBankName(String bankName) {
        if (TextUtils.isEmpty(bankName)) {
            bankNameTv.setVisibility(View.GONE);
        }
        else {
            bankNameTv.setVisibility(View.VISIBLE);
            bankNameTv.setText(bankName);
        }
    }

    /**
     * Steps through getBaseContext because a view's context can be a wrapper around the activity;
     * returns null when the chain ends without a BaseActivity.
     */
    private BaseActivity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof BaseActivity) {
                return (BaseActivity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void loadBankName(String accountNumber,
                             BankNameListener listener) {
        this.listener = listener;
        if (viewModel != null) {
            viewModel.loadBankName(accountNumber);
        }
    }

    public void clear() {
        if (viewModel != null) {
            viewModel.resetResult();
        }
    }

    public interface BankNameListener {

        void onNetworkError();

        void onIncorrectAccountNumber();

        void onSuccess();
    }
}
