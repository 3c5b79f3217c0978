/*
 * Abstraction over decoder lookup by MIME type with secure and tunneling flags; DEFAULT delegates
 * to ExoPlayer's MediaCodecUtil.getDecoderInfos.
 */
package common;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

public interface DecoderSelector {
    public static final DecoderSelector DEFAULT = MediaCodecUtil::getDecoderInfos;

    List<MediaCodecInfo> getDecoderInfos(String mimeType, boolean secure, boolean tunneling) throws MediaCodecUtil.DecoderQueryException;
}
