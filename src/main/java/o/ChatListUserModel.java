package o;

/**
 * The user that a chat list layout (o.ChatListBinding) binds. Its users only name it as a type.
 */
public class ChatListUserModel {
}
