// Stand-in for the Amazon sign-in SDK's request handler (a sign-in service, not served): the
// authorization URL builder takes it; nothing is read from it.
package unnamed;

public interface RequestHandler {
}
