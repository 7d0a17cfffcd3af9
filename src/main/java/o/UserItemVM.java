/*
 * Immutable model of one user list row: the constructor takes every value, and the getters feed
 * the UserItemBinding layout. The handler travels with the data, so the row can call onItemClicked
 * or onActionClicked with this same object and the receiver knows which user was tapped.
 */
package o;

import com.app.dream11.core.service.graphql.api.type.UserType;

/**
 * One user as a user list row shows him: picture, name, description, secondary line, user type
 * with its badge text, and the handler of the row's clicks.
 */
public class UserItemVM {
    private final String name;
    private final String description;
    private final String secondaryText;
    private final String profilePicUrl;
    private final UserType userType;
    /**
     * badge holds the badge text itself, alongside the userType it goes with.
     */
    private final String badge;
    private final UserItemHandler handler;

    public UserItemVM(String name, String description, String secondaryText, String profilePicUrl, UserType userType,
            String badge, UserItemHandler handler) {
        this.name = name;
        this.description = description;
        this.secondaryText = secondaryText;
        this.profilePicUrl = profilePicUrl;
        this.userType = userType;
        this.badge = badge;
        this.handler = handler;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public UserType getUserType() {
        return userType;
    }

    public String getBadge() {
        return badge;
    }

    public UserItemHandler getHandler() {
        return handler;
    }
}
