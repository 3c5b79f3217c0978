/*
 * Animates RecyclerView items sliding in from, and out to, the left by a fifth of the root view's
 * width while fading. Timing is staggered so that every item in a batch ends together. While
 * animating, items sit at negative z, and a finish hook resets them to 0.
 */
package o;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalItemAnimator extends BaseItemAnimator {
    @Override
    protected void prepareRemoveAnimation(RecyclerView.ViewHolder itemHolder) {
        itemHolder.itemView.setTranslationX(0.0f);
        itemHolder.itemView.setAlpha(1.0f);
        ViewCompat.setTranslationZ(itemHolder.itemView, -1.0f);
    }

    @Override
    protected void prepareAddAnimation(RecyclerView.ViewHolder itemHolder) {
        // The item starts a fifth of the root width left of its place, so a 1000-pixel root gives
        // -200.
        itemHolder.itemView.setTranslationX((-(itemHolder.itemView.getRootView().getWidth() * 0.2f)));
        itemHolder.itemView.setAlpha(0.0f);
        ViewCompat.setTranslationZ(itemHolder.itemView, -1.0f);
    }

    @Override
    protected void runAddAnimation(RecyclerView.ViewHolder viewHolder, int position, int size) {
        long addDuration = getAddDuration();
        float count = size;
        // Later items start later and run shorter, so all of them end together.
        long duration = Math.round(addDuration * ((count - position) / count));
        // Position 0 sits at z -1 and position 1 at -2, so each earlier item draws above the later
        // ones.
        ViewCompat.setTranslationZ(viewHolder.itemView, -1 - position);
        ViewCompat.animate(viewHolder.itemView).translationX(0.0f).alpha(1.0f).setDuration(duration).setInterpolator(interpolator).setListener(new BaseItemAnimator.AddAnimationListener(viewHolder)).setStartDelay(addDuration - duration).start();
    }

    @Override
    protected void runRemoveAnimation(RecyclerView.ViewHolder viewHolder, int position, int size) {
        long removeDuration = getRemoveDuration();
        // Earlier items start later and run shorter, so all of them end together.
        long duration = Math.round(removeDuration * ((position + 1.0f) / size));
        ViewCompat.setTranslationZ(viewHolder.itemView, -1 - position);
        ViewCompat.animate(viewHolder.itemView).translationX(-viewHolder.itemView.getRootView().getWidth() * 0.2f).alpha(0.0f).setDuration(duration).setInterpolator(interpolator).setListener(new BaseItemAnimator.RemoveAnimationListener(viewHolder)).setStartDelay(removeDuration - duration).start();
    }

    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder itemHolder) {
        ViewCompat.setTranslationZ(itemHolder.itemView, 0.0f);
    }

    @Override
    public void onAddFinished(RecyclerView.ViewHolder itemHolder) {
        ViewCompat.setTranslationZ(itemHolder.itemView, 0.0f);
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        return super.animateMove(holder, fromX, fromY, toX, toY);
    }
}
