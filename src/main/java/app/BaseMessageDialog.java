package app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import pl.ixvenia.prd.R;

/**
 * A dialog with a header, a body and one button; the button's click goes to onActionClicked. The texts are
 * kept in the arguments, so they are shown again after the dialog is re-created.
 */
public abstract class BaseMessageDialog extends DialogFragment {

    public final void setHeaderText(String text) {
        putArgument("header", text);
    }

    public final void setBodyText(String text) {
        putArgument("body", text);
    }

    public final void setButtonText(String text) {
        putArgument("button", text);
    }

    protected abstract void onActionClicked();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.base_message_dialog, container, false);
        Bundle arguments = requireArguments();
        ((TextView) view.findViewById(R.id.message_header)).setText(arguments.getString("header"));
        ((TextView) view.findViewById(R.id.message_body)).setText(arguments.getString("body"));
        TextView button = view.findViewById(R.id.message_action);
        button.setText(arguments.getString("button"));
        button.setOnClickListener(v -> onActionClicked());
        return view;
    }

    private void putArgument(String key, String value) {
        if (getArguments() == null) {
            setArguments(new Bundle());
        }
        requireArguments().putString(key, value);
    }
}
