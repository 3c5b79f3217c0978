package o;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;


/**
 * The gift card's own-picture slot: shows the picked picture and reports the action that the user
 * asks of it (take a photo, choose one, reset it, edit it).
 */
public final class ImageSlotView extends LinearLayout {
    private final ImageView image;
    private MotionKeyPosition<ImageAction, ?> actionListener;

    public ImageSlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        app.UploadUserMediaLayoutBinding binding = app.UploadUserMediaLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        image = binding.customMediaPreview;
        bindAction(binding.captureImageBtn, ImageAction.CAPTURE_IMAGE);
        bindAction(binding.chooseImageBtn, ImageAction.CHOOSE_IMAGE);
        bindAction(binding.resetBtn, ImageAction.RESET_IMAGE);
        bindAction(binding.editButton, ImageAction.EDIT_IMAGE);
    }

    private void bindAction(View button, ImageAction action) {
        button.setOnClickListener(view -> {
            if (actionListener != null) {
                actionListener.invoke(action);
            }
        });
    }

    /** Shows the picture, or none for null. */
    public void setImageUri(Uri uri) {
        image.setImageURI(uri);
        image.setVisibility(uri == null ? View.GONE : View.VISIBLE);
    }

    public void setActionListener(MotionKeyPosition<ImageAction, ?> listener) {
        this.actionListener = listener;
    }
}
