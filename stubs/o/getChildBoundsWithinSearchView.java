// Thin class: ZXing's Data Matrix Version (com.google.zxing.datamatrix.decoder.Version, final: holds one) under the
// protected name o.getChildBoundsWithinSearchView, for o.ByteInterleaver (Data Matrix DataBlock):
// onRelationshipValidationResult is getVersionNumber, onMessageChannelReady getECBlocks. Its ECBlocks (extraCallback:
// onMessageChannelReady is getECCodewords, onNavigationEvent getECBlocks) and ECB (onMessageChannelReady:
// extraCallbackWithResult is getCount, onNavigationEvent getDataCodewords) are package-private in the served ZXing, so
// each holds the served one and reads it through its own members.
package o;

import com.google.zxing.datamatrix.decoder.Version;

import java.lang.reflect.Method;

final class getChildBoundsWithinSearchView {
    final Version version;

    getChildBoundsWithinSearchView(Version version) {
        this.version = version;
    }

    int onRelationshipValidationResult() {
        return version.getVersionNumber();
    }

    extraCallback onMessageChannelReady() {
        return new extraCallback(served(version, "getECBlocks"));
    }

    static final class extraCallback {
        private final Object blocks;

        extraCallback(Object blocks) {
            this.blocks = blocks;
        }

        int onMessageChannelReady() {
            return (Integer) served(blocks, "getECCodewords");
        }

        onMessageChannelReady[] onNavigationEvent() {
            Object[] groups = (Object[]) served(blocks, "getECBlocks");
            onMessageChannelReady[] result = new onMessageChannelReady[groups.length];
            for (int i = 0; i < groups.length; i++) {
                result[i] = new onMessageChannelReady(groups[i]);
            }
            return result;
        }
    }

    static final class onMessageChannelReady {
        private final Object group;

        onMessageChannelReady(Object group) {
            this.group = group;
        }

        int extraCallbackWithResult() {
            return (Integer) served(group, "getCount");
        }

        int onNavigationEvent() {
            return (Integer) served(group, "getDataCodewords");
        }
    }

    static Object served(Object target, String name) {
        try {
            Method method = target.getClass().getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
