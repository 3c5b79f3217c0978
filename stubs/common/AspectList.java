// Stands in for the photo editor SDK's aspect list (the SDK is not served): the transform panel's entries,
// found by the id of an aspect that an entry (or a group's member) stands for.
package common;

import java.util.ArrayList;
import java.util.List;

import internal.CropGroup;
import internal.CropPreset;

public class AspectList extends ArrayList<CropPreset> {
    public AspectList(List<CropPreset> presets) {
        super(presets);
    }

    public CropPreset findItem(String id) {
        for (CropPreset preset : this) {
            if (preset.getId().equals(id) || (preset instanceof CropGroup && ((CropGroup) preset).holds(id))) {
                return preset;
            }
        }
        return null;
    }
}
