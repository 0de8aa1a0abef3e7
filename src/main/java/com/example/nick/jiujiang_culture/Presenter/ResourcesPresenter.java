/*
 * Declares a presenter on BasePresenter that has no members of its own.
 */
package com.example.nick.jiujiang_culture.Presenter;

import com.example.nick.jiujiang_culture.base.BasePresenter;

public class ResourcesPresenter extends BasePresenter {
}
