/*
 * Runs a rate-the-app screen from RateAppViewModel. onCreate subscribes to three LiveData streams
 * before wiring the views: view state, events and rating type. View state switches between the
 * progress, content and error layouts. Rating type picks either the score group or the positive
 * group. Events open a contact form or the contact subject screen, or close the activity. User
 * actions are sent back to the view model, mostly paired with RateAppAnalytics calls.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.feature.menu.ui.screen.contact.ContactFormActivity;

public final class RateAppActivity extends BaseActivity {
    public static final Navigator NAVIGATOR = new Navigator(null);
    /**
     * A kotlin Lazy built in SYNCHRONIZED mode around the initializer, which gets this activity as
     * owner and null for the qualifier and parameter function; viewModel() reads it through
     * getValue.
     */
    private final Lazy viewModelLazy = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new RateAppActivity$ViewModelInitializer(this, null, null));

    /**
     * Static bridge that lets the listener lambdas, anonymous observers and RefreshClickHandler
     * reach the private viewModel().
     */
    public static final RateAppViewModel getViewModel(RateAppActivity rateAppActivity) {
        return rateAppActivity.viewModel();
    }

    public static final void showRatingView(RateAppActivity rateAppActivity, RatingType ratingType) {
        rateAppActivity.showRatingView(ratingType);
    }

    private final RateAppViewModel viewModel() {
        return (RateAppViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeViewModel();
        setupViews();
    }

    @Override
    protected int getLayoutId() {
        return pl.ixvenia.prd.R.layout.activity_rate_app;
    }

    private final void setupViews() {
        StarRatingView rateAppView = (StarRatingView) findViewById(R.id.ratingView);
        rateAppView.setTelemetryName("common-appRateChange");
        rateAppView.setAnimated(false);
        RateAppActivity rateAppActivity = this;
        rateAppView.setOnScoreChanged(f -> onRatingChanged(rateAppActivity, f));
        // Both the rating view and the positive view are tracked as shown on every setup,
        // whichever group the view state later reveals.
        RateAppAnalytics.trackRatingViewShown();
        ((ImageView) findViewById(R.id.backButton)).setOnClickListener(view -> onBackClick(rateAppActivity, view));
        ((ErrorView) findViewById(R.id.errorView)).setOnRefreshClickListener(new RefreshClickHandler());
        ((Button) findViewById(R.id.sendButton)).setOnClickListener(view -> onRateClick(rateAppActivity, view));
        // The positive button id is kept in a local because the button is looked up twice, once
        // for its label and once for its click listener.
        int rateAppPositiveButton = R.id.positiveButton;
        ((Button) findViewById(rateAppPositiveButton)).setText(getString(pl.ixvenia.prd.R.string.common_appRateButtonPositive));
        ((TextView) findViewById(R.id.positiveMessage)).setText(getString(pl.ixvenia.prd.R.string.common_appRatePositive));
        ((Button) findViewById(rateAppPositiveButton)).setOnClickListener(view -> onCloseClick(rateAppActivity, view));
        RateAppAnalytics.trackPositiveViewShown();
    }

    private static final void onRatingChanged(RateAppActivity rateAppActivity, float f) {
        Intrinsics.checkNotNullParameter(rateAppActivity, "");
        // Each score change from the star view goes straight to the view model as the view's float
        // score.
        getViewModel(rateAppActivity).onScoreChanged(f);
    }

    private static final void onBackClick(RateAppActivity rateAppActivity, View view) {
        Intrinsics.checkNotNullParameter(rateAppActivity, "");
        rateAppActivity.onBackPressed();
    }

    private static final void onRateClick(RateAppActivity rateAppActivity, View view) {
        Intrinsics.checkNotNullParameter(rateAppActivity, "");
        RateAppAnalytics.trackRateClick();
        // The send button marks the rating handled before sending; the error view's refresh path
        // calls only sendRating.
        getViewModel(rateAppActivity).onRatingHandled();
        getViewModel(rateAppActivity).sendRating();
    }

    private static final void onCloseClick(RateAppActivity rateAppActivity, View view) {
        Intrinsics.checkNotNullParameter(rateAppActivity, "");
        InAppReview.requestReview(rateAppActivity);
        // The float score is truncated to int for tracking, so a score of 4.5 is recorded as 4.
        RateAppAnalytics.trackScore((int) ((StarRatingView) rateAppActivity.findViewById(R.id.ratingView)).getScore());
        getViewModel(rateAppActivity).onPositiveClick();
        RateAppAnalytics.trackRateClick();
        RateAppAnalytics.trackPositiveClick();
        rateAppActivity.finish();
    }

    private final void observeViewModel() {
        viewModel().getViewState().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o1) {
                UiState.Status value = (UiState.Status) o1;
                // Visibility values are the View constants 0 VISIBLE, 4 INVISIBLE and 8 GONE; any
                // status other than these three leaves the layout untouched.
                switch (value) {
                    case LOADING:
                        ((androidx.constraintlayout.widget.Group) RateAppActivity.this.findViewById(R.id.contentGroup)).setVisibility(4);
                        ((androidx.constraintlayout.widget.Group) RateAppActivity.this.findViewById(R.id.ratingGroup)).setVisibility(8);
                        ((androidx.constraintlayout.widget.Group) RateAppActivity.this.findViewById(R.id.positiveGroup)).setVisibility(4);
                        ((ProgressView) RateAppActivity.this.findViewById(R.id.progressView)).setVisibility(0);
                        ((ErrorView) RateAppActivity.this.findViewById(R.id.errorView)).setVisibility(8);
                        break;
                    // Content does not set ratingGroup or positiveGroup directly; it reapplies the
                    // current rating type, which restores whichever group LOADING or ERROR hid.
                    // With no rating type yet, both groups stay hidden.
                    case CONTENT:
                        ((androidx.constraintlayout.widget.Group) RateAppActivity.this.findViewById(R.id.contentGroup)).setVisibility(0);
                        ((ProgressView) RateAppActivity.this.findViewById(R.id.progressView)).setVisibility(4);
                        ((ErrorView) RateAppActivity.this.findViewById(R.id.errorView)).setVisibility(8);
                        RatingType ratingType = (RatingType) RateAppActivity.getViewModel(RateAppActivity.this).getRatingType().getValue();
                        if (ratingType != null) {
                            new RateAppActivity$ShowRatingViewReference(RateAppActivity.this).invoke(ratingType);
                        }
                        break;
                    // Error hides all three groups with INVISIBLE and removes the progress view
                    // with GONE, leaving only the error view visible.
                    case ERROR:
                        ((androidx.constraintlayout.widget.Group) RateAppActivity.this.findViewById(R.id.contentGroup)).setVisibility(4);
                        ((androidx.constraintlayout.widget.Group) RateAppActivity.this.findViewById(R.id.ratingGroup)).setVisibility(4);
                        ((androidx.constraintlayout.widget.Group) RateAppActivity.this.findViewById(R.id.positiveGroup)).setVisibility(4);
                        ((ProgressView) RateAppActivity.this.findViewById(R.id.progressView)).setVisibility(8);
                        ((ErrorView) RateAppActivity.this.findViewById(R.id.errorView)).setVisibility(0);
                        break;
                    default:
                        break;
                }
            }
        });
        viewModel().getEvents().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o1) {
                RateAppEvent it = (RateAppEvent) o1;
                // Any other event subtype is ignored.
                if (it instanceof RateAppEvent.ContactForm) {
                    RateAppActivity.this.startActivity(ContactFormActivity.newIntent(RateAppActivity.this, ((RateAppEvent.ContactForm) it).getUrl()));
                } else if (it instanceof RateAppEvent.OpenService) {
                    RateAppActivity rateAppActivity = RateAppActivity.this;
                    rateAppActivity.startActivity(ContactFormSubjectActivity.Companion.createIntent(rateAppActivity));
                } else if (it instanceof RateAppEvent.Close) {
                    // Close records the truncated star score before finishing, the same as the
                    // positive button path.
                    RateAppAnalytics.trackScore((int) ((StarRatingView) RateAppActivity.this.findViewById(R.id.ratingView)).getScore());
                    RateAppActivity.this.finish();
                }
            }
        });
        viewModel().getRatingType().observe(this, new Observer() {
            @Override
            public final void onChanged(Object o1) {
                RatingType it = (RatingType) o1;
                // Every rating type change toggles the two groups immediately, whatever the
                // current view state.
                RateAppActivity.showRatingView(RateAppActivity.this, it);
            }
        });
    }

    private final void showRatingView(RatingType ratingType) {
        // Score shows the rating group and removes the positive group with GONE; Positive does the
        // reverse.
        if (Intrinsics.areEqual(ratingType, RatingType.Score.INSTANCE)) {
            ((androidx.constraintlayout.widget.Group) findViewById(R.id.ratingGroup)).setVisibility(0);
            ((androidx.constraintlayout.widget.Group) findViewById(R.id.positiveGroup)).setVisibility(8);
        } else if (Intrinsics.areEqual(ratingType, RatingType.Positive.INSTANCE)) {
            ((androidx.constraintlayout.widget.Group) findViewById(R.id.ratingGroup)).setVisibility(8);
            ((androidx.constraintlayout.widget.Group) findViewById(R.id.positiveGroup)).setVisibility(0);
        } else {
            // Any value that is neither singleton, null included, ends here and throws
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public void onBackPressed() {
        // Back marks the rating as handled and tracks both a back click and a close before the
        // default back handling runs.
        viewModel().onRatingHandled();
        RateAppAnalytics.trackBackClick();
        RateAppAnalytics.trackClose();
        super.onBackPressed();
    }

    public static final class Navigator {
        private Navigator() {
        }

        public Navigator(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intent intent = new Intent(context, RateAppActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(335544320);
            return intent;
        }
    }

    final class RefreshClickHandler extends getLinearY implements kotlin.jvm.functions.Function0 {
        RefreshClickHandler() {
            super(0);
        }

        @Override
        public Object invoke() {
            onRefresh();
            return Unit.INSTANCE;
        }

        public final void onRefresh() {
            // Retrying from the error view resends the rating without calling onRatingHandled
            // first, unlike the send button.
            RateAppActivity.getViewModel(RateAppActivity.this).sendRating();
        }
    }
}
