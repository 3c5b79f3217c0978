package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The receipt form screen of a receipt loyalty card: hosts o.ReceiptFormFragment for the card and
 * program that the intent names (no receipt image yet).
 */
public class ReceiptFormActivity extends AppCompatActivity {
    private static final String EXTRA_CARD_ID = "EXTRA_CARD_ID";
    private static final String EXTRA_PROGRAM_ID = "EXTRA_PROGRAM_ID";

    public static Intent createIntent(Context context, String cardId, String programId) {
        return new Intent(context, ReceiptFormActivity.class)
                .putExtra(EXTRA_CARD_ID, cardId)
                .putExtra(EXTRA_PROGRAM_ID, programId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, ReceiptFormFragment.Companion.newInstance(
                            getIntent().getStringExtra(EXTRA_CARD_ID), null,
                            getIntent().getStringExtra(EXTRA_PROGRAM_ID), null, null))
                    .commit();
        }
    }
}
