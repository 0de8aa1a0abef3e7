/*
 * Single callback receiving a loaded activity list together with an integer position.
 */
package com.example.nick.jiujiang_culture.ui.home.interfaces;

public interface IactivityRootView {
    public void onSucceed(Object activityList,int pos);
}
