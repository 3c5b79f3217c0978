/*
 * Turns a TextView's text changes into a stream of CharSequence values. onNavigationEvent returns
 * the view's current text. extraCallbackWithResult, given a sink, builds a TextChangeListener,
 * hands it to the sink through onSubscribe, and only then registers it on the view. The listener
 * forwards each onTextChanged value while it is not disposed. Its onNavigationEvent removes it
 * from the view.
 */
package app;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import o.setCardBackgroundColor;
import o.setOnStateDescriptionOnRAndAbove;
import o.setRadius;

final class TextViewTextSource
extends setOnStateDescriptionOnRAndAbove {
  protected CharSequence currentText() {
    return this.textView.getText();
  }

  @Override
  public Object onNavigationEvent() {
    return this.currentText();
  }

  @Override
  protected void extraCallbackWithResult(setCardBackgroundColor sink) {
    TextChangeListener textChangeListener = new TextChangeListener(this.textView, sink);
    // onSubscribe runs before registration, so the sink holds the listener before any text event
    // can reach it.
    sink.onSubscribe(textChangeListener);
    this.textView.addTextChangedListener((TextWatcher)textChangeListener);
  }

  private final TextView textView;
  public TextViewTextSource(TextView textView) {
    super();
    this.textView = textView;
  }

  static final class TextChangeListener
  extends setRadius
  implements TextWatcher {
    public TextChangeListener(TextView textView, setCardBackgroundColor<? super CharSequence> sink) {
      super();
      this.textView = textView;
      this.observer = sink;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // Text events that arrive after disposal but before the listener is removed are dropped
      // here.
      if (!this.isDisposed()) {
        this.observer.onNext(charSequence);
      }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    protected void onNavigationEvent() {
      this.textView.removeTextChangedListener((TextWatcher)this);
    }

    private final setCardBackgroundColor<? super CharSequence> observer;
    private final TextView textView;

  }
}
