package standin;

/** Stand-in for the sign-in SDK, not a sign-in service. */
public class AccountSdk {
    public static String deviceAccount = "player";
    private static String loggedIn;

    public static String login() {
        return loggedIn = deviceAccount;
    }

    public static boolean logout() {
        boolean was = loggedIn != null;
        loggedIn = null;
        return was;
    }
}
