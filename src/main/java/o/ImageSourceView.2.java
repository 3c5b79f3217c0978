/*
 * Shows an image source area whose child views come from an inflated binding. Two boolean style
 * attributes decide whether the capture and choose buttons are visible and whether choose is
 * enabled. The placeholder, reset and edit views switch visibility depending on whether an image
 * URI is set. Clicks on the four buttons reach one listener as ImageSourceAction values. Capture
 * and choose clicks are tracked first, and a reset click clears the image before the listener is
 * told.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.Unit;

public final class ImageSourceView extends FrameLayout {
    private final ImageSourceViewBinding binding;
    private boolean captureAndChooseVisible;
    private boolean chooseEnabled;

    /**
     * Kotlin default-argument constructor: when bit 4 of the mask is set, defStyleAttr is replaced
     * by 0.
     */
    public ImageSourceView(Context context, AttributeSet attrs, int defStyleAttr, int i, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(context, attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public ImageSourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is attached to this view, so it has to exist before updateButtons runs
        // below.
        ImageSourceViewBinding elements = ImageSourceViewBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = elements;
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ImageSourceView, 0, 0);
        try {
            // Indexes 0 and 1 refer to the ImageSourceView styleable array, and both flags default
            // to true when the attribute is absent.
            this.captureAndChooseVisible = obtainStyledAttributes.getBoolean(0, true);
            this.chooseEnabled = obtainStyledAttributes.getBoolean(1, true);
        } finally {
            // Recycling happens in finally, so the TypedArray is returned even if reading an
            // attribute throws.
            obtainStyledAttributes.recycle();
        }
        // Both flags are set only in the constructor, so the button visibility and enabled state
        // decided here stay fixed.
        updateButtons();
    }

    public ImageSourceView(Context context, AttributeSet attributeSet) {
        // The mask 4 makes the delegated constructor use 0 as defStyleAttr.
        this(context, attributeSet, 0, 4, null);
    }

    /**
     * Each call replaces the click listeners of all four buttons with ones that forward to this
     * function.
     */
    public final void setActionListener(MotionKeyPosition<? super ImageSourceAction, Unit> function1) {
        bindClickListeners(function1);
    }

    public final void setImageUri(Uri uri) {
        // A null uri shows the placeholder and hides reset, and a non-null uri does the reverse.
        ViewUtils.setVisible(this.binding.placeholderView, Boolean.valueOf(uri == null));
        ViewUtils.setVisible(this.binding.resetButton, Boolean.valueOf(uri != null));
        AppCompatImageView appCompatImageView = this.binding.imageView;
        ImageLoader.load(appCompatImageView, uri);
        // Edit appears only when an image is set and the SDK level is above 19.
        ViewUtils.setVisible(this.binding.editButton, Boolean.valueOf(uri != null && Build.VERSION.SDK_INT > 19));
    }

    /**
     * Leaves the views in the same state as setImageUri(null).
     */
    public final void clearImage() {
        AppCompatImageView appCompatImageView = this.binding.imageView;
        ImageLoader.load(appCompatImageView, (Uri) null);
        ViewUtils.setVisible(this.binding.resetButton, false);
        ViewUtils.setVisible(this.binding.editButton, false);
        ViewUtils.setVisible(this.binding.placeholderView, true);
    }

    private final void updateButtons() {
        ViewUtils.setVisible(this.binding.captureButton, Boolean.valueOf(this.captureAndChooseVisible));
        ViewUtils.setVisible(this.binding.chooseButton, Boolean.valueOf(this.captureAndChooseVisible));
        this.binding.chooseButton.setEnabled(this.chooseEnabled);
    }

    private final void bindClickListeners(final MotionKeyPosition<? super ImageSourceAction, Unit> function1) {
        this.binding.captureButton.setOnClickListener(view -> onCaptureClick(function1, view));
        this.binding.chooseButton.setOnClickListener(view -> onChooseClick(function1, view));
        // The view itself is passed in because the static handler must clear the image.
        this.binding.resetButton.setOnClickListener(view -> onResetClick(this, function1, view));
        this.binding.editButton.setOnClickListener(view -> onEditClick(function1, view));
    }

    private static final void onCaptureClick(MotionKeyPosition function1, View view) {
        ImageSourceTracker.INSTANCE.trackCaptureImage();
        function1.invoke(ImageSourceAction.CAPTURE_IMAGE);
    }

    private static final void onChooseClick(MotionKeyPosition function1, View view) {
        ImageSourceTracker.INSTANCE.trackChooseImage();
        function1.invoke(ImageSourceAction.CHOOSE_IMAGE);
    }

    private static final void onResetClick(ImageSourceView imageSourceView, MotionKeyPosition function1, View view) {
        // The image is cleared first, so the listener sees the view already reset.
        imageSourceView.clearImage();
        function1.invoke(ImageSourceAction.RESET_IMAGE);
    }

    /**
     * Unlike capture and choose, edit clicks are not tracked.
     */
    private static final void onEditClick(MotionKeyPosition function1, View view) {
        function1.invoke(ImageSourceAction.EDIT_IMAGE);
    }
}
