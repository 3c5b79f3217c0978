/*
 * Lets the user write a comment on a discount. Callers build the Intent with newIntent or
 * createIntent, and onCreate reads the discount id, title, comment type and rating back from its
 * extras. Tapping send posts a Comment through the injected CommentsService on the IO scheduler
 * and handles the reply on the main thread. Success posts a CommentAddedEvent, tracks the action
 * and closes the screen, while failure shows a connection-error snackbar. Closing the screen after
 * a rating of 5 also tracks that rating.
 */
package pl.ixvenia.feature.discount.ui.screen.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import kotlin.Lazy;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import o.BaseActivity;
import o.CommentAddedEvent;
import o.RxErrors;
import o.MainThreadScheduler;
import common.SnackbarHelper;
import o.UserAction;
import o.IoScheduler;
import org.koin.java.KoinJavaComponent;

import pl.ixvenia.datasource.api.rest.category.CommentsService;
import pl.ixvenia.datasource.model.legacy.input.UserActionType;
import pl.ixvenia.datasource.model.response.Comment;
import pl.ixvenia.datasource.model.response.output.CommentCreateOutput;
import pl.ixvenia.datasource.model.response.output.DiscountDetailsOutput;
import pl.ixvenia.prd.R;

public class CommentDiscountActivity extends BaseActivity {

    @BindView
    View rootView;

    @BindView
    TextView descriptionTv;

    @BindView
    EditText commentEd;

    private String discountId;
    private Comment.CommentType commentType;

    @OnClick
    public void onCancelClick() {
        finish();
    }

    @OnClick
    public void onSendClick() {
        sendComment(commentEd.getText().toString());
    }

    /**
     * Set from the extra in onCreate: -1 when started through newIntent, 0 if the extra is absent;
     * only exactly 5 is acted on, in onDestroy.
     */
    private float discountRate;

    /**
     * Koin resolves the service lazily, on the first getValue call in sendComment.
     */
    private final Lazy<CommentsService> host = KoinJavaComponent.inject(CommentsService.class);
    private final UserAction.Tracker actionTracker = new UserAction.Tracker();

    public static Intent newIntent(Context context, String discountId, String title, Comment.CommentType commentType) {
        // A rate of -1 keeps onDestroy from tracking a 5-star rating.
        return createIntent(context, discountId, title, commentType, -1);
    }

    public static Intent createIntent(Context context, String discountId, String title, Comment.CommentType commentType, float discountRate) {
        Intent intent = new Intent(context, CommentDiscountActivity.class);
        // These extra keys must match the ones read in onCreate.
        intent.putExtra("extra_discount_id", discountId);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_comment_type", commentType);
        intent.putExtra("extra_discount_rate", discountRate);

        return intent;
    }

    /** No base layout: this screen sets its own content in onCreate. */
    @Override
    protected int getLayoutId() {
        return -1;
    }

    @Override
    public String getAnalyticsScreenName() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which looks up the bound views in
        // it.
        setContentView(R.layout.activity_comment_discount);

        ButterKnife.bind(this);

        discountId = getIntent().getStringExtra("extra_discount_id");
        commentType = (Comment.CommentType) getIntent().getSerializableExtra("extra_comment_type");
        discountRate = getIntent().getFloatExtra("extra_discount_rate", 0);

        final String title = getIntent().getStringExtra("extra_title");
        descriptionTv.setText(title);

        commentEd.setImeOptions(EditorInfo.IME_ACTION_DONE);
        commentEd.setRawInputType(InputType.TYPE_CLASS_TEXT);
    }

    private void sendComment(String body) {
        // A blank or whitespace-only body is ignored with no message, but a non-blank body is sent
        // untrimmed.
        if (!TextUtils.isEmpty(body.trim())) {
            setProgressVisible(true);

            Comment comment = new Comment(discountId, body, commentType, body);

            subscriptions.add(host.getValue().postComment(comment)
                    .subscribeOn(IoScheduler.get())
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(this::onCommentCreated, this::onCommentError));
        }
    }

    private void onCommentCreated(CommentCreateOutput result) throws Exception {
        setProgressVisible(false);

        // A null or unsuccessful reply throws after the progress indicator is hidden, so no event,
        // tracking or finish happens.
        if (result == null || !result.isSuccessful()) {
            throw RxErrors.propagate(new Exception("Unsuccessful result"));
        }
        motionScene.post(new CommentAddedEvent(discountId));

        actionTracker.track(new UserAction(UserActionType.AddCommentOnDiscount).createEvent().build());

        finish();
    }

    private void onCommentError(Throwable throwable) throws Exception {
        setProgressVisible(false);

        SnackbarHelper.show(this, rootView, getString(R.string.server_connection_error));
    }

    /**
     * For brand Acme, caption -20% and title Shoes this gives Acme, a line break, then -20% Shoes;
     * an empty or null caption gives Acme, a line break, then Shoes.
     */
    public static String buildTitle(DiscountDetailsOutput item) {
        return item.getBrandName() +
                "\n" +
                (TextUtils.isEmpty(item.getCaption()) ? "" : item.getCaption() + " ") +
                item.getTitle();
    }

    @Override
    public void onDestroy() {
        // Exact float comparison: the rating is tracked only when createIntent was given exactly
        // 5.
        if (discountRate == 5) {
            actionTracker.track(new UserAction(UserActionType.RateDiscount5).createEvent().build());
        }

        super.onDestroy();
    }
}
