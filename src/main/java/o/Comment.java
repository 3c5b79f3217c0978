/*
 * Immutable comment value with an id, its author and its content; AutoValue generates the
 * implementation that create returns.
 */
package o;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Comment {
   public abstract long id();
   public abstract CommentUser user();
   public abstract CommentContent content();

    public static Comment create(long commentId, CommentUser user, CommentContent content) {
        return new AutoValue_Comment(commentId, user, content);
    }


}
