/*
 * Shows the sessions of the activity passed in the intent as formatted start times in a
 * three-column grid, and records which session the user taps. When the next button is pressed, it
 * checks the phone number and, if valid, asks the presenter for that session's info. The presenter
 * answers through onSucceed. An ActivityinfoBeanTwo reply either opens the seat screen or submits
 * the registration directly, depending on its field type. A BaseVo reply counts as a successful
 * registration. The sessionID and phone fields are shared state: the tap and click handlers set
 * them, and the reply handler reads them.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nick.jiujiang_culture.Presenter.activityRoot.ActivityPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.BaseVo;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityDetail;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityinfoBeanTwo;
import com.example.nick.jiujiang_culture.entity.huodong.SessionTListBean;
import com.example.nick.jiujiang_culture.interfaces.ItemClickListener;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.ActivitySignOneAdapter;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.TextValidateUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动报名（活动场次）
 */

public class ActivitySignAty extends BaseMvpActivity implements Iview {

    private static final String TAG = "ActivitySignActivityOne";
    @BindView(R.id.txt_add_content)
    TextView txtContent;
    //报名手机号
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.txt_moneys_counted)
    TextView txtCounted;
    /**
     * Captured on each button click and passed on to the seat screen or to the direct report.
     */
    String phone;
    @BindView(R.id.recy_select2)
    RecyclerView recySelect2;

    ActivityPresenter presenter;
    /**
     * One formatted start-time string per session, in the same order as the session list.
     */
    List<Object> list;
    GridLayoutManager gridLayoutManager;

    ActivitySignOneAdapter adapter;
    LinearLayoutManager layoutManager2;
    ActivityDetail bean;
    int type;
    /**
     * Set only by a grid tap, so it stays null until the user picks a session.
     */
    String sessionID;
    String time;

    @Override
    protected BasePresenter initPresenter() {
        presenter = new ActivityPresenter(this);
        return presenter;
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_one;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("活动报名");
        setBack();
        bean = (ActivityDetail) getIntent().getSerializableExtra("ActivityDetail");
        list = new ArrayList<>();
        adapter = new ActivitySignOneAdapter(this);
        gridLayoutManager = new GridLayoutManager(this, 3);
        recySelect2.setLayoutManager(gridLayoutManager);
        recySelect2.setAdapter(adapter);
    }

    @Override
    protected void initVariable() {
        // Reads bean, so initView must already have loaded it; a null bean or empty session list
        // leaves the grid empty.
        if (bean != null && bean.getSessionTList().size() != 0)
            for (int i = 0; i < bean.getSessionTList().size(); i++) {
                // Overwrites the time field on each pass, so afterwards it holds only the last
                // session's formatted start time.
                time = DateFormatUtil.long2StringByFormat(bean.getSessionTList().get(i).getHoldStartTime(), DateFormatUtil.getyyyyMMddHHmmFormat());
                list.add(time);
            }
    }

    @Override
    protected void setListener() {
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object data) {
                // The list was built in the same order as getSessionTList, so the tapped position
                // indexes the matching session directly.
                sessionID = bean.getSessionTList().get(position).getId();
            }
        });

        et_phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        adapter.setData(list);
    }

    boolean isPhone;

    @OnClick(R.id.btn_sign_next)
    void onClick() {
        phone = et_phone.getText().toString();
        // The request is sent only for a valid number; otherwise a toast is shown and nothing is
        // sent.
        if (TextValidateUtils.isPhoneNum(phone)) {
            isPhone = true;
            presenter.activitySignOne2(sessionID);
        } else {
            isPhone = false;
            ToastUtil.showToast("手机号格式不正确");
        }
    }

    @Override
    public void onSucceed(Object object, int flag) {
        if (object != null) {
            if (object instanceof ActivityinfoBeanTwo) {
                // This local shadows the ActivityDetail field, so from here bean means the reply.
                ActivityinfoBeanTwo bean = (ActivityinfoBeanTwo) object;
                type = bean.getFieldT().getType();
                switch (type) {
                    // Types 0 and 1 open the same seat screen with the same three extras.
                    case 0:
                        //有座位图
                        Intent intent = new Intent(ActivitySignAty.this, ActivitySeatAty.class);
                        intent.putExtra("bean", bean);
                        intent.putExtra("phone", phone);
                        intent.putExtra("sessionID", sessionID);
                        startActivity(intent);
                        break;
                    case 1:
                        //有座文字
                        Intent intent1 = new Intent(ActivitySignAty.this, ActivitySeatAty.class);
                        intent1.putExtra("bean", bean);
                        intent1.putExtra("phone", phone);
                        intent1.putExtra("sessionID", sessionID);
                        startActivity(intent1);
                        break;
                    case 2:
                        //无座
                        presenter.report(SPUtils.getInstance().loadUserID(), phone, sessionID, null);
                        break;
                    default:
                        break;
                }
            } else if (object instanceof BaseVo) {
                LogUtils.iLoger("报名成功");
                ToastUtil.showToast("报名成功");
                Intent intent3 = new Intent(ActivitySignAty.this, ActivityRootActivity.class);
                startActivity(intent3);
            }
        }

    }


}
