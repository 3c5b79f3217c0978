/*
 * Shows a result as a frameless full-screen dialog built in code: centred title, subtitle and
 * message texts, then one coloured button per action. Companion.newInstance writes everything into
 * the arguments and also sets type and actions directly; after recreation onCreate reads type and
 * actions back from those arguments. A button dismisses the dialog, then calls onResultAction with
 * its key on the parent fragment if that parent implements Listener, which is why show uses the
 * parent's child fragment manager.
 */
package o;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen result: title, subtitle, an optional message and one button an action. A button
 * closes the screen and reports its action's key to the fragment that showed it (its Listener).
 */
public final class ResultFragment extends DialogFragment {
    public static final Companion Companion = new Companion();

    /**
     * Receives the key of the tapped action; the parent fragment must implement it to hear
     * anything.
     */
    public interface Listener {
        void onResultAction(String key);
    }

    public enum Type {
        Info,
        Error
    }

    /** An action's key, its button's text and its button's colour (null: the result type's). */
    public static final class Action {
        final String key;
        final String text;
        final Integer color;

        public Action(String key, String text, Integer color) {
            this.key = key;
            this.text = text;
            this.color = color;
        }

        /** Bit 4 of mask: no colour of its own. */
        public Action(String key, String text, Integer color, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            // Example: a mask with 4 set drops any colour given, so the button takes the type's
            // colour; a mask without it keeps the colour.
            this(key, text, (mask & 4) != 0 ? null : color);
        }
    }

    private final List<Action> actions = new ArrayList<>();
    /**
     * Info by default; newInstance may set it to null, which colours buttons as Info does.
     */
    private Type type = Type.Info;

    public void show(Fragment parent) {
        show(parent.getChildFragmentManager(), "ResultFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, before the dialog is created, as setStyle requires.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Material_Light_NoActionBar);
        // Only after recreation: newInstance fills these fields for a fresh instance, but a
        // recreated fragment starts without them, so they are rebuilt from the arguments.
        if (savedInstanceState != null) {
            Bundle arguments = requireArguments();
            String typeName = arguments.getString("type");
            type = typeName != null ? Type.valueOf(typeName) : null;
            ArrayList<String> keys = arguments.getStringArrayList("actionKeys");
            ArrayList<String> texts = arguments.getStringArrayList("actionTexts");
            ArrayList<Integer> colors = arguments.getIntegerArrayList("actionColors");
            actions.clear();
            // The three lists are read by index in step, with keys.size() setting the count; a
            // null colour entry still means the type's colour. If any list is absent, no buttons
            // are shown.
            if (keys != null && texts != null && colors != null) {
                for (int i = 0; i < keys.size(); i++) {
                    actions.add(new Action(keys.get(i), texts.get(i), colors.get(i)));
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(48, 48, 48, 48);
        Bundle arguments = requireArguments();
        // Fixed order title, subtitle, message; a missing text adds no view, and the title is
        // drawn larger (22 against 16, in sp).
        for (String key : new String[]{"title", "subtitle", "message"}) {
            String text = arguments.getString(key);
            if (text != null) {
                TextView view = new TextView(requireContext());
                view.setText(text);
                view.setGravity(Gravity.CENTER);
                view.setTextSize(key.equals("title") ? 22 : 16);
                root.addView(view);
            }
        }
        // Only Error picks the first colour; Info and a null type both get the second.
        int typeColor = type == Type.Error ? Color.rgb(229, 57, 53) : Color.rgb(30, 136, 229);
        for (Action action : actions) {
            TextView button = new TextView(requireContext());
            button.setText(action.text);
            button.setTextColor(Color.WHITE);
            button.setGravity(Gravity.CENTER);
            button.setPadding(24, 24, 24, 24);
            button.setBackgroundColor(action.color != null ? action.color : typeColor);
            // The parent is looked up at tap time; dismissing first closes the dialog even when no
            // Listener is there.
            button.setOnClickListener(v -> {
                dismiss();
                if (getParentFragment() instanceof Listener) {
                    ((Listener) getParentFragment()).onResultAction(action.key);
                }
            });
            root.addView(button);
        }
        return root;
    }

    public static final class Companion {
        private Companion() {
        }

        public ResultFragment newInstance(String title, String subtitle, String message, Type type, int icon, List<Action> actions) {
            ResultFragment fragment = new ResultFragment();
            Bundle arguments = new Bundle();
            arguments.putString("title", title);
            arguments.putString("subtitle", subtitle);
            arguments.putString("message", message);
            arguments.putInt("icon", icon);
            arguments.putString("type", type != null ? type.name() : null);
            ArrayList<String> keys = new ArrayList<>();
            ArrayList<String> texts = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            for (Action action : actions) {
                keys.add(action.key);
                texts.add(action.text);
                // Colours may be null and are stored as such, keeping the three lists the same
                // length.
                colors.add(action.color);
            }
            arguments.putStringArrayList("actionKeys", keys);
            arguments.putStringArrayList("actionTexts", texts);
            arguments.putIntegerArrayList("actionColors", colors);
            fragment.setArguments(arguments);
            // Set directly so the first onCreateView has them without reading the arguments.
            fragment.type = type;
            fragment.actions.addAll(actions);
            return fragment;
        }

        /** Bit 4 of mask: no message; bit 16: no icon. */
        public static ResultFragment newInstance$default(Companion companion, String title, String subtitle, String message,
                Type type, int icon, List<Action> actions, int mask, Object marker) {
            // Example: mask 20 (16 + 4) drops both, giving message null and icon 0; mask 0 passes
            // every value on.
            return companion.newInstance(title, subtitle, (mask & 4) != 0 ? null : message, type, (mask & 16) != 0 ? 0 : icon, actions);
        }
    }
}
