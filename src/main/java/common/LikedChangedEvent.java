package common;

/** Posted on the event bus when an offer is liked or unliked, with its new like count. */
public final class LikedChangedEvent {
    public final String id;
    public final boolean isLiked;
    public final Integer likesCount;

    public LikedChangedEvent(String id, boolean isLiked, Integer likesCount) {
        this.id = id;
        this.isLiked = isLiked;
        this.likesCount = likesCount;
    }
}
