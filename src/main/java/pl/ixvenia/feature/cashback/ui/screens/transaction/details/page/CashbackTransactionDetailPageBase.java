/*
 * Fragment base shared by the transaction and withdrawal detail pages. It inflates the layout
 * passed to its constructor, binds the common views with ButterKnife once the view exists, and
 * releases them when the view is destroyed. Subclasses read and fill these fields in their own
 * onViewCreated after calling super.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.details.page;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.CashbackInfoRowView;
import pl.ixvenia.feature.cashback.model.TransactionType;
import pl.ixvenia.prd.R;

public class CashbackTransactionDetailPageBase extends Fragment {


    @BindView @Nullable Button complainButton;
    @BindView @Nullable TextView cashbackBeforeConversionTv;
    @BindView @Nullable TextView amountBeforeConversionTv;
    @BindView @Nullable TextView valueOfTheBasketTv;
    @BindView @Nullable TextView deliveryCostInfo;
    @BindView CashbackInfoRowView dateCIR;
    @BindView CashbackInfoRowView brandCIR;
    @BindView View cashbackInfo;
    @BindView ImageView transactionTypeIcon;
    @BindView TextView transactionStateTv;
    @BindView @Nullable View conversionContent;
    @BindView CashbackInfoRowView trandactionCIR;

    @BindView TextView amountCashback;
    @BindView @Nullable View cashbackBeforeConversionContent;
    @BindView @Nullable
    View cashbackRejectedContent;
    @BindView @Nullable
    TextView cashbackRejectedReasonTv;
    @BindView @Nullable
    TextView cashbackRejectedReasonTitleTv;
    @BindView
    TextView cashbackTransactionInfoTextView;

    private TransactionType transactionType;
    private Unbinder unbinder;

    public CashbackTransactionDetailPageBase() {
        this(R.layout.activity_cashback_transaction_detail_page);
    }

    public CashbackTransactionDetailPageBase(int layoutId) {
        super(layoutId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Reads the type under the transaction page's key. The withdrawal page sets no such
        // argument, so there the value is null.
        transactionType = (TransactionType) arguments.getSerializable(CashbackTransactionDetailPage.ARG_TRANSACTION_TYPE_ITEM);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so the bindings can be cleared in onDestroyView.
        unbinder = ButterKnife.bind(this, view);

    }

    @Override
    public void onDestroyView() {
        // The null check and reset make a second call do nothing, since the binding's unbind
        // throws once its bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
