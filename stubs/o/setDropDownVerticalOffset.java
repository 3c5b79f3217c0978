// Stands in for Firebase encoders-proto's @Protobuf annotation (com.google.firebase.encoders.proto.Protobuf; served, but an
// annotation type can't extend it, and app.PromptBuilder implements this one under the release's member names)
// under the release's protected name o.setDropDownVerticalOffset: a field's tag (ICustomTabsCallback) and its int encoding
// (onMessageChannelReady, the enum extraCallbackWithResult).
package o;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface setDropDownVerticalOffset {

    int ICustomTabsCallback();

    extraCallbackWithResult onMessageChannelReady() default extraCallbackWithResult.DEFAULT;

    enum extraCallbackWithResult {
        DEFAULT,
        SIGNED,
        FIXED
    }
}
