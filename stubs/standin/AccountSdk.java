package standin;

/**
 * Stand-in for the account sign-in SDK, not a sign-in service: login gives the account signed in
 * on the device, null when none (a run or a test may set deviceAccount); logout is false when none is in.
 */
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
