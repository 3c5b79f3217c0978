/*
 * Describes a single card-widget list item. It names the row layout, creates a CardViewHolder for
 * an inflated view, and on binding shows either the default or the alternative content block and
 * hands an animation asset path to the row's animation view. The base type calls extraCallback to
 * create a holder and extraCallbackWithResult to bind it, and both forward to the typed
 * createHolder and bindHolder. Two items are equal when their asset path and visibility flag
 * match, and the hash is built from the same two fields.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CardWidgetAdapter extends CustomTabsSessionToken$1 {

    public static final Companion Companion = new Companion(null);

    /**
     * When true, binding shows the alternative block and hides the default block; when false it
     * does the reverse, so one of the two blocks is chosen per item.
     */
    private final boolean alternativeVisible;
    private final String animationAsset;

    public CardWidgetAdapter() {
        this(null, false, 3, null);
    }

    /**
     * Default-argument constructor: bit 1 of the mask replaces str with the bundled empty-widget
     * animation path, and bit 2 replaces z with false. The no-argument constructor passes mask 3,
     * so it gets that asset path with the alternative content hidden.
     */
    public CardWidgetAdapter(String str, boolean z, int i, kotlin.jvm.internal.DefaultConstructorMarker dx) {
        this((i & 1) != 0 ? "animations/gift_card_widget_empty_animation.json" : str, (i & 2) != 0 ? false : z);
    }

    public CardWidgetAdapter(String str, boolean z) {
        super();
        this.animationAsset = str;
        this.alternativeVisible = z;
    }

    @Override
    public int onMessageChannelReady() {
        return pl.ixvenia.prd.R.layout.item_card_widget_new_card;
    }

    /**
     * Works against the holder's root view in three steps: show or hide the default block, do the
     * opposite for the alternative block, then set the animation asset. The position and payload
     * list do not affect the result.
     */
    public void bindHolder(setToolbarItem<onNotifyMessageChannelReady<RecyclerView.ViewHolder>> setToolbaritem, CardViewHolder cardViewHolder, int i, List<Object> list) {
        Intrinsics.checkNotNullParameter(setToolbaritem, "");
        Intrinsics.checkNotNullParameter(cardViewHolder, "");
        View view = cardViewHolder.setDefaultImpl();
        TouchResponse.setVisible(view == null ? null : view.findViewById(R.id.default_content), Boolean.valueOf(!this.alternativeVisible));
        View view1 = cardViewHolder.setDefaultImpl();
        TouchResponse.setVisible(view1 == null ? null : view1.findViewById(R.id.alternative_content), Boolean.valueOf(this.alternativeVisible));
        View view2 = cardViewHolder.setDefaultImpl();
        ((asBinder) (view2 != null ? view2.findViewById(R.id.animation_view) : null)).setAnimation(this.animationAsset);
    }

    @Override
    public void extraCallbackWithResult(setToolbarItem setToolbaritem, RecyclerView.ViewHolder viewHolder, int i, List list) {
        bindHolder(setToolbaritem, (CardViewHolder) viewHolder, i, list);
    }

    public final CardViewHolder createHolder(View view, setToolbarItem<onNotifyMessageChannelReady<RecyclerView.ViewHolder>> setToolbaritem) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(setToolbaritem, "");
        return new CardViewHolder(view, setToolbaritem);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        CardWidgetAdapter cardWidgetAdapter = obj instanceof CardWidgetAdapter ? (CardWidgetAdapter) obj : null;
        if (!Intrinsics.areEqual(this.animationAsset, cardWidgetAdapter == null ? null : cardWidgetAdapter.animationAsset)) {
            return false;
        }
        boolean z = this.alternativeVisible;
        CardWidgetAdapter cardWidgetAdapter2 = obj instanceof CardWidgetAdapter ? (CardWidgetAdapter) obj : null;
        // The second instanceof check returns false for a non-adapter argument here. Such an
        // argument only reaches this line when this adapter's asset path is null, because
        // areEqual(null, null) is true.
        return cardWidgetAdapter2 != null && z == cardWidgetAdapter2.alternativeVisible;
    }

    @Override
    public int hashCode() {
        // Example: an asset hash of 10 with the alternative shown gives 31 * 10 + 1 = 311. A null
        // asset path counts as 0.
        return 31 * (this.animationAsset == null ? 0 : this.animationAsset.hashCode()) + (this.alternativeVisible ? 1 : 0);
    }

    @Override
    public RecyclerView.ViewHolder extraCallback(View view, setToolbarItem setToolbaritem) {
        return createHolder(view, (setToolbarItem<onNotifyMessageChannelReady<RecyclerView.ViewHolder>>) setToolbaritem);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker dx) {
            this();
        }
    }
}
