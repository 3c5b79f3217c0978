/*
 * Base screen that sets the outer layout from getLayoutId and fills its contentContainer view with
 * the screen's content. createBinding is tried first and its root added to the container; when it
 * returns null, getContentLayoutId is inflated into the container instead.
 */
package o;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.ixvenia.prd.R;

public abstract class ViewBindingActivity extends BaseAppActivity {
    protected abstract ViewBinding createBinding(ViewGroup layout);

    @LayoutRes
    protected abstract int getContentLayoutId();

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, since getContentContainer looks the container up in this
        // layout.
        setContentView(getLayoutId());
        ViewBinding createBinding = createBinding(getContentContainer());
        Unit it = null;
        if (createBinding != null) {
            getContentContainer().addView(createBinding.getRoot());
            it = Unit.INSTANCE;
        }
        // without a binding the content layout is inflated instead
        if (it == null) {
            LayoutInflater.from(this).inflate(getContentLayoutId(), getContentContainer());
        }
    }

    protected ViewGroup getContentContainer() {
        // Fails with an exception when the layout has no view with the id contentContainer.
        View findViewById = findViewById(R.id.contentContainer);
        Intrinsics.checkNotNullExpressionValue(findViewById, "");
        return (ViewGroup) findViewById;
    }
}
