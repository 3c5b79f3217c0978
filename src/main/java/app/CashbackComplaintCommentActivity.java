/*
 * Collects a free-text comment for a complaint about a rejected cashback transaction and passes it
 * on to the summary screen. A caller builds the launch intent through IntentFactory, which stores
 * the transaction item under "extra_transaction_item". The lazily loaded itemLazy reads that item
 * back the first time it is needed. When the next button is tapped, onNextClicked combines the
 * item with the text typed into the complaint form and starts CashbackComplaintSummaryActivity
 * with the CashbackRejected complaint type.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;

import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserTransactionItem;
import pl.ixvenia.feature.cashback.ui.view.FormComplaintView;
import pl.ixvenia.prd.R;

public final class CashbackComplaintCommentActivity extends BaseActivity {
    public static final IntentFactory factory = new IntentFactory(null);
    /**
     * Filled on the first getItem call rather than at construction, because getIntent() called in
     * the constructor would run before the platform attaches the launching intent.
     */
    private final LazyValue itemLazy;

    public CashbackComplaintCommentActivity() {
        // Reads the transaction item from the launching intent on first access
        final class TransactionItemLoader extends ArityLambda implements ValueSupplier {
            @Override
            public Object invoke() {
                return loadItem();
            }

            /**
             * The extra must be present, since Checks.notNull runs on it before the cast. Its key
             * must match the one written by IntentFactory.createIntent.
             */
            public final CashbackUserTransactionItem loadItem() {
                Parcelable parcelableExtra = CashbackComplaintCommentActivity.this.getIntent()
                        .getParcelableExtra("extra_transaction_item");
                Checks.notNull(parcelableExtra);
                return (CashbackUserTransactionItem) parcelableExtra;
            }

            TransactionItemLoader() {
                super(0);
            }
        }
        itemLazy = LazyFactory.create(new TransactionItemLoader());
    }

    public Void nullTitle() {
        return null;
    }

    @Override
    public String getAnalyticsScreenName() {
        // Reports no analytics screen name, because nullTitle always returns null and the cast
        // passes it through unchanged.
        return (String) (Object) nullTitle();
    }

    private final CashbackUserTransactionItem getItem() {
        return (CashbackUserTransactionItem) this.itemLazy.getValue();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashback_complaint_comment;
    }

    public static final Intent createIntent(Context context, CashbackUserTransactionItem item) {
        return factory.createIntent(context, item);
    }

    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(ConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, CashbackUserTransactionItem item) {
            Checks.parameterNotNull(context, "");
            Checks.parameterNotNull(item, "");
            // Both arguments pass Checks.parameterNotNull first, and the item is then stored as a
            // Parcelable extra that TransactionItemLoader reads back under the same key.
            Intent it = new Intent(context, CashbackComplaintCommentActivity.class);
            it.putExtra("extra_transaction_item", item);
            return it;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenTracker.onCommentScreen();
        ((FormComplaintView) findViewById(ModuleR.id.complaintForm)).setTelemetryName("cshbck-clmMakeSummaryEdit");
        ((Button) findViewById(ModuleR.id.nextButton)).setOnClickListener(view -> onNextClicked(this, view));
    }

    private static final void onNextClicked(CashbackComplaintCommentActivity activity, View view) {
        Checks.parameterNotNull(activity, "");
        ActionTracker.onAction();
        CashbackUserTransactionItem item = activity.getItem();
        Checks.expressionNotNull(item, "");
        // The form text is read only at tap time, so later edits are included. The summary screen
        // receives the CashbackRejected type, the comment as its description and a null amount,
        // and its factory leaves the channel null and isCustom false.
        activity.startActivity(CashbackComplaintSummaryActivity.factory.createIntent(activity, CashbackTransactionComplaintItem.ComplaintType.CashbackRejected, item, ((FormComplaintView) activity.findViewById(ModuleR.id.complaintForm)).getText(), null));
    }

    @Override
    public o.ToolbarConfiguration getConfiguration() {
        return BaseActivity.simpleConfiguration$default(this, R.string.cshbck_complaint, null, 2, null);
    }
}
