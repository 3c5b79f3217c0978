/*
 * Holds FAQ content: optional image and animation URLs plus a list of questions, with value-style
 * equals, hashCode and toString. The main constructor passes the list to Checks.checkNotNull
 * before storing it. A second constructor replaces arguments with defaults chosen by a bit mask,
 * and the no-argument constructor relies on it to get null URLs and an empty list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public final class FaqData {

    private final String imageUrl;
    private final String animationUrl;
    private final List<FaqQuestion> faqItems;

    public FaqData(String imageUrl, String animationUrl, List<FaqQuestion> faqItems) {
        Checks.checkNotNull(faqItems, "");
        this.imageUrl = imageUrl;
        this.animationUrl = animationUrl;
        this.faqItems = faqItems;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getAnimationUrl() {
        return animationUrl;
    }

    public final List<FaqQuestion> getFaqItems() {
        return faqItems;
    }

    // Defaults constructor: bits in i mark the arguments that take their default value
    public FaqData(String str, String str2, List list, int i, ConstructorMarker marker) {
        // With i = 7, bits 1, 2 and 4 are all set, so both URLs become null and the list becomes a
        // new empty ArrayList. With i = 4, only the list is replaced.
        this((i & 1) != 0 ? null : str, (i & 2) == 0 ? str2 : null, (i & 4) != 0 ? new ArrayList() : list);
    }

    public FaqData() {
        // The null list passed here is swapped for an empty ArrayList before the main constructor
        // checks it.
        this(null, null, null, 7, null);
    }

    @Override // java.lang.Object
    public String toString() {
        return "FaqData(imageUrl=" + imageUrl + ", animationUrl=" + animationUrl + ", faqItems=" + faqItems + ')';
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = imageUrl;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = animationUrl;
        // Folds imageUrl, animationUrl and faqItems in that order with multiplier 31, where a null
        // URL counts as 0.
        return (((hashCode * 31) + (str2 != null ? str2.hashCode() : 0)) * 31) + faqItems.hashCode();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqData)) {
            return false;
        }
        FaqData faqData = (FaqData) obj;
        // The class is final, so instanceof here cannot let a subclass break symmetry.
        return Checks.equal((Object) imageUrl, (Object) faqData.imageUrl) && Checks.equal((Object) animationUrl, (Object) faqData.animationUrl) && Checks.equal(faqItems, faqData.faqItems);
    }
}
