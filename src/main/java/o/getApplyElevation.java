package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row type of a delegate list (o.DelegatingAdapter) under the name that the inbox and FAQ delegates
 * use: an ItemRenderer whose rows are inflated from extraCallback() (the layout) and bound by
 * extraCallbackWithResult(item, holder); extraCallbackWithResult() is the list's context.
 */
public abstract class getApplyElevation extends ItemRenderer {
    protected getApplyElevation(Class<?> type) {
        super(type);
    }

    public abstract int extraCallback();

    public abstract void extraCallbackWithResult(createBarrier item, RecyclerView.ViewHolder holder);

    public final Context extraCallbackWithResult() {
        return getContext();
    }

    @Override
    public void bindViewHolder(RenderableItem item, RecyclerView.ViewHolder holder) {
        extraCallbackWithResult((createBarrier) item, holder);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new onMessageChannelReady(LayoutInflater.from(getContext()).inflate(extraCallback(), parent, false));
    }

    /** The holder of a delegate's row: its views are looked up in extraCallback(). */
    public static class onMessageChannelReady extends ItemRenderer.Holder {
        public onMessageChannelReady(View itemView) {
            super(itemView);
        }

        public final View extraCallback() {
            return this.itemView;
        }
    }
}
