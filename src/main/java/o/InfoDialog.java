package o;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import pl.ixvenia.datasource.model.legacy.output.UserCommunication;
import ui.DialogActionListener;

/**
 * A user communication of the Info kind: title, message, an image (a url or a local drawable) and
 * its buttons. A button, or closing the dialog, hands its action to a host screen that is a
 * DialogActionListener.
 */
public final class InfoDialog extends DialogFragment {
    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String IMAGE_URL = "image_url";
    private static final String LOCAL_IMAGE = "local_image";
    private static final String BUTTONS = "buttons";
    private static final String CLOSE_ACTION = "close_action";

    public static InfoDialog newInstance(String title, String message, @Nullable String imageUrl, @Nullable Integer localImageId,
                                         ArrayList<UserCommunication.Button> buttons, @Nullable String closeAction) {
        Bundle arguments = new Bundle();
        arguments.putString(TITLE, title);
        arguments.putString(MESSAGE, message);
        arguments.putString(IMAGE_URL, imageUrl);
        if (localImageId != null) {
            arguments.putInt(LOCAL_IMAGE, localImageId);
        }
        arguments.putParcelableArrayList(BUTTONS, buttons);
        arguments.putString(CLOSE_ACTION, closeAction);
        InfoDialog dialog = new InfoDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        CommunicationInfoDialogBinding binding = CommunicationInfoDialogBinding.inflate(inflater, container, false);
        Bundle arguments = requireArguments();
        binding.title.setText(arguments.getString(TITLE));
        binding.description.setText(arguments.getString(MESSAGE));
        String imageUrl = arguments.getString(IMAGE_URL);
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).into(binding.image);
        } else if (arguments.containsKey(LOCAL_IMAGE)) {
            binding.image.setImageResource(arguments.getInt(LOCAL_IMAGE));
        } else {
            binding.image.setVisibility(View.GONE);
        }
        ArrayList<UserCommunication.Button> buttons = arguments.getParcelableArrayList(BUTTONS);
        if (buttons != null) {
            for (UserCommunication.Button button : buttons) {
                Button buttonView = new Button(requireContext());
                buttonView.setText(button.getText());
                buttonView.setOnClickListener(view -> {
                    dismiss();
                    dispatch(button.getButtonActionType());
                });
                binding.buttonsLayout.addView(buttonView);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        dispatch(requireArguments().getString(CLOSE_ACTION));
    }

    private void dispatch(@Nullable String action) {
        if (!TextUtils.isEmpty(action) && getActivity() instanceof DialogActionListener) {
            ((DialogActionListener) getActivity()).onActionSelected(action);
        }
    }
}
