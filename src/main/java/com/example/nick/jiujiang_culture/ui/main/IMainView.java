/*
 * Callback through which a main screen receives a UuidandToaken result.
 */
package com.example.nick.jiujiang_culture.ui.main;

import com.example.nick.jiujiang_culture.entity.user.UuidandToaken;

public interface IMainView {

    void onSucceed(UuidandToaken bean);
}
