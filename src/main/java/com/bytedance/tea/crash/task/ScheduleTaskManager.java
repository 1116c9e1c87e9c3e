/*
 * Holds the set of delayed tasks bound to one Handler and posts them all when execute() runs. The
 * only task is a device id poll.
 */
package com.bytedance.tea.crash.task;

import android.content.Context;
import android.os.Handler;

import com.bytedance.tea.crash.CrashUtils.Logger;

import java.util.ArrayList;
import java.util.List;

public final class ScheduleTaskManager {

    private List<DelayedTask> tasks;

    private ScheduleTaskManager(Handler handler, Context context) {
        tasks = new ArrayList<>(3);

        // A start delay of 0 makes schedule() post at once, and 15000 ms is the wait between
        // device id rechecks.
        tasks.add(new DeviceIdTask(handler, 0, 15000L));
    }

    public static ScheduleTaskManager create(Handler handler, Context context) {
        return new ScheduleTaskManager(handler, context);
    }

    public void execute() {
        Logger.log("[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (DelayedTask task : tasks) {
            // A throw while scheduling one task is discarded so the remaining tasks are still
            // posted.
            try {
                task.schedule();
            } catch (Throwable ignored) {

            }
        }
    }

}
