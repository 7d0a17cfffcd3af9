/*
 * Keeps whether a group is selected and which one under a single lock, so the pair is always set
 * and read together.
 */
package o;

/**
 * The chat group that the user has selected. A change is pending while a group is selected and
 * another group is asked about.
 */
public class getIconTintList {
    private boolean groupSelected;
    private String selectedGroupId;

    /** Records whether the group with this id is selected. */
    public synchronized void valueOf(boolean selected, String groupId) {
        groupSelected = selected;
        selectedGroupId = groupId;
    }

    /**
     * True only while something is selected and the asked id differs; Objects.equals makes a
     * stored null match an asked null.
     */
    public synchronized boolean hasPendingGroupChange(String groupId) {
        return groupSelected && !java.util.Objects.equals(selectedGroupId, groupId);
    }
}
