/*
 * Classifies API errors by HTTP code, message code and endpoint, both for a specific forbidden
 * response and for the logout-from-all-devices call.
 */
package o;

import com.app.dream11.dream11.AppConstants;
import com.app.dream11.model.ErrorModel;

public class ErrorChecker {
    private static ErrorChecker instance;

    public static ErrorChecker getInstance() {
        if (instance == null) {
            instance = new ErrorChecker();
        }
        return instance;
    }

    public boolean isForbiddenError(ErrorModel.Error error, boolean refreshAPiAllowed) {
        return checkError(error.getHttpCode(), error.getMsgCode(), error.getApiEndPoint(), refreshAPiAllowed);
    }

    private static boolean checkError(int errorCode, String msgCode, String apiEndPoint, boolean refreshAPiAllowed) {
        boolean correctError;
        // Matches only the forbidden HTTP code together with either message code, compared
        // ignoring case; a null msgCode never matches.
        if (errorCode == AppConstants.forbiddenCode && (AppConstants.ssCodeA.equalsIgnoreCase(msgCode) || AppConstants.ssCodeB.equalsIgnoreCase(msgCode))) {
            correctError = true;
        } else {
            correctError = false;
        }
        // Overrides any match: a forbidden error with a matching code on /refreshToken still
        // returns false when refreshAPiAllowed is false.
        if (!refreshAPiAllowed && apiEndPoint != null && apiEndPoint.contains("/refreshToken")) {
            return false;
        }
        return correctError;
    }

    public boolean isLogoutAll(boolean isForbiddenError, String apiEndPoint) {
        return isForbiddenError && apiEndPoint != null && apiEndPoint.contains("logoutFromAllDevices");
    }
}
