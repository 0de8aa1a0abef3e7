/*
 * Loads a volunteer's basic profile into a form, lets the user edit it, and sends the changes back
 * through MyPresenter. initView fills the political-status spinner with fixed entries and starts a
 * worker thread that reads the nation list from minzu.json. processLogic requests the profile, and
 * onSucceed either fills the form or hides it behind the no-volunteer image. Focus-change
 * listeners copy and validate the address, phone, QQ and WeChat fields into String fields and
 * boolean flags, which the submit click checks. The area picker goes through mHandler: the first
 * tap parses province.json on a worker thread, and the picker opens when that thread posts
 * MSG_LOAD_SUCCESS.
 */
package com.example.nick.jiujiang_culture.ui.my.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.OptionsPickerView;
import com.example.nick.jiujiang_culture.Presenter.myfragment.MyPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpFragment;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.JsonBean;
import com.example.nick.jiujiang_culture.entity.MinzuBean;
import com.example.nick.jiujiang_culture.entity.my.VolunteerInfoBean;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.home.activity.adapter.MySpinnerAdapter;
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
 * 志愿者基本信息
 */

public class VolunEssentialInfoFragment extends BaseMvpFragment implements Iview {
    /**
     * These are the message codes for mHandler: MSG_LOAD_DATA asks for the area picker,
     * MSG_LOAD_SUCCESS opens it once the area data is built, and MSG_LOAD_FAILED shows a
     * parse-error toast.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    @BindView(R.id.spinner1)
    Spinner spinner;
    @BindView(R.id.spinner2)
    Spinner spinner2;
    @BindView(R.id.sv_scrollview)
    ScrollView sv_scrollview;
    @BindView(R.id.iv_novolunteer)
    ImageView iv_novolunteer;
    @BindView(R.id.tv_now_adress)
    TextView tv_now_adress;
    @BindView(R.id.rg_sex)
    RadioGroup rg_sex;
    @BindView(R.id.tv_name)
    TextView tv_name;//姓名
    @BindView(R.id.tv_id_number)
    TextView tv_id_number;//身份证号
    @BindView(R.id.et_adress)
    TextView et_adress;//地址
    @BindView(R.id.et_profile)
    EditText et_profile;//简介
    @BindView(R.id.et_phone)
    TextView et_phone;//手机号
    @BindView(R.id.et_qq_number)
    EditText et_qq_number;
    @BindView(R.id.et_weixing_number)
    EditText et_weixin_number;
    @BindView(R.id.tv_enter)
    TextView tv_enter;//提交
    MySpinnerAdapter mSpinnerAdapter;//选择民族
    MySpinnerAdapter mSpinnerAdapter2;//选择政治面貌
    /**
     * A spinner position is used directly as an index into these lists, so each list must hold
     * exactly what its adapter shows, in the same order.
     */
    List<Object> mSpData1;//选择民族的数据
    List<Object> mSpData2;//选择政治面貌的数据
    /**
     * The worker thread sets this after initJsonData returns, and the handler reads it on the main
     * thread to decide whether a repeat tap opens the picker.
     */
    boolean isResolution;
    View view;
    VolunteerInfoBean bean;
    MyPresenter present;
    /**
     * 城市选择相应
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    /**
     * options2Items holds the city names of each province, and options3Items holds the area names
     * of each city. Both lists run parallel to options1Items, so the picker's three indexes
     * address them together.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * These are the values sent on submit. onSucceed fills them from the loaded profile, and the
     * spinner and focus listeners change them.
     */
    String nation;
    String politicalStatus;
    String address;
    String phone;
    String qqNumber;
    String weixingNumber;
    String sex;
    String profile;
    String nowAdress;
    int index;
    List<MinzuBean.DataBean> minzuData;//民族数据
    //验证数据的合法性
    boolean isAddress = true;//判断地址是否为null
    /**
     * The flags start true so that fields the user never edits still pass the submit check. Each
     * focus listener sets only its own flag.
     */
    boolean isPhone = true;
    boolean isQQNumber = true;
    boolean isWX = true;
    boolean isProfile = true;
    /**
     * This field is non-null only once the area data has started loading. It stays null until the
     * first MSG_LOAD_DATA.
     */
    Thread thread;
    @Override
    protected BasePresenter initPresenter() {
        // The presenter is kept in a field because processLogic and the submit click call it
        // later.
        return present = new MyPresenter(this);

    }

    @Override
    protected View initXml(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so no parent layout params are applied to its
        // root.
        return inflater.inflate(R.layout.fragment_my_volun_essential_info, null);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // The root view is kept so the sex listener can look up the checked RadioButton by id.
        this.view = view;
        //初始化adapter
        mSpinnerAdapter = new MySpinnerAdapter(getActivity(), null);
        mSpinnerAdapter2 = new MySpinnerAdapter(getActivity(), null);
        //初始化adapter绑定的数据
        mSpData1 = new ArrayList<>();//民族
        mSpData2 = new ArrayList<>();//政治面貌
        // The order of these entries fixes the spinner positions, and onSucceed selects one by
        // comparing the server's text with them.
        mSpData2.add("群众");
        mSpData2.add("共青团员");
        mSpData2.add("中共党员");
        mSpData2.add("中共预备党员");
        //为adapter设置数据
        mSpinnerAdapter2.setmDatas(mSpData2);
        //为spinner设置数据
        spinner.setAdapter(mSpinnerAdapter);
        spinner2.setAdapter(mSpinnerAdapter2);//政治面貌
        //读取默认选中的性别

        int defaultButtonId = rg_sex.getCheckedRadioButtonId();
        // The initially checked button is read here so that sex has a value even if the user never
        // touches the group.
        RadioButton radioButton = (RadioButton) view.findViewById(defaultButtonId);
        sex = radioButton.getText().toString();
        // The nation list is read on a worker thread, and mSpData1 is filled and handed to the
        // adapter on the main thread. Until then, the nation spinner is empty, and onSucceed may
        // match no nation.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                initMinsuData();
            }
        });
        thread.start();


    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The request is keyed by the stored user id, and the response arrives in onSucceed.
        present.getVolunteerInfo(SPUtils.getInstance().loadUserID());
    }

    @Override
    protected void initListener() {
        //性别选择
        rg_sex.setOnCheckedChangeListener((group, checkedId) -> {
            int rtnId = group.getCheckedRadioButtonId();
            RadioButton radioButton = (RadioButton) view.findViewById(rtnId);
            sex = radioButton.getText().toString();
        });
        //点击选择城市
        tv_now_adress.setOnClickListener(v -> {
            // The tap goes through the handler rather than calling ShowPickerView directly, so
            // that the load-once logic in MSG_LOAD_DATA decides whether to parse or to show.
            mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        });
        //点击选择民族
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TextView txtSelected = (TextView) view;

                doSetTextDraw(txtSelected);
                // The nation is taken from mSpData1 at the selected position. onSucceed's
                // setSelection also ends up here, so a loaded nation is stored this way.
                nation = (String) mSpData1.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //点击政治面貌
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (view instanceof TextView) {
                    TextView txtSelected = (TextView) view;
                    doSetTextDraw(txtSelected);
                }
                // The political status is taken by position from mSpData2, whose four entries are
                // fixed in initView.
                politicalStatus = (String) mSpData2.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //地址信息写入
        et_adress.setOnFocusChangeListener((v, hasFocus) -> {
            // The address is stored only when the field is non-empty. Clearing the field keeps the
            // previous value and sets isAddress to false, which blocks submit.
            if (hasFocus == false) {//失去焦点
                LogUtils.iLoger("执行了吗");
                if (!"".equals(et_adress.getText().toString())) {
                    isAddress = true;
                    address = et_adress.getText().toString();
                } else {
                    isAddress = false;
                }
            }
        });
        //手机号
        et_phone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus == false) {//失去焦点
                // An invalid number clears both the field and phone and sets isPhone to false.
                // Submit then stays blocked until a valid number is entered and the field loses
                // focus again.
                if (TextValidateUtils.isPhoneNum(et_phone.getText().toString())) {
                    phone = et_phone.getText().toString();

                    isPhone = true;
                } else {
                    ToastUtil.showToast("格式不正确");
                    et_phone.setText("");
                    phone = "";
                    isPhone = false;

                }
            }

        });
        //Qq
        et_qq_number.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus == false) {//失去焦点
                // A valid QQ number is stored. Invalid non-empty text keeps the previous qqNumber
                // but sets the flag false.
                if (TextValidateUtils.isQQ(et_qq_number.getText().toString())) {
                    qqNumber = et_qq_number.getText().toString();
                    isQQNumber = true;

                } else {
                    // An empty QQ field is allowed: it is accepted and submitted as empty.
                    if (!"".equals(et_qq_number.getText().toString())) {
                        ToastUtil.showToast("QQ号格式不正确");
                        isQQNumber = false;
                    } else {
                        qqNumber = "";
                        isQQNumber = true;
                    }
                }

            }
        });
        //微信
        et_weixin_number.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus == false) {//失去焦点
                // A valid WeChat id is stored. Invalid non-empty text keeps the previous
                // weixingNumber but sets the flag false.
                if (TextValidateUtils.isWEIXING(et_weixin_number.getText().toString())) {
                    weixingNumber = et_weixin_number.getText().toString();
                    isWX = true;
                } else {
                    // As with QQ, an empty WeChat field is not treated as an error and is
                    // submitted as empty.
                    if (!"".equals(et_weixin_number.getText().toString())) {
                        ToastUtil.showToast("微信格式不正确");
                        isWX = false;
                    } else {
                        weixingNumber = "";
                        isWX = true;
                    }

                }
            }
        });
        //清除焦点
        tv_enter.setOnClickListener(v -> {
            // Making the button focusable and requesting focus takes focus away from the edit
            // field that was active. That field's focus listener then runs and updates its value
            // and flag before the checks below read them.
            tv_enter.setFocusable(true);
            tv_enter.setFocusableInTouchMode(true);
            tv_enter.requestFocus();
            LogUtils.iLoger(address + "--" + phone + "--" + weixingNumber + "---" + qqNumber + "--" + profile);
            LogUtils.iLoger(isAddress + "--" + isPhone + "--" + isWX + "---" + isQQNumber + "--" + isProfile);
            //判断是否能够提交
            if (isAddress) {
                if (isPhone) {
                    if (isWX) {
                        if (isQQNumber) {
                            //提交
                            present.getVolunteerInfoChange(sex, nation, politicalStatus, nowAdress, address, et_phone.getText().toString(), qqNumber, weixingNumber, et_profile.getText().toString(), SPUtils.getInstance().loadUserID());
                        } else {
                            ToastUtil.showToast("QQ格式不正确");
                        }

                    } else {
                        ToastUtil.showToast("微信格式不正确");

                    }

                } else {
                    ToastUtil.showToast("手机号格式不正确");
                }

            } else {
                ToastUtil.showToast("详细地址不能为空");
            }
        });

    }

    //为textview 设置右侧下拉图标
    private void doSetTextDraw(TextView textView) {
        // setCompoundDrawables draws the drawable at its own bounds, so the bounds are set to its
        // minimum size first.
        Drawable drawable = getResources().getDrawable(R.drawable.down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 初始化民族数据
     */
    private void initMinsuData() {
        // This runs on the worker thread started in initView, so only the file read and the parse
        // happen off the main thread.
        String JsonData = new GetJsonDataUtil().getJson(getActivity(), "minzu.json");//读取json文件数据

        LogUtils.eLoger(JsonData);
        // paresMinzuData returns null if fastjson throws.
        MinzuBean jsonBean = paresMinzuData(JsonData);//转成实体

        minzuData = jsonBean.getData();

        // The nation list is filled and handed to the adapter inside a posted runnable, so both
        // happen on the main thread where the spinner reads them.
        mHandler.post(() -> {
            for (int i = 0; i < minzuData.size(); i++) {
                mSpData1.add(minzuData.get(i).getName());
            }
            mSpinnerAdapter.setmDatas(mSpData1);
        });

    }

    /**
     * Any parse exception is printed and swallowed, and the method then returns null.
     */
    public MinzuBean paresMinzuData(String result) {//fastjson 解析
        MinzuBean minzuBean = null;
        try {
            minzuBean = JSON.parseObject(result, MinzuBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minzuBean;
    }

    //城市Onpick
    final void ShowPickerView() {//弹出城市选择器
        // The callback receives one index per level. For example, indexes 0, 1, 2 give
        // options1Items[0]'s picker text, a space, options2Items[0][1], a space, and
        // options3Items[0][1][2]. A city with no areas has the empty-string entry, which leaves a
        // trailing space.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getActivity(), (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置

            String tx = options1Items.get(options1).getPickerViewText()

                    + " " +

                    options2Items.get(options1).get(options2)

                    + " " +

                    options3Items.get(options1).get(options2).get(options3);
            // nowAdress is the value submitted as the area, separate from the free-text address.
            nowAdress = tx;
            tv_now_adress.setText(tx);
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setOutSideCancelable(false)
                .build();
        // The three lists must be index-aligned, which initJsonData ensures by adding one city
        // list and one area list per province.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * This runs on the picker worker thread. It fills options2Items and options3Items, which the
     * main thread reads only after MSG_LOAD_SUCCESS.
     */
    final void initJsonData() {



        String JsonData = new GetJsonDataUtil().getJson(getActivity(), "province.json");//读取json文件数据
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体


        // options1Items is replaced rather than appended to, while the other two lists are
        // appended to. This method therefore only runs once, guarded by the thread field.
        options1Items = jsonBean;

        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            // For each city, its name goes to the province's city list and one area list goes to
            // Province_AreaList, so the second and third levels keep the same length.
            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市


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
                // The area list is added even when it holds only the empty string, which keeps the
                // city and area indexes aligned.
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


        // On bad input, parseData has already sent MSG_LOAD_FAILED and returned a partial or empty
        // list. The failure toast is therefore queued before this success message.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);


    }

    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        // Provinces parsed before an exception are kept, so a failure partway returns a partial
        // list.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            // 省级数组
            JSONArray data = new JSONArray(result);

            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each array element is turned back into a JSON string and parsed by Gson on its
                // own.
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
     * A Handler built without a Looper binds to the creating thread's looper, which for this
     * fragment field is the main thread. Worker threads therefore reach the UI only through it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {


                case MSG_LOAD_DATA:
                    // The first request starts parsing. A later request opens the picker only once
                    // isResolution is true, so a tap during parsing does nothing, and the pending
                    // MSG_LOAD_SUCCESS opens it instead.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(() -> {
                            initJsonData();
                            // isResolution is set after initJsonData has already sent
                            // MSG_LOAD_SUCCESS, so the first opening never depends on it.
                            isResolution = true;

                        });
                        thread.start();

                    } else {
                        if (isResolution) {
                            ShowPickerView();
                        }
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // The screen may have been left while parsing ran; the picker needs its activity.
                    if (getActivity() != null) {
                        ShowPickerView();
                    }
                    break;

                case MSG_LOAD_FAILED:
                    ToastUtil.showToast("解析数据失败");
                    break;


            }
        }
    };

    @Override
    public void onSucceed(Object object, int type) {
        // Responses of any other type are ignored.
        if (object instanceof VolunteerInfoBean) {
            bean = (VolunteerInfoBean) object;
            // When flag is false the form is hidden and the no-volunteer image is shown, and none
            // of the fields are filled.
            if (bean.isFlag()) {
                tv_name.setText(bean.getContent().getData().getRealName());
                tv_id_number.setText(bean.getContent().getData().getIdNumber());
                // The loaded values are copied into the String fields as well as the views, so
                // submitting without editing sends them unchanged.
                nowAdress = bean.getContent().getData().getArea();
                tv_now_adress.setText(nowAdress);
                address = bean.getContent().getData().getAddress();
                et_adress.setText(address);
                profile = bean.getContent().getData().getIntroduction();
                et_profile.setText(profile);
                phone = bean.getContent().getData().getPhone();
                et_phone.setText(phone);
                qqNumber = bean.getContent().getData().getQqNumber();
                et_qq_number.setText(qqNumber);
                weixingNumber = bean.getContent().getData().getWxNumber();
                et_weixin_number.setText(weixingNumber);
                // Only an exact "男" selects the first button, and any other value, including null,
                // selects the second.
                if ("男".equals(bean.getContent().getData().getSex())) {
                    rg_sex.check(R.id.rb_radio1);
                } else {
                    rg_sex.check(R.id.rb_radio2);
                }
                // The loop does not stop at a match, so the last matching entry is selected.
                for (int i = 0; i < mSpData1.size(); i++) {
                    if (mSpData1.get(i).equals(bean.getContent().getData().getNation())) {
                        spinner.setSelection(i);
                    }
                }
                // An unknown political status leaves spinner2 at its current position.
                for (int i = 0; i < mSpData2.size(); i++) {
                    if (mSpData2.get(i).equals(bean.getContent().getData().getPoliticsStatus())) {
                        spinner2.setSelection(i);
                    }
                }
            } else {
                sv_scrollview.setVisibility(View.GONE);
                iv_novolunteer.setVisibility(View.VISIBLE);
            }
        }

    }


}
