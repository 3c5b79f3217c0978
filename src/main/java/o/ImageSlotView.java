package o;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import pl.ixvenia.prd.R;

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
        LayoutInflater.from(context).inflate(R.layout.image_slot_view, this, true);
        image = findViewById(R.id.slotImage);
        bindAction(R.id.captureImageButton, ImageAction.CAPTURE_IMAGE);
        bindAction(R.id.chooseImageButton, ImageAction.CHOOSE_IMAGE);
        bindAction(R.id.resetImageButton, ImageAction.RESET_IMAGE);
        bindAction(R.id.editImageButton, ImageAction.EDIT_IMAGE);
    }

    private void bindAction(int id, ImageAction action) {
        findViewById(id).setOnClickListener(view -> {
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
