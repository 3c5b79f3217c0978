/*
 * Fills a stamp reward list row from a StampRewardItem: a title, a stamp counter, an extra-stamps
 * plural label and an image loaded by Glide. A positive total shows the counter as "stamps of
 * total" and fills the extra label. Otherwise the counter shows only the stamp count and the label
 * is hidden.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class StampRewardBinder extends ItemBinder<StampRewardItem> {

    public StampRewardBinder() {
        super(StampRewardItem.class);
    }

    @Override
    public void bind(StampRewardItem item, Holder holder) {
        View view = holder.getView();
        ((AppCompatTextView) (view == null ? null : view.findViewById(R.id.title))).setText(item.getTitle());
        View view2 = holder.getView();
        ((AppCompatTextView) (view2 == null ? null : view2.findViewById(R.id.stampCounter))).setText(getStampText(item));
        Integer num = item.getTotalStamps();
        // A total of zero or less is treated as absent, which leaves num2 null.
        if (!(num.intValue() > 0)) {
            num = null;
        }
        Integer num2 = num;
        if (num2 != null) {
            num2.intValue();
            View view3 = holder.getView();
            ((AppCompatTextView) (view3 == null ? null : view3.findViewById(R.id.extraStamps))).setText(getContext().getResources().getQuantityString(pl.ixvenia.prd.R.plurals.extra_stamps, item.getTotalStamps(), Integer.valueOf(item.getTotalStamps())));
        }
        if (num2 == null) {
            View view4 = holder.getView();
            ViewUtils.hide(view4 == null ? null : view4.findViewById(R.id.extraStamps));
        }
        View view5 = holder.getView();
        // Glide.with(View) ties the request to that view's lifecycle, and into() shows the result
        // in the same image view.
        RequestBuilder<Drawable> load = Glide.with(view5 == null ? null : view5.findViewById(R.id.image)).load(item.getImageUrl());
        View view6 = holder.getView();
        load.into((ImageView) (view6 != null ? view6.findViewById(R.id.image) : null));
    }

    private final String getStampText(StampRewardItem stampRewardItem) {
        String str;
        // For example, 3 stamps of 10 formats stamp_counter with 3 and 10, while a total of 0
        // gives just "3".
        if (stampRewardItem.getTotalStamps() > 0) {
            str = getContext().getString(pl.ixvenia.prd.R.string.stamp_counter, Integer.valueOf(stampRewardItem.getStamps()), Integer.valueOf(stampRewardItem.getTotalStamps()));
        } else {
            str = String.valueOf(stampRewardItem.getStamps());
        }
        return str;
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_stamp_reward_success;
    }
}
