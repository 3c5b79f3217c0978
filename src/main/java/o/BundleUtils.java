/*
 * Converts between objects that turn themselves into Bundles and the Bundles themselves, for plain
 * collections and for SparseArrays, with a Creator rebuilding the objects on the way back.
 * SparseArray keys are kept unchanged. applyClassLoader sets this class's loader on a bundle
 * before its contents are read.
 */
package o;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class BundleUtils {
    private BundleUtils() {
    }

    public static <T extends BundleConvertible> ArrayList<Bundle> toBundleArrayList(Collection<T> collection) {
        // Sized to the input, so adding one Bundle per item needs no regrowth; the order follows
        // the collection's iterator.
        ArrayList<Bundle> arrayList = new ArrayList<>(collection.size());
        for (T item : collection) {
            arrayList.add(item.toBundle());
        }
        return arrayList;
    }

    public static <T extends BundleConvertible> FrozenList<T> fromBundleList(BundleConvertible.Creator<T> callback, List<Bundle> list) {
        FrozenList.Builder builder = FrozenList.builder();
        for (int i = 0; i < list.size(); i++) {
            // Each bundle is checked for null before the Creator sees it, so a null element stops
            // the loop with an error instead of reaching fromBundle.
            builder.add(callback.fromBundle(Validation.checkNotNull(list.get(i))));
        }
        return builder.build();
    }

    public static <T extends BundleConvertible> SparseArray<Bundle> toBundleSparseArray(SparseArray<T> sparseArray) {
        SparseArray<Bundle> bundles = new SparseArray<>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            bundles.put(sparseArray.keyAt(i), sparseArray.valueAt(i).toBundle());
        }
        return bundles;
    }

    public static <T extends BundleConvertible> SparseArray<T> fromBundleSparseArray(BundleConvertible.Creator<T> callback, SparseArray<Bundle> sparseArray) {
        SparseArray<T> items = new SparseArray<>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            items.put(sparseArray.keyAt(i), callback.fromBundle(sparseArray.valueAt(i)));
        }
        return items;
    }

    public static void applyClassLoader(@Nullable Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(Nullness.castNonNull(BundleUtils.class.getClassLoader()));
        }
    }
}
