/*
 * A selectable row in a list of complaint types, with a subject text and a radio-style icon that
 * cross-fades between checked and unchecked images. Each constructor inflates the layout and binds
 * the views, so the setters work straight after construction. A click on the row only ever checks
 * it, never unchecks it, and then calls the listener set through setOnCheckClickListener with this
 * view. That lets a caller uncheck the other rows. setClaimType keeps the type for getClaimType
 * and picks the matching label.
 */
package pl.ixvenia.feature.cashback.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.ixvenia.feature.cashback.model.transaction.CashbackTransactionComplaintItem;
import pl.ixvenia.prd.R;

public class ItemComplaintView extends RelativeLayout {

	@BindView (R.id.contact_item_subject_tv) TextView claimTextTv;
	@BindView (R.id.radio_button_image_switcher) ImageSwitcher imageSwitcher;
	@BindView (R.id.root_view) View rootView;

	/**
	 * Starts false, but no icon is shown until setChecked is first called, because initView sets
	 * no image.
	 */
	private boolean checked;
	private View.OnClickListener checkClickListener;

	private CashbackTransactionComplaintItem.ComplaintType complaintType;

	public ItemComplaintView(Context context)  {
		super(context);
		initView();
	}

	public ItemComplaintView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public ItemComplaintView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	/**
	 * Must finish before any setter runs, since the bound fields are null until ButterKnife.bind
	 * returns.
	 */
	private void initView() {
		// With this as the root, the layout is attached to this RelativeLayout, and the returned
		// view is this view.
		View root = inflate(getContext(), R.layout.item_cashback_complaint, this);
		ButterKnife.bind(this, root);

		// The factory has to be set before setImageResource, because the ImageSwitcher uses it to
		// build the child ImageViews it flips between.
		imageSwitcher.setFactory(this::createImageView);
		// Both animations are shortened to 150 ms, so a check change shows as a quick cross-fade
		// of the two icons.
		Animation animIn = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
		animIn.setDuration(150);
		Animation animOut = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);
		animOut.setDuration(150);
		imageSwitcher.setInAnimation(animIn);
		imageSwitcher.setOutAnimation(animOut);
		rootView.setOnClickListener(this::onRootClick);
	}

	private View createImageView() {
		ImageView view = new ImageView(getContext());
		// FrameLayout params are used because ImageSwitcher is a FrameLayout subclass.
		view.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		return view;
	}

	/**
	 * Clicking an already checked row leaves it checked but still calls the listener, which gets
	 * this view rather than the clicked root.
	 */
	private void onRootClick(View view) {
		if (!checked) {
			setChecked(true);
		}
		if (checkClickListener != null) {
			checkClickListener.onClick(this);
		}
	}

	public CashbackTransactionComplaintItem.ComplaintType getClaimType() {
		return complaintType;
	}

	/**
	 * A null type throws NullPointerException at the switch, and a constant with no case keeps the
	 * previous text.
	 */
	public void setClaimType(CashbackTransactionComplaintItem.ComplaintType claimType) {
		this.complaintType = claimType;

		switch (claimType) {
			case CashbackRejected:
				claimTextTv.setText(R.string.cashback_complain_reject_text);
				break;
			case IncorrectCashback:
				claimTextTv.setText(R.string.cashback_complaint_amount_text);
				break;
			case MissingTransaction:
				claimTextTv.setText(R.string.cashback_complaint_missing_text);
				break;
			case MissingVisaTransaction:
				claimTextTv.setText(R.string.cashback_complaint_missing_visa_text);
				break;
		}
	}

	public void setOnCheckClickListener(OnClickListener clickListener) {
		this.checkClickListener = clickListener;
	}

	/**
	 * Does not call checkClickListener, and swaps the image through the switcher even when the
	 * state is unchanged.
	 */
	public void setChecked(boolean checked) {
		this.checked = checked;
		if (checked) {
			imageSwitcher.setImageResource(R.drawable.icon_checked_radio_button);
		} else {
			imageSwitcher.setImageResource(R.drawable.icon_unchecked_radio_button);
		}
	}

	public boolean isChecked() {
		return checked;
	}
}
