/*
 * RecyclerView delegate for items of class make, drawn with the item_faq_animation_header layout.
 * Binding starts a cancelNotification<setDefaultImpl> task built from the delegate's own
 * extraCallbackWithResult() value and the item's extraCallbackWithResult(). A failure listener
 * prints the error and logs a message. A success listener sets the resulting composition on the
 * view with ID asInterface in the holder's view, then calls that view's ICustomTabsCallback().
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import pl.ixvenia.prd.R;

public final class FaqAnimationHeaderDelegate extends getApplyElevation {
    public FaqAnimationHeaderDelegate() {
        super(make.class);
    }

    @Override
    public void extraCallbackWithResult(createBarrier item, RecyclerView.ViewHolder holder) {
        // The casts assume the base class routes only make items and matching holders here; any
        // other type throws ClassCastException.
        bindHeader((make) item, (getApplyElevation.onMessageChannelReady) holder);
    }

    public void bindHeader(make item, getApplyElevation.onMessageChannelReady holder) {
        cancelNotification<setDefaultImpl> animationTask = ICustomTabsCallback$Stub$Proxy.onMessageChannelReady(extraCallbackWithResult(), item.extraCallbackWithResult());
        // Both listeners are attached right after the task is created, before this method returns.
        animationTask.extraCallbackWithResult(FaqAnimationHeaderDelegate::logError);
        animationTask.onMessageChannelReady(impl -> applyComposition(holder, impl));
    }

    private static void logError(Throwable error) {
        // The stack trace goes to standard error before the separate log call.
        error.printStackTrace();
        DataBindingUtil.onNavigationEvent.ICustomTabsCallback("Error " + Unit.INSTANCE + ")");
    }

    private static void applyComposition(getApplyElevation.onMessageChannelReady holder, setDefaultImpl composition) {
        // The composition is set first; the second lookup then calls ICustomTabsCallback() on the
        // same view.
        View view = holder.extraCallback();
        ((asBinder) (view == null ? null : view.findViewById(loadLayoutDescription.onMessageChannelReady.asInterface))).setComposition(composition);
        View view1 = holder.extraCallback();
        ((asBinder) (view1 == null ? null : view1.findViewById(loadLayoutDescription.onMessageChannelReady.asInterface))).ICustomTabsCallback();
    }

    @Override
    public int extraCallback() {
        // Layout that the base class uses for this header row.
        return R.layout.item_faq_animation_header;
    }
}
