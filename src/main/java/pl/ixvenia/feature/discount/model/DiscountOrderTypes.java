/*
 * Lists the discount sort orders; each constant carries string resource ids for its title and
 * subtitle, a drawable id for its icon, and a string value, all exposed through plain getters.
 */
package pl.ixvenia.feature.discount.model;

import androidx.annotation.DrawableRes;

import pl.ixvenia.prd.R;

public enum DiscountOrderTypes {
	DISCOUNT_LIKES(R.string.common_sortBestRated, R.string.common_sortBestRatedSubtitle, R.drawable.ic_filter_most_liked, "DiscountLikes"),
	DISCOUNT_POPULARITY(R.string.common_sortPopular, R.string.common_sortPopularSubtitle, R.drawable.ic_filter_most_popular, "DiscountPopularity"),
	/**
	 * LIKED_DATE sets its title, subtitle and icon to 0, leaving only its value; 0 is never a
	 * valid Android resource id.
	 */
	LIKED_DATE(0, 0, 0, "LikedDate"),
	VALID_FROM_DATE(R.string.common_sortNovelty, R.string.common_sortNoveltySubtitle, R.drawable.ic_filter_clock, "ValidFromDate"),
	DISCOUNT_ACCURACY(R.string.common_sortAccuracy, R.string.common_sortAccuracySubtitle, R.drawable.ic_filter_ic_accuracy, "DiscountAccuracy");

	private final int title;
	private final int subtitle;
	private final int imageResourceId;
	private final String value;

	private DiscountOrderTypes(@DrawableRes int title, int subtitle, int imageResourceId, String value) {
		this.title = title;
		this.subtitle = subtitle;
		this.imageResourceId = imageResourceId;
		this.value = value;
	}

	public final int getTitle() {
		return this.title;
	}

	public final int getSubtitle() {
		return this.subtitle;
	}

	public final int getImageResourceId() {
		return this.imageResourceId;
	}

	public final String getValue() {
		return this.value;
	}
}
