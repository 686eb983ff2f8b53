package standin;

/** Stand-in for the account sign-in SDK, not a sign-in service: login gives deviceAccount, null when none. */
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
