/*
 * Keeps one lazily created, shared stack of live activities so they can all be finished at once;
 * BaseActivity pushes each screen on create and removes it on destroy.
 */
package com.rennonor.xmgusehapp.base;

import android.app.Activity;

import java.util.Stack;

public class ActivityManager {
    private static ActivityManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityManager getScreenManager() {
        if (instance == null) {
            instance = new ActivityManager();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void popActivity(Activity activity) {
        activityStack.remove(activity);
    }

    //退出所有
    public void removeAllActivity() {
        // Popping before finish means the later onDestroy removal finds nothing left to remove.
        while (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }
}
