package o;

import com.alralin.commons.AuthModel;

/**
 * Interface for class to provide AuthModel instance.
 */
public interface AuthModelProvider {
    /**
     * Returns the AuthModel instance that provide by provider
     * @return AuthModel Auth model that provide.
     */
    AuthModel getAuthModel();
}
