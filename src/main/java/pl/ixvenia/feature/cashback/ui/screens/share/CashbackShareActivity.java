/*
 * Shows the cashback share screen: it inflates and binds the layout and records a screen view on
 * creation. Each of the two click handlers only shows a short toast with fixed literal text, and
 * neither one navigates nor finishes the activity.
 */
package pl.ixvenia.feature.cashback.ui.screens.share;

import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import o.ShareAnalytics;
import androidx.appcompat.app.AppCompatActivity;

import pl.ixvenia.prd.R;

public class CashbackShareActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashback_share);
        // Binding must follow setContentView, since the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        ShareAnalytics.trackScreenView();
    }

    @OnClick
    void onCloseClicked() {
        Toast.makeText(this, "activity_cashback_share_goto", Toast.LENGTH_SHORT).show();
    }

    @OnClick
    void onGoToClicked() {
        Toast.makeText(this, "activity_cashback_share_invite_button", Toast.LENGTH_SHORT).show();
    }
}
