/*
 * Declares how a RecyclerView item is animated in and out, with overloads that also take a
 * listener for the animation's events.
 */
package app;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public interface AnimationCallbacks
{
    void animateIn(final RecyclerView.ViewHolder p0);
    
    void animateOut(final RecyclerView.ViewHolder p0);
    
    void animateIn(final RecyclerView.ViewHolder p0, final ViewPropertyAnimatorListener p1);
    
    void animateOut(final RecyclerView.ViewHolder p0, final ViewPropertyAnimatorListener p1);
}
