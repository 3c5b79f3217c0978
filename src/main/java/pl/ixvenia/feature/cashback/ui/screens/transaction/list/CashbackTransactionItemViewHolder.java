/*
 * Holds the widgets of one cashback transaction row as public fields. Code that binds rows can set
 * them directly once the constructor has run ButterKnife against the row view.
 */
package pl.ixvenia.feature.cashback.ui.screens.transaction.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class CashbackTransactionItemViewHolder extends RecyclerView.ViewHolder {

    @BindView
    public ImageView icon;

    @BindView
    public TextView title;

    @BindView
    public TextView titleLine2;

    @BindView
    public TextView descriptionLine1;

    @BindView
    public TextView descriptionLine2;

    @BindView
    public TextView amount;

    @BindView
    public ImageView arrowImageView;

    @BindView
    public View rootView;

    @BindView
    public Group transactionDescriptionGroup;

    public CashbackTransactionItemViewHolder(View view) {
        super(view);
        // Fills the annotated fields from the row view. Nothing in the holder reads them before
        // this call.
        ButterKnife.bind(this, view);
    }

}
