package model;

import o.createBarrier;

/** One entry of an ItemGroup: a list item shown under its group's header. */
public interface GroupItem extends createBarrier {
}
