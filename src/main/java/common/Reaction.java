/*
 * Holds an immutable reaction: all five fields are set once in the constructor and only read
 * afterwards. An iconRes of 0 means no bundled icon, as ReactionResources.getDrawable treats it.
 */
package common;

/**
 * One reaction the user can pick: its position in the picker, its image (a URL, or the bundled
 * icon when the URL is empty), its name and the key stored on messages.
 */
public class Reaction {
    private final int id;
    private final String imageUrl;
    private final String name;
    private final String key;
    /**
     * A drawable resource id, or 0 when there is none.
     */
    private final int iconRes;

    public Reaction(int id, String imageUrl, String name, String key, int iconRes) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
        this.key = key;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public int getIconRes() {
        return iconRes;
    }
}
