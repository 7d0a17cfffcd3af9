package core;

/**
 * The state that an AvatarTextItemBinding binds; no binding reads a member of it yet.
 */
public class AvatarItemState {
}
