package core;

/**
 * The subscribe step of an SDK call under the name core's actions use; its listener hears Loading
 * through o.ResponseHandler.notifyListener.
 */
public class ResponseDispatcher extends o.ResponseHandler {
}
