/*
 * Hosts the cashback withdrawal form as a single-fragment screen. The fragment comes from the
 * fragment's companion factory, and the toolbar is titled with the form-title string. Callers open
 * the screen through Companion.createIntent, which targets this class and adds no extras.
 */
package app;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import pl.ixvenia.prd.R;

public final class CashbackWithdrawalFormActivity extends o.SingleFragmentActivity
{
    public static final Companion Companion;
    
    static {
        Companion = new Companion(null);
    }
    
    @Override
    public Fragment createFragment() {
        return CashbackWithdrawalFormFragment.Companion.newInstance();
    }
    
    @Override
    public o.ToolbarConfiguration getConfiguration() {
        // Mask 2: the second parameter, passed here as null, takes its default value.
        return o.BaseActivity.simpleConfiguration$default(this, R.string.cashback_withdrawal_form_title, null, 2, null);
    }
    
    public static final class Companion
    {
        private Companion() {
        }
        
        public final Intent createIntent(final Context context) {
            return new Intent(context, CashbackWithdrawalFormActivity.class);
        }

        public Companion(final ConstructorMarker marker) {
            this();
        }
    }
}
