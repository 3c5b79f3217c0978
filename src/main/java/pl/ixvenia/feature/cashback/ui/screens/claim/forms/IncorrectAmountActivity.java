/*
 * Collects an incorrect cashback amount complaint, with an optional comment, for the transaction
 * passed in the intent. onCreate reads the transaction, hides the comment field when the
 * transaction does not allow comments, and sets the amount hint and both telemetry names. The next
 * button validates the amount and parses it as a BigDecimal. It then opens the summary screen with
 * the IncorrectCashback type, the transaction, the comment and the amount. Parse failures stay on
 * this screen and show an error on the amount field.
 */
package pl.ixvenia.feature.cashback.ui.screens.claim.forms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.math.BigDecimal;

import o.BaseActivity;
import analytics.CashbackTracker;
import app.CashbackComplaintSummaryActivity;
import core.FormTracker;
import o.ToolbarConfiguration;

import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserTransactionItem;
import pl.ixvenia.feature.cashback.ui.view.FormComplaintView;
import pl.ixvenia.prd.R;

public class IncorrectAmountActivity extends BaseActivity {

    private static final String TRANSACTION_EXTRA = "TRANSACTION_EXTRA";
    private CashbackUserTransactionItem transactionItem;

    public static Intent newIntent(final Context context, final CashbackUserTransactionItem transactionItem) {
        final Intent intent = new Intent(context, IncorrectAmountActivity.class);
        intent.putExtra(TRANSACTION_EXTRA, transactionItem);
        return intent;
    }

    @BindView(R.id.amountForm)
    FormComplaintView amountForm;
    @BindView(R.id.commentForm)
    FormComplaintView commentForm;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        transactionItem = getIntent().getParcelableExtra(TRANSACTION_EXTRA);
        // The comment field is only hidden here. onViewClicked still reads its text.
        if (!transactionItem.isCanCommentComplaint()) {
            commentForm.setVisibility(View.GONE);
        }

        amountForm.setHint(getString(R.string.cashback_complaint_incorrect_amount));
        amountForm.setTelemetryName("cshbck-clmMakeAmountEdit");
        commentForm.setTelemetryName("cshbck-clmMakeSummaryEdit");

        CashbackTracker.trackClaimFormView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_incorrect_amount;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return buildStringConfiguration(R.string.cshbck_complaint);
    }

    @OnClick(R.id.next_bt)
    public void onViewClicked() {
        // The click is tracked before validation, so it counts even when the form is invalid.
        FormTracker.trackNextClicked();
        if (!amountForm.validate()) {
            return;
        }

        // Every comma is replaced, not only the first. "12,50" becomes "12.50" and parses, but
        // "1,234,5" becomes "1.234.5", which throws NumberFormatException and lands in the catch
        // below.
        try {
            // Accept a comma as the decimal separator.
            final BigDecimal amount = new BigDecimal(amountForm.getText().replace(",", "."));

            // TextUtils.isEmpty is true for both null and "", so a blank comment reaches the
            // summary as null rather than as an empty string.
            startActivity(CashbackComplaintSummaryActivity.createIntent(
                    this,
                    CashbackTransactionComplaintItem.ComplaintType.IncorrectCashback,
                    transactionItem,
                    TextUtils.isEmpty(commentForm.getText()) ? null : commentForm.getText(),
                    amount
            ));
        } catch (NumberFormatException | NullPointerException ex) {
            // A null text makes replace throw NullPointerException. That case and an unparsable
            // number both show the empty field error and keep the user on the form.
            amountForm.showError(getString(R.string.empty_field_error));
        }
    }
}
