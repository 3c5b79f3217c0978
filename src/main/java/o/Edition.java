/*
 * Decides, per edition, which editor tools are enabled, whether a license is present and whether
 * branding is shown. UNKNOWN allows every tool and reports itself licensed. PESDK asks SdkContext,
 * and VESDK asks SdkEnvironment for Product.VESDK. The shared excludedToolTypes set can switch off
 * tools in either of those two editions even when the feature check passes. fromContext picks the
 * edition from an EditorSettingsHolder context.
 */
package o;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import java.util.HashSet;

import internal.Product;

public enum Edition
{
    UNKNOWN {
        @Override
        public final boolean isEnabled(final ToolType toolType) {
            return true;
        }
        
        @Override
        public final boolean isLicensed() {
            return true;
        }
        
        @Override
        public void checkLicense() {
        }
        
        @Override
        public boolean hasBranding() {
            return true;
        }
    }, 
    PESDK {
        @Override
        public final boolean isEnabled(final ToolType toolType) {
            // A null tool type always counts as enabled; otherwise the feature must be present and
            // the tool must not be in excludedToolTypes.
            return toolType == null || (SdkContext.hasFeature(toolType) && !Edition.excludedToolTypes.contains(toolType));
        }
        
        @Override
        public final boolean isLicensed() {
            return SdkContext.hasProduct();
        }
        
        @Override
        public void checkLicense() {
            SdkContext.checkProduct();
        }
    }, 
    VESDK {
        @Override
        public final boolean isEnabled(final ToolType toolType) {
            return toolType == null || (SdkEnvironment.hasFeature(Product.VESDK, toolType) && !Edition.excludedToolTypes.contains(toolType));
        }
        
        @Override
        public final boolean isLicensed() {
            return SdkEnvironment.hasProduct(Product.VESDK);
        }
        
        @Override
        public void checkLicense() {
            SdkEnvironment.checkProduct(Product.VESDK);
        }
    };
    
    // otherwise = PRIVATE
    @VisibleForTesting(otherwise = 2)
    public static HashSet<ToolType> excludedToolTypes;
    
    /**
     * Any context that is not an EditorSettingsHolder, including null, yields UNKNOWN.
     */
    public static Edition fromContext(final Context context) {
        if (context instanceof EditorSettingsHolder) {
            return ((EditorSettingsHolder)context).getSettingsList().getEdition();
        }
        return Edition.UNKNOWN;
    }
    
    /**
     * Branding is shown unless WHITE_LABEL is enabled, so in PESDK or VESDK adding WHITE_LABEL to
     * excludedToolTypes brings branding back.
     */
    public boolean hasBranding() {
        return !this.isEnabled(ToolType.WHITE_LABEL);
    }
    
    public abstract void checkLicense();
    
    public abstract boolean isLicensed();
    
    public abstract boolean isEnabled(final ToolType p0);

    public final boolean isToolAvailable(final ToolType toolType) {
        return isEnabled(toolType);
    }
    
    static {
        // The set is created after the constants, but the constant bodies read it only when their
        // methods are called.
        Edition.excludedToolTypes = new HashSet<ToolType>();
    }
}
