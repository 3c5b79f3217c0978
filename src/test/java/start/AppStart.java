package start;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start command (see README): boots the app under Robolectric as Android would, from the
 * Application class that the manifest names, then opens the launcher screen, or the screen given as
 * -Dscreen=: an activity class name, or a link (-Dextras= gives its intent string extras). Prints what the screen shows and writes its PNG to
 * target/screen.png (or -Dpng=). The manifest's providers start before the app, as on a device. The
 * stand-in backend (stubs/backend) runs on this machine meanwhile.
 */
@RunWith(DeviceRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @BeforeClass
    public static void startBackend() throws Exception {
        backend.BackendServer.start();  // before the app boots: the stand-in REST API and payment gateway
    }

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "").trim();
        Intent intent;
        if (screen.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
            List<ResolveInfo> found = ApplicationProvider.getApplicationContext().getPackageManager()
                    .queryIntentActivities(main, 0);
            if (found.isEmpty()) {
                throw new AssertionError("the manifest names no MAIN/LAUNCHER activity");
            }
            intent = main.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        } else if (screen.contains(":")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(screen))
                    .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
            ResolveInfo info = ApplicationProvider.getApplicationContext().getPackageManager()
                    .resolveActivity(intent, 0);
            if (info == null) {
                throw new AssertionError("no screen of the app handles " + screen);
            }
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        } else {
            intent = new Intent().setClassName(ApplicationProvider.getApplicationContext(), screen);
        }
        // -Dextras=key=value,key2=value2: string extras of the screen's intent (e.g. a gift card's id)
        for (String extra : System.getProperty("extras", "").split(",")) {
            if (extra.contains("=")) {
                intent.putExtra(extra.substring(0, extra.indexOf('=')), extra.substring(extra.indexOf('=') + 1));
            }
        }
        // the user's answer to the notification prompt, as on a device where it was given
        Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        if (!screen.isEmpty()) {
            giveLocation();
            if (System.getProperty("account", "").isEmpty()) {
                signInAsGuest();  // a screen behind the start needs the session that the launcher's guest login gives
            } else {
                signIn(System.getProperty("account"), System.getProperty("password", ""));
            }
        }
        Class<? extends Activity> type = activityClass(intent);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        if (!screen.isEmpty()) {
            giveLocation();  // the device goes on reporting where it is: a screen that asked for a fresh fix gets it
        }
        java.util.ArrayDeque<Activity> back = new java.util.ArrayDeque<>();
        Intent next = settle(activity);
        while (next != null && next.getComponent() != null) {
            System.out.println("opens " + next.getComponent().getClassName());
            back.push(activity);
            activity = Robolectric.buildActivity(activityClass(next), next).setup().get();
            next = settle(activity);
            while (next == null && activity.isFinishing() && !back.isEmpty()) {
                System.out.println("closes " + activity.getClass().getName());  // e.g. an onboarding already seen
                activity = back.pop();
                next = Shadows.shadowOf(activity).getNextStartedActivity();
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + activity.getClass().getName() + " \"" + activity.getTitle() + "\"");
        print(root, 1);
        File png = new File(System.getProperty("png", "target/screen.png"));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture " + png.getAbsolutePath());
    }

    /**
     * Lets a screen load (up to 3 s) until it opens another or closes itself; the screen it opens, also where
     * it closes as it opens it (a link's forward); of a task stack that it opens, the top, the one that shows.
     */
    private static Intent settle(Activity activity) throws Exception {
        Intent next = null;
        for (int i = 0; i < 30 && next == null && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(activity).getNextStartedActivity();
            Thread.sleep(next == null && !activity.isFinishing() ? 100 : 0);
        }
        if (next == null) {
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        // the started screens come back last first: the rest of the stack lies below the top
        for (Intent below; next != null && (below = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            System.out.println("below it " + below.getComponent().getClassName());
        }
        return next;
    }

    /** A guest who has given the app a location: its permissions, and where the device is. */
    private static void giveLocation() {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        android.location.LocationManager manager = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location here = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        here.setLatitude(52.2297);
        here.setLongitude(21.0122);
        here.setTime(System.currentTimeMillis());  // a fix has its time: the user's location store keeps only a newer one
        Shadows.shadowOf(manager).setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        Shadows.shadowOf(manager).simulateLocation(here);
    }

    /** The launcher's "Continue as a guest": waits until the guest login has opened the next screen. */
    private static void signInAsGuest() throws Exception {
        Activity launcher = Robolectric.buildActivity(
                pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity.class).setup().get();
        boolean clicked = false;
        for (int i = 0; i < 100 && Shadows.shadowOf(launcher).peekNextStartedActivity() == null; i++) {
            View guest = launcher.findViewById(pl.ixvenia.prd.R.id.guestLoginButton);
            if (!clicked && guest != null && guest.hasOnClickListeners()) {
                clicked = guest.performClick();
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        Shadows.shadowOf(launcher).getNextStartedActivity();  // the launcher's own next step, not the screen's
    }

    /** The launcher's "log in" with the account's e-mail and password (-Daccount=, -Dpassword=), its consent accepted. */
    private static void signIn(String account, String password) throws Exception {
        Activity launcher = Robolectric.buildActivity(
                pl.ixvenia.feature.start.ui.screen.personalization.PersonalizationActivity.class).setup().get();
        for (int i = 0; i < 100 && launcher.findViewById(pl.ixvenia.prd.R.id.loginButton) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        launcher.findViewById(pl.ixvenia.prd.R.id.loginButton).performClick();
        ShadowLooper.idleMainLooper();
        Intent form = Shadows.shadowOf(launcher).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(activityClass(form), form).setup().get();
        ShadowLooper.idleMainLooper();
        ((CompoundButton) login.findViewById(pl.ixvenia.prd.R.id.consent_check_box)).setChecked(true);
        ((app.TextInputView) login.findViewById(pl.ixvenia.prd.R.id.email_input)).setText(account);
        ((app.TextInputView) login.findViewById(pl.ixvenia.prd.R.id.password_input)).setText(password);
        login.findViewById(pl.ixvenia.prd.R.id.email_button).performClick();
        for (int i = 0; i < 100 && !login.isFinishing(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        if (!login.isFinishing()) {
            throw new AssertionError("the login of " + account + " did not go through");
        }
    }

    /** The activity that an intent's component names, through an activity-alias where it is one. */
    private static Class<? extends Activity> activityClass(Intent intent) throws Exception {
        android.content.pm.ActivityInfo info = ApplicationProvider.getApplicationContext().getPackageManager()
                .getActivityInfo(intent.getComponent(), 0);
        String name = info.targetActivity != null ? info.targetActivity : intent.getComponent().getClassName();
        return Class.forName(name).asSubclass(Activity.class);
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = view instanceof EditText ? "field" : view instanceof CompoundButton ? "check"
                    : view.isClickable() ? "button" : "text";
            line.append(kind).append(" \"").append(text.getText()).append('"');
            if (view instanceof EditText && text.getHint() != null) {
                line.append(" hint \"").append(text.getHint()).append('"');
            }
        } else if (view.isClickable()) {
            line.append("control ").append(view.getClass().getSimpleName());
        }
        if (line.length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : " #" + idName(view);
            System.out.println("  ".repeat(depth) + line + id);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), depth + 1);
            }
        }
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }
}
