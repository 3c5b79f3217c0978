package o;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import pl.ixvenia.datasource.model.response.loyaltycard.Receipt;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptUploadValidationOutput;

/**
 * The receipt screens of a receipt loyalty card: for the card and program that the intent names it
 * first hosts o.ReceiptScannerFragment (the receipt's photo); the scanner opens it again with what
 * the upload recognised (createResultIntent), and then it hosts o.ReceiptFormFragment.
 */
public class ReceiptFormActivity extends SingleFragmentActivity {
    private static final String EXTRA_CARD_ID = "EXTRA_CARD_ID";
    private static final String EXTRA_PROGRAM_ID = "EXTRA_PROGRAM_ID";
    private static final String EXTRA_SCANNED = "EXTRA_SCANNED";
    private static final String EXTRA_IMAGE_ID = "EXTRA_IMAGE_ID";
    private static final String EXTRA_VALIDATION = "EXTRA_VALIDATION";
    private static final String EXTRA_RECEIPT = "EXTRA_RECEIPT";

    public static Intent createIntent(Context context, String cardId, String programId) {
        return new Intent(context, ReceiptFormActivity.class)
                .putExtra(EXTRA_CARD_ID, cardId)
                .putExtra(EXTRA_PROGRAM_ID, programId);
    }

    /** The form, with the scanned receipt's image id, validity and details (each may be missing). */
    public static Intent createResultIntent(Context context, String cardId, ReceiptUploadValidationOutput validation,
                                            String imageId, String programId, Receipt receipt) {
        return createIntent(context, cardId, programId)
                .putExtra(EXTRA_SCANNED, true)
                .putExtra(EXTRA_IMAGE_ID, imageId)
                .putExtra(EXTRA_VALIDATION, validation)
                .putExtra(EXTRA_RECEIPT, receipt);
    }

    @Override
    public Fragment createFragment() {
        Intent intent = getIntent();
        if (!intent.getBooleanExtra(EXTRA_SCANNED, false)) {
            return ReceiptScannerFragment.Companion.newInstance(intent.getStringExtra(EXTRA_CARD_ID),
                    intent.getStringExtra(EXTRA_PROGRAM_ID));
        }
        return ReceiptFormFragment.Companion.newInstance(intent.getStringExtra(EXTRA_CARD_ID),
                intent.getStringExtra(EXTRA_IMAGE_ID), intent.getStringExtra(EXTRA_PROGRAM_ID),
                (ReceiptUploadValidationOutput) intent.getParcelableExtra(EXTRA_VALIDATION),
                (Receipt) intent.getParcelableExtra(EXTRA_RECEIPT));
    }
}
