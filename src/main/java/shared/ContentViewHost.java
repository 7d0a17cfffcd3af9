/*
 * Contract to create, show, hide and destroy a content view built from a string.
 */
package shared;

public interface ContentViewHost
{
    void createContentView(final String content);
    
    void destroyContentView();
    
    void hide();
    
    boolean isContentViewReady();
    
    boolean isShowing();
    
    void show();
}
