/*
 * Shows a message screen with a title, message and button label passed in as intent extras, in
 * either a plain or a blue layout. createIntent and createBlueIntent build the intent and differ
 * only in the IS_BLUE flag. onCreate picks the layout from that flag, binds the views and copies
 * the extras into them. Closing through either bound control or the back key sets RESULT_OK, so a
 * caller started for a result gets the same result either way.
 */
package pl.ixvenia.core.platform.view.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.BaseActivity;

import pl.ixvenia.prd.R;

public class InfoDialogActivity extends BaseActivity {

    @BindView
    TextView titleTv;

    @BindView
    TextView messageTv;

    @BindView
    Button closeBtn;

    /**
     * Copies of the extras, assigned in onCreate.
     */
    private String title;
    private String message;
    private String buttonText;

    public static Intent createIntent(Context context, String title, String message, String buttonText) {
        Intent infoDialogIntent = new Intent(context, InfoDialogActivity.class);
        // These key strings are literals repeated in onCreate and must match exactly.
        infoDialogIntent.putExtra("TITLE", title);
        infoDialogIntent.putExtra("MESSAGE", message);
        infoDialogIntent.putExtra("BUTTON_TEXT", buttonText);

        return infoDialogIntent;
    }

    public static Intent createBlueIntent(Context context, String title, String message, String buttonText) {
        Intent infoDialogIntent = new Intent(context, InfoDialogActivity.class);
        infoDialogIntent.putExtra("IS_BLUE", true);
        infoDialogIntent.putExtra("TITLE", title);
        infoDialogIntent.putExtra("MESSAGE", message);
        infoDialogIntent.putExtra("BUTTON_TEXT", buttonText);

        return infoDialogIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Below API 26 the screen is locked to portrait. From API 26 on, the requested orientation
        // is left unchanged.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // A missing IS_BLUE extra defaults to false, so intents from createIntent get the plain
        // layout.
        boolean isBlue = getIntent().getBooleanExtra("IS_BLUE", false);

        if (isBlue) {
            setContentView(R.layout.activity_info_dialog_blue);
        } else {
            setContentView(R.layout.activity_info_dialog);
        }

        // Binding must follow setContentView, and both layouts need every id the binding looks up.
        ButterKnife.bind(this);

        title = getIntent().getStringExtra("TITLE");
        message = getIntent().getStringExtra("MESSAGE");
        buttonText = getIntent().getStringExtra("BUTTON_TEXT");

        titleTv.setText(title);
        messageTv.setText(message);
        closeBtn.setText(buttonText);
    }

    @OnClick
    void onCloseClick() {
        // The result is set before finish so that it is delivered to the caller.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Set before calling super so that leaving with the back key also reports RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
