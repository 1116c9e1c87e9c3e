/*
 * Runnable base class that posts itself to an Android Handler. The first post waits for the fixed
 * start delay, and later posts use a delay the caller gives. Subclasses can read the stored period
 * and reschedule themselves from run().
 */
package com.bytedance.tea.crash.task;

import android.os.Handler;

public abstract class DelayedTask implements Runnable {
    private Handler handler;
    private final long startDelay;
    private final long period;

    DelayedTask(Handler handler, long startDelay, long period) {
        this.handler = handler;
        this.startDelay = startDelay;
        this.period = period;
    }

    /**
     * A start delay of zero or less posts the task for the next loop pass instead of delaying it.
     */
    void schedule() {
        if (getStartDelay() > 0) {
            handler.postDelayed(this, getStartDelay());
        } else {
            handler.post(this);
        }
    }

    /**
     * Used for reposting from run(), so a zero or negative delay still queues the task rather than
     * running it inline.
     */
    void scheduleDelayed(long delay){
        if (delay > 0) {
            handler.postDelayed(this, delay);
        } else {
            handler.post(this);
        }
    }

    long getStartDelay() {
        return startDelay;
    }

    long getPeriod() {
        return period;
    }
}
