/*
 * Wraps the single comment returned when a comment is created.
 */
package pl.ixvenia.datasource.model.response.output;

import pl.ixvenia.datasource.model.response.Comment;

public class CommentCreateOutput extends BaseOutput {

    private Comment commentItem;

    public Comment getCommentItem() {
        return commentItem;
    }
}
