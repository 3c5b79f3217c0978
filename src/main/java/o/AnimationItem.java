/*
 * A list row that, each time it is bound, loads a Lottie animation from the asset path it was
 * built with into its view and plays it, either looping without end or running once.
 */
package o;

import android.view.View;

import java.util.List;

/** A row that plays a Lottie animation from the app's assets (the card strip's last row). */
public final class AnimationItem extends ItemAdapterBase<AnimationItem.Holder> {
    private final String assetPath;
    private final boolean loop;

    /**
     * Both values are fixed for the row's life, so a row with another asset or loop setting must
     * be a new item.
     */
    public AnimationItem(String assetPath, boolean loop) {
        this.assetPath = assetPath;
        this.loop = loop;
    }

    @Override
    public int getLayoutRes() {
        return pl.ixvenia.prd.R.layout.item_animation;
    }

    @Override
    public Holder onCreateViewHolder(View view, ItemsAdapter adapter) {
        return new Holder(view, adapter);
    }

    @Override
    public void onBindViewHolder(ItemsAdapter adapter, Holder holder, int position, List payloads) {
        app.AnimationView animation = holder.itemView.findViewById(pl.ixvenia.prd.R.id.animationView);
        animation.setAnimation(assetPath);
        // INFINITE repeats without end; a count of 0 means no repeats, so the animation plays once
        // and stops.
        animation.setRepeatCount(loop ? com.airbnb.lottie.LottieDrawable.INFINITE : 0);
        animation.play();
    }

    /**
     * Two items with the same asset path and loop flag are equal, and hashCode mixes the same two
     * values so equal items hash alike.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationItem && assetPath.equals(((AnimationItem) other).assetPath) && loop == ((AnimationItem) other).loop;
    }

    @Override
    public int hashCode() {
        return assetPath.hashCode() * 31 + (loop ? 1 : 0);
    }

    public static final class Holder extends onPostMessageServiceConnected {
        Holder(View view, ItemsAdapter<?> adapter) {
            super(view, adapter);
        }
    }
}
