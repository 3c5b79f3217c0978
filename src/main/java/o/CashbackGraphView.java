/*
 * Draws a circular graph with two progress rings and an amount label for each, inside a
 * ConstraintLayout. The constructor inflates the layout and fills the background ring to 100. Each
 * later call to setGraphData stores the total and both amounts, animates both rings and rewrites
 * both labels. The approved and pending click areas get their callbacks separately, and each click
 * invokes the supplied function.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import pl.ixvenia.prd.R;

public final class CashbackGraphView extends ConstraintLayout {

    public static final Companion Companion = new Companion(null);
    private int total;

    private float firstValue;

    private float secondValue;

    public CashbackGraphView(Context context) {
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public CashbackGraphView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public CashbackGraphView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "");
        inflate(context, R.layout.cashback_graph_view, this);
        ((CircularProgressView) findViewById(ViewIds.id.graphBackground)).setProgress(100.0f);
    }

    /**
     * Both amounts are narrowed from double to float, so ring lengths and labels use float
     * precision.
     */
    public final void setGraphData(int total, double approvedTotal, double pendingTotal) {
        this.total = total;
        firstValue = (float) approvedTotal;
        secondValue = (float) pendingTotal;
        updateProgress();
        updateLabels();
    }

    public final void setApprovedOnClick(kotlin.jvm.functions.Function0<Unit> onApprovedClick) {
        Intrinsics.checkNotNullParameter(onApprovedClick, "");
        findViewById(ViewIds.id.approvedClickArea).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CashbackGraphView.onApprovedClick(onApprovedClick, view);
            }
        });
    }

    /**
     * The Kotlin default-argument mask picks fallbacks: bit 2 replaces attributeSet with null and
     * bit 4 replaces the style attribute with 0, so the one-argument constructor's mask of 6
     * defaults both.
     */
    public CashbackGraphView(Context context, AttributeSet attributeSet, int i, int i2, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * The clicked view is ignored, and the callback runs once per click.
     */
    private static final void onApprovedClick(kotlin.jvm.functions.Function0 callback, View view) {
        Intrinsics.checkNotNullParameter(callback, "");
        callback.invoke();
    }

    public final void setPendingOnClick(kotlin.jvm.functions.Function0<Unit> onPendingClick) {
        Intrinsics.checkNotNullParameter(onPendingClick, "");
        findViewById(ViewIds.id.pendingClickArea).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CashbackGraphView.onPendingClick(onPendingClick, view);
            }
        });
    }

    private static final void onPendingClick(kotlin.jvm.functions.Function0 callback, View view) {
        Intrinsics.checkNotNullParameter(callback, "");
        callback.invoke();
    }

    private final void updateProgress() {
        float f = 95.0f;
        float f2 = 2.0f;
        // Rings are scaled to 95 of 100. Pending is clamped to [2, 93], so a tiny value stays
        // visible and room is left for approved.
        float pendingProgress = kotlin.ranges.RangesKt.coerceIn((secondValue / total) * 95.0f, f2, f - f2);
        // Approved is drawn cumulatively over approved plus pending and clamped to [pending + 2,
        // 95], so it always extends at least 2 past pending. Example: total 100, approved 30,
        // pending 10 gives pending 9.5 and approved 38.
        float approvedProgress = kotlin.ranges.RangesKt.coerceIn(((firstValue + secondValue) / total) * 95.0f, f2 + pendingProgress, f);
        ((CircularProgressView) findViewById(ViewIds.id.approvedProgress)).setProgressWithAnimation(approvedProgress);
        ((CircularProgressView) findViewById(ViewIds.id.pendingProgress)).setProgressWithAnimation(pendingProgress);
    }

    /**
     * Both labels use the same format resource with the stored float amount.
     */
    private final void updateLabels() {
        ((AppCompatTextView) findViewById(ViewIds.id.approvedAmount)).setText(getContext().getString(R.string.cashback_pln, Float.valueOf(firstValue)));
        ((AppCompatTextView) findViewById(ViewIds.id.pendingAmount)).setText(getContext().getString(R.string.cashback_pln, Float.valueOf(secondValue)));
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
