// Stands in for Lottie's ContentModel (com.airbnb.lottie.model.content.ContentModel) under the name o.MotionSource,
// for o.MotionConfig (Lottie's AnimatableTransform): createMotion is toContent, over the drawable, layer and content
// under their names there (o.MotionRequest, o.MotionOptions, o.MotionResult), as o.MediaBrowserCompat$MediaBrowserImplBase$3
// does for the other ContentModel copies. No member is called.
package o;

public interface MotionSource {
    MotionResult createMotion(MotionRequest request, MotionOptions options);
}
