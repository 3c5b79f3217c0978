/*
 * Holds a comment on a discount: its author, text, moderation status, positive or negative type
 * with a reason, an optional nested answer and creation dates. It implements Parcelable so Android
 * can pass it between components. The public constructor sets only the discount id, text, type and
 * reason, so the other fields are null in objects built that way. writeToParcel and the Parcel
 * constructor must handle the same fields in the same order, because CREATOR rebuilds instances
 * through that constructor.
 */
package pl.ixvenia.datasource.model.response;

import android.os.Parcel;
import android.os.Parcelable;

public class Comment implements Parcelable {

	private String id;

	private String discountId;
	private String userId;
	private String userName;
	private String comment;
	private CommentStatus status;
	private CommentType commentType;
	private String commentTypeReason;
	/**
	 * A nested Comment that writeParcelable serializes recursively, so a whole chain of answers
	 * travels inside one parcel.
	 */
	private Comment answer;
	private String createdDate;
	private String createdDateFormatted;

	public Comment(String discountId, String comment, CommentType commentType, String commentTypeReason) {
		this.discountId = discountId;
		this.comment = comment;
		this.commentType = commentType;
		this.commentTypeReason = commentTypeReason;
	}

	public enum CommentStatus {
		Undefined,
		Accepted,
		NotAccepted,
		Rejected,
	}

	public enum CommentType {
		Undefined,
		Positive,
		Negative,
	}

	public String getId() {
		return id;
	}

	public String getDiscountId() {
		return discountId;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getComment() {
		return comment;
	}

	public CommentStatus getStatus() {
		return status;
	}

	public CommentType getCommentType() {
		return commentType;
	}

	public String getCommentTypeReason() {
		return commentTypeReason;
	}

	public Comment getAnswer() {
		return answer;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public String getCreatedDateFormatted() {
		return createdDateFormatted;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.id);
		dest.writeString(this.discountId);
		dest.writeString(this.userId);
		dest.writeString(this.userName);
		dest.writeString(this.comment);
		// Each enum is stored as its ordinal, or -1 for null, and is read back through values().
		// Constant order must therefore match on both sides; for example, Rejected is written as
		// 3.
		dest.writeInt(this.status == null ? -1 : this.status.ordinal());
		dest.writeInt(this.commentType == null ? -1 : this.commentType.ordinal());
		dest.writeString(this.commentTypeReason);
		// writeParcelable writes a null marker when there is no answer, and readParcelable turns
		// that marker back into null.
		dest.writeParcelable(this.answer, flags);
		dest.writeString(this.createdDate);
		dest.writeString(this.createdDateFormatted);
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them, so a change to one must be
	 * mirrored in the other.
	 */
	protected Comment(Parcel in) {
		this.id = in.readString();
		this.discountId = in.readString();
		this.userId = in.readString();
		this.userName = in.readString();
		this.comment = in.readString();
		int tmpStatus = in.readInt();
		// -1 becomes null and any other value indexes values(); for example, 1 gives Accepted.
		this.status = tmpStatus == -1 ? null : CommentStatus.values()[tmpStatus];
		int tmpCommentType = in.readInt();
		this.commentType = tmpCommentType == -1 ? null : CommentType.values()[tmpCommentType];
		this.commentTypeReason = in.readString();
		this.answer = in.readParcelable(Comment.class.getClassLoader());
		this.createdDate = in.readString();
		this.createdDateFormatted = in.readString();
	}

	public static final Parcelable.Creator<Comment> CREATOR = new Parcelable.Creator<Comment>() {
		@Override
		public Comment createFromParcel(Parcel source) {
			return new Comment(source);
		}

		@Override
		public Comment[] newArray(int size) {
			return new Comment[size];
		}
	};

}
