/*
 * Collects a volunteer sign-up form and submits it through VolunteerPresenter. Each input is
 * checked when it loses focus, which sets a boolean validity flag and stores the accepted value in
 * a field. The ID number also goes to the presenter, and only the reply in onSuccess marks it
 * valid. The ethnic list is read from an assets JSON on a worker thread, while province, city and
 * area data is parsed on the first tap of the residence field and then shown in a three-level
 * picker through mHandler. The register button pulls focus so pending checks run, tests the flags
 * in order, and submits; a VolunteerApplyBean reply closes the screen.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.example.nick.jiujiang_culture.Presenter.VolunteerPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.BaseVolunteer;
import com.example.nick.jiujiang_culture.entity.JsonBean;
import com.example.nick.jiujiang_culture.entity.MinzuBean;
import com.example.nick.jiujiang_culture.entity.volunteer.VolunteerApplyBean;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.MySpinnerAdapter;
import com.example.nick.jiujiang_culture.ui.home.activity.interfaces.IVolunteerView;
import com.example.nick.jiujiang_culture.util.GetJsonDataUtil;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.TextValidateUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 文件描述：志愿者入会登记页面
 */

public class VolunteerJoinDataAty extends BaseMvpActivity implements IVolunteerView {

    /**
     * Posted when the residence field is tapped; the handler either starts parsing or shows the
     * picker.
     */
    private static final int MSG_LOAD_DATA = 0x0001;

    /**
     * MSG_LOAD_SUCCESS is posted by initJsonData once the picker lists are built, and
     * MSG_LOAD_FAILED by either parser when it throws.
     */
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Parallel picker levels: options2Items.get(p) holds the cities of province p, and
     * options3Items.get(p).get(c) holds the areas of city c in that province, so the indexes of
     * all three lists must line up.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * isResolution is set by the parsing thread after initJsonData returns, and later taps only
     * open the picker once it is true.
     */
    boolean isResolution = false;
    boolean isLoaded = false;
    /**
     * Created at most once by the handler; a non-null value means parsing has already started.
     */
    Thread thread;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_id_number)
    EditText et_id_number;
    @BindView(R.id.et_now_adress)
    TextView et_now_adress;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_adress)
    EditText et_adress;
    @BindView(R.id.et_qq_number)
    EditText et_qq_number;
    @BindView(R.id.et_weixin_number)
    EditText et_weixin_number;
    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;
    @BindView(R.id.et_profile)
    EditText et_profile;
    @BindView(R.id.tv_regist)
    TextView tv_regist;

    /**
     * Validity flags that gate submission. QQ and WeChat start true because an empty value is
     * accepted for them, while the required fields start false so an untouched field blocks
     * registration.
     */
    boolean isName, isIdNumber, isNowAddress, isAddress, isPhone, isQQ = true, isWx = true;
    @BindView(R.id.spinner1)
    Spinner spinner;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    /*民族、政治面貌下拉框适配器*/
    MySpinnerAdapter mSpinnerAdapter, mSpinnerAdapter2;
    /*民族、政治面貌*/
    List<Object> mSpData1, mSpData2;
    /*民族数据*/
    List<MinzuBean.DataBean> minzuData;
    /**
     * Values stored when their input passes validation; these, not the live EditText text, are
     * what gets submitted.
     */
    String sex, mName, idNumber, phone, nowAddress, adress, qqNumber, weixingNumber, politicalStatus, nation;
    VolunteerPresenter presenter;
    String planId, profile;

    @Override
    protected BasePresenter initPresenter() {
        // Keeps a typed reference so the listeners can call postIsIdCard and getVolunteerApply.
        return presenter = new VolunteerPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_volunteer_join_data;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        setBack();
        setTitle("加入志愿者");
        // Reads the button checked in the layout so sex has a value even if the user never changes
        // it; this relies on the layout checking one button by default, since otherwise the id is
        // -1 and no view is found.
        int defaultButtonId = rg_sex.getCheckedRadioButtonId();
        LogUtils.eLoger(defaultButtonId + "");
        RadioButton radioButton = findViewById(defaultButtonId);
        sex = radioButton.getText().toString();
        // Adapters start with no data and are filled later through setmDatas.
        mSpinnerAdapter = new MySpinnerAdapter(this, null);
        mSpinnerAdapter2 = new MySpinnerAdapter(this, null);
        mSpData2 = new ArrayList<>();
        mSpData1 = new ArrayList<>();
        minzuData = new ArrayList<>();
        // Passed through unchanged as an argument to getVolunteerApply.
        planId = getIntent().getStringExtra("planId");
    }

    @Override
    protected void initVariable() {
        // Adapters are attached before any data is present. The political-status list is fixed,
        // and its order matches the spinner positions that the listener reads back.
        spinner.setAdapter(mSpinnerAdapter);
        spinner2.setAdapter(mSpinnerAdapter2);
        mSpData2.add("群众");
        mSpData2.add("中共党员");
        mSpData2.add("中共预备党员");
        mSpData2.add("共青团员");
        mSpinnerAdapter2.setmDatas(mSpData2);
        //子线程初始化民族列表
        Thread thread1 = new Thread(new Runnable() {
            @Override
            public void run() {
                initMinsuData();
            }
        });
        thread1.start();
    }

    //初始化民族
    private void initMinsuData() {
        // Runs on the worker thread started in initVariable. The file is parsed with fastjson, and
        // each name is copied into mSpData1 so spinner position i maps to minzuData entry i.
        String JsonData = new GetJsonDataUtil().getJson(this, "minzu.json");//获取assets目录下的json文件数据
        LogUtils.eLoger(JsonData);
        MinzuBean jsonBean = paresMinzuData(JsonData);
        minzuData = jsonBean.getData();
        for (int i = 0; i < minzuData.size(); i++) {
            mSpData1.add(minzuData.get(i).getName());
        }
        mSpinnerAdapter.setmDatas(mSpData1);
    }

    @Override
    protected void setListener() {
        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the label of the newly checked button, so sex always holds the shown text.
                int rtnId = group.getCheckedRadioButtonId();
                RadioButton radioButton1 = findViewById(rtnId);
                sex = radioButton1.getText().toString();
            }
        });
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected row view is cast to TextView to add the arrow, and the value comes
                // from the same list backing the adapter, so the positions agree.
                TextView txtSelected = (TextView) view;
                doSetTextDraw(txtSelected);
                politicalStatus = (String) mSpData2.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextView txtSelected = (TextView) view;
                doSetTextDraw(txtSelected);
               // Same position mapping as above, into the ethnic list filled by initMinsuData.
               nation = (String) mSpData1.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The first tap starts parsing and the picker opens when MSG_LOAD_SUCCESS arrives; later
        // taps go straight to the picker once parsing is done.
        et_now_adress.setOnClickListener(v -> mHandler.sendEmptyMessage(MSG_LOAD_DATA));

        et_name.setOnFocusChangeListener((v, hasFocus) -> {
            // Checks run only when focus leaves the field. On a failed check the flag drops to
            // false, and the previously stored mName is kept but cannot be submitted.
            if (!hasFocus && et_name.getText() != null) {
                if (TextValidateUtils.isVolunteerName(et_name.getText().toString())) {
                    mName = et_name.getText().toString();
                    isName = true;
                } else {
                    isName = false;
                }
            }
        });
        et_adress.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && et_adress.getText() != null) {
                adress = et_adress.getText().toString();
                // The detailed address only has to be non-empty.
                if (!"".equals(adress)) {
                    isAddress = true;
                } else {
                    isAddress = false;
                }
            }
        });

        et_id_number.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && et_id_number.getText() != null) {
                // A valid format does not set isIdNumber here; the presenter asks whether the
                // number is already registered, and onSuccess sets the flag from the reply.
                if (TextValidateUtils.isIDcard(et_id_number.getText().toString())) {
                    idNumber = et_id_number.getText().toString();
                    presenter.postIsIdCard(et_id_number.getText().toString());
                } else {
                    isIdNumber = false;
                    ToastUtil.showToast("格式不正确");
                }
            }
        });

        et_phone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && et_phone.getText() != null) {
                if (TextValidateUtils.isPhoneNum(et_phone.getText().toString())) {
                    phone = et_phone.getText().toString();
                    isPhone = true;
                } else {
                    ToastUtil.showToast("格式不正确");
                    isPhone = false;
                }
            }
        });
        et_qq_number.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && et_qq_number.getText() != null) {
                // An empty QQ value counts as valid and is stored as "", which makes the field
                // optional.
                if (TextValidateUtils.isQQ(et_qq_number.getText().toString()) || "".equals(et_qq_number.getText().toString())) {
                    qqNumber = et_qq_number.getText().toString();
                    isQQ = true;
                } else {
                    ToastUtil.showToast("格式不正确");
                    isQQ = false;
                }
            }
        });
        et_weixin_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && et_weixin_number.getText() != null) {
                    // As with QQ, an empty WeChat value is accepted and stored.
                    if (TextValidateUtils.isWEIXING(et_weixin_number.getText().toString()) || "".equals(et_weixin_number.getText().toString())) {
                        weixingNumber = et_weixin_number.getText().toString();
                        isWx = true;
                    } else {
                        isWx = false;
                        ToastUtil.showToast("格式不正确");
                    }
                }
            }
        });
        tv_regist.setOnClickListener(v -> {
            //让按钮获取焦点，使输入框失焦并触发校验
            tv_regist.setFocusable(true);
            tv_regist.setFocusableInTouchMode(true);
            tv_regist.requestFocus();
            // Flags are tested in a fixed order and only the first failing one is reported. For
            // example, a valid name with an unchecked ID number shows "身份证不正确", even if later
            // fields are also wrong. isIdNumber becomes true only after the presenter's reply
            // reaches onSuccess.
            if (isName) {
                if (isIdNumber) {
                    if (isNowAddress) {
                        if (isAddress) {
                            if (isPhone) {
                                if (isWx) {
                                    if (isQQ) {
                                        // The profile text is read directly without a check, and
                                        // the user id comes from SPUtils.
                                        presenter.getVolunteerApply(mName, sex, idNumber, nation, politicalStatus, nowAddress, adress, phone, qqNumber, weixingNumber, et_profile.getText().toString(), planId, SPUtils.getInstance().loadUserID());
                                    } else {
                                        ToastUtil.showToast("QQ号不正确");
                                    }
                                } else {
                                    ToastUtil.showToast("微信号不正确");
                                }
                            } else {
                                ToastUtil.showToast("手机号不正确");
                            }
                        } else {
                            ToastUtil.showToast("详细地址不正确");
                        }
                    } else {
                        ToastUtil.showToast("现居住地不正确");
                    }
                } else {
                    ToastUtil.showToast("身份证不正确");
                }
            } else {
                ToastUtil.showToast("姓名不正确");
            }
        });
    }

    /**
     * Puts the down-arrow drawable on the right side of the spinner's selected text.
     */
    private void doSetTextDraw(TextView t) {
        Drawable drawable = getResources().getDrawable(R.drawable.down);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        t.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

    }


    /**
     * Joins the three chosen levels with spaces. For example, indexes (0, 1, 2) give "province0
     * city1 area2", and a city padded with "" gives a trailing space. The picker cannot be
     * dismissed by tapping outside it.
     */
    final void ShowPickerView() { //弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = options1Items.get(options1).getPickerViewText()
                    + " " + options2Items.get(options1).get(option2)
                    + " " + options3Items.get(options1).get(option2).get(options3);
            nowAddress = tx;
            et_now_adress.setText(tx);
            isNowAddress = true;
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Runs on the worker thread created by the handler. It fills options1Items and appends one
     * city list and one area-list list per province, then notifies the UI thread.
     */
    final void initJsonData() {
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                // One list per city, so options3Items keeps the same shape as options2Items.
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
        // Posted back to the UI thread, where the picker is shown.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }
    /**
     * Built with no Looper argument while the activity is constructed, so messages are handled on
     * the main thread. This lets the worker threads post results that touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Taps that arrive while parsing is still running (thread set but isResolution
                    // false) do nothing; the pending MSG_LOAD_SUCCESS will open the picker.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(() -> {
                            initJsonData();
                            // Set only after initJsonData has already posted MSG_LOAD_SUCCESS.
                            isResolution = true;
                        });
                        thread.start();
                    } else {
                            /*
                            * 已经解析完数据后直接弹出选择器,否则等待解析完数据弹出
                            * */
                        if (isResolution) {
                            ShowPickerView();
                        }
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    ShowPickerView();
                    break;

                case MSG_LOAD_FAILED:
                    Toast.makeText(VolunteerJoinDataAty.this, "解析数据失败", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    /**
     * Each array element is reserialised and mapped by Gson into a JsonBean. On an exception it
     * posts MSG_LOAD_FAILED and returns the entries parsed so far, which may be an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return detail;
    }
    /**
     * Returns null when fastjson throws, after posting MSG_LOAD_FAILED.
     */
    public MinzuBean paresMinzuData(String result) {
        MinzuBean minzuBean = null;
        try {
            minzuBean = JSON.parseObject(result, MinzuBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }
        return minzuBean;
    }

    @Override
    public void onSuccess(Object object) {
        // Replies are told apart by type. A BaseVolunteer answers the ID check, where a false flag
        // means the number is free, and a VolunteerApplyBean answers the submission and closes the
        // screen.
        if (object instanceof BaseVolunteer) {
            BaseVolunteer bean = (BaseVolunteer) object;
            if (!bean.isFlag()) {
                ToastUtil.showToast("身份证可用");
                isIdNumber = true;
            } else {
                ToastUtil.showToast("已被注册");
                isIdNumber = false;
            }
        } else if (object instanceof VolunteerApplyBean) {
            finish();
        }
    }

    @Override
    public void onSucceed(Object objectBean, BGARecyclerViewAdapter mAdapter, int pos) {

    }
}
