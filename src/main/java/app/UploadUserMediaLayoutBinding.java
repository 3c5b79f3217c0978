/*
 * Holds typed references to the views of one card layout: a button group, two rows each with an
 * image and a text, a preview image, an extended floating action button and a reset image. Callers
 * either inflate the layout with inflate or wrap an existing view with bind, and inflate ends in
 * bind too. bind looks up each child by id and builds the binding only if all ten are found;
 * otherwise it throws. The fields are final, so a binding stays tied to the views it was built
 * from.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import pl.ixvenia.prd.R;

public final class UploadUserMediaLayoutBinding implements ViewBinding {
    /**
     * A ConstraintLayout Group has no content of its own. Changing its visibility applies to the
     * views it references.
     */
    @NonNull
    public final Group buttons;

    @NonNull
    public final LinearLayout captureImageBtn;

    @NonNull
    public final AppCompatImageView captureImageImg;

    @NonNull
    public final AppCompatTextView captureImageTxt;

    @NonNull
    public final LinearLayout chooseImageBtn;

    @NonNull
    public final AppCompatImageView chooseImageImg;

    @NonNull
    public final AppCompatTextView chooseImageTxt;

    @NonNull
    public final AppCompatImageView customMediaPreview;

    @NonNull
    public final ExtendedFloatingActionButton editButton;

    @NonNull
    public final AppCompatImageView resetBtn;

    /**
     * bind casts the given view to CardView, so the layout's top element must be a CardView.
     */
    @NonNull
    private final CardView rootView;

    private UploadUserMediaLayoutBinding(@NonNull CardView rootView, @NonNull Group buttons, @NonNull LinearLayout captureImageBtn, @NonNull AppCompatImageView captureImageImg, @NonNull AppCompatTextView captureImageTxt, @NonNull LinearLayout chooseImageBtn, @NonNull AppCompatImageView chooseImageImg, @NonNull AppCompatTextView chooseImageTxt, @NonNull AppCompatImageView customMediaPreview, @NonNull ExtendedFloatingActionButton editButton, @NonNull AppCompatImageView resetBtn) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.captureImageBtn = captureImageBtn;
        this.captureImageImg = captureImageImg;
        this.captureImageTxt = captureImageTxt;
        this.chooseImageBtn = chooseImageBtn;
        this.chooseImageImg = chooseImageImg;
        this.chooseImageTxt = chooseImageTxt;
        this.customMediaPreview = customMediaPreview;
        this.editButton = editButton;
        this.resetBtn = resetBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same object, typed as View as ViewBinding requires.
        return getRootView();
    }

    @NonNull
    public CardView getRootView() {
        return this.rootView;
    }

    @NonNull
    public static UploadUserMediaLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view separately. That way bind gets the
        // inflated view itself, not the parent that inflating with attachment would return.
        View view = layoutInflater.inflate(R.layout.upload_user_media_layout, viewGroup, false);
        // With attachToParent true the parent must not be null.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UploadUserMediaLayoutBinding bind(@NonNull View view) {
        // Holds the id of the first required child that could not be found
        int missingId = R.id.buttons;
        // findChildViewById searches the descendants of view, not view itself.
        Group buttons = (Group) ViewBindings.findChildViewById(view, R.id.buttons);
        if (buttons != null) {
            // Each step sets missingId before its lookup, so a failed lookup leaves that view's id
            // behind. For example, if captureImageTxt is absent, control falls through with
            // missingId equal to R.id.captureImageTxt.
            missingId = R.id.captureImageBtn;
            LinearLayout captureImageBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.captureImageBtn);
            if (captureImageBtn != null) {
                missingId = R.id.captureImageImg;
                AppCompatImageView captureImageImg = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.captureImageImg);
                if (captureImageImg != null) {
                    missingId = R.id.captureImageTxt;
                    AppCompatTextView captureImageTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.captureImageTxt);
                    if (captureImageTxt != null) {
                        missingId = R.id.chooseImageBtn;
                        LinearLayout chooseImageBtn = (LinearLayout) ViewBindings.findChildViewById(view, R.id.chooseImageBtn);
                        if (chooseImageBtn != null) {
                            missingId = R.id.chooseImageImg;
                            AppCompatImageView chooseImageImg = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.chooseImageImg);
                            if (chooseImageImg != null) {
                                missingId = R.id.chooseImageTxt;
                                AppCompatTextView chooseImageTxt = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.chooseImageTxt);
                                if (chooseImageTxt != null) {
                                    missingId = R.id.customMediaPreview;
                                    AppCompatImageView customMediaPreview = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.customMediaPreview);
                                    if (customMediaPreview != null) {
                                        missingId = R.id.editButton;
                                        ExtendedFloatingActionButton editButton = (ExtendedFloatingActionButton) ViewBindings.findChildViewById(view, R.id.editButton);
                                        if (editButton != null) {
                                            missingId = R.id.resetBtn;
                                            AppCompatImageView resetBtn = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.resetBtn);
                                            if (resetBtn != null) {
                                                // Reached only when all ten children exist. A root
                                                // that isn't a CardView throws ClassCastException
                                                // here.
                                                return new UploadUserMediaLayoutBinding((CardView) view, buttons, captureImageBtn, captureImageImg, captureImageTxt, chooseImageBtn, chooseImageImg, chooseImageTxt, customMediaPreview, editButton, resetBtn);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A missing required view is a hard failure. getResourceName turns the id into its
        // package:id/name form for the message instead of a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
