/*
 * Lazily creates a single instance; every getInstance call takes the class lock, even after the
 * instance exists.
 */
package o;

class SingletonHolder {
    private static SingletonHolder instance;

    public static SingletonHolder getInstance() {
        synchronized (SingletonHolder.class) {
            if(instance == null) {
                instance = new SingletonHolder();
            }
            return instance;
        }
    }

    private SingletonHolder() {}
}
