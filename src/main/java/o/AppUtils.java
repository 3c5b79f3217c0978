/*
 * Static helpers that start other screens and apps. They share text through a system chooser, open
 * links in a custom tab or with a plain VIEW intent, and open this app's system settings page or
 * store listing; a network check and a string helper sit alongside them. Most launchers first ask
 * the package manager whether any activity resolves the intent, and do nothing or return false
 * when none does, so callers need not catch ActivityNotFoundException. openUrl picks the custom
 * tab only when more than 512 MiB of memory are reported free. openInCustomTab hands openInBrowser
 * to the custom-tab launcher as its fallback.
 */
package o;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import pl.ixvenia.prd.R;

public class AppUtils {

    /**
     * The screen that introduces an app module (its onboarding, o.OnboardingActivity, which shows
     * it once).
     */
    public static Intent createModuleIntent(Context context, String module) {
        return OnboardingActivity.newIntent(context, module);
    }

    /**
     * True only when an active network exists and reports both connected and available; with no
     * active network getActiveNetworkInfo returns null and the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.isAvailable();
    }
    /** Whether a network is connected and available (isNetworkAvailable). */
    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    /** Shares the text with tracking (shareWithTracking): the shared item's id, and whether it is a discount. */
    public static boolean share(Context context, String title, String shareContent, String id, boolean isDiscount) {
        return shareWithTracking(context, title, shareContent, id, isDiscount);
    }

    /**
     * Upper-cases only the first character with the default locale and leaves the rest untouched,
     * e.g. "hello world" becomes "Hello world"; null and "" are returned as given.
     */
    public static String capitalize(String text) {
        if (text == null || text.length() == 0) {
            return text;
        }
        return text.substring(0, 1).toUpperCase() + text.substring(1);
    }




    /**
     * Opens the system details page for this app's own package and returns true, or returns false
     * without starting anything when no activity handles that page.
     */
    public static boolean openAppSettings(Context context) {
        final String appPackage = context.getPackageName(); // getPackageName() from Context or Activity object

        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + appPackage));
        if(intent.resolveActivity(context.getPackageManager()) == null)
        {
            return false;
        }
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK is required when the context is not an activity; setFlags replaces any earlier
        // flags, which is why the next two are added afterwards with addFlags so the settings
        // screen is neither kept in the back stack nor listed in recents.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            context.startActivity(intent);
        return true;
    }


    /**
     * Plain share with no item id: the event tracker is still called, with a null id, and because
     * the id is empty the chooser is started without the result callback.
     */
    public static boolean shareText(final Context activity, final String title, final String shareContent) {
        return shareWithTracking(activity,title,shareContent,null,false);
    }

    /**
     * Builds a text/plain ACTION_SEND with subject and text and records the share with
     * DiscountShareTracker or EventShareTracker according to isDiscount; that tracking runs before
     * the context check, so it happens even when false is returned for a null context or an intent
     * nothing can handle.
     */
    public static boolean shareWithTracking(final Context context, final String title, final String shareContent, final String activityName , final boolean isDiscount) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_SUBJECT, title)
                .putExtra(Intent.EXTRA_TEXT, shareContent)
                .setType("text/plain");
        if(isDiscount){
            DiscountShareTracker.trackShare(activityName,"unknown");
        }else{
            EventShareTracker.trackShare(activityName,"unknown");
        }
        if ((context != null) && (intent.resolveActivity(context.getPackageManager()) != null)) {
            // From API 22 on, and only with a non-empty id, the chooser gets an IntentSender so
            // ShareTargetReceiver is broadcast once the user picks a target; the id travels in an
            // extra whose key depends on isDiscount.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 && !TextUtils.isEmpty(activityName)) {
                Intent broadcastIntent = new Intent(context, ShareTargetReceiver.class)
                        .putExtra(isDiscount?"pl_diliu_discount_id":"pl_diliu_event_id", activityName);
                // Request code 0 with FLAG_UPDATE_CURRENT means every share reuses one
                // PendingIntent and overwrites its extras with the latest id; FLAG_IMMUTABLE is
                // added only from API 23, where it exists.
                PendingIntent shareWrapperIntent = PendingIntent.getBroadcast(context, 0, broadcastIntent,Build.VERSION.SDK_INT>=23?PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE:PendingIntent.FLAG_UPDATE_CURRENT);
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.discount_share_chooser_header), shareWrapperIntent.getIntentSender()));
            } else {
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.discount_share_chooser_header)));
            }
            return true;
        }
        return false;
    }

    /**
     * Sends a fixed message with the deep link appended, directly as text/plain with no chooser
     * and no tracking; returns false when the context is null or nothing can handle the intent.
     */
    public static boolean shareShoppingList(Context context, String deepLink) {
        Intent i = new Intent();
        String shareContent = "Użytkownik Zakupix chce Ci udostępnić listę zakupów.\n"
                + "Kliknij w poniższy link i ciesz się wspólnymi zakupami:\n "+deepLink;

        i.setAction(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, shareContent)
                .setType("text/plain");
        if ((context != null) && (i.resolveActivity(context.getPackageManager()) != null)) {
            context.startActivity(i);
            return true;
        }
        else {
            return false;
        }
    }


    /**
     * The memory check decides between a custom tab and a plain VIEW intent, so on a device with
     * little free memory links open in the default handler instead.
     */
    public static void openUrl(Context context, Uri uri, androidx.browser.customtabs.CustomTabsSession customTabsSession) {
        if (hasEnoughMemory(context))
            openInCustomTab(context, uri, customTabsSession);
        else {
            openInBrowser(context, uri);
        }
    }


    /**
     * Converts availMem from bytes to whole MiB by dividing by 1048576 and requires more than 512:
     * 600 MiB free is 629145600 bytes, giving 600, so true; exactly 512 gives false. A null
     * context or a missing ActivityManager also gives false.
     */
    private static boolean hasEnoughMemory(Context context) {
        ActivityManager.MemoryInfo memoryInfo = null;
        if (context != null) {
            memoryInfo = new ActivityManager.MemoryInfo();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                activityManager.getMemoryInfo(memoryInfo);
                long availableMegs = memoryInfo.availMem / 1048576L;
                if(availableMegs > 512.0){
                    return true;
                }
            }
        }
            return false;
    }


    /**
     * Returns without acting for a null context or uri; otherwise shows the page title on a white
     * toolbar, adds a share action button, and uses the given session when one is passed.
     */
    public static void openInCustomTab(Context context, Uri uri, androidx.browser.customtabs.CustomTabsSession customTabsSession) {
        if ((context == null) || (uri == null)) {
            return;
        }

        // The share button's broadcast to CustomTabShareReceiver is built on the application
        // context rather than the caller's context.
        final Intent broadcastReceiver = new Intent(MainApplication.appContext,CustomTabShareReceiver.class);
        // FLAG_IMMUTABLE is only available from API 23; before that no flags are passed.
        Integer flags = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ? PendingIntent.FLAG_IMMUTABLE: 0;
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(MainApplication.appContext, 0, broadcastReceiver,flags);


        androidx.browser.customtabs.CustomTabsIntent.Builder builder = customTabsSession == null
                ? new androidx.browser.customtabs.CustomTabsIntent.Builder()
                : new androidx.browser.customtabs.CustomTabsIntent.Builder(customTabsSession);

                builder
                .setShowTitle(true)
                .setToolbarColor(ContextCompat.getColor(context,R.color.n_white))
                .setActionButton(
                        BitmapFactory.decodeResource(context.getResources(), R.drawable.share_black), context.getString(R.string.discount_share_discount), pendingIntent);

         // The lambda is the fallback given to CustomTabsHelper.launch; it reopens the original
         // uri through openFallback and openInBrowser.
         app.CustomTabsHelper.launch(context, builder.build(),uri,(c,u)->{
            openFallback(uri,c,u);
        });

    }
    private static void openFallback(Uri uri, Context c, Uri u){
        openInBrowser(c, uri);
    }



    /** Opens the uri in a custom tab over the activity (with the given session, or none). */
    public static void openCustomTab(android.app.Activity activity, Uri uri, androidx.browser.customtabs.CustomTabsSession customTabsSession) {
        openInCustomTab(activity, uri, customTabsSession);
    }

    /** Opens the uri with the app that handles it (a browser for web links). */
    public static void openLink(Context context, Uri uri) {
        openInBrowser(context, uri);
    }

    /** Images may be loaded only into a context that is still usable (not a finishing or destroyed activity). */
    public static boolean canLoadImages(Context context) {
        return ContextUtils.isUsable(context);
    }

    /**
     * The context must not be null here, as it is used unchecked; if no activity resolves the VIEW
     * intent nothing is started and the caller is not told.
     */
    public static void openInBrowser(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }


    /**
     * The positive button opens the store page and then dismisses the dialog; the negative button
     * only dismisses it.
     */
    public static void showUpdateDialog(Context context)
    {
        new androidx.appcompat.app.AlertDialog.Builder(context).setMessage(R.string.update_dialog_prompt)
                .setPositiveButton(R.string.update_dialog_update_now, (dialog,i)->{
                    onUpdateNowClicked(context,dialog,i);
                } )
                .setNegativeButton(R.string.update_dialog_close, (dialog,i)-> {
                    onCloseClicked(dialog,i);
                })
                .show();
    }
    private static void onUpdateNowClicked(Context context, DialogInterface dialog, int i) {
        openStorePage(context);
        dialog.dismiss();
    }
    private static void onCloseClicked(DialogInterface dialog, int i) {
        dialog.dismiss();
    }

    /**
     * Uses the market: scheme with this app's package id; on a device with no app for that scheme
     * nothing is started.
     */
    public static void openStorePage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=pl.ixvenia.prd"));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }



}
