// Stands in for Glide's Transition (com.bumptech.glide.request.transition.Transition) under the app's name.
package o;

import com.bumptech.glide.request.transition.Transition;

public interface sendSessionDestroyed<R> extends Transition<R> {
}
