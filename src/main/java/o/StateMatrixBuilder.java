/*
 * Builds a GroupsInfo that describes every track group for a mapped track layout. For each mapped
 * index and each group in it, the result records whether the group is enabled, the per-track
 * support values, and which tracks some selection contains. Unmapped groups come after the mapped
 * ones; they are disabled, with zero support and no track selected. The build overload turns an
 * array of single, nullable selections into per-index lists first.
 */
package o;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.Arrays;
import java.util.List;

public final class StateMatrixBuilder {
    public static GroupsInfo build(GroupMapper.MappedInfo info, Selection[] selections) {
        List[] listArr = new List[selections.length];
        for (int index = 0; index < selections.length; index++) {
            Selection selection = selections[index];
            // A null slot becomes an empty list, so buildFromLists never finds a null list and the
            // index simply has no selected tracks.
            listArr[index] = selection != null ? FixedList.of(selection) : FixedList.of();
        }
        return buildFromLists(info, listArr);
    }

    public static GroupsInfo buildFromLists(GroupMapper.MappedInfo info, List<? extends Selection>[] listArr) {
        FixedList.Builder builder = new FixedList.Builder<>();
        // listArr is read by the same index as info, so it needs at least info.getCount() entries.
        for (int index = 0; index < info.getCount(); index++) {
            GroupArray groups = info.getGroups(index);
            List<? extends Selection> list = listArr[index];
            for (int groupIndex = 0; groupIndex < groups.length; groupIndex++) {
                TrackGroup group = groups.get(groupIndex);
                // A group is enabled when getMode returns anything other than 0.
                boolean enabled = info.getMode(index, groupIndex, false) != 0;
                int[] values = new int[group.length];
                boolean[] selectedFlags = new boolean[group.length];
                for (int itemIndex = 0; itemIndex < group.length; itemIndex++) {
                    values[itemIndex] = info.getSupport(index, groupIndex, itemIndex);
                    // An item counts as selected when some selection on the same group contains it.
                    boolean isSelected = false;
                    int selectionIndex = 0;
                    while (true) {
                        if (selectionIndex >= list.size()) {
                            break;
                        }
                        Selection selection = list.get(selectionIndex);
                        // For example, if a selection on this group contains tracks 0 and 2, items
                        // 0 and 2 are marked true and item 1 stays false. A selection on another
                        // group never marks anything here.
                        if (selection.getGroup().equals(group) && selection.indexOf(itemIndex) != -1) {
                            isSelected = true;
                            break;
                        }
                        selectionIndex++;
                    }
                    selectedFlags[itemIndex] = isSelected;
                }
                builder.add(new GroupsInfo.GroupInfo(group, enabled, values, selectedFlags));
            }
        }
        GroupArray unmapped = info.getUnmappedGroups();
        for (int unmappedIndex = 0; unmappedIndex < unmapped.length; unmappedIndex++) {
            TrackGroup unmappedGroup = unmapped.get(unmappedIndex);
            int[] emptyValues = new int[unmappedGroup.length];
            // Support values for unmapped groups are all 0.
            Arrays.fill(emptyValues, 0);
            // These groups are disabled, and the new boolean array starts all false, so none of
            // their tracks is marked selected.
            builder.add(new GroupsInfo.GroupInfo(unmappedGroup, false, emptyValues, new boolean[unmappedGroup.length]));
        }
        // The builder keeps the order in which groups were added: mapped groups by index and then
        // by group, then the unmapped groups.
        return new GroupsInfo(builder.build());
    }
}
