/*
 * Shows a list of comments in a RecyclerView. Each row holds the author, the formatted creation
 * date and the text, plus an optional nested answer shown with the same three fields. The list
 * passed to the constructor is kept by reference and read on every bind and count, so later
 * changes to it appear only after the adapter is notified. A row layout is inflated once per
 * holder and then rebound by position.
 */
package pl.ixvenia.core.platform.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import common.CommentTextView;

import pl.ixvenia.datasource.model.response.Comment;
import pl.ixvenia.prd.R;

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.ViewHolder> {

    private LayoutInflater inflater;
    private List<Comment> comments;

    public CommentsAdapter(Context context, List<Comment> comments) {
        // The inflater is taken once from the constructor's context and reused for every new row.
        inflater = LayoutInflater.from(context);
        this.comments = comments;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Comment comment = comments.get(position);
        holder.userNameTv.setText(comment.getUserName());
        holder.publicationDateTv.setText(comment.getCreatedDateFormatted());
        holder.commentTv.setText(comment.getComment());

        // Holders are recycled, so both branches must set the answer block's visibility; otherwise
        // a row without an answer could still show a previous row's answer.
        Comment answer = comment.getAnswer();
        if(answer != null){
            holder.answerLl.setVisibility(View.VISIBLE);
            holder.answerUserNameTv.setText(answer.getUserName());
            holder.answerPublicationDateTv.setText(answer.getCreatedDateFormatted());
            holder.answerCommentTv.setText(answer.getComment());
        }
        else{
            holder.answerLl.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.user_name_tv)
        TextView userNameTv;

        @BindView(R.id.publication_date_tv)
        TextView publicationDateTv;

        @BindView(R.id.comment_tv)
        CommentTextView commentTv;

        @BindView(R.id.answer_ll)
        View answerLl;

        @BindView(R.id.answer_user_name_tv)
        TextView answerUserNameTv;

        @BindView(R.id.answer_publication_date_tv)
        TextView answerPublicationDateTv;

        @BindView(R.id.answer_comment_tv)
        CommentTextView answerCommentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; they stay null until this call returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
