/*
 * Entry screen that sends the user onward for a list of loyalty program IDs read lazily from its
 * launching intent. onCreate picks a branch by registration state. Registered users go straight to
 * card registration; everyone else goes to the intro screen, which is started for a result. When
 * the intro returns OK, the task is cleared and rebuilt as home, home on the discover tab, then
 * card registration. Any other result just closes this screen. Launcher builds the intents that
 * start it.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.TaskStackBuilder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import o.HomeActivity;
import o.HomeTab;
import o.IntroActivity;
import o.ListUtils;

import pl.ixvenia.datasource.model.core.IntroType;
import pl.ixvenia.feature.loyaltycard.screen.registration.register.RegisterCardActivity;

public final class ForwardingActivity extends BaseActivity {
    public static final Launcher launcher = new Launcher(null);
    private final Lazy programIds;

    public ForwardingActivity() {
        final class ProgramIdsInitializer extends LambdaBase implements Function0 {
            ProgramIdsInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return getProgramIds();
            }

            public final List<String> getProgramIds() {
                List stringArrayListExtra = ForwardingActivity.this.getIntent().getStringArrayListExtra("PROGRAM_IDS");
                // A missing "PROGRAM_IDS" extra gives an empty list, so callers never get null.
                return stringArrayListExtra == null ? ListUtils.emptyList() : stringArrayListExtra;
            }
        }

        this.programIds = LazyHelper.lazy(new ProgramIdsInitializer());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handleUserForwarding(!UserSession.isNotRegistered());
    }

    private final void handleUserForwarding(boolean isUserRegistered) {
        AppLog.instance.log(Checks.concat("handleUserForwarding isUserRegistered=",
                Boolean.valueOf(isUserRegistered)));
        ArrayList list = new ArrayList(getProgramIdList());
        if (isUserRegistered) {
            // Finishing first keeps this forwarding screen off the back stack once registration
            // opens.
            finish();
            startActivity(RegisterCardActivity.createIntent(this, list, null));
        } else {
            // The intro screen gets the IDs in two forms: joined, so ["a","b"] becomes "a,b", and
            // as a list under "loyalty_program_id".
            String s = TextUtils.join(",", getProgramIdList());
            Intent intent = IntroActivity.Companion.createIntent(this, IntroType.Loyalty, null, s);
            intent.putExtra("loyalty_program_id", list);
            RequestCodes requestCodes = RequestCodes.INSTANCE;
            // 6373 is checked again in onActivityResult to recognise the intro's reply.
            startActivityForResult(intent, 6373);
        }
    }

    private final List<String> getProgramIdList() {
        return (List) programIds.getValue();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 6373) {
            // -1 is Activity.RESULT_OK. finishAffinity closes the task's activities that share
            // this affinity, so the stack built next replaces them.
            if (resultCode == -1) {
                finishAffinity();
                TaskStackBuilder create = TaskStackBuilder.create(this);
                HomeActivity.IntentBuilder homeIntentFactory = HomeActivity.Companion;
                // startActivities shows the last added intent on top: registration ends up first,
                // with discover home under it and plain home at the bottom.
                create.addNextIntent(HomeActivity.IntentBuilder.createIntent$default(homeIntentFactory, this, null, null, 6, null));
                create.addNextIntent(HomeActivity.IntentBuilder.createIntent$default(homeIntentFactory, this, HomeTab.DISCOVER, null, 4, null));
                create.addNextIntent(RegisterCardActivity.createIntent(this, new ArrayList(getProgramIdList()), null));
                create.startActivities();
                return;
            }
            // Any other result code closes this screen without starting anything.
            finish();
        }
    }

    public static final class Launcher {
        private Launcher() {
        }

        public final Intent createIntent(Context context, String programId) {
            Checks.checkNotNullParameter(context, "");
            Checks.checkNotNullParameter(programId, "");
            return createIntentForPrograms(context, ListUtils.singletonList(programId));
        }

        public final Intent createIntentForPrograms(Context context, List<String> programIdList) {
            Checks.checkNotNullParameter(context, "");
            Checks.checkNotNullParameter(programIdList, "");
            Intent intent = new Intent(context, ForwardingActivity.class);
            // Stored under "PROGRAM_IDS", the key the lazy initializer reads. The copy makes it an
            // ArrayList whatever List type was passed.
            intent.putExtra("PROGRAM_IDS", new ArrayList(programIdList));
            return intent;
        }

        public Launcher(ConstructorMarker marker) {
            this();
        }
    }

    public static final Intent createIntent(Context context, String programId) {
        return launcher.createIntent(context, programId);
    }
}
