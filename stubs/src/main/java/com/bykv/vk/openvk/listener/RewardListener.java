// Stand-in for the ad SDK (not available here): a page grants the reward.
package com.bykv.vk.openvk.listener;

public interface RewardListener {
    void onReward();
}
