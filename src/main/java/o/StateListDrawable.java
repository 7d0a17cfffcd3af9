/*
 * Holds a name and a list of Artwork entries, with equality, hashing and text output all built
 * from those two fields.
 */
package o;

import java.util.List;

public final class StateListDrawable {
    private String name;
    private List<Artwork> artwork;

    
    public final List<Artwork> getArtwork() {
        return this.artwork;
    }

    
    public final String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StateListDrawable)) {
            return false;
        }
        StateListDrawable stateListDrawable = (StateListDrawable) other;
        if (!Checks.areEqual((Object) this.name, (Object) stateListDrawable.name)) {
            return false;
        }
        if (!Checks.areEqual(this.artwork, stateListDrawable.artwork)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced directly, so hashCode throws NullPointerException if name
        // or artwork is null, even though equals compares them through Checks.areEqual.
        return (this.name.hashCode() * 31) + this.artwork.hashCode();
    }

    @Override
    public String toString() {
        // The printed label is SavedCardType rather than the class name.
        return "SavedCardType(name=" + this.name + ", artwork=" + this.artwork + ')';
    }
}
