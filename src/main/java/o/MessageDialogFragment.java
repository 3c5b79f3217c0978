/*
 * Shows a full-screen message dialog built entirely from fragment arguments: an HTML title and
 * message, an image loaded by URL through Glide or from a local drawable, and a list of buttons.
 * The Companion factory packs the values into the argument bundle, and lazy delegates read each
 * one on first use. onAttach wires a dismiss listener and a ButtonClickHandler only when a
 * non-empty close action exists and the host context implements MessageActionListener. The back
 * key and button clicks then report through those listeners and close the dialog. onCreateView
 * inflates the binding and onViewCreated fills it.
 */
package o;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.os.BundleKt;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.datasource.model.legacy.output.UserCommunication;

public final class MessageDialogFragment extends DialogFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onAttach and cleared in onDetach; only the back-key handler invokes it.
     */
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * Stays null unless onAttach found a close action and a listener host, in which case button
     * clicks only dismiss the dialog.
     */
    private MotionKeyPosition<? super UserCommunication.Button, Unit> buttonClickListener;
    /**
     * Assigned in onCreateView; every later use checks it and throws an uninitialized-property
     * error if the view was never created.
     */
    private CommunicationInfoDialogBinding binding;
    private final Lazy titleDelegate;
    private final Lazy messageDelegate;
    private final Lazy imageUrlDelegate;
    private final Lazy localImageResDelegate;
    private final Lazy buttonsDelegate;

    public MessageDialogFragment() {
        // Arguments are read lazily on first access
        final class TitleProvider extends getLinearY implements kotlin.jvm.functions.Function0 {
            TitleProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return load();
            }

            public final String load() {
                String string = MessageDialogFragment.this.requireArguments().getString("arg_title");
                // A missing title becomes an empty string, so the HTML parsing in bindContent
                // never receives null.
                return string == null ? "" : string;
            }
        }
        // Each provider calls requireArguments, so these values must not be read before arguments
        // are set, which newInstance does right after construction.
        titleDelegate = getCenterY.extraCallback(new TitleProvider());
        final class MessageProvider extends getLinearY implements kotlin.jvm.functions.Function0 {
            MessageProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return load();
            }

            public final String load() {
                String string = MessageDialogFragment.this.requireArguments().getString("arg_message");
                return string == null ? "" : string;
            }
        }
        messageDelegate = getCenterY.extraCallback(new MessageProvider());
        final class ImageUrlProvider extends getLinearY implements kotlin.jvm.functions.Function0 {
            ImageUrlProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return load();
            }

            public final String load() {
                // May be null, and bindContent then uses the local drawable instead.
                return MessageDialogFragment.this.requireArguments().getString("arg_image_url");
            }
        }
        imageUrlDelegate = getCenterY.extraCallback(new ImageUrlProvider());
        final class LocalImageResProvider extends getLinearY implements kotlin.jvm.functions.Function0 {
            LocalImageResProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return load();
            }

            public final Integer load() {
                // Yields 0 when the key is absent or holds no integer, and that id is what the
                // fallback passes to setImageResource.
                return MessageDialogFragment.this.requireArguments().getInt("arg_local_image_res", 0);
            }
        }
        localImageResDelegate = getCenterY.extraCallback(new LocalImageResProvider());
        final class ButtonsProvider extends getLinearY implements kotlin.jvm.functions.Function0 {
            ButtonsProvider() {
                super(0);
            }

            @Override
            public Object invoke() {
                return load();
            }

            public final ArrayList<UserCommunication.Button> load() {
                // May be null, and bindContent then leaves the button area as inflated.
                return MessageDialogFragment.this.requireArguments().getParcelableArrayList("arg_buttons");
            }
        }
        buttonsDelegate = getCenterY.extraCallback(new ButtonsProvider());
    }

    private final String getTitle() {
        return (String) this.titleDelegate.getValue();
    }

    private final String getMessage() {
        return (String) this.messageDelegate.getValue();
    }

    private final String getImageUrl() {
        return (String) this.imageUrlDelegate.getValue();
    }

    private final int getLocalImageRes() {
        return ((Number) this.localImageResDelegate.getValue()).intValue();
    }

    private final ArrayList<UserCommunication.Button> getButtons() {
        return (ArrayList) this.buttonsDelegate.getValue();
    }

    public final DialogInterface.OnDismissListener getDismissListener() {
        return this.dismissListener;
    }

    public final MotionKeyPosition<UserCommunication.Button, Unit> getButtonClickListener() {
        return (MotionKeyPosition<UserCommunication.Button, Unit>) this.buttonClickListener;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is the normal dialog style, paired with a no-title fullscreen theme; retaining
        // the instance ties in with the dismiss-message handling in onDestroyView.
        setStyle(0, android.R.style.Theme_NoTitleBar_Fullscreen);
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        super.onAttach(context);
        // An empty or missing close action leaves both listeners null, so the back key and buttons
        // only close the dialog.
        final String closeAction = getCloseAction();
        if (closeAction.length() == 0) {
            return;
        }
        if (context instanceof MessageActionListener) {
            final MessageDialogFragment info = this;
            this.dismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public final void onDismiss(DialogInterface dialogInterface) {
                    MessageDialogFragment.handleDismiss(closeAction, context, info, dialogInterface);
                }
            };
            // ButtonClickHandler casts the context to MessageActionListener, which the instanceof
            // check above guarantees.
            this.buttonClickListener = new ButtonClickHandler(context);
            return;
        }
        // Reached only when a close action exists but the host lacks MessageActionListener; no
        // listeners are set.
        DataBindingUtil.onNavigationEvent.ICustomTabsCallback("Dismiss listener not defined in calling fragment/activity");
    }

    /**
     * Sends the close action to the host and then dismisses. The action sent is re-read from the
     * arguments rather than taken from the captured string, and the length check repeats the guard
     * from onAttach.
     */
    private static final void handleDismiss(String str, Context context, MessageDialogFragment info, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(str, "");
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(info, "");
        if (str.length() > 0) {
            ((MessageActionListener) context).onMessageAction(info.getCloseAction());
        }
        dialogInterface.dismiss();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releases the listener, whose callback captures the host context.
        this.dismissListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "");
        // Inflated without attaching to the parent; the fragment returns its root as the dialog's
        // content view.
        CommunicationInfoDialogBinding binding = CommunicationInfoDialogBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "");
        this.binding = binding;
        // binding was assigned just above, so this check does not fire here.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            binding = null;
        }
        return binding.getRoot();
    }

    private final String getCloseAction() {
        String string;
        Bundle arguments = getArguments();
        // Uses getArguments rather than requireArguments, so a missing bundle, missing key or null
        // value all yield an empty string instead of throwing.
        return (arguments == null || (string = arguments.getString("arg_close_action", "")) == null) ? "" : string;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, bundle);
        bindContent();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        final Dialog dialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(dialog, "");
        // Feature 1 is Window.FEATURE_NO_TITLE, requested before the dialog's content is set.
        dialog.requestWindowFeature(1);
        final MessageDialogFragment info = this;
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                return MessageDialogFragment.handleKey(info, dialog, dialogInterface, i, keyEvent);
            }
        });
        return dialog;
    }

    // Back key (code 4) notifies the dismiss listener and closes the dialog
    private static final boolean handleKey(MessageDialogFragment info, Dialog dialog, DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(info, "");
        Intrinsics.checkNotNullParameter(dialog, "");
        if (i == 4) {
            DialogInterface.OnDismissListener listener = info.getDismissListener();
            if (listener != null) {
                listener.onDismiss(dialog);
            }
            info.dismiss();
        }
        // Returning false leaves the key unconsumed, so the dialog's own key handling still runs
        // after this.
        return false;
    }

    private final void bindContent() {
        ViewTarget<ImageView, Drawable> imageTarget;
        String imageUrl = getImageUrl();
        // A non-null URL always produces a Glide target, so the local drawable is used only when
        // no URL was given, even if a local resource was passed too.
        if (imageUrl == null) {
            imageTarget = null;
        } else {
            RequestBuilder<Drawable> request = Glide.with(requireContext()).load(imageUrl);
            CommunicationInfoDialogBinding imageBinding = this.binding;
            if (imageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                imageBinding = null;
            }
            imageTarget = request.into(imageBinding.image);
        }
        if (imageTarget == null) {
            CommunicationInfoDialogBinding fallbackBinding = this.binding;
            if (fallbackBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                fallbackBinding = null;
            }
            fallbackBinding.image.setImageResource(getLocalImageRes());
        }
        CommunicationInfoDialogBinding titleBinding = this.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            titleBinding = null;
        }
        AppCompatTextView titleView = titleBinding.title;
        Intrinsics.checkNotNullExpressionValue(titleView, "");
        // Flag 0 parses in legacy HTML mode, so markup in the title and message is rendered rather
        // than shown as text.
        ViewUtils.setText(titleView, HtmlCompat.fromHtml(getTitle(), 0));
        CommunicationInfoDialogBinding messageBinding = this.binding;
        if (messageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            messageBinding = null;
        }
        AppCompatTextView messageView = messageBinding.description;
        Intrinsics.checkNotNullExpressionValue(messageView, "");
        ViewUtils.setText(messageView, HtmlCompat.fromHtml(getMessage(), 0));
        Iterable<UserCommunication.Button> buttons = getButtons();
        if (buttons == null) {
            return;
        }
        CommunicationInfoDialogBinding clearBinding = this.binding;
        if (clearBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            clearBinding = null;
        }
        // Old children are removed before one DialogButton per list entry is added, in list order,
        // and the layout is made visible.
        clearBinding.buttonsLayout.removeAllViews();
        CommunicationInfoDialogBinding showBinding = this.binding;
        if (showBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            showBinding = null;
        }
        ViewUtils.show(showBinding.buttonsLayout);
        for (final UserCommunication.Button button : buttons) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "");
            DialogButton buttonView = new DialogButton(context, null, 0, 6, null);
            buttonView.setText(button.getText());
            final MessageDialogFragment info = this;
            buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Each click handler captures its own button from the loop.
                    MessageDialogFragment.handleButtonClick(info, button, view);
                }
            });
            CommunicationInfoDialogBinding addBinding = this.binding;
            if (addBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                addBinding = null;
            }
            addBinding.buttonsLayout.addView(buttonView);
        }
    }

    /**
     * Passes the button to the listener when onAttach set one, then always dismisses, so every
     * button closes the dialog. Unlike the back key, it does not call the dismiss listener.
     */
    private static final void handleButtonClick(MessageDialogFragment info, UserCommunication.Button button, View view) {
        Intrinsics.checkNotNullParameter(info, "");
        MotionKeyPosition<UserCommunication.Button, Unit> listener = info.getButtonClickListener();
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(button, "");
            listener.invoke(button);
        }
        info.dismiss();
    }

    @Override
    public void onDestroyView() {
        // With a retained instance, clearing the dialog's dismiss message before the view goes
        // away keeps the dialog's teardown from sending a dismiss back to this fragment during a
        // configuration change.
        if (getDialog() != null && getRetainInstance()) {
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setDismissMessage(null);
            }
        }
        super.onDestroyView();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * title, message and buttons must be non-null; imageUrl, localImageRes and closeAction may
         * be null. A null close action reads back as an empty string in getCloseAction, which
         * disables the host listeners.
         */
        public final MessageDialogFragment newInstance(String title, String message, String imageUrl, @DrawableRes Integer localImageRes, ArrayList<UserCommunication.Button> buttons, String closeAction) {
            Intrinsics.checkNotNullParameter(title, "");
            Intrinsics.checkNotNullParameter(message, "");
            Intrinsics.checkNotNullParameter(buttons, "");
            MessageDialogFragment info = new MessageDialogFragment();
            info.setArguments(BundleKt.bundleOf(TuplesKt.to("arg_title", title), TuplesKt.to("arg_message", message), TuplesKt.to("arg_image_url", imageUrl), TuplesKt.to("arg_local_image_res", localImageRes), TuplesKt.to("arg_buttons", buttons), TuplesKt.to("arg_close_action", closeAction)));
            return info;
        }
    }
}
