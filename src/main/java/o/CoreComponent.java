/*
 * Creator.create takes no arguments; coreServices hands out the component's services.
 */
package o;

/** The core dependency component; a Creator builds a new one. */
public interface CoreComponent {
    CoreServices coreServices();

    interface Creator {
        CoreComponent create();
    }
}
