package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.ixvenia.prd.R;

/** View binding of fragment_gift_card (the gift card list). */
public final class FragmentGiftCardBinding implements ViewBinding {
    private final View rootView;
    public final View actionButton;
    public final View contentView;
    public final ErrorLayoutBinding errorLayout;
    public final View loadingView;
    public final RecyclerView recyclerView;

    private FragmentGiftCardBinding(View rootView) {
        this.rootView = rootView;
        this.actionButton = rootView.findViewById(R.id.actionButton);
        this.contentView = rootView.findViewById(R.id.contentView);
        this.errorLayout = new ErrorLayoutBinding(rootView.findViewById(R.id.errorLayout));
        this.loadingView = rootView.findViewById(R.id.loadingView);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentGiftCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_gift_card, parent, attachToParent);
        return new FragmentGiftCardBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }

    /** View binding of the included layout_gift_card_error. */
    public static final class ErrorLayoutBinding {
        public final View container;

        ErrorLayoutBinding(View container) {
            this.container = container;
        }
    }
}
