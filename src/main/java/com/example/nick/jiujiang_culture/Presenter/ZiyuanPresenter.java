/*
 * Declares a presenter that adds nothing to BasePresenter and inherits everything from it.
 */
package com.example.nick.jiujiang_culture.Presenter;

import com.example.nick.jiujiang_culture.base.BasePresenter;

public class ZiyuanPresenter extends BasePresenter {
}
