/*
 * Parcelable contract for a gift card asset exposing its id, asset and thumbnail URLs, sound file
 * id, and asset and editor Uris.
 */
package pl.ixvenia.datasource.model.response.giftcard;

import android.net.Uri;
import android.os.Parcelable;

public abstract class Asset implements Parcelable {
    public abstract String getAssetId();

    public abstract String getAssetUrl();

    public abstract String getThumbnailUrl();

    public abstract String getSoundFileId();

    public abstract Uri getAssetUri();

    public abstract Uri getEditorUri();
}
