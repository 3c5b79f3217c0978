/*
 * Full-screen dialog that presents an app update described by an ApplicationVersion. newInstance
 * stores the version under "APP_VERSION" and onCreate reads it back, so the fragment must be built
 * through newInstance. onViewCreated fills in the messages and labels the secondary button by
 * update type. The update button opens the download link, while the secondary button passes the
 * choice to UpdateListener. Analytics events are sent for optional and required updates only.
 */
package pl.ixvenia.feature.home.ui.screen.home;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import common.EventTracker;

import pl.ixvenia.datasource.model.response.ApplicationVersion;
import pl.ixvenia.datasource.model.response.UpdateType;
import pl.ixvenia.prd.R;

public class UpdateInfoDialogFragment extends DialogFragment {

    @BindView(R.id.message_tv) TextView messageTv;
    @BindView(R.id.submessage_tv) TextView submessageTv;
    @BindView(R.id.date_message_tv) TextView dateMessageTv;
    @BindView(R.id.other_btn) TextView otherBtn;
    /**
     * Read in onCreate. It stays null if the arguments lack "APP_VERSION", and then onViewCreated
     * throws on version.getMessage().
     */
    private ApplicationVersion version;
    /**
     * Must be set through setListener before the secondary button is tapped, because
     * onOtherBtnClick calls it without a null check.
     */
    private UpdateListener listener;

    public static UpdateInfoDialogFragment newInstance(ApplicationVersion version) {
        UpdateInfoDialogFragment dialog = new UpdateInfoDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("APP_VERSION", version);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        version = getArguments().getParcelable("APP_VERSION");
        // STYLE_NO_FRAME drops the standard dialog frame, so the custom style and layout draw
        // everything.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDialogFragment);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is shown embedded rather than as a dialog, and the
        // guard skips resizing in that case.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_fragment_update_info, container, false);

        ButterKnife.bind(this, root);

        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        messageTv.setText(version.getMessage());
        submessageTv.setText(version.getSubMessage());
        // The date line appears only for Required updates that have date text, rendered from HTML.
        // For example, an Optional update with a date message still hides it.
        if (version.getUpdateType() == UpdateType.Required && version.getDateMessage() != null)
            dateMessageTv.setText(Html.fromHtml(version.getDateMessage()));
        else
            dateMessageTv.setVisibility(View.GONE);

        // Critical sends no tracking event. A null update type would throw NullPointerException in
        // this switch.
        switch (version.getUpdateType()) {
            case Optional:
                EventTracker.trackOptionalUpdateShown();
                otherBtn.setText(getString(R.string.update_dialog_no_thanks));
                break;
            case Required:
                otherBtn.setText(getString(R.string.update_dialog_remind_later));
                EventTracker.trackRequiredUpdateShown();
                break;
            case Critical:
                otherBtn.setText(getString(R.string.update_dialog_close));
                break;
        }
    }

    public void setListener(UpdateListener listener) {
        this.listener = listener;
    }

    public interface UpdateListener {
        void onUpdateChoice(UpdateType type);

        void onUpdateLater(UpdateType type);

        void onDialogDismissed();
    }

    @OnClick(R.id.update_btn)
    public void onUpdateBtnClick() {
        // A null or empty link skips opening a browser, but the tracking below still runs. This
        // method never dismisses the dialog.
        if (getActivity() != null && !TextUtils.isEmpty(version.getDownloadLink())) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(version.getDownloadLink()));
            getActivity().startActivity(intent);
        }

        switch (version.getUpdateType()) {
            case Optional:
                EventTracker.trackOptionalUpdateClicked();
                break;
            case Required:
                EventTracker.trackRequiredUpdateClicked();
                break;
        }
    }

    @OnClick(R.id.other_btn)
    public void onOtherBtnClick() {
        // Optional and Required both report "later" and dismiss. Only Optional sends a skip event.
        switch (version.getUpdateType()) {
            case Optional:
                listener.onUpdateLater(UpdateType.Optional);
                EventTracker.trackOptionalUpdateSkipped();
                dismiss();
                break;
            case Required:
                listener.onUpdateLater(UpdateType.Required);
                dismiss();
                break;
            // Critical does not dismiss here, so closing is left to the listener.
            case Critical:
                listener.onDialogDismissed();
                break;
        }
    }
}
