/*
 * Wires the seven views of a comment row into the fields of CommentsAdapter.ViewHolder and clears
 * them again later. The constructor looks up each view by its id under the row's root view and
 * assigns it to the holder. unbind reverses this and can run only once, because it drops the
 * stored holder on the first call.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import common.CommentTextView;
import common.Utils;

import pl.ixvenia.prd.R;

public class CommentsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private CommentsAdapter.ViewHolder target;

  @UiThread
  public CommentsAdapter$ViewHolder_ViewBinding(CommentsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.publicationDateTv = Utils.findRequiredViewAsType(source, R.id.publication_date_tv, "field 'publicationDateTv'", TextView.class);
    target.commentTv = Utils.findRequiredViewAsType(source, R.id.comment_tv, "field 'commentTv'", CommentTextView.class);
    // The answer block is kept as a plain View because the adapter only switches its visibility.
    target.answerLl = Utils.findRequiredView(source, R.id.answer_ll, "field 'answerLl'");
    target.answerUserNameTv = Utils.findRequiredViewAsType(source, R.id.answer_user_name_tv, "field 'answerUserNameTv'", TextView.class);
    target.answerPublicationDateTv = Utils.findRequiredViewAsType(source, R.id.answer_publication_date_tv, "field 'answerPublicationDateTv'", TextView.class);
    target.answerCommentTv = Utils.findRequiredViewAsType(source, R.id.answer_comment_tv, "field 'answerCommentTv'", CommentTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userNameTv = null;
    target.publicationDateTv = null;
    target.commentTv = null;
    target.answerLl = null;
    target.answerUserNameTv = null;
    target.answerPublicationDateTv = null;
    target.answerCommentTv = null;
  }
}
