package common;

/**
 * Marks a fragment that shows no toolbar: its child fragments leave the toolbar as it is when
 * they set their title.
 */
public interface NoToolbarFragment {
}
