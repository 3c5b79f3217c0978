/*
 * Explains why location access is needed and lets the user grant it or decline. Allow requests the
 * location permissions under code 2342. If LocationHelper then reports coarse location, the screen
 * ends with RESULT_OK; otherwise a dialog offers to give up. Not now either ends with result 0 or,
 * unless the launch intent's skip flag is set, opens LocalizationActivity under code 3453 and
 * passes on only an OK result from it. Back press also ends with result 0.
 */
package o;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import app.StyledButton;
import common.PermissionTracker;

public final class AskLocationPermissionActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    /**
     * Evaluated on the first call to shouldSkipLeaveScreen, by which time the activity holds its
     * launch intent.
     */
    private final Lazy skipLeaveScreen = LazyKt.lazy(new SkipLeaveScreenLambda());


    public AskLocationPermissionActivity() {
    }

    private final boolean shouldSkipLeaveScreen() {
        return ((Boolean) this.skipLeaveScreen.getValue()).booleanValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        WindowUtils.setupWindow(getWindow());
        setupViews();
    }

    private final void setupViews() {
        HtmlTextView message = (HtmlTextView) findViewById(R.id.message);
        message.setLinksClickable(true);
        message.setHtml(getString(pl.ixvenia.prd.R.string.ask_permission_localization_dsc));
        message.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
        // LinkMovementMethod handles taps on links; this listener only records the click for
        // analytics.
        message.setOnClickListener(AskLocationPermissionActivity::setupViews$lambda$1);

        ((StyledButton) findViewById(R.id.allow)).setOnClickListener((view) -> setupViews$lambda$2(this, view));
        ((StyledTextView) findViewById(R.id.notNow)).setOnClickListener((view) -> setupViews$lambda$3(this, view));
    }

    private static final void setupViews$lambda$1(View view) {
        Analytics.logLinkClick();
    }

    private static final void setupViews$lambda$2(AskLocationPermissionActivity screen, View view) {
        Analytics.logAllowClick();
        // onRequestPermissionsResult matches request code 2342 to react to this request.
        ActivityCompat.requestPermissions(screen, common.PermissionConstants.LOCATION_PERMISSIONS, 2342);
    }

    private static final void setupViews$lambda$3(AskLocationPermissionActivity screen, View view) {
        screen.proceed();
    }

    private final void proceed() {
        Analytics.logPermissionCheck();
        if (shouldSkipLeaveScreen()) {
            // 0 is RESULT_CANCELED, so the caller sees a decline without the localization step.
            setResult(0);
            finish();
        } else {
            // Kotlin default-argument bridge of the companion's intent factory
            startActivityForResult(LocalizationActivity.Companion.createIntent$default(LocalizationActivity.Companion,
                    this, false, 2, null), 3453);
        }
    }

    @Override
    public void onBackPressed() {
        setResult(0);
        super.onBackPressed();
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 2342) {
            // Only coarse location is checked, so the outcome does not depend on which entries of
            // the result arrays were granted.
            if (LocationHelper.hasCoarseLocation(this)) {
                setResult(-1);
                finish();
            } else {
                showPermissionDialog();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A canceled or failed return from the localization screen leaves this screen open for
        // another choice.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 3453) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void showPermissionDialog() {
        AskLocationPermissionActivity screen = this;
        new AlertDialog.Builder(this)
                .setTitle(pl.ixvenia.prd.R.string.common_need_permission)
                .setMessage(pl.ixvenia.prd.R.string.common_do_you_want_to_grant_permissions)
                .setPositiveButton(pl.ixvenia.prd.R.string.yes, (dialog, which) -> showPermissionDialog$lambda$5(screen, dialog, which))
                .setNegativeButton(pl.ixvenia.prd.R.string.no, (dialog, which) -> showPermissionDialog$lambda$6(dialog, which)).show();
    }

    private static final void showPermissionDialog$lambda$5(AskLocationPermissionActivity screen, DialogInterface dialogInterface, int i) {
        // Yes gives up on the permission: the caller gets RESULT_CANCELED and the denial is
        // recorded. No only closes the dialog and keeps this screen.
        screen.setResult(RESULT_CANCELED);
        screen.finish();
        PermissionTracker.logPermissionDenied(screen);
    }

    private static final void showPermissionDialog$lambda$6(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_ask_location_permision;
    }

    public static final class Companion {

        private Companion() {
        }

        public final Intent createIntent(Context context, boolean z) {
            Intent putExtra = new Intent(context, AskLocationPermissionActivity.class);
            // SkipLeaveScreenLambda reads this flag back and uses false when the extra is absent.
            putExtra.putExtra("EXTRA_SKIP_ACTION_LEAVE_SCREEN", z);
            return putExtra;
        }

        /**
         * Lets the static Companion field be created through the private constructor by passing
         * null.
         */
        public Companion(DefaultConstructorMarker dx) {
            this();
        }
    }

    /**
     * Inner rather than static, so it can reach the enclosing activity's intent.
     */
    final class SkipLeaveScreenLambda extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return this.readSkipFlag();
        }

        public final Boolean readSkipFlag() {
            return AskLocationPermissionActivity.this.getIntent().getBooleanExtra("EXTRA_SKIP_ACTION_LEAVE_SCREEN", false);
        }

        SkipLeaveScreenLambda() {
            super(0);
        }
    }
}
