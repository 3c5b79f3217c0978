/*
 * Defines the fixed set of states a cropping screen can be put in. The states are: show crop
 * points, show an error, show or hide loading, and close. Only the nested classes can extend it,
 * because its no-argument constructor is private. States that carry data compare by value; the
 * singleton states have one instance each and compare by identity.
 */
package app;

import android.graphics.PointF;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CroppingViewState {

    public static final class ShowCropping extends CroppingViewState {

        /**
         * Held by reference, so later changes to the list also change this state's equality and
         * hash.
         */
        private final ArrayList<PointF> pointsForCropping;

        public ShowCropping(ArrayList<PointF> arrayList) {
            super(null);
            Intrinsics.checkNotNullParameter(arrayList, "");
            this.pointsForCropping = arrayList;
        }

        public final ArrayList<PointF> getPointsForCropping() {
            return this.pointsForCropping;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowCropping)) {
                return false;
            }
            // Equality is decided entirely by the point lists, through the list's element-wise
            // equals.
            if (!Intrinsics.areEqual(this.pointsForCropping, ((ShowCropping) obj).pointsForCropping)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Matches equals, which looks only at the point list.
            return this.pointsForCropping.hashCode();
        }

        @Override
        public String toString() {
            return "ShowCropping(pointsForCropping=" + this.pointsForCropping + ')';
        }
    }

    public static final class ShowErrorScreen extends CroppingViewState {

        private final Throwable throwable;

        /**
         * A null throwable fails the parameter check.
         */
        public ShowErrorScreen(Throwable th) {
            super(null);
            Intrinsics.checkNotNullParameter(th, "");
            this.throwable = th;
        }

        public final Throwable getThrowable() {
            return this.throwable;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowErrorScreen)) {
                return false;
            }
            // Throwable keeps Object's equals, so two error states are equal only when they hold
            // the same throwable instance.
            if (!Intrinsics.areEqual((Object) this.throwable, (Object) ((ShowErrorScreen) obj).throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.throwable.hashCode();
        }

        @Override
        public String toString() {
            return "ShowErrorScreen(throwable=" + this.throwable + ')';
        }
    }

    public static final class HideLoading extends CroppingViewState {
        /**
         * Single shared instance; without an equals override, checks against it are identity
         * checks.
         */
        public static final HideLoading INSTANCE = new HideLoading();

        private HideLoading() {
            super(null);
        }
    }

    public static final class Close extends CroppingViewState {
        public static final Close INSTANCE = new Close();

        private Close() {
            super(null);
        }
    }

    public static final class ShowLoading extends CroppingViewState {
        public static final ShowLoading INSTANCE = new ShowLoading();

        private ShowLoading() {
            super(null);
        }
    }

    private CroppingViewState() {
    }

    /**
     * Gives the nested subclasses a way to reach the private constructor; the marker argument is
     * ignored.
     */
    public CroppingViewState(DefaultConstructorMarker marker) {
        this();
    }
}
