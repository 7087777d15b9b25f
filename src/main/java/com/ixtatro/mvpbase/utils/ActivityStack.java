/*
 * Keeps static lists of open activities and dialogs that the whole process shares, so callers can
 * finish many screens at once or look up the newest dialog. Each add must be paired with a remove,
 * because nothing here drops entries on its own.
 */
package com.ixtatro.mvpbase.utils;

import android.app.Activity;
import android.app.Dialog;

import java.util.ArrayList;

public class ActivityStack {

    /**
     * 集合里存储每个界面的Activity
     * 用来退出时 销毁每个界面
     */
    public static ArrayList<Activity> activities = new ArrayList<>();

    public static ArrayList<Dialog> dialogs = new ArrayList<>();

    public static void addActivity(Activity activity)
    {
        // Skips duplicates, so each activity is held once and a single removeActivity clears it.
        if (!activities.contains(activity))
        {
            activities.add(activity);
        }
    }

    public static void addDialog(Dialog dialog)
    {
        if (!dialogs.contains(dialog))
        {
            dialogs.add(dialog);
        }
    }

    /**
     * 遍历所有Activity并finish
     */
    public static void finishAllActivities()
    {

        // This only calls finish. Entries leave the list only through removeActivity.
        for (Activity activity: activities) {

            if (!activity.isFinishing())

                activity.finish();
        }
    }

    public static void finishActivitiesExcept(Class cl)
    {
        for (Activity activity: activities) {

            // Compares the exact runtime class, so subclasses of cl are still finished.
            if (!activity.getClass().equals(cl) && !activity.isFinishing())

                activity.finish();
        }
    }

    public static String getTopDialogName(){
        if (dialogs == null || dialogs.size() == 0){
            return "";
        }
        // Top means the most recently added dialog still in the list.
        return dialogs.get(dialogs.size() - 1).getClass().getName();
    }

    public static boolean isWaybillMainActivityRunning(){
        if (activities == null || activities.size() == 0){
            return false;
        }
        for (Activity activity: activities){
            // Matches by simple name only, so a class with that simple name in any package counts.
            if(activity.getClass().getSimpleName().equals("WaybillMainActivity")){
                return true;
            }
        }
        return false;
    }

    public static void removeActivity(Activity activity)
    {
        activities.remove(activity);
    }

    public static void removeDialog(Dialog dialog)
    {
        dialogs.remove(dialog);
    }
}
