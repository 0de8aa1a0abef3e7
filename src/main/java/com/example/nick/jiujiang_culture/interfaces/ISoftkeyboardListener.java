/*
 * Callback pair of show and hide, neither taking arguments.
 */
package com.example.nick.jiujiang_culture.interfaces;

public interface ISoftkeyboardListener {
    public void show();

    public void hide();
}
