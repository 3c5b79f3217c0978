/*
 * Maps layout ids to data binding classes for this module. Only edit_profile_fragment is
 * registered, with local id 1, and it binds only when the view's tag matches exactly. The
 * multi-view variant has no registered layouts. Tag-to-layout and BR-id-to-name lookups use two
 * lazily loaded holder classes, and the base adapters mapper is returned as a dependency.
 */
package pl.ixvenia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import o.capabilityToString;

import pl.ixvenia.prd.R;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps R layout ids to local ids. SparseIntArray.get returns 0 for a missing key, so a local
     * id above 0 marks a registered layout.
     */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    static {
        LAYOUT_IDS.put(R.layout.edit_profile_fragment, 1);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: a layout id that is not registered gives 0, which skips the block and returns
        // null.
        int id = LAYOUT_IDS.get(layoutId);
        if (id > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A registered layout whose root view has no tag is an error, not a miss.
                throw new RuntimeException("view must have a tag");
            } else {
                switch (id) {
                    case 1: {
                        // The tag must equal this string exactly. Any other tag throws
                        // IllegalArgumentException, and the message includes the received tag.
                        if ("layout/edit_profile_fragment_0".equals(tag)) {
                            return new capabilityToString(component, view);
                        }
                        throw new IllegalArgumentException(
                                "The tag for edit_profile_fragment is invalid. Received: " + tag);
                    }
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int id = LAYOUT_IDS.get(layoutId);
        if (id > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // No layout with several root views is registered, so this switch has no case and
                // control falls through to null.
                switch (id) {
                }
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag or an unknown tag both give 0.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdHolder.LAYOUT_NAMES.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not listed.
        String tmpVal = BrIdHolder.BR_NAMES.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The library's base adapters mapper is listed so its bindings are found as well.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder classes are initialized by the JVM on first use, so their maps fill only when a
     * lookup needs them.
     */
    static class BrIdHolder {
        static final SparseArray<String> BR_NAMES = new SparseArray<String>(2);
        static {
            // BR id 0 is "_all" and id 1 is "viewModel".
            BR_NAMES.put(0, "_all");
            BR_NAMES.put(1, "viewModel");
        }
    }

    static class LayoutIdHolder {
        static final HashMap<String, Integer> LAYOUT_NAMES = new HashMap<String, Integer>(1);
        static {
            LAYOUT_NAMES.put("layout/edit_profile_fragment_0", R.layout.edit_profile_fragment);
        }
    }
}
