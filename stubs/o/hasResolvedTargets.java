// Stand-in: the AOSP Gallery exif library's ExifInterface (com.android.gallery3d.exif, not served) under the
// release's name o.hasResolvedTargets: isOffsetTag (onMessageChannelReady), for o.WidgetCache (its IfdData).
package o;

public class hasResolvedTargets {

    /** isOffsetTag: the tags whose values are offsets (GPS, Exif and interoperability IFDs, JPEG data, strips) */
    public static boolean onMessageChannelReady(short tag) {
        switch (tag & 0xffff) {
            case 0x8825:
            case 0x8769:
            case 0x0201:
            case 0xa005:
            case 0x0111:
                return true;
            default:
                return false;
        }
    }
}
