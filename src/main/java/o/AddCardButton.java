/*
 * Custom layout that inflates the add-card layout into itself and, when XML attributes are given,
 * sets its label text and icon from styled attributes. The masked constructor fills in defaults
 * for the shorter constructors.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class AddCardButton extends RelativeLayout {

	public AddCardButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		Checks.checkNotNullParameter(context, "");
		LayoutInflater.from(context).inflate(pl.ixvenia.prd.R.layout.add_card_button, this, true);

		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs,
					R.styleable.AddCardButton, 0, 0);
			Checks.checkNotNullValue(a, "");

			// Index 1 is the text resource; without it the text stays as the layout sets it.
			int textId = a.getResourceId(1, 0);
			if (textId != 0) {
				CharSequence text = getResources().getText(textId);
				Checks.checkNotNullValue(text, "");

				TextView addCardText = findViewById(R.id.addCardText);
				addCardText.setText(text);
			}

			// Index 0 holds the icon resource; getResourceId returns 0 when it is not set.
			int resourceId = a.getResourceId(0, 0);

			ImageView addCardIcon = findViewById(R.id.addCardIcon);
			addCardIcon.setImageResource(resourceId);

			// Recycle only after both attributes are read; later reads from the array are not
			// allowed.
			a.recycle();
		}
	}


	public AddCardButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, ConstructorMarker marker) {
		// Mask bit 2 drops the attribute set and bit 4 forces the default style to 0.
		this(context, (mask & 2) != 0 ? (AttributeSet)null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public AddCardButton(Context context, AttributeSet attrs) {
		// Mask 4 keeps attrs but uses 0 as the default style.
		this(context, attrs, 0, 4, null);
	}

	public AddCardButton(Context context) {
		// Mask 6 sets bits 2 and 4, so both attrs and the default style are dropped.
		this(context, (AttributeSet)null, 0, 6, null);
	}
}
