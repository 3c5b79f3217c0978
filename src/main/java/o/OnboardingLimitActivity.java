/*
 * Waits on the LocalViewModel response. On success it either opens the home screen or shows the
 * server's user communication, depending on the skip_limit extra and the response data. The view
 * model comes from a synchronized lazy built from LocalViewModelInitializer. onCreate observes its
 * response and sends each emission to handleResponse along with the two intent flags. A loading
 * status shows progress, and an error shows a message whose retry reloads the view model. A Close
 * action from the user communication finishes the activity. IntentFactory writes the two flags
 * that onCreate reads.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class OnboardingLimitActivity extends BaseFlowActivity {
  private final Lazy viewModel$delegate;
  private final UserCommunicationHandler<Result> actionHandler;

  public OnboardingLimitActivity() {
    // Built with a null key and initializer. The view model is not resolved until getViewModel
    // first reads the lazy value in onCreate.
    this.viewModel$delegate = Lazies.lazy(LazyMode.SYNCHRONIZED, new LocalViewModelInitializer(this,  null,  null));
    UserCommunicationHandler.Callback<Object> listener = new UserCommunicationHandler.Callback<Object>() {
      @Override
      public void onAction(Object action) {
        Checks.checkNotNull((Result)action,"");
        // Result has only Close, so every action routed here finishes the activity.
        switch ((Result)action) {
          case Close:
            finish();
        }
      }
    };
    List<Result> actions = ListUtils.toList(Result.values());
    this.actionHandler = new UserCommunicationHandler<>(listener, actions);
  }

  private final LocalViewModel getViewModel() {
    return (LocalViewModel)this.viewModel$delegate.getValue();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both flags read false when the intent lacks the extras, as with createIntent.
    boolean ignoreLimit = getIntent().getBooleanExtra("skip_limit",  false);
    boolean skipOnboarding = getIntent().getBooleanExtra("skip_onboarding",  false);
    final OnboardingLimitActivity activity = this;
    LocalViewModel localViewModel = getViewModel();
    // The lambda captures the flags read once above, so every later emission is handled with the
    // same values.
    localViewModel.getResponse().observe(this, (ResponseWrapper response) -> handleResponse(ignoreLimit, activity, skipOnboarding, response));
  }

  private final void openCreateGiftCard() {
    ScreenNavigator screenNavigator = ScreenNavigator.INSTANCE;
    this.startActivity(screenNavigator.buildIntent(this, "CreateGiftCard"));
  }

  public static final Intent createIntent(Context context) {
    // Goes through newIntent, so it always gives both flags false; use INTENT_FACTORY.build to set
    // either one.
    IntentFactory intentFactory = OnboardingLimitActivity.INTENT_FACTORY;
    return intentFactory.newIntent(context);
  }

  public enum Result implements UserCommunicationHandler.Keyed {
    Close("Close");

    private final String key;
    private Result(String key) {
      this.key = key;
    }

    @Override
    public String getKey() {
      return this.key;
    }
  }

  private static final void handleResponse(boolean ignoreLimit, OnboardingLimitActivity activity,  boolean skipOnboarding, ResponseWrapper response) {
    Checks.checkNotNull(activity,"");
    ResponseWrapper.Status status = response.getStatus();
    switch (status) {
      case SUCCESS:
        // With skip_limit set, the response data is never inspected and home opens at once.
        if (ignoreLimit) {
          activity.startActivity(ActivityRouter.ROUTER.createHomeIntent((Context)activity));
          activity.finish();
        } else {
          // hasLimit becomes true only for non-null data that has a user communication. For
          // example, a success with null data goes straight home.
          boolean hasLimit = false;
          BaseOutput baseOutput = (BaseOutput)response.getData();
          if (baseOutput != null && baseOutput.hasUserCommunication()) {
            hasLimit = true;
          }
          if (hasLimit) {
            UserCommunicationHandler<Result> actionHandler = activity.actionHandler;
            Object data = response.getData();
            actionHandler.handle(activity, (BaseOutput)data);
          } else {
            activity.startActivity(ActivityRouter.ROUTER.createHomeIntent((Context)activity));
            activity.finish();
          }
        }
        // Runs after either branch above. Unless skip_onboarding is set, the CreateGiftCard screen
        // is started as well.
        activity.onDataLoaded();
        if (!skipOnboarding) {
          activity.openCreateGiftCard();
        }
        break;
      case ERROR:
        // Retry only asks the view model to reload; handleResponse is not called directly.
        activity.showError(response.getThrowable(),  view -> retry(activity, view));
        break;
      case LOADING:
        activity.showLoading();
        break;
    }
  }

  private static final void retry(OnboardingLimitActivity activity, View view) {
    Checks.checkNotNull(activity,"");
    LocalViewModel localViewModel = activity.getViewModel();
    localViewModel.reload();
  }

  public static final class IntentFactory {
    private IntentFactory() {
    }

    public IntentFactory(DefaultConstructorMarker marker) {
      this();
    }

    public final Intent build(Context context, boolean ignoreLimit, boolean skipOnboarding) {
      Checks.checkNotNull(context,"");
      Intent $this$apply = new Intent(context, OnboardingLimitActivity.class);
      // These extra keys must match those read in onCreate.
      $this$apply.putExtra("skip_limit", ignoreLimit);
      $this$apply.putExtra("skip_onboarding", skipOnboarding);
      return $this$apply;
    }

    public final Intent newIntent(Context context) {
      Checks.checkNotNull(context,"");
      // Mask 6 sets bits 2 and 4, so build$default replaces both flags with false.
      return build$default(this, context, false, false, 6, null);
    }

    // Falls back to false for every flag whose bit is set in mask.
    public static Intent build$default(IntentFactory factory, Context context, boolean ignoreLimit, boolean skipOnboarding, int mask, Object marker) {
      if ((mask & 2) != 0) {
        ignoreLimit = false;
      }

      if ((mask & 4) != 0) {
        skipOnboarding = false;
      }

      return factory.build(context, ignoreLimit, skipOnboarding);
    }
  }

  public static final IntentFactory INTENT_FACTORY = new IntentFactory((DefaultConstructorMarker)null);
}
