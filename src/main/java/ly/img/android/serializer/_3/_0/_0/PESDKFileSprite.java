/*
 * Base type of sprites read from a map. Companion.fromValue lowercases the map's "type" entry,
 * matches it against SpriteType values, and has FileMapper's reader for the matched class build
 * the sprite from the whole map. A missing or unknown type gives null. The type property starts as
 * "" and never takes null.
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

public class PESDKFileSprite  {

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultCtorMarker defaultCtorMarker) {
            this();
        }

        public final PESDKFileSprite fromValue(Map<String, ? extends Object> map) {
            Checks.checkNotNullParameter(map, "");
            String str = (String) map.get("type");
            if (str != null) {
                Locale locale = Locale.ROOT;
                Checks.checkNotNullExpressionValue(locale, "");
                str = str.toLowerCase(locale);
                Checks.checkNotNullExpressionValue(str, "");
            } else {
                str = null;
            }
            SpriteType spriteType = null;
            for (SpriteType type : SpriteType.values()) {
                // Values are compared unchanged with the lowercased input, so they must be all
                // lowercase, as these six are: "TextDesign" becomes "textdesign" and matches
                // TEXT_DESIGN, while "text_design" matches nothing.
                if (Checks.areEqual((Object) type.getValue(), (Object) str)) {
                    spriteType = type;
                    break;
                }
            }

            if (spriteType != null) {
                // The reader gets the whole map, type key included; the result is cast up to
                // PESDKFileSprite.
                PESDKFileSprite sprite = (PESDKFileSprite) FileMapper.INSTANCE.getReader(ClassMapping.toJavaClass(spriteType.getClazz())).readObjectMap(map);


                return sprite;

            }

            return null;
        }
    }

    /**
     * Each constant pairs the "type" string with the class its map is read into.
     */
    public enum SpriteType {
        STICKER("sticker", ClassRefs.kClassOf(PESDKFileStickerSprite.class)),
        TEXT("text", ClassRefs.kClassOf(PESDKFileTextSprite.class)),
        TEXT_DESIGN("textdesign", ClassRefs.kClassOf(PESDKFileTextDesignSprite.class)),
        BRUSH("brush", ClassRefs.kClassOf(PESDKFileBrushSprite.class)),
        OVERLAY("overlay", ClassRefs.kClassOf(PESDKFileOverlaySprite.class)),
        FRAME("frame", ClassRefs.kClassOf(PESDKFileFrameSprite.class));

        private final ClassRef<? extends PESDKFileSprite> clazz;
        private final String value;

        SpriteType(String value, ClassRef<? extends PESDKFileSprite> clazz) {
            this.value = value;
            this.clazz = clazz;
        }

        public final ClassRef<? extends PESDKFileSprite> getClazz() {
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
     * The one shared Companion, made through the marker constructor with null.
     */
    public static final Companion Companion = new Companion(null);
    private String type = "";

    /**
     * Static entry point that delegates to Companion.fromValue.
     */
    public static final PESDKFileSprite fromValue(Map<String, ? extends Object> map) {
        return Companion.fromValue(map);
    }

    @Required
    public static void getType$annotations() {
    }

    public String getType() {
        return this.type;
    }

    /**
     * Rejects null through Checks, so type stays non-null.
     */
    public void setType(String str) {
        Checks.checkNotNullParameter(str, "");
        this.type = str;
    }
}
