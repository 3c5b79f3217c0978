/*
 * Parcelable menu-style item that adds an enabled flag to a superclass built from a layout mode, a
 * label (resource id or text) and an icon. When bound to a view it calls the superclass binding,
 * then passes the view through computeWrap together with an ApplyEnabled callback, which makes the
 * view non-focusable and sets its enabled state from the flag. Constructors all feed the same
 * superclass state; only the flag is local.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.DrawableRes;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ly.img.android.pesdk.backend.decoder.ImageSource;

public class BasicMeasure extends setMeasure {
    public static final Marker MARKER = new Marker(null);
    public static final Parcelable.Creator<BasicMeasure> CREATOR = new Parcelable.Creator() {
        @Override
        public BasicMeasure createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "");
            return new BasicMeasure(in);
        }


        @Override
        public BasicMeasure[] newArray(int size) {
            return new BasicMeasure[size];
        }
    };
    /**
     * Starts true; the Parcel constructor does not touch it, so it keeps this value there.
     */
    private boolean enabled = true;

    public BasicMeasure(final int layoutMode, final int label,
                                    final ImageSource iconSource, final boolean hasSettings) {
        super(layoutMode, label, iconSource);
        Intrinsics.checkNotNullParameter(iconSource, "");
        enabled = hasSettings;
    }

    public BasicMeasure(final int layoutMode, final String label,
                                    final ImageSource iconSource, final boolean hasSettings) {
        super(layoutMode, label, iconSource);
        Intrinsics.checkNotNullParameter(label, "");
        Intrinsics.checkNotNullParameter(iconSource, "");
        enabled = hasSettings;
    }

    protected BasicMeasure(Parcel src) {
        super(src);
    }

    protected final boolean isEnabled() {
        return enabled;
    }

    /**
     * Icon-only form: the label is the empty string and the drawable id is wrapped with
     * ImageSource.create.
     */
    public BasicMeasure(final int layoutMode, @DrawableRes final int iconResourceId,
                                    final boolean hasSettings) {
        this(layoutMode, "", ImageSource.create(iconResourceId), hasSettings);
    }

    /**
     * Bit 8 of flags forces hasSettings to true, so flags 8 with hasSettings false still yields an
     * enabled item.
     */
    public BasicMeasure(int layoutMode, int label, ImageSource iconSource, boolean hasSettings, int flags, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(layoutMode, label, iconSource, (flags & 8) != 0 ? true : hasSettings);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int onNavigationEvent() {
        return createAlignedConstraints.extraCallbackWithResult.extraCallback;
    }

    @Override
    public void onNavigationEvent(View view) {
        // View must be non-null before the superclass binding runs.
        Intrinsics.checkNotNullParameter(view, "");

        super.onNavigationEvent(view);

        // The ApplyEnabled instance reads the flag when it is invoked, not when it is created, so
        // a setEnabled call made before invocation is reflected.
        computeWrap.ICustomTabsCallback(computeWrap.ICustomTabsCallback, view, false, new ApplyEnabled(), 1, null);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Inner class, so it holds the enclosing item and sees its current enabled value; super(1)
     * declares a one-argument function.
     */
    public final class ApplyEnabled extends getLinearY implements MotionKeyPosition {


        public final void applyEnabled(View receiver) {
            Intrinsics.checkNotNullParameter(receiver, "");
            // Focus is always switched off, regardless of the enabled value.
            receiver.setFocusable(false);
            receiver.setEnabled(BasicMeasure.this.isEnabled());
        }


        @Override
        public Object invoke(Object obj) {
            // The argument is cast to View, so any other type throws ClassCastException; the Unit
            // return satisfies the function contract.
            applyEnabled((View) obj);
            return Unit.INSTANCE;
        }

        ApplyEnabled() {
            super(1);
        }
    }

    /**
     * Always false for this item type.
     */
    @Override
    public boolean extraCallback() {
        return false;
    }
}
