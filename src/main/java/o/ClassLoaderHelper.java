/*
 * Resolves a class by name through the class loader of a given class. When that loader is null, as
 * for classes loaded by the bootstrap loader, it falls back to Class.forName inside a privileged
 * action. A missing class yields null rather than an exception.
 */
package o;

import java.security.AccessController;
import java.security.PrivilegedAction;

public class ClassLoaderHelper {
    public static Class findClass(Class cls, final String className) {
        try {
            ClassLoader cl = cls.getClassLoader();
            if (cl != null) {
                return cl.loadClass(className);
            } else {
                // No class loader available: resolve the name inside a privileged action.
                return (Class) AccessController.doPrivileged(new PrivilegedAction() {
                    @Override
                    public Object run() {
                        Class cls = null;
                        try {
                            cls = Class.forName(className);
                        } catch (Exception ex) {
                        }
                        return cls;
                    }
                });
            }
        } catch (ClassNotFoundException e) {
        }
        return null;
    }
}
