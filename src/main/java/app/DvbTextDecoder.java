/*
 * Reads the page id and ancillary page id from the first initialization entry, builds a
 * DrawableContainer parser with them, and wraps each parse result in a CueListSubtitle.
 */
package app;

import java.util.List;

import o.DrawableContainer;

public final class DvbTextDecoder extends BaseSubtitleDecoder {
    private final DrawableContainer parser;

    public DvbTextDecoder(List<byte[]> initializationData) {
        super("DvbDecoder");
        // Only the first entry of initializationData is read; an empty list makes get(0) throw.
        ByteReader subtitleInfo = new ByteReader(initializationData.get(0));
        int pageId = subtitleInfo.readField();
        int ancillaryPageId = subtitleInfo.readField();
        this.parser = new DrawableContainer(pageId, ancillaryPageId);
    }

    @Override
    protected SubtitleData decode(byte[] data, int size, boolean reset) {
        if (reset) {
            this.parser.onMessageChannelReady();
        }

        return new CueListSubtitle(this.parser.extraCallbackWithResult(data, size));
    }
}
