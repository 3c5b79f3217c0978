/*
 * A parcelable editor action whose no-argument constructor registers it under the id
 * "imgly_add_personal_sticker" with a fixed title string and icon. The class keeps no state of its
 * own, so parceling and CREATOR defer entirely to the superclass. Its overrides only report a
 * layout resource, DefaultViewHolder as the holder class, and false from extraCallback.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.ui.viewholder.DefaultViewHolder;

public class AddPersonalStickerAction extends getMeasuredWidth {
    @Override
    public int onNavigationEvent() {
        return BasicMeasure$Measurer.Layout.onMessageChannelReady;
    }

    public AddPersonalStickerAction(String name, @StringRes int title, ImageSource icon) {
        super(name, title, icon);
    }

    public AddPersonalStickerAction() {
        // The usual entry point, which passes fixed resources to the three-argument constructor.
        this("imgly_add_personal_sticker", BasicMeasure$Measurer.Strings.requestPostMessageChannelWithExtras, ImageSource.create(BasicMeasure$Measurer.Attr.onMessageChannelReady));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    /**
     * Reads what the superclass wrote in writeToParcel, so any added field must be written and
     * read in the same order.
     */
    protected AddPersonalStickerAction(Parcel in) {
        super(in);
    }

    @Override
    @NonNull
    public Class<? extends setLastHorizontalStyle.extraCallbackWithResult> onMessageChannelReady() {
        return DefaultViewHolder.class;
    }

    @Override
    public boolean extraCallback() {
        return false;
    }

    public static final Parcelable.Creator<AddPersonalStickerAction> CREATOR = new Parcelable.Creator<AddPersonalStickerAction>() {
        @Override
        public AddPersonalStickerAction createFromParcel(Parcel in) {
            return fromParcel(in);
        }

        @Override
        public AddPersonalStickerAction[] newArray(int size) {
            return newArrayOf(size);
        }

        public AddPersonalStickerAction[] newArrayOf(int size) {
            return new AddPersonalStickerAction[size];
        }

        public AddPersonalStickerAction fromParcel(Parcel in) {
            return new AddPersonalStickerAction(in);
        }
    };
}
