/*
 * Reward ad kind, one shared instance. When its ad closes, it calls MainActivity.rewardEnd if the
 * close carried a reward and rewardFail if not.
 */
package org.ixratec.vivo.sdk.common.manager;

import org.ixratec.vivo.sdk.activity.MainActivity;

public class RewardManager extends AdManager {
    private static final RewardManager INSTANCE = new RewardManager();

    public static RewardManager getInstance() {
        return INSTANCE;
    }

    @Override
    void onClosed(boolean rewarded) {
        if (rewarded) {
            MainActivity.rewardEnd();
        } else {
            MainActivity.rewardFail();
        }
    }
}
