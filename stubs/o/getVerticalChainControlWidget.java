// Stand-in: the AOSP Gallery exif library's ExifTag (com.android.gallery3d.exif, not served) under the release's
// name o.getVerticalChainControlWidget (setIfd is onPostMessage, getTagId ICustomTabsCallback$Stub), for o.WidgetCache
// (its IfdData).
package o;

public interface getVerticalChainControlWidget {

    /** setIfd */
    void onPostMessage(int ifdId);

    /** getTagId */
    short ICustomTabsCallback$Stub();
}
