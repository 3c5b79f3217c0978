/*
 * Binds InboxNotification items to recycled rows of the item_inbox_notification layout, whose root
 * view the holder exposes through extraCallback(). The base-class hook extraCallbackWithResult
 * casts its arguments and calls bind. bind fills the message text, an optional rounded image, the
 * logo, the date and the category logo, picks a bold or regular font from the read flag, and
 * routes clicks on four views to the NotificationListener. Expansion state lives on the
 * notification itself: the toggle checkbox writes setChecked, and a posted runnable reads
 * isChecked after layout to expand the text or to show the toggle only for cut-off text.
 */
package o;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.InboxNotification;

public final class InboxNotificationDelegate extends getApplyElevation {

    /**
     * Receives every click on the message text, logo, date or category logo; it is set once in the
     * constructor after a null check.
     */
    private NotificationListener listener;

    /**
     * Callback the host implements; each of the four click handlers passes it the bound
     * notification unchanged.
     */
    public interface NotificationListener {
        void onNotificationClick(final InboxNotification inboxNotification);
    }
    /**
     * The base class calls this for each row. The item must be an InboxNotification and the holder
     * a getApplyElevation.onMessageChannelReady, otherwise the casts throw ClassCastException.
     */
    @Override
    public final void extraCallbackWithResult(final createBarrier createbarrier, final RecyclerView.ViewHolder viewHolder) {
        this.bind((((InboxNotification) createbarrier)), (((getApplyElevation.onMessageChannelReady) viewHolder)));

    }
    /**
     * Passes InboxNotification.class to the base class, and Intrinsics throws on a null listener
     * before the field is assigned.
     */
    public InboxNotificationDelegate(final NotificationListener listener) {
        super(InboxNotification.class);
        Intrinsics.checkNotNullParameter(listener, "");
        this.listener = listener;
    }

    /**
     * Runs for every bind of a possibly recycled row, so each view's text, visibility, typeface
     * and listeners are set explicitly rather than left from the previous item.
     */
    public void bind(final InboxNotification inboxNotification, final getApplyElevation.onMessageChannelReady holder) {
        Intrinsics.checkNotNullParameter(inboxNotification, "");
        Intrinsics.checkNotNullParameter(holder, "");
        final CheckBox checkBox = (CheckBox) ((View) holder.extraCallback()).findViewById(loadLayoutDescription.onMessageChannelReady.putLong);
        // Detaches the previous item's checked listener first; a listener for this notification is
        // attached only as the last step of bind.
        checkBox.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
        // Starts hidden; updateExpandState shows it when the notification is expanded or when the
        // collapsed text is ellipsized.
        checkBox.setVisibility(View.GONE);
        checkBox.setText(checkBox.getContext().getString(pl.ixvenia.prd.R.string.ntinbx_pushMore));
        final TextView textView = (TextView) ((View) holder.extraCallback()).findViewById(loadLayoutDescription.onMessageChannelReady.lambda$new$1);
        // Collapsed default of three lines with a trailing ellipsis; expanding lifts this to
        // Integer.MAX_VALUE.
        textView.setMaxLines(3);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // With an empty title only the message goes to setTextOrHide. Otherwise an empty message
        // shows the title alone, so title "Sale" with message "" gives "Sale", and a non-empty
        // pair is merged through the notification_inbox_title_with_message format string.
        if (inboxNotification.getTitle().length() == 0) {
            Intrinsics.checkNotNullExpressionValue(textView, "");
            TextViewUtils.setTextOrHide(textView, inboxNotification.getMessage());
        } else {
            textView.setText(inboxNotification.getMessage().length() == 0 ? inboxNotification.getTitle() : textView.getContext().getString(pl.ixvenia.prd.R.string.notification_inbox_title_with_message, inboxNotification.getTitle(), inboxNotification.getMessage()));
        }
        // Tapping the text reports the notification to the listener; it does not toggle expansion.
        textView.setOnClickListener(v -> onTitleClick(InboxNotificationDelegate.this, inboxNotification, v));
        // Looked up by the same ids as the text and checkbox above, so the runnable acts on the
        // same views.
        final TextView textView2 = (TextView) ((View) holder.extraCallback()).findViewById(loadLayoutDescription.onMessageChannelReady.lambda$new$1);
        Intrinsics.checkNotNullExpressionValue(textView2, "");
        final CheckBox checkBox2 = (CheckBox) ((View) holder.extraCallback()).findViewById(loadLayoutDescription.onMessageChannelReady.putLong);
        Intrinsics.checkNotNullExpressionValue(checkBox2, "");
        // Posted so updateExpandState runs after the TextView is laid out; while getLayout() is
        // still null the runnable posts itself again.
        textView.post(this.createExpandRunnable(inboxNotification, textView2, checkBox2));
        // Read notifications get the regular font and unread ones bold, on both the message and
        // the date.
        applyReadStyle(holder, inboxNotification.isRead());
        final CharSequence image = inboxNotification.getImage();
        // A null or empty image string hides the image view, so a recycled row does not keep
        // showing another item's image.
        if (image == null || image.length() == 0) {
            ((ImageView) holder.extraCallback().findViewById(loadLayoutDescription.onMessageChannelReady.MediaMetadataCompat$RatingKey)).setVisibility(View.GONE);
        } else {
            // Glide loads with the delegate's context from extraCallbackWithResult() and applies
            // the transformations in array order: CenterCrop, then CenterInside, then rounded
            // corners with a stroke.
            final RequestBuilder<Drawable> request = Glide.with(extraCallbackWithResult()).load(inboxNotification.getImage());
            final Transformation<Bitmap>[] transformations = new Transformation[3];
            transformations[0] = new CenterCrop();
            transformations[1] = new CenterInside();
            // Corner radius, stroke thickness and stroke colour are read from resources on each
            // bind.
            final float cornerRadius = extraCallbackWithResult().getResources().getDimension(pl.ixvenia.prd.R.dimen.inbox_notification_img_corner_radius);
            final float strokeThickness = extraCallbackWithResult().getResources().getDimension(pl.ixvenia.prd.R.dimen.inbox_notification_img_stroke_thickenss);
            final int strokeColor = extraCallbackWithResult().getResources().getColor(pl.ixvenia.prd.R.color.inbox_notification_img_stroke);
            transformations[2] = new RoundedCornersTransform(15, cornerRadius, Float.valueOf(strokeThickness), strokeColor);
            final RequestBuilder<Drawable> builder = request.transform(transformations);
            // The image view is made visible in the same pass, which undoes a GONE left by an
            // earlier image-less item.
            builder.into((ImageView) holder.extraCallback().findViewById(loadLayoutDescription.onMessageChannelReady.MediaMetadataCompat$RatingKey));
            ((ImageView) holder.extraCallback().findViewById(loadLayoutDescription.onMessageChannelReady.MediaMetadataCompat$RatingKey)).setVisibility(View.VISIBLE);
        }
        final ImageView imageView = (ImageView) holder.extraCallback().findViewById(loadLayoutDescription.onMessageChannelReady.processPendingCallbacksLocked);
        Intrinsics.checkNotNullExpressionValue(imageView, "");
        // The logo always goes through ImageLoader.loadUrlOrPlaceholder with the goodie drawable
        // as its placeholder resource.
        ImageLoader.loadUrlOrPlaceholder(imageView, inboxNotification.getLogo(), pl.ixvenia.prd.R.drawable.goodie);
        imageView.setOnClickListener(v -> onLogoClick(InboxNotificationDelegate.this, inboxNotification, v));
        final TextView textView3 = (TextView) holder.extraCallback().findViewById(loadLayoutDescription.onMessageChannelReady.putCallback);
        Intrinsics.checkNotNullExpressionValue(textView3, "");
        // The date uses the same setTextOrHide path as a title-less message and gets the
        // read-state typeface set earlier.
        TextViewUtils.setTextOrHide(textView3, inboxNotification.getDate());
        textView3.setOnClickListener(v -> onDateClick(InboxNotificationDelegate.this, inboxNotification, v));
        final ImageView imageView2 = (ImageView) holder.extraCallback().findViewById(loadLayoutDescription.onMessageChannelReady.getRepeatMode);
        Intrinsics.checkNotNullExpressionValue(imageView2, "");
        ImageLoading.loadUrl(imageView2, inboxNotification.getCategoryLogo(), null, 2, null);
        // All four click targets end in the same listener call, so the host cannot tell which view
        // was tapped.
        imageView2.setOnClickListener(v -> onCategoryLogoClick(InboxNotificationDelegate.this, inboxNotification, v));
        ((CheckBox) holder.extraCallback().findViewById(loadLayoutDescription.onMessageChannelReady.putLong)).setOnCheckedChangeListener((buttonView, isChecked) -> onExpandChanged(inboxNotification, holder, buttonView, isChecked));
    }

    /**
     * Static handler for the message text; the Intrinsics guards run before the listener is called
     * with the notification.
     */
    private static final void onTitleClick(final InboxNotificationDelegate delegate, final InboxNotification inboxNotification, final View view) {
        Intrinsics.checkNotNullParameter(delegate, "");
        Intrinsics.checkNotNullParameter(inboxNotification, "");
        delegate.listener.onNotificationClick((inboxNotification));
    }

    /**
     * Same forwarding as onTitleClick, reached from the logo.
     */
    private static final void onLogoClick(final InboxNotificationDelegate delegate, final InboxNotification inboxNotification, final View view) {
        Intrinsics.checkNotNullParameter(delegate, "");
        Intrinsics.checkNotNullParameter(inboxNotification, "");
        delegate.listener.onNotificationClick((inboxNotification));
    }

    /**
     * Same forwarding, reached from the date text.
     */
    private static final void onDateClick(final InboxNotificationDelegate delegate, final InboxNotification inboxNotification, final View view) {
        Intrinsics.checkNotNullParameter(delegate, "");
        Intrinsics.checkNotNullParameter(inboxNotification, "");
        delegate.listener.onNotificationClick((inboxNotification));
    }

    /**
     * Same forwarding, reached from the category logo.
     */
    private static final void onCategoryLogoClick(final InboxNotificationDelegate delegate, final InboxNotification inboxNotification, final View view) {
        Intrinsics.checkNotNullParameter(delegate, "");
        Intrinsics.checkNotNullParameter(inboxNotification, "");
        delegate.listener.onNotificationClick((inboxNotification));
    }

    /**
     * Stores the new checked state in the notification before touching views, so a later bind of
     * the same item sees it through isChecked. Checked removes the line limit and the ellipsis and
     * sets the toggle label to ntinbx_pushLess. Unchecked restores three lines with an END
     * ellipsis and ntinbx_pushMore.
     */
    private static final void onExpandChanged(final InboxNotification inboxNotification, final getApplyElevation.onMessageChannelReady checkable, final CompoundButton compoundButton, final boolean checked) {
        Intrinsics.checkNotNullParameter(inboxNotification, "");
        Intrinsics.checkNotNullParameter(checkable, "");
        inboxNotification.setChecked(checked);
        // Views are looked up from the holder's current root by the same ids bind uses.
        final TextView textView = (TextView) ((View) checkable.extraCallback()).findViewById(loadLayoutDescription.onMessageChannelReady.lambda$new$1);
        if (checked) {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setEllipsize((TextUtils.TruncateAt) null);
            ((CheckBox) ((View) checkable.extraCallback()).findViewById(loadLayoutDescription.onMessageChannelReady.putLong)).setText(textView.getContext().getString(pl.ixvenia.prd.R.string.ntinbx_pushLess));
        } else {
            textView.setMaxLines(3);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            ((CheckBox) ((View) checkable.extraCallback()).findViewById(loadLayoutDescription.onMessageChannelReady.putLong)).setText(textView.getContext().getString(pl.ixvenia.prd.R.string.ntinbx_pushMore));
        }
    }

    /**
     * Builds a new Runnable on each call so updateExpandState can post a copy of itself while the
     * layout is pending.
     */
    private final Runnable createExpandRunnable(final InboxNotification inboxNotification, final TextView textView, final CheckBox checkBox) {
        return () -> InboxNotificationDelegate.updateExpandState(textView, InboxNotificationDelegate.this, inboxNotification, checkBox);
    }

    private static final void updateExpandState(final TextView textView, final InboxNotificationDelegate inboxNotificationDelegate, final InboxNotification inboxNotification, final CheckBox checkBox) {
        Intrinsics.checkNotNullParameter(textView, "");
        Intrinsics.checkNotNullParameter(inboxNotificationDelegate, "");
        Intrinsics.checkNotNullParameter(inboxNotification, "");
        Intrinsics.checkNotNullParameter(checkBox, "");
        // Retry once the text has been laid out
        if (textView.getLayout() == null) {
            // Execution does not return here: the code below still runs with the current state,
            // and the posted copy runs again later.
            textView.post(inboxNotificationDelegate.createExpandRunnable(inboxNotification, textView, checkBox));
        }
        // An expanded notification shows the toggle with the discount_desc_show_less label and
        // unlimited lines, whatever the text length.
        if (inboxNotification.isChecked()) {
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setEllipsize((TextUtils.TruncateAt) null);
            checkBox.setText(inboxNotificationDelegate.extraCallbackWithResult().getString(pl.ixvenia.prd.R.string.discount_desc_show_less));
            checkBox.setVisibility(View.VISIBLE);
        } else {
            // When collapsed, a true result from TextViewUtils.isEllipsized makes the toggle
            // VISIBLE and false leaves it GONE.
            checkBox.setVisibility(TextViewUtils.isEllipsized(textView) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Applies the same read-dependent typeface to the message text and the date.
     */
    private final void applyReadStyle(final getApplyElevation.onMessageChannelReady holder, final boolean b) {
        ((TextView) holder.extraCallback().findViewById(loadLayoutDescription.onMessageChannelReady.lambda$new$1)).setTypeface(this.getTypeface(b));
        ((TextView) holder.extraCallback().findViewById(loadLayoutDescription.onMessageChannelReady.putCallback)).setTypeface(this.getTypeface(b));
    }

    /**
     * Passing true selects montserrat_regular and false selects montserrat_bold, both loaded
     * through ResourcesCompat.getFont with the delegate's context.
     */
    private final Typeface getTypeface(final boolean read) {
        return read ? ResourcesCompat.getFont(extraCallbackWithResult(), pl.ixvenia.prd.R.font.montserrat_regular) : ResourcesCompat.getFont(extraCallbackWithResult(), pl.ixvenia.prd.R.font.montserrat_bold);
    }

    /**
     * Returns the row layout resource id; the views bind finds by id come from this layout.
     */
    @Override
    public final int extraCallback() {
        return pl.ixvenia.prd.R.layout.item_inbox_notification;
    }

}
