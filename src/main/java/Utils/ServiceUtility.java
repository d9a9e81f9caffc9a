package Utils;

/**
 * Helpers for building the payment gateway's parameter string.
 */
public class ServiceUtility {
    public static Object chkNull(Object pData) {
        return pData == null ? "" : pData;
    }

    public static String addToPostParams(String paramKey, String paramValue) {
        return paramKey + Constants.PARAMETER_EQUALS + paramValue + Constants.PARAMETER_SEP;
    }
}
