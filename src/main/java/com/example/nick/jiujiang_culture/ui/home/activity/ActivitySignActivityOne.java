/*
 * Session picker and sign-up step for an activity that arrives in the intent under
 * "ActivityDetail". Each session's start time is formatted into list, and the adapter shows that
 * list. Tapping a row stores that session's id, and the report button sends the user id and the
 * session id to the presenter. When the presenter answers with a session detail whose tag is "2",
 * the seat-selection screen opens with that detail.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nick.jiujiang_culture.Presenter.activityRoot.ActivityPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.huodong.ActivityDetail;
import com.example.nick.jiujiang_culture.entity.huodong.ActivitySessionDetailVo;
import com.example.nick.jiujiang_culture.interfaces.ItemClickListener;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.ActivitySignOneAdapter;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivitySignActivityOne extends BaseMvpActivity implements Iview{
    private static final String TAG = "ActivitySignActivityOne";
    @BindView(R.id.txt_add_content)
    TextView txtContent;
    @BindView(R.id.recy_select2)
    RecyclerView recySelect2;
    @BindView(R.id.txt_moneys_counted)
    TextView txtCounted;

    ActivitySignOneAdapter adapter;
    List<Object> list;
    ActivityDetail bean;
    LinearLayoutManager layoutManager2;
    ActivityPresenter presenter;
    String time;
    String sessionID;
    String tag;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_one;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("活动报名");
        setBack();
        // initVariable reads bean's session list, so bean must be set here first.
        bean = (ActivityDetail) getIntent().getSerializableExtra("ActivityDetail");
        list = new ArrayList<>();
         // The adapter and layout manager are wired here so that setListener and processLogic find
         // them ready.
         adapter = new ActivitySignOneAdapter(this);
         layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recySelect2.setLayoutManager(layoutManager2);
        recySelect2.setAdapter(adapter);
    }

    @Override
    protected void initVariable() {
        // Entries are added in session order, so list position i matches getSessionTList().get(i);
        // the item click relies on this.
        for (int i = 0; i < bean.getSessionTList().size(); i++) {
            time = DateFormatUtil.long2StringByFormat(bean.getSessionTList().get(i).getHoldStartTime(), (DateFormatUtil.getyyyyMMddHHmmFormat()));
            list.add(time);
        }
    }

    @Override
    protected void setListener() {
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int positon, Object text) {

                // The row position indexes the session list directly. sessionID keeps the last
                // tapped session and stays null until a row is tapped.
                sessionID= bean.getSessionTList().get(positon).getId();
                Log.e("id",sessionID + "---" + SPUtils.getInstance().loadUserID());
            }
        });
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        adapter.setData(list);

    }

    @Override
    protected BasePresenter initPresenter() {
        return presenter = new ActivityPresenter(this);
    }


    @OnClick(R.id.txt_report)
    void onClick() {

        // The presenter's answer comes back through onSucceed.
        presenter.activitySignOne(SPUtils.getInstance().loadUserID(), sessionID);

    }

    @Override
    public void onSucceed(Object object, int flag) {
        if (object!=null){
          if (object instanceof ActivitySessionDetailVo){
              ActivitySessionDetailVo bean= (ActivitySessionDetailVo) object;
              tag = bean.getTag();
              Log.e(TAG, "tag=" + tag);
              // Tag "1" (enrolment without seats) is only logged, and tags other than "1" or "2"
              // are ignored.
              if (tag.equals("1")){
                  //无座招生
                  Log.e(TAG, "tag: " );

              }else if (tag.equals("2")){
                  Log.e(TAG, "onSucceed: " );
                  // The session detail is passed under "bean", the key that ActivitySeatActivity
                  // reads.
                  Intent intent = new Intent(this,ActivitySeatActivity.class);
                  intent.putExtra("bean", bean);
                  startActivity(intent);
              }
          }
        }
    }
}
