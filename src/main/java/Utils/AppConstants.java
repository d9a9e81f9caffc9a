package Utils;

/**
 * Flags and keys shared across screens. Only status is fixed at compile time.
 */
public class AppConstants {
    public static final boolean status = true;
    /**
     * Not final, so any class may reassign this key at runtime.
     */
    public static  String PROFILE_LOGIN_ = "login_logout";
}
