/*
 * Keeps every added section and links each one back to this group. A section's toggle calls
 * collapseAllBut before expanding, which collapses all the others and leaves at most the toggled
 * section open.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/** Sections of which at most one is expanded at a time. */
public final class ExpandableGroups {
    private final List<ExpandableSection> sections = new ArrayList<>();

    public void addSection(ExpandableSection section) {
        sections.add(section);
        section.setGroup(this);
    }

    void collapseAllBut(ExpandableSection open) {
        for (ExpandableSection section : sections) {
            if (section != open) {
                section.setExpanded(false);
            }
        }
    }
}
