/*
 * A SecurityManager that allows every action except System.exit, which it turns into a
 * SecurityException. exits installs it, runs the action, and returns true if that exception
 * escaped. It always removes the manager afterwards. Any other SecurityException from the action
 * also counts as an exit.
 */
package exitcatch;

import java.security.Permission;

/** True when run calls System.exit, which it stops. */
public class NoExit extends SecurityManager {

    /**
     * Allowing every permission lets the finally block call setSecurityManager(null).
     */
    @Override
    public void checkPermission(Permission perm) {
    }

    @Override
    public void checkExit(int status) {
        throw new SecurityException();
    }

    public static boolean exits(Runnable run) {
        System.setSecurityManager(new NoExit());
        try {
            run.run();
            return false;
        } catch (SecurityException e) {
            return true;
        } finally {
            System.setSecurityManager(null);
        }
    }
}
