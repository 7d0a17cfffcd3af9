// Stand-in for the Amazon sign-in SDK's authorization scope (not served): a scope that an
// authorization request asks for. Its users only hold it, so it declares no members.
package o;

public interface AuthScope {
}
