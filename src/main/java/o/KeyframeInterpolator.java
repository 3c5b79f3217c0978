/*
 * Produces the text-document value of an animation keyframe. Without a value callback the start
 * value is held until progress reaches exactly 1, and then the end value is used; with a callback,
 * the callback decides. applyAll wraps a string-producing callback as a document callback, reusing
 * one FrameInfo and one TextDocument for every frame.
 */
package o;

import java.util.List;

public class KeyframeInterpolator extends FrameValueAnimation {
    @Override
    Object getFrameValue(AnimationKeyframe keyframe, float f) {
        return interpolate(keyframe, f);
    }

    TextDocument interpolate(AnimationKeyframe<TextDocument> keyframe, float f) {
        if (this.valueCallback != null) {
            FrameValueCallback<TextDocument> callback = this.valueCallback;
            float startFrame = keyframe.startFrame;
            Float endFrame = keyframe.endFrame;
            // A keyframe with no end frame is treated as running up to Float.MAX_VALUE.
            float floatValue = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
            TextDocument startValue = keyframe.startValue;
            TextDocument endValue = keyframe.endValue;
            // A null end value is replaced by the start value before the callback sees it.
            return callback.getValueInternal(startFrame, floatValue, startValue, endValue == null ? startValue : endValue, f, getInterpolatedFraction(), getProgress());
        } else if (f == 1.0f && keyframe.endValue != null) {
            return keyframe.endValue;
        } else {
            return keyframe.startValue;
        }
    }

    public KeyframeInterpolator(List list) {
        super(list);
    }

    public void applyAll(FrameValueCallback<String> textCallback) {
        // Every call of the callback reuses these two objects, so a returned document is
        // overwritten on the next frame.
        final FrameInfo frameInfo = new FrameInfo<>();
        final TextDocument document = new TextDocument();
        super.setValueCallback(new FrameValueCallback() {
            @Override
            public Object getValue(FrameInfo info) {
                return getTextValue(info);
            }

            public TextDocument getTextValue(FrameInfo<TextDocument> info) {
                // Only the text of the start and end values reaches the string callback; styling
                // is filled in below.
                frameInfo.set(info.getStartFrame(), info.getEndFrame(), info.getStartValue().text, info.getEndValue().text, info.getLinearProgress(), info.getInterpolatedProgress(), info.getOverallProgress());
                String text = textCallback.getValue(frameInfo);
                // Styling is taken from the end value once the keyframe is complete.
                TextDocument source = info.getInterpolatedProgress() == 1.0f ? info.getEndValue() : info.getStartValue();
                document.set(text, source.fontName, source.size, source.justification, source.tracking, source.lineHeight, source.baselineShift, source.color, source.strokeColor, source.strokeWidth, source.strokeOverFill);
                return document;
            }
        });
    }
}
