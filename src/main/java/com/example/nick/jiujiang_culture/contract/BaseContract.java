package com.example.nick.jiujiang_culture.contract;

import android.content.Context;

public interface BaseContract {

    /**
     * Contract for a presenter. attach is expected before the presenter does any work, and destroy
     * when the view goes away.
     */
    interface Presenter{


        /**
         * 绑定界面，并绑定context
         * @param view 和presenter绑定的View
         * @param context 上下文
         */
        void attach(View view, Context context);

        //presenter结束工作时调用
        void destroy();
    }


    /**
     * Contract for a view, typed by the presenter it holds, so setPresenter takes only that
     * presenter type.
     */
    interface View<T extends Presenter>{

        /**
         * 设置presenter对象
         * @param presenter
         */
        void setPresenter(T presenter);

    }
}
