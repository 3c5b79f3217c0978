/*
 * Shows one message dialog about a cashback bonus. When its close action comes back, the activity
 * finishes and opens the cashback transaction list on the withdrawals tab. createBonusFragment
 * builds the dialog from string resources with a single button whose action string is "CLOSE".
 * onActionSelected maps that string back through the Result enum. IntentFactory builds the plain
 * intent that launches this screen.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import pl.ixvenia.feature.cashback.ui.screens.transaction.list.CashbackTransactionActivity;
import pl.ixvenia.prd.R;

public final class CashbackBonusActivity extends SingleFragmentActivity implements MessageActionListener {
  @Override
  public Fragment createFragment() {
    return this.createBonusFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ScreenTracker.trackScreen();
  }

  public MessageDialogFragment createBonusFragment() {
    String title = this.getString(R.string.cshbck_VASimpresjabonustitle);
    String text = this.getString(R.string.cshbck_VASimpresjabonustext);
    String s = this.getString(R.string.cshbck_VASimpresjabonusbutton);
    Checks.checkNotNullValue(s,"");
    // This string must equal a Result constant name, because onActionSelected parses it with
    // Result.valueOf rather than by key.
    String buttonAction = "CLOSE";
    String bgaId = "cshbck-VASimpresjabonusbutton";
    ArrayList buttons = new ArrayList<>(Lists.of(new UserCommunication.Button(s, buttonAction, bgaId)));
    Checks.checkNotNullValue(title,"");
    Checks.checkNotNullValue(text,"");
    return MessageDialogFragment.Companion.newInstance(title, text, null, R.drawable.mille_money_20, buttons, "CLOSE");
  }

  @Override
  public void onActionSelected(String action) {
    Checks.checkNotNull(action,"");
    // valueOf matches the enum constant name, not getKey; any action other than "CLOSE" throws
    // IllegalArgumentException here.
    CashbackBonusActivity.Result result = CashbackBonusActivity.Result.valueOf(action);
    switch ((CashbackBonusActivity.Result)result) {
      case CLOSE:
        // finish only marks this activity to close, so the startActivity call after it still runs
        // and opens the withdrawals tab.
        this.finish();
        this.startActivity(CashbackTransactionActivity.createIntent(this, PagerAdapter.Tab.WITHDRAWS_INDEX));
      default:
    }
  }

  public enum Result implements ActionHandler.Action {
    CLOSE("CLOSE");

    private final String actionName;
    private Result(String actionName) {
      this.actionName = actionName;
    }

    @Override
    public String getKey() {
      return this.actionName;
    }
  }

  public static final class IntentFactory {
    private IntentFactory() {
    }

    public IntentFactory(DefaultConstructorMarker marker) {
      this();
    }

    public final Intent build(Context context) {
      Checks.checkNotNull(context,"");
      Intent $this$apply = new Intent(context, CashbackBonusActivity.class);
      return $this$apply;
    }
  }

  /**
   * Shared factory; build(context) yields an intent with no extras.
   */
  public static final IntentFactory INTENT_FACTORY = new IntentFactory((DefaultConstructorMarker)null);
}
