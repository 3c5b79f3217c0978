// Stands in for Glide's TransitionOptions (com.bumptech.glide.TransitionOptions) under the release's name
// o.BaseOptions, the base of o.TypedRequest (Glide's GenericTransitionOptions); no member is called.
package o;

import com.bumptech.glide.TransitionOptions;

public abstract class BaseOptions<CHILD extends BaseOptions<CHILD, T>, T> extends TransitionOptions<CHILD, T> {
}
