/*
 * Groups bottom-sheet item view models under a title and a numeric section type.
 */
package com.app.dream11.chat.groups;

import java.util.ArrayList;

import o.Checks;

public final class GroupSection {
    /**
     * Held as the caller's mutable list, so items added to it later appear in the section.
     */
    private final ArrayList<GroupBottomSheetItemVM> list;
    private final int sectionType;
    private final String title;

    public GroupSection(int sectionType, String title, ArrayList<GroupBottomSheetItemVM> list) {
        Checks.checkParameterIsNotNull(title, "title");
        Checks.checkParameterIsNotNull(list, "list");
        this.sectionType = sectionType;
        this.title = title;
        this.list = list;
    }

    public final ArrayList<GroupBottomSheetItemVM> getList() {
        return this.list;
    }

    public final int getSectionType() {
        return this.sectionType;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Equality looks only at sectionType, so two sections of type 1 with different titles or items
     * count as equal.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj instanceof GroupSection) && ((GroupSection) obj).sectionType == this.sectionType;
    }
}
