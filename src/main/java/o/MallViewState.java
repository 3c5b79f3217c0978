/*
 * Models the states of the shopping mall screen as a closed set of value classes: a shared initial
 * state, a loading state carrying a mall name, an empty state carrying a list of malls, and a
 * content state carrying one mall and its feature list. The three data-carrying states derive
 * equals, hashCode and toString from their fields, so two instances with equal contents compare
 * equal and print alike.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.model.core.FeatureType;
import pl.ixvenia.datasource.model.core.ShoppingMall;

/**
 * Represents the state of the content being displayed in the shopping mall UI.
 */
public abstract class MallViewState {
    /**
     * The private constructor means only the nested classes below can extend MallViewState.
     */
    private MallViewState() {
    }

    public static final class Initial extends MallViewState {
        /**
         * Initial holds no data, so this one shared instance serves every use; its private
         * constructor stops any other from being made, and it keeps identity equality.
         */
        public static final Initial INSTANCE = new Initial();

        private Initial() {
            super();
        }
    }

    public static final class ContentLoading extends MallViewState {
        private final String name;

        /**
         * The name may be null; equals and hashCode both handle that case, with a null name
         * hashing to 0.
         */
        public ContentLoading(final String shoppingMallName) {
            super();
            this.name = shoppingMallName;
        }

        public final String name() {
            return this.name;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContentLoading)) {
                return false;
            }
            final ContentLoading content = (ContentLoading) other;
            if (!ObjectChecks.areEqual(this.name, content.name)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            final String name = this.name;
            return (name == null) ? 0 : name.hashCode();
        }

        public String toString() {
            return "ContentLoading(name=" + this.name + ")";
        }
    }

    public static final class EmptyState extends MallViewState {
        private final List<ShoppingMall> mallList;

        public EmptyState(final List<ShoppingMall> mallList) {
            super();
            // A null list is rejected here, which lets hashCode call mallList.hashCode without a
            // null check.
            ObjectChecks.checkNotNullParameter(mallList, "");
            this.mallList = mallList;
        }

        public final List<ShoppingMall> getMallList() {
            return this.mallList;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EmptyState)) {
                return false;
            }
            final EmptyState dataPresent = (EmptyState) other;
            // Lists compare element by element, so two states holding equal malls in the same
            // order are equal.
            if (!ObjectChecks.areEqual(this.mallList, dataPresent.mallList)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.mallList.hashCode();
        }

        public String toString() {
            return "EmptyState(mallList=" + this.mallList + ")";
        }
    }

    public static final class FavoriteMallContentState extends MallViewState {
        private final ShoppingMall mall;
        private final List<FeatureType> features;

        public FavoriteMallContentState(final ShoppingMall mall, final List<? extends FeatureType> features) {
            super();
            ObjectChecks.checkNotNullParameter(mall, "");
            ObjectChecks.checkNotNullParameter(features, "");
            this.mall = mall;
            // The unchecked cast stores the same list object typed as List<FeatureType>; no copy
            // is made, so later changes to the caller's list show through getFeatures.
            this.features = (List<FeatureType>) features;
        }

        public final ShoppingMall getMall() {
            return this.mall;
        }

        public final List<FeatureType> getFeatures() {
            return this.features;
        }

        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FavoriteMallContentState)) {
                return false;
            }
            final FavoriteMallContentState data = (FavoriteMallContentState) other;
            if (!ObjectChecks.areEqual(this.mall, data.mall)) {
                return false;
            }
            if (!ObjectChecks.areEqual(this.features, data.features)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Combines both field hashes with the multiplier 31, in step with equals, which
            // compares both mall and features.
            return this.mall.hashCode() * 31 + this.features.hashCode();
        }

        public String toString() {
            return "FavoriteMallContentState(mall=" + this.mall + ", features=" + this.features + ")";
        }
    }
}
