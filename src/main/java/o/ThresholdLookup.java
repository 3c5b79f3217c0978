/*
 * Maps an Android resource id to the ResourceType whose type name equals the resource's type name
 * with all digits removed. Returns null when no type matches.
 */
package o;

import android.content.res.Resources;

import androidx.annotation.AnyRes;

import common.TextPattern;

public final class ThresholdLookup {
    public static final ResourceType findByResourceId(Resources resources, @AnyRes int i) {
        Checks.checkParameterNotNull(resources, "");
        String resourceTypeName = resources.getResourceTypeName(i);
        Checks.checkValueNotNull(resourceTypeName, "");
        // Digits are removed before comparing, so a numbered type name such as "drawable2" matches
        // the type named "drawable".
        String typeName = new TextPattern("[0-9]").replaceAll(resourceTypeName, "");
        for (ResourceType resourceType : ResourceType.values()) {
            if (Checks.areEqual((Object) resourceType.getTypeName(), (Object) typeName)) {
                return resourceType;
            }
        }
        return null;
    }
}
