/*
 * Shows one fragment whose class and arguments arrive as intent extras. IntentBuilder.newIntent
 * stores the class under "FRAGMENT_CLASS" and the bundle under "FRAGMENT_ARGS". createFragment
 * reads both back, creates the fragment through its no-argument constructor and attaches the
 * bundle. replaceFragment later swaps the container's content, with optional slide animations and
 * an optional back-stack entry.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.io.Serializable;

public final class FragmentContainerActivity extends SingleFragmentActivity implements FragmentHost {
    public static final IntentBuilder Companion = new IntentBuilder((DefaultConstructorMarker) null);

    @Override
    public Fragment createFragment() {
        try {
            Class cls = null;
            Serializable serializableExtra = getIntent().getSerializableExtra("FRAGMENT_CLASS");
            // A missing extra, or an extra that is not a Class, leaves cls null and leads to the
            // "not provided" error.
            if (serializableExtra instanceof Class) {
                cls = (Class) serializableExtra;
            }
            if (cls != null) {
                Bundle args = getIntent().getBundleExtra("FRAGMENT_ARGS");
                Logger.INSTANCE.debug("fragmentClass=" + cls.getSimpleName() + " arguments=" + args);
                // This needs an accessible no-argument constructor. Its checked failures are
                // caught below.
                Object obj = cls.newInstance();
                // A class that does not extend Fragment becomes null here and raises the "not
                // Fragment subclass" error.
                if (!(obj instanceof Fragment)) {
                    obj = null;
                }
                Fragment it = (Fragment) obj;
                if (it != null) {
                    it.setArguments(args);
                    return it;
                }
                throw new IllegalStateException("fragmentClass is not Fragment subclass".toString());
            }
            throw new IllegalStateException("fragmentClass not provided".toString());
        } catch (Throwable thrown) {
            // This also catches the IllegalStateExceptions above, and they pass through unchanged.
            throw rethrow(thrown);
        }
    }

    /** The next step of the shown fragment (the gift card phone step's code step) in its place. */
    @Override
    public void replaceFragment(Fragment fragment, boolean withBackStack, boolean animate) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (animate) {
            // The first pair animates moving forward, and the android pair plays when the back
            // stack is popped.
            transaction.setCustomAnimations(pl.ixvenia.prd.R.anim.slide_in_right, pl.ixvenia.prd.R.anim.slide_out_left, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
        transaction.replace(pl.ixvenia.prd.R.id.container, fragment);
        if (withBackStack) {
            // Without this entry, Back leaves the activity instead of restoring the previous
            // fragment.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    // Rethrows checked exceptions from newInstance() without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown. The RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final class IntentBuilder {
        private IntentBuilder() {
        }

        public static Intent newIntent$default(IntentBuilder intentBuilder, Context context, Class cls, Bundle bundle, int i, Object obj) {
            // Bit 4 marks the bundle as defaulted. For example, i = 4 forces a null bundle
            // whatever was passed in.
            if ((i & 4) != 0) {
                bundle = null;
            }
            return intentBuilder.newIntent(context, cls, bundle);
        }

        public final Intent newIntent(Context context, Class<?> cls, Bundle bundle) {
            Intrinsics.checkNotNullParameter(context, "");
            Intrinsics.checkNotNullParameter(cls, "");
            Intent intent = new Intent(context, FragmentContainerActivity.class);
            intent.putExtra("FRAGMENT_CLASS", cls);
            // A null bundle here makes createFragment call setArguments(null).
            intent.putExtra("FRAGMENT_ARGS", bundle);
            return intent;
        }

        public IntentBuilder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
