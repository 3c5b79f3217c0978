/*
 * Shows one cashback withdrawal on a page built on the shared detail base, reusing its views with
 * a withdrawal layout. The withdrawal item comes from the arguments. onViewCreated hides rows that
 * apply only to purchases, fills date, recipient, amount and account, and switches between a card
 * view and a bank account display. A click opens the transaction list for this withdrawal.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.details.page;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import analytics.CashbackTracker;
import o.CreditCardView;
import common.DateFormatter;
import o.Lazy;
import o.ServiceLocator;
import common.TransactionNavigator;
import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserWithdrawItem;
import pl.ixvenia.prd.R;

public class CashbackTransactionDetailWithdrawPage extends CashbackTransactionDetailPageBase {

    private static final String ARG_WITHDRAW_ITEM = "dsfdxv3w";

    /**
     * Views found only in the withdrawal layout, bound alongside the base fields.
     */
    @BindView CreditCardView creditCardView;
    @BindView TextView accountNumerTv;
    @BindView TextView userNameTv;
    @BindView TextView accountLabelTv;

    private CashbackUserWithdrawItem withdrawItem;
    private Lazy<UserInformationManager> userInfoLazy = ServiceLocator.get(UserInformationManager.class);

    public CashbackTransactionDetailWithdrawPage() {
        super(R.layout.activity_cashback_transaction_detail_page_withdraw);
    }

    /**
     * The item is stored as a Parcelable argument so it is restored with the fragment. No
     * transaction type is passed.
     */
    public static CashbackTransactionDetailWithdrawPage newInstance(CashbackUserWithdrawItem cashbackUserWithdrawItem) {
        CashbackTransactionDetailWithdrawPage fragment = new CashbackTransactionDetailWithdrawPage();
        Bundle args = new Bundle();
        args.putParcelable(ARG_WITHDRAW_ITEM, cashbackUserWithdrawItem);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        withdrawItem = getArguments().getParcelable(ARG_WITHDRAW_ITEM);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Must run first, because it binds the views used below.
        super.onViewCreated(view, savedInstanceState);
        trandactionCIR.setVisibility(View.GONE);
        transactionStateTv.setText(withdrawItem.getWithdrawalStatusDescription());
        brandCIR.setVisibility(View.GONE);

        cashbackInfo.setBackgroundResource(R.color.grey_cashback);

        // The date row appears only for a non-empty first success date; its label is set to the
        // date of realization further down.
        String firstSuccessDate = withdrawItem.getFirstSuccessDate();
        if (TextUtils.isEmpty(firstSuccessDate)) {
            dateCIR.setVisibility(View.GONE);
        } else {
            dateCIR.setVisibility(View.VISIBLE);
            dateCIR.setValueText(DateFormatter.format(firstSuccessDate));
        }

        accountNumerTv.setText(withdrawItem.getAccountNumber());
        userNameTv.setText(withdrawItem.getRecipient());
        amountCashback.setText(withdrawItem.getAmount());
        dateCIR.setKeyText(R.string.cashback_date_of_realization);

        // With a card on the item, the card view shows it, and the account rows are hidden only
        // when the current user has a credit card. Without a card, the withdraw icon and the
        // account rows are shown.
        if (withdrawItem.getCreditCard() != null) {
            if (userInfoLazy.getValue().getUser().getHasCreditCard()) {

                accountLabelTv.setVisibility(View.GONE);
                accountNumerTv.setVisibility(View.GONE);
            } else {
                accountLabelTv.setVisibility(View.VISIBLE);
                accountNumerTv.setVisibility(View.VISIBLE);
            }

            creditCardView.setCard(withdrawItem.getCreditCard());
            creditCardView.setVisibility(View.VISIBLE);
        } else {
            transactionTypeIcon.setImageResource(R.drawable.withdraw_icon);
            accountLabelTv.setVisibility(View.VISIBLE);
            accountNumerTv.setVisibility(View.VISIBLE);
        }
    }

    @OnClick
    void onWithdrawalTransactionsClick() {
        CashbackTracker.openWithdrawTransactions();
        // getContext returns null when the fragment is detached, so the intent is built only while
        // attached; the tracking call runs either way.
        Context context = getContext();
        if (context != null) {
            startActivity(
                    TransactionNavigator.createTransactionIntent(context, withdrawItem.getId())
            );
        }
    }

}
