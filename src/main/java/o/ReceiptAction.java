package o;

import android.graphics.PointF;

import java.util.List;

/**
 * What the receipt scanner is to do next (ReceiptScannerState's action): nothing, take the shot,
 * show the shot with the receipt's corners, go on with the recognised receipt, or show an error.
 */
public abstract class ReceiptAction {

    public static final class Idle extends ReceiptAction {
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Capture extends ReceiptAction {
        public static final Capture INSTANCE = new Capture();
    }

    /** The uploaded receipt was recognised: the scanner goes on to the receipt form. */
    public static final class Scan extends ReceiptAction {
        public static final Scan INSTANCE = new Scan();
    }

    public static final class Preview extends ReceiptAction {
        private final List<? extends PointF> points;

        public Preview(List<? extends PointF> points) {
            this.points = points;
        }

        public List<? extends PointF> getPoints() {
            return points;
        }
    }

    public static final class Failure extends ReceiptAction {
        private final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }

        public Throwable getError() {
            return error;
        }
    }
}
