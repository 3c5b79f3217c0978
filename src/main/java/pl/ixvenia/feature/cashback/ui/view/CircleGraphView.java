/*
 * Ring chart of collected and waiting cashback against a target, drawn with stacked ProgressBars,
 * together with the two amounts and a transition that folds the chart away. setData writes the
 * amounts and turns their shares of the target into progress values. setTransitionProgress maps a
 * single progress value onto the rotation, scale, fade and slide of the child views.
 */
package pl.ixvenia.feature.cashback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.ixvenia.prd.R;

public class CircleGraphView extends RelativeLayout
{
  @BindView ProgressBar circleBlue;
  @BindView ProgressBar circleMagenta;
  @BindView ProgressBar circleGrey;
  @BindView TextView collectedCashValueTv;
  @BindView TextView waitingCashValueTv;
  @BindView LinearLayout collectedCashContainer;
  @BindView LinearLayout waitingCashContainer;
  @BindView LinearLayout wholeDescriptionContainer;
  @BindView View divider;
  @BindView RelativeLayout graphContainer;

  public CircleGraphView(Context context)
  {
    super(context);

    initViews();
  }

  public CircleGraphView(Context context, AttributeSet attrs)
  {
    super(context, attrs);

    initViews();
  }

  public CircleGraphView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);

    initViews();
  }

  private void initViews()
  {
    View root = inflate(getContext(), R.layout.circle_graph_view, this);

    ButterKnife.bind(this, root);
  }

  public void setTransitionProgress(float progress)
  {
    // The collected amount shrinks linearly from full size at progress 0 to 0.9 at progress 1.
    float collectedCashScale = (1.0f - 0.1f*progress);
    collectedCashValueTv.setScaleX(collectedCashScale);
    collectedCashValueTv.setScaleY(collectedCashScale);

    // The rotation fraction rises from 0 at progress 0.18 to 1 at 0.70; at 0.44 it is 0.5, which
    // tilts the graph 45 degrees and halves its height and opacity.
    float rotationFraction = rotationFraction(progress);

    graphContainer.setRotationX(90 * rotationFraction);
    graphContainer.setScaleY(1f - rotationFraction);
    graphContainer.setAlpha(1f - rotationFraction);

    waitingCashContainer.setAlpha(1f - rotationFraction);
    waitingCashContainer.setTranslationY(getContext().getResources().getDimensionPixelSize(R.dimen.cashback_circle_waiting_cash_speed) * rotationFraction);

    divider.setAlpha(1f - rotationFraction);
    divider.setTranslationY(getContext().getResources().getDimensionPixelSize(R.dimen.cashback_circle_waiting_cash_speed) * rotationFraction);

    float collectedCashFraction = collectedFraction(progress);

    // The collected fraction also starts at 0.18 but reaches 1 only at progress 1, so the
    // collected block keeps sliding after the graph has vanished.
    collectedCashContainer.setTranslationY(getContext().getResources().getDimensionPixelSize(R.dimen.cashback_circle_collected_cash_speed) * collectedCashFraction);
  }

  public void setData(double waitingCash, double collectedCash, double targetCash)
  {
    collectedCashValueTv.setText(getContext().getString(R.string.cashback_pln, collectedCash));
    waitingCashValueTv.setText(getContext().getString(R.string.cashback_pln, waitingCash));

    // Progress is scaled to 75: waiting 20, collected 10 and target 100 give blue (int)22.5 = 22
    // and magenta (int)7.5 = 7.
    int progressBlue = (int)(75 * ((waitingCash + collectedCash) / targetCash));
    int progressMagenta = (int)(75 * (collectedCash / targetCash));

    // Magenta is at least 2, and a blue value below 2 becomes magenta plus 2, so zero amounts give
    // magenta 2 and blue 4; only blue is capped at 75.
    progressMagenta = progressMagenta < 2 ? 2 : progressMagenta;
    progressBlue = progressBlue < 2 ? progressMagenta + 2 : progressBlue;
    progressBlue = progressBlue > 75 ? 75 : progressBlue;

    circleBlue.setProgress(progressBlue);
    circleMagenta.setProgress(progressMagenta);
  }

  public void setCollectedCashOnClick(OnClickListener onClickListener)
  {
    collectedCashContainer.setOnClickListener(onClickListener);
  }

  public void setRemainingCashOnClick(OnClickListener onClickListener)
  {
    waitingCashContainer.setOnClickListener(onClickListener);
  }

  private float rotationFraction(float progress)
  {
    return progress < 0.18f ? 0 : (progress > 0.70f ? 1 : (progress - 0.18f) / (0.7f - 0.18f));
  }

  private float collectedFraction(float progress)
  {
    return progress < 0.18f ? 0 : (progress - 0.18f) / (1f - 0.18f);
  }
}
