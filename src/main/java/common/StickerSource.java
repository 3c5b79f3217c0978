package common;

import android.net.Uri;

/** The editor's sticker made from an image: a picked image's sticker has the image's uri as its id and the adjustment options. */
public class StickerSource extends StickerConfig {
    public StickerSource(String id, Kind kind) {
        super(id, kind);
    }

    public static StickerSource fromUri(Uri uri) {
        return new StickerSource(uri.toString(), Kind.ADJUSTMENT_OPTIONS);
    }

    public Kind getKind() {
        return getOptionMode();
    }

    @Override
    public Class<? extends AbstractAsset> getConfigType() {
        return StickerSource.class;
    }
}
