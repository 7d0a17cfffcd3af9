package o;

/**
 * Declares no members of its own; everything comes from {@link BaseContentUri}.
 */
public interface ContentUri extends BaseContentUri {

}
