/*
 * Binds TitleRendererModel items to the item_renderer_title layout. It sets the title text from
 * the model's StringWrapper, resolved against the delegate's context. It then sets the text view's
 * margins according to the model's title style.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.ixvenia.datasource.model.response.TitleRendererModel;
import pl.ixvenia.prd.R;

public final class TitleRendererBinder extends AdapterDelegate {

    public TitleRendererBinder() {
        super(TitleRendererModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_renderer_title;
    }

    @Override
    public void onBind(AdapterItem item, RecyclerView.ViewHolder holder) {
        // The item must be a TitleRendererModel and the holder a Holder; anything else throws
        // ClassCastException.
        bind((TitleRendererModel) item, (Holder) holder);
    }

    public void bind(TitleRendererModel item, Holder holder) {
        Checks.checkParameterIsNotNull(item, "");
        Checks.checkParameterIsNotNull(holder, "");
        View view = holder.getItemView();
        ViewGroup.MarginLayoutParams marginLayoutParams = null;
        TextView titleRendererTextView = (TextView) (view == null ? null
                : view.findViewById(ViewIds.id.titleText));
        StringWrapper stringWrapper = item.getStringWrapper();
        Context context = getContext();
        Checks.checkExpressionValueIsNotNull(context, "");
        // The text is resolved against the context each time it is bound, so resource-backed
        // strings follow the current configuration.
        titleRendererTextView.setText(stringWrapper.getText(context));

        View view1 = holder.getItemView();
        ViewGroup.LayoutParams layoutParams = ((TextView) (view1 == null ? null
                : view1.findViewById(ViewIds.id.titleText))).getLayoutParams();
        // Margins change only when the view's params are RecyclerView.LayoutParams; with any other
        // type the margins are left untouched.
        if (layoutParams instanceof RecyclerView.LayoutParams) {
            marginLayoutParams = (RecyclerView.LayoutParams) layoutParams;
        }
        if (marginLayoutParams != null) {
            // Both styles use standard start, end and top margins and differ only at the bottom:
            // small_margin for ALPHABETIC_STYLE and half_margin for HEADER_STYLE.
            switch (item.getTitleStyle()) {
                case ALPHABETIC_STYLE:
                    marginLayoutParams.setMarginStart(getContext().getResources().getDimensionPixelSize(R.dimen.standard_margin));
                    marginLayoutParams.setMarginEnd(getContext().getResources().getDimensionPixelSize(R.dimen.standard_margin));
                    marginLayoutParams.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.standard_margin);
                    marginLayoutParams.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.small_margin);
                    break;
                case HEADER_STYLE:
                    marginLayoutParams.setMarginStart(getContext().getResources().getDimensionPixelSize(R.dimen.standard_margin));
                    marginLayoutParams.setMarginEnd(getContext().getResources().getDimensionPixelSize(R.dimen.standard_margin));
                    marginLayoutParams.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.standard_margin);
                    marginLayoutParams.bottomMargin = getContext().getResources().getDimensionPixelSize(R.dimen.half_margin);
                    break;
                default:
                    // Other styles keep the current margins, which on a recycled holder can be the
                    // ones set by an earlier bind.
                    break;
            }
        }
    }

}
