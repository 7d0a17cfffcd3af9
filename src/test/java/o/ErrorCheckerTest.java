/*
 * Checks ErrorChecker's rules for a forbidden error and for logout-all.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.app.dream11.model.ErrorModel;

import org.junit.Test;

public class ErrorCheckerTest {

    /**
     * Builds an error with only the three fields the checks read.
     */
    private static ErrorModel.Error error(int httpCode, String msgCode, String endPoint) {
        ErrorModel.Error error = new ErrorModel.Error();
        error.setHttpCode(httpCode);
        error.setMsgCode(msgCode);
        error.setApiEndPoint(endPoint);
        return error;
    }

    @Test
    public void forbiddenNeedsA403WithEitherSessionCodeAndSparesTheRefreshCall() {
        ErrorChecker checker = ErrorChecker.getInstance();
        // Both session codes count, and the match ignores case, since "ss105" passes.
        assertTrue(checker.isForbiddenError(error(403, "ss105", "/user"), false));
        assertTrue(checker.isForbiddenError(error(403, "SS104", "/user"), false));
        // A 401 fails even with a session code, and a 403 without a code fails.
        assertFalse(checker.isForbiddenError(error(401, "SS105", "/user"), false));
        assertFalse(checker.isForbiddenError(error(403, null, "/user"), false));
        // On the refresh-token endpoint, a 403 counts only when the second argument is true.
        assertFalse(checker.isForbiddenError(error(403, "SS105", "/auth/refreshToken"), false));
        assertTrue(checker.isForbiddenError(error(403, "SS105", "/auth/refreshToken"), true));
        // The endpoint alone is not enough; the flag must also be true.
        assertTrue(checker.isLogoutAll(true, "/logoutFromAllDevices"));
        assertFalse(checker.isLogoutAll(false, "/logoutFromAllDevices"));
    }
}
