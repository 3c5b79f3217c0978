/*
 * Loads the user's cashback details once, in onCreate, and fills the screen on the main thread.
 * When a card is set, its icon, name and description are shown. The automatic-withdrawal info text
 * is set in every successful case. A failed load puts an error text into the info view instead.
 * The subscription is disposed when the activity is destroyed.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import pl.ixvenia.feature.cashback.model.CashbackDetails;
import pl.ixvenia.feature.cashback.model.transaction.CashbackUserCreditCard;

/**
 * The automatic withdrawals of the user's cashback: the card they go to and their terms, from the
 * user's cashback details.
 */
public final class AutomaticWithdrawalActivity extends AppCompatActivity {
    /**
     * Resolved on the first getValue(), in onCreate.
     */
    private final Lazy<CashbackRepository> cashbackRepository = Injector.lazy(CashbackRepository.class);
    private CardViewApi17Impl request;

    public static Intent createIntent(Context context) {
        return new Intent(context, AutomaticWithdrawalActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_automatic_withdrawal);
        setTitle(R.string.automatic_withdrawal_title);
        // Observed on the main thread because show() and showError() both set views.
        request = cashbackRepository.getValue().getUserCashbackDetails()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> showError());
    }

    private void show(CashbackDetails details) {
        CashbackUserCreditCard card = details.getCreditCard();
        // Without a card only the info text is set, and the card views keep their layout contents.
        // The title prefers the card name and falls back to the card's title when the name is
        // null.
        if (card != null) {
            ImageLoader.loadUrl((ImageView) findViewById(R.id.automaticWithdrawalCardIcon), card.getIcon());
            ((TextView) findViewById(R.id.automaticWithdrawalCardTitle)).setText(card.getCardName() != null ? card.getCardName() : card.getTitle());
            ((TextView) findViewById(R.id.automaticWithdrawalCardDescription)).setText(card.getDescription());
        }
        ((TextView) findViewById(R.id.automaticWithdrawalInfo)).setText(details.getAutomaticWithdrawalsInfo());
    }

    private void showError() {
        TextView info = findViewById(R.id.automaticWithdrawalInfo);
        info.setText(R.string.automatic_withdrawal_error);
        // Visibility is set only here; show() never changes it.
        info.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Disposing keeps a pending result from reaching the views of a destroyed activity.
        if (request != null) {
            request.dispose();
        }
        super.onDestroy();
    }
}
