package o;

/** The category that a ContentSelector is set to. */
public interface ContentCategory {
}
