/*
 * Runs two repeating jobs on the main-thread handler: listener.showForAll every 60 seconds and
 * showForBanner every 30. sendAllTask posts each first run one interval later, and removeAllTask
 * cancels the pending posts. The singleton keeps the listener from its first getInstance call.
 */
package org.ixratec.vivo.sdk.base;

import static org.ixratec.vivo.sdk.util.HandlerHelper.MAIN;

public class AppAdManager {
    private static AppAdManager instance;

    private final Runnable allTask;
    private final Runnable bannerTask;

    private AppAdManager(HandlerForTaskListener listener) {
        allTask = every(60 * 1000, listener::showForAll);
        bannerTask = every(30 * 1000, listener::showForBanner);
    }

    public static AppAdManager getInstance(HandlerForTaskListener listener) {
        if (instance == null) {
            instance = new AppAdManager(listener);
        }
        return instance;
    }

    private static Runnable every(long delay, Runnable task) {
        return new Runnable() {
            @Override
            public void run() {
                task.run();
                // The job reposts itself after each run, so a banner job sent at 0 s runs at 30,
                // 60, 90 s until removeCallbacks drops it.
                MAIN.postDelayed(this, delay);
            }
        };
    }

    public void sendAllTask() {
        MAIN.postDelayed(allTask, 60 * 1000);
        MAIN.postDelayed(bannerTask, 30 * 1000);
    }

    public void removeAllTask() {
        MAIN.removeCallbacks(allTask);
        MAIN.removeCallbacks(bannerTask);
    }
}
