/*
 * Implements ModifyPasswordContract.Presenter on BasePresenter2. Its submit method constructs a
 * MyModelImpl and makes no further call on it.
 */
package com.example.nick.jiujiang_culture.Presenter;

import com.example.nick.jiujiang_culture.base.BasePresenter2;
import com.example.nick.jiujiang_culture.contract.ModifyPasswordContract;
import com.example.nick.jiujiang_culture.model.myModel.impl.MyModelImpl;

public class ModifyPasswordPresenter extends BasePresenter2<ModifyPasswordContract.View> implements ModifyPasswordContract.Presenter{


    @Override
    public void submit() {
        new MyModelImpl();
    }
}
