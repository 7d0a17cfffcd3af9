package o;

/** Base type of content addresses; ContentUri is one. */
public interface BaseContentUri {
}
