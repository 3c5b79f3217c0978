package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pl.ixvenia.prd.R;

/**
 * The share button of a page opened in a custom tab (AppUtils.openInCustomTab): shares the page's
 * address through the system chooser.
 */
public final class CustomTabShareReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String url = intent.getDataString();
        if (url == null) {
            return;
        }
        Intent share = new Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, url).setType("text/plain");
        Intent chooser = Intent.createChooser(share, context.getString(R.string.discount_share_chooser_header));
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
