/*
 * Holds a single screen name, which is null until setName is first called; the last write wins.
 */
package common;

/**
 * Holds the name of the screen that a fragment shows, set when the fragment is created and again
 * each time it resumes.
 */
public class AppController {
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
