/*
 * Holds one page of comments with their total count, a count of ratings for each star level and a
 * continuation string; whether more pages exist is derived from that string rather than stored.
 */
package pl.ixvenia.datasource.model.response.output;

import android.text.TextUtils;

import java.util.List;

import pl.ixvenia.datasource.model.response.Comment;

public class CommentsOutput extends BaseOutput {

    private String requestContinuation;

    private int totalCount;

    /**
     * The star counts are the only fields here with setters, so callers can replace the rating
     * breakdown after the response is read.
     */
    private int oneStarCount;
    private int twoStarCount;
    private int threeStarCount;
    private int fourStarCount;
    private int fiveStarCount;

    private List<Comment> data;

    public int getOneStarCount() {
        return oneStarCount;
    }

    public int getTwoStarCount() {
        return twoStarCount;
    }

    public int getThreeStarCount() {
        return threeStarCount;
    }

    public int getFourStarCount() {
        return fourStarCount;
    }

    public int getFiveStarCount() {
        return fiveStarCount;
    }

    public void setOneStarCount(int oneStarCount) {
        this.oneStarCount = oneStarCount;
    }

    public void setTwoStarCount(int twoStarCount) {
        this.twoStarCount = twoStarCount;
    }

    public void setThreeStarCount(int threeStarCount) {
        this.threeStarCount = threeStarCount;
    }

    public void setFourStarCount(int fourStarCount) {
        this.fourStarCount = fourStarCount;
    }

    public void setFiveStarCount(int fiveStarCount) {
        this.fiveStarCount = fiveStarCount;
    }

    /**
     * TextUtils.isEmpty treats null and an empty string alike, so a missing or empty continuation
     * both mean no further page, while any other value, such as "abc", gives true.
     */
    public boolean hasMore() {
        return !TextUtils.isEmpty(requestContinuation);
    }

    public String getRequestContinuation() {
        return requestContinuation;
    }

    public List<Comment> getData() {
        return data;
    }

    public int getTotalCount() {
        return totalCount;
    }

}
