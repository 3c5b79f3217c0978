/*
 * Binds list header items of type WalletProgramHeaderModel. bind casts the generic item and
 * holder, and bindHeader writes the model's text resource into the holder's root view. The layout
 * returned by getLayoutId must therefore have a TextView as its root.
 */
package o;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.datasource.model.response.WalletProgramHeaderModel;

public final class WalletProgramHeaderRenderer extends BaseRenderer {
    public WalletProgramHeaderRenderer() {
        super(WalletProgramHeaderModel.class);
    }

    @Override
    public void bind(Item item, RecyclerView.ViewHolder viewHolder) {
        // The casts rely on the adapter routing only WalletProgramHeaderModel items here, the
        // class this renderer declares to its superclass.
        bindHeader((WalletProgramHeaderModel) item, (BaseRenderer.HeaderViewHolder) viewHolder);
    }

    public void bindHeader(WalletProgramHeaderModel walletProgramHeaderModel, BaseRenderer.HeaderViewHolder headerViewHolder) {
        Intrinsics.checkNotNullParameter(walletProgramHeaderModel, "");
        Intrinsics.checkNotNullParameter(headerViewHolder, "");
        ((TextView) headerViewHolder.itemView).setText(walletProgramHeaderModel.getHeaderTextResId());
    }

    @Override
    public int getLayoutId() {
        return pl.ixvenia.prd.R.layout.item_wallet_program_header;
    }
}
