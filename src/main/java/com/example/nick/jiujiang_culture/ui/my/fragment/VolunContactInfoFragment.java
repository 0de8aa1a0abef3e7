/*
 * Shows the signed-in user's volunteer contact details. processLogic asks the presenter for the
 * volunteer info of the stored user id. onSucceed then fills the phone text and the QQ and WeChat
 * number fields from the returned bean.
 */
package com.example.nick.jiujiang_culture.ui.my.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.my.VolunteerInfoBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.util.SPUtils;

/**
 * 志愿者联络信息
 */
public class VolunContactInfoFragment extends BaseMvpFragment implements Iview{


    @BindView(R.id.tv_enter)
    TextView tv_enter;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.et_qq_number)
    EditText et_qq_number;
    @BindView(R.id.et_weixing_number)
    EditText et_weixing_number;
    /**
     * Latest volunteer info response, kept after the fields are filled from it.
     */
    VolunteerInfoBean bean;

    MyPresenter present;

    @Override
    protected BasePresenter initPresenter() {
        return present = new MyPresenter(this);
    }

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_volun_contact_info, null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The result is delivered through onSucceed rather than returned here. Until it arrives,
        // the views show whatever the layout sets.
        present.getVolunteerInfo(SPUtils.getInstance().loadUserID());
    }

    @Override
    protected void initListener() {
        tv_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public void onSucceed(Object object, int type) {
        // Responses of other types are ignored. All three values are read from content.data of the
        // bean; the phone goes into a TextView, while the QQ and WeChat numbers go into editable
        // fields.
        if(object instanceof VolunteerInfoBean){
            bean= (VolunteerInfoBean) object;
            tv_phone.setText(bean.getContent().getData().getPhone());
            et_qq_number.setText(bean.getContent().getData().getQqNumber());
            et_weixing_number.setText(bean.getContent().getData().getWxNumber());
        }
    }
}
