/*
 * Base type of edit operations read from a map. Companion.fromValue lowercases the map's "type"
 * entry, finds the OperationType whose value matches, and has FileMapper's reader for that type's
 * class build the object from the whole map. A missing or unknown type gives null. The type
 * property defaults to "" and its setter rejects null.
 */
package ly.img.android.serializer._3._0._0;

import java.util.Locale;
import java.util.Map;

import ly.img.android.serializer._3.type.FileMapper;
import ly.img.android.serializer._3.type.Required;

import shared.Checks;
import shared.ClassMapping;
import shared.ClassRef;
import shared.ClassRefs;
import shared.DefaultCtorMarker;

abstract public class PESDKFileOperation  {

    public interface Options {
    }

    /**
     * Each constant pairs the "type" string with the class its map is read into.
     */
    public enum OperationType {
        TRANSFORM_OPERATION("transform", ClassRefs.kClassOf(PESDKFileTransformOperation.class)),
        ORIENTATION_OPERATION("orientation", ClassRefs.kClassOf(PESDKFileOrientationOperation.class)),
        FILTER_OPERATION("filter", ClassRefs.kClassOf(PESDKFileFilterOperation.class)),
        ADJUSTMENTS_OPERATION("adjustments", ClassRefs.kClassOf(PESDKFileAdjustmentsOperation.class)),
        SPRITE_OPERATION("sprite", ClassRefs.kClassOf(PESDKFileSpriteOperation.class)),
        FOCUS_OPERATION("focus", ClassRefs.kClassOf(PESDKFileFocusOperation.class)),
        TRIM_OPERATION("trim", ClassRefs.kClassOf(PESDKFileTrimOperation.class)),
        AUTO_ENHANCEMENT_OPERATION("autoEnhancement", ClassRefs.kClassOf(PESDKFileAutoEnhancementOperation.class));

        private final ClassRef<? extends PESDKFileOperation> clazz;
        private final String value;

        OperationType(String value, ClassRef<? extends PESDKFileOperation> clazz) {
            this.value = value;
            this.clazz = clazz;
        }

        public final ClassRef<? extends PESDKFileOperation> getClazz() {
            return this.clazz;
        }

        public final String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return this.value;
        }
    }
    /**
     * The one shared Companion, made through the marker constructor; the static fromValue goes
     * through it.
     */
    public static final Companion Companion = new Companion(null);
    private String type = "";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultCtorMarker defaultCtorMarker) {
            this();
        }

        public final PESDKFileOperation fromValue(Map<String, ? extends Object> map) {
            Checks.checkNotNullParameter(map, "");
            // A non-String value under "type" fails this cast; a missing key gives null, which
            // matches no value, so fromValue returns null.
            String str = (String) map.get("type");
            if (str != null) {
                // Locale.ROOT keeps lowercasing independent of the device locale, where rules like
                // the Turkish dotless i would change the result.
                Locale locale = Locale.ROOT;
                Checks.checkNotNullExpressionValue(locale, "");
                str = str.toLowerCase(locale);
                Checks.checkNotNullExpressionValue(str, "");
            } else {
                str = null;
            }
            OperationType type = null;
            for (OperationType operationType : OperationType.values()) {
                // Both the value and the input are lowercased, so values such as
                // "autoEnhancement" match in any casing.
                if (Checks.areEqual((Object) operationType.getValue().toLowerCase(Locale.ROOT), (Object) str)) {
                    type = operationType;
                    break;
                }
            }

            if (type != null) {
                // The reader gets the whole map, type key included, and its result is cast up to
                // the base type.
                PESDKFileOperation operation = (PESDKFileOperation) FileMapper.INSTANCE.getReader(ClassMapping.toJavaClass(type.getClazz())).readObjectMap(map);


                return operation;

            }

            return null;
        }
    }

    /**
     * Static entry point that delegates to Companion.fromValue.
     */
    public static final PESDKFileOperation fromValue(Map<String, ? extends Object> map) {
        return Companion.fromValue(map);
    }

    @Required
    public static void getType$annotations() {
    }

    public String getType() {
        return this.type;
    }

    /**
     * Rejects null through Checks, so type is never null.
     */
    public void setType(String str) {
        Checks.checkNotNullParameter(str, "");
        this.type = str;
    }
}
