// Stands in for ExoPlayer's Format (com.google.android.exoplayer2.Format, final: holds one) under the release's name
// o.openOptionsMenu, the wrapped format of an o.isParserOutdated entry (ExoPlayer's Metadata.Entry). Its
// onMessageChannelReady holds a Format.Builder (o.ByteDecoder's DTS format): extraCallback(id) is setId,
// asBinder is setSampleMimeType, extraCallback(bitrate) is setAverageBitrate, ICustomTabsCallback(count) is
// setChannelCount, ICustomTabsCallback$Stub$Proxy is setSampleRate, ICustomTabsCallback(drm) is setDrmInitData,
// onNavigationEvent is setLanguage, extraCallbackWithResult is build.
package o;

import com.google.android.exoplayer2.Format;

public final class openOptionsMenu {
    public final Format format;
    /** Its sampleMimeType (o.CodecAdapterFactory). */
    public final String ICustomTabsService$Stub;
    /** Its sampleRate (o.Mp3TimestampTracker). */
    public final int ICustomTabsService$Default;
    /** Its sampleMimeType again (o.CueExtractor). */
    public final String ICustomTabsCallback$Stub;

    public openOptionsMenu(Format format) {
        this.format = format;
        this.ICustomTabsService$Stub = format.sampleMimeType;
        this.ICustomTabsService$Default = format.sampleRate;
        this.ICustomTabsCallback$Stub = format.sampleMimeType;
    }

    /** buildUpon (o.CueExtractor). */
    public onMessageChannelReady onMessageChannelReady() {
        return new onMessageChannelReady(format.buildUpon());
    }

    public static final class onMessageChannelReady {
        public final Format.Builder builder;

        public onMessageChannelReady() {
            this(new Format.Builder());
        }

        onMessageChannelReady(Format.Builder builder) {
            this.builder = builder;
        }

        /** setCodecs (o.CueExtractor). */
        public onMessageChannelReady onMessageChannelReady(String codecs) {
            builder.setCodecs(codecs);
            return this;
        }

        public onMessageChannelReady extraCallback(String id) {
            builder.setId(id);
            return this;
        }

        public onMessageChannelReady asBinder(String sampleMimeType) {
            builder.setSampleMimeType(sampleMimeType);
            return this;
        }

        public onMessageChannelReady extraCallback(int averageBitrate) {
            builder.setAverageBitrate(averageBitrate);
            return this;
        }

        public onMessageChannelReady ICustomTabsCallback(int channelCount) {
            builder.setChannelCount(channelCount);
            return this;
        }

        public onMessageChannelReady ICustomTabsCallback$Stub$Proxy(int sampleRate) {
            builder.setSampleRate(sampleRate);
            return this;
        }

        public onMessageChannelReady ICustomTabsCallback(onTitleChanged drmInitData) {
            builder.setDrmInitData(drmInitData == null ? null : drmInitData.drmInitData);
            return this;
        }

        public onMessageChannelReady onNavigationEvent(String language) {
            builder.setLanguage(language);
            return this;
        }

        public openOptionsMenu extraCallbackWithResult() {
            return new openOptionsMenu(builder.build());
        }
    }
}
