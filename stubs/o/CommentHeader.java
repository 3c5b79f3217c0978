// Stands in for Guava's ImmutableList.copyOf under the name o.CommentHeader (read), the Vorbis comments that
// o.AudioPacketReader (ExoPlayer's VorbisReader) hands to o.VorbisUtil.
package o;

import com.google.common.collect.ImmutableList;

final class CommentHeader {

    static <E> ImmutableList<E> read(E[] elements) {
        return ImmutableList.copyOf(elements);
    }

    private CommentHeader() {
    }
}
