/*
 * Immutable list item for a loyalty reward, holding an image, a name, a stamp count and a bonus
 * count. For diffing, two rewards are the same item when their names match, and have the same
 * content when all four fields are equal. itemCopy, copy and copy$default each build a new
 * instance; the mask in copy$default picks which fields come from the source.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class LoyaltyReward implements ItemCopyable, DiffableItem {
    private final int bonusCount;
    private final String image;

    private final String name;
    private final int stampCount;

    /**
     * Mask bits 2, 4 and 8 default the name to null and both counts to 0. The image has no default
     * and is always taken from str.
     */
    public LoyaltyReward(String str, String str2, int i, int i2, int i3, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(str, (i3 & 2) != 0 ? null : str2, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 0 : i2);
    }

    @Override
    public ItemCopyable itemCopy() {
        return copy();
    }

    public final String getImage() {
        return this.image;
    }

    public final String getName() {
        return this.name;
    }

    public final int getStampCount() {
        return this.stampCount;
    }

    public final int getBonusCount() {
        return this.bonusCount;
    }

    public LoyaltyReward(String str, String str2, int i, int i2) {
        this.image = str;
        this.name = str2;
        this.stampCount = i;
        this.bonusCount = i2;
    }

    @Override
    public boolean isItemTheSameAs(Object otherItem) {
        LoyaltyReward loyaltyReward;
        if (otherItem instanceof LoyaltyReward) {
            loyaltyReward = (LoyaltyReward) otherItem;
        } else {
            loyaltyReward = null;
        }
        // Any other type yields null here, so it counts as the same item whenever this reward's
        // name is also null.
        return Intrinsics.areEqual(loyaltyReward != null ? loyaltyReward.name : null, this.name);
    }

    @Override
    public boolean isContentTheSameAs(Object otherItem) {
        // Delegates to equals, so all four fields must match.
        return Intrinsics.areEqual(otherItem, this);
    }

    public LoyaltyReward copy() {
        // Mask 15 sets all four bits, so every field is taken from this instance.
        return copy$default(this, null, null, 0, 0, 15, null);
    }

    /**
     * Each set bit replaces the argument with this instance's field: bit 1 image, 2 name, 4
     * stampCount, 8 bonusCount.
     */
    public static LoyaltyReward copy$default(LoyaltyReward loyaltyReward, String str, String str2, int i, int i2, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            str = loyaltyReward.image;
        }
        if ((i3 & 2) != 0) {
            str2 = loyaltyReward.name;
        }
        if ((i3 & 4) != 0) {
            i = loyaltyReward.stampCount;
        }
        if ((i3 & 8) != 0) {
            i2 = loyaltyReward.bonusCount;
        }
        return loyaltyReward.copy(str, str2, i, i2);
    }

    public final LoyaltyReward copy(String str, String str2, int i, int i2) {
        return new LoyaltyReward(str, str2, i, i2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoyaltyReward)) {
            return false;
        }
        LoyaltyReward loyaltyReward = (LoyaltyReward) obj;
        if (!Intrinsics.areEqual(this.image, loyaltyReward.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, loyaltyReward.name)) {
            return false;
        }
        if (this.stampCount != loyaltyReward.stampCount) {
            return false;
        }
        return this.bonusCount == loyaltyReward.bonusCount;
    }

    @Override
    public int hashCode() {
        String str = this.image;
        int i = 0;
        // Null strings hash to 0. For example, a null image, null name, stampCount 3 and
        // bonusCount 1 give ((0*31+0)*31+3)*31+1 = 94.
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.name;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return (((((hashCode * 31) + i) * 31) + this.stampCount) * 31) + this.bonusCount;
    }

    @Override
    public String toString() {
        return "LoyaltyReward(image=" + this.image + ", name=" + this.name + ", stampCount=" + this.stampCount + ", bonusCount=" + this.bonusCount + ')';
    }
}
