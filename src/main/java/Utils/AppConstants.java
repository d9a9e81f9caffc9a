package Utils;

/**
 * Flags and keys shared across screens.
 */
public class AppConstants {
    public static final boolean status = true;
    /**
     * Name of the preference file that Profile reads and writes.
     */
    public static  String PROFILE_LOGIN_ = "login_logout";
}
