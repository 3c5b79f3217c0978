package common;

/** Whether the user likes an offer, and how many users like it. */
public class LikeState {
    private final boolean liked;
    private final int likeCount;

    public LikeState(boolean liked, int likeCount) {
        this.liked = liked;
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
