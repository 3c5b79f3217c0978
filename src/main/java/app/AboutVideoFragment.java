/*
 * Shows one video in a player and reports playback to VideoTracker under the tag "aboutGoodie".
 * newInstance puts the URL in the arguments, and onCreateView reads it back and asks for a player,
 * with this fragment as the callback. When the player arrives in onNavigationEvent, the fragment
 * keeps it, registers itself on it and passes it the URL with 0. extraCallback shows a failure
 * result as a dialog or a toast. Other callbacks call VideoTracker.logStart, logError, logPosition
 * and logClose.
 */
package app;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import o.ActionMenuItemView;
import o.setOnMenuItemClickListener;
import o.setShortcut;

public class AboutVideoFragment extends ActionMenuItemView implements setOnMenuItemClickListener.ICustomTabsCallback, setOnMenuItemClickListener.onNavigationEvent, setOnMenuItemClickListener.extraCallback {
    private String videoUrl;
    setOnMenuItemClickListener player;

    /**
     * The URL goes into the arguments Bundle under the key "video", which onCreateView reads back,
     * so create the fragment through this factory.
     */
    public static AboutVideoFragment newInstance(String videoUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("video", videoUrl);
        AboutVideoFragment fragment = new AboutVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // A fragment made without newInstance has no arguments, so this call would throw.
        this.videoUrl = getArguments().getString("video");
        initializePlayer();
        // This only requests the player, which arrives later through onNavigationEvent; the view
        // itself comes from the superclass.
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    private void initializePlayer() {
        onNavigationEvent(PlayerConfig.getApiKey(), this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Any other request code goes only to the superclass.
        if (i == 1) {
            initializePlayer();
        }
    }

    @Override
    public void extraCallback(setOnMenuItemClickListener.Stub provider, setShortcut result) {
        // A result that reports true here is shown as its own dialog on this activity. Any other
        // result is shown as its toString text in a toast, where duration 1 is Toast.LENGTH_LONG.
        if (result.extraCallbackWithResult()) {
            // Request code 1 retries the initialization in onActivityResult
            result.extraCallback(getActivity(), 1).show();
        } else {
            Toast.makeText(getActivity(), result.toString(), 1).show();
        }
    }

    @Override
    public void onNavigationEvent(setOnMenuItemClickListener.Stub provider, setOnMenuItemClickListener player, boolean restored) {
        // The player is stored before the restored check, so extraCallback can read the position
        // in both cases.
        this.player = player;
        // For a restored player, the setup calls and the URL hand-off below are skipped.
        if (restored) {
            return;
        }
        // Setup runs in this order: style DEFAULT, a false flag, then this fragment registered
        // through two listener calls, and last the URL passed with 0.
        player.extraCallbackWithResult(setOnMenuItemClickListener.extraCallbackWithResult.DEFAULT);
        this.player.onMessageChannelReady(false);
        this.player.onMessageChannelReady(this);
        this.player.extraCallback(this);
        this.player.ICustomTabsCallback(this.videoUrl, 0);
    }

    @Override
    public void ICustomTabsCallback(setOnMenuItemClickListener.onMessageChannelReady reason) {
        VideoTracker.logError("aboutGoodie", reason.toString());
    }

    @Override
    public void extraCallbackWithResult() {
        VideoTracker.logStart("aboutGoodie");
    }

    @Override
    public void extraCallback() {
        // Integer division by 1000 drops the remainder, so 12999 from the player gives 12; with no
        // player yet, 0 is logged.
        int seconds;
        setOnMenuItemClickListener player = this.player;
        if (player != null) {
            seconds = player.extraCallback() / 1000;
        } else {
            seconds = 0;
        }
        VideoTracker.logPosition("aboutGoodie", String.valueOf(seconds));
    }

    @Override
    public void onDestroy() {
        // The close event is logged before the superclass tears the fragment down.
        VideoTracker.logClose("aboutGoodie");
        super.onDestroy();
    }

    /**
     * This and the empty overrides below only satisfy the implemented interfaces and do nothing.
     */
    @Override
    public void ICustomTabsCallback() {
    }

    @Override
    public void ICustomTabsCallback$Default() {
    }

    @Override
    public void asBinder() {
    }

    @Override
    public void onMessageChannelReady() {
    }

    @Override
    public void onNavigationEvent() {
    }

    @Override
    public void onNavigationEvent(int value) {
    }

    @Override
    public void onNavigationEvent(String value) {
    }

    @Override
    public void onNavigationEvent(boolean value) {
    }
}
