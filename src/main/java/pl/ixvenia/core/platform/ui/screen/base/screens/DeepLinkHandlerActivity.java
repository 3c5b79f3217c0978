/*
 * Acts as a pass-through screen for incoming links. It finishes itself at once and forwards the
 * data, action and extras of each intent it receives, both at creation and through onNewIntent, to
 * the personalization screen, which is started as a new task with the old task cleared.
 */
package pl.ixvenia.core.platform.ui.screen.base.screens;

import android.content.Intent;
import android.os.Bundle;

import common.ActivityLauncher;
import o.BaseActivity;

import pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity;

public final class DeepLinkHandlerActivity extends BaseActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // finish only schedules closing. The code after it still runs, so the forward below still
    // happens.
    finish();

    Intent intent = getIntent();
    startPersonalization(intent);
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    finish();

    // Unlike onCreate, which passes getIntent directly, a null intent here is ignored.
    if(intent != null) {
      startPersonalization(intent);
    }
  }

  // Forwards the incoming intent's data, action and extras to the personalization screen in a fresh task.
  private final void startPersonalization(Intent intent) {
    Intent personalizationIntent = new Intent(this, PersonalizationActivity.class);
    personalizationIntent.setData(intent.getData());
    personalizationIntent.setAction(intent.getAction());
    personalizationIntent.putExtras(intent);
    // Together with NEW_TASK, this clears any activities already in the target task, so
    // personalization becomes its only screen.
    personalizationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    personalizationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    ActivityLauncher launcher = ActivityLauncher.INSTANCE;
    startActivity(personalizationIntent);
  }

}
