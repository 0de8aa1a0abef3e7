/*
 * Books a time slot at a venue for today or one of the next six days. initDate fills a horizontal
 * date strip, and processLogic requests today's slots. Each date tap stores the date and asks
 * FieldPresenter for that day's slots; onSucceed shows them in the vertical list and preselects
 * the first. Tapping a slot records its id, times and isUse status, which the apply button reads
 * after checking phone, contact and purpose. A FieldLeaseBeanList reply refreshes the slots, while
 * an ApplyLeaseBean reply closes the screen.
 */
package com.example.nick.jiujiang_culture.ui.orgaination;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.example.nick.jiujiang_culture.Presenter.FieldPresenter;
import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.base.BaseMvpActivity;
import com.example.nick.jiujiang_culture.base.BasePresenter;
import com.example.nick.jiujiang_culture.entity.field.ApplyLeaseBean;
import com.example.nick.jiujiang_culture.entity.field.FieldLeaseBeanList;
import com.example.nick.jiujiang_culture.interfaces.Iview;
import com.example.nick.jiujiang_culture.ui.orgaination.adapter.FieldLeaseAdapter;
import com.example.nick.jiujiang_culture.ui.orgaination.adapter.SiteInnerAdapter;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.SPUtils;
import com.example.nick.jiujiang_culture.util.TextValidateUtils;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/*
*
* 场地预约界面
* */
public class FieldAty extends BaseMvpActivity implements Iview {
    private static final String TAG = "FieldAty";

    @BindView(R.id.rv_date_out)
    RecyclerView rv_date_out;
    @BindView(R.id.rgp)
    RadioGroup group;
    @BindView(R.id.tv_site_name)
    TextView tv_site_name;
    @BindView(R.id.rv_time)
    RecyclerView rv_time;
    @BindView(R.id.tv_applyLease)
    TextView tv_applyLease;
    @BindView(R.id.tv_lease_time)
    TextView tv_lease_time;
    @BindView(R.id.et_contact)
    EditText et_contact;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_summary)
    EditText et_summary;
    List<String> dateList;
    SimpleDateFormat dateFromat;
    SimpleDateFormat timeFormat;
    /**
     * Holds the slots of the last reply. Click positions from mAdapterTime index into it, so it
     * must be the same list that was given to the adapter.
     */
    List<FieldLeaseBeanList.VoBean> listLease;
    SiteInnerAdapter mAdapterDate;
    FieldLeaseAdapter mAdapterTime;
    LinearLayoutManager layoutManager_date;
    LinearLayoutManager layoutManager_time;
    FieldPresenter presenter;
    String fieldId;
    /**
     * Id of the selected slot, sent with the application.
     */
    String fieldleasetimeid;
    /**
     * Id of the radio button currently coloured as selected; it is the one repainted when another
     * button is checked.
     */
    private int defaultRbtnId;
    String date;//日期
    String startTime;//开始时间
    String phone;//手机号码
            String emdTime;//结束时间
    String leaseTime;//租借时间
    /**
     * 0 lets the application go through, 1 means the slot is taken, and 2 is set by onSucceed when
     * a day has no slots; any other value makes the apply button do nothing.
     */
    int isUse;//租借状态
    String contact;//联系人
    String summary;//场地用途
    @Override
    protected BasePresenter initPresenter() {
        return presenter = new FieldPresenter(this);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_site;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setBack();
        setTitle("场地预约");
        fieldId = getIntent().getStringExtra("fieldId");
        mAdapterDate = new SiteInnerAdapter(rv_date_out, R.layout.item_site_date);
        mAdapterTime = new FieldLeaseAdapter(rv_time, R.layout.item_field_time);
        layoutManager_date = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        layoutManager_time = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_date_out.setLayoutManager(layoutManager_date);
        rv_date_out.setAdapter(mAdapterDate);
        rv_time.setLayoutManager(layoutManager_time);
        rv_time.setAdapter(mAdapterTime);
        dateList = new ArrayList<>();
        listLease = new ArrayList<>();
    }


    @Override
    protected void initVariable() {
        // Must run before setData, so the date adapter gets all seven entries, and before
        // processLogic, which reads the first one.
        initDate();
        mAdapterDate.setData(dateList);
        // Records the button checked in the layout, so the first check change has a previous
        // button to repaint.
        defaultRbtnId = group.getCheckedRadioButtonId();

    }

    @Override
    protected void setListener() {
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                doColorChange(checkedId, defaultRbtnId);

            }
        });
        mAdapterDate.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()) {
                    case R.id.tv_site_date:
                        // Stored before the request, so onSucceed builds the lease label with the
                        // newly chosen day.
                        date = dateList.get(position);
                        Log.e(TAG, "onItemChildClick: " + date);
                        mAdapterDate.setSelect(position);
                        presenter.getFieldLease(fieldId, dateList.get(position));
                        break;
                }
            }
        });
        mAdapterTime.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                switch (childView.getId()) {
                    case R.id.tv_item_time:
                        mAdapterTime.setSelect(position);
                        // Times arrive as long values and are formatted with DateFormatUtil's
                        // HHmmss pattern, the same strings the application sends.
                        startTime = DateFormatUtil.long2StringByFormat(listLease.get(position).getFieldLeaseTime().getStartTime(), DateFormatUtil.getHHmmssFormat());
                        emdTime = DateFormatUtil.long2StringByFormat(listLease.get(position).getFieldLeaseTime().getEndTime(), DateFormatUtil.getHHmmssFormat());
                        fieldleasetimeid = listLease.get(position).getFieldLeaseTime().getId();
                        leaseTime = date + " " + startTime + "-" + emdTime;
                        tv_lease_time.setText(leaseTime);
                        Log.e(TAG, "onItemChildClick: " + leaseTime);
                        // Overwrites the status, so the apply button judges the slot just tapped
                        // rather than the first one.
                        isUse=listLease.get(position).getIsUse();
                        break;
                }
            }
        });
        tv_applyLease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             contact=et_contact.getText().toString();
             phone=et_phone.getText().toString();
             summary=et_summary.getText().toString();
                // Checks run in order: phone format first, then an empty contact or purpose, then
                // the slot status, so at most one toast appears per tap.
                if (!TextValidateUtils.isPhoneNum(phone)){
                    ToastUtil.showToast("手机号格式不正确");
                }else {
                    if ("".equals(contact)||"".equals(summary)){
                        ToastUtil.showToast("请输入申请人和场地用途");
                    }else {
                        switch (isUse){
                            case 0:
                                Log.e(TAG, "onClick: "+startTime+"----"+emdTime);
                                // Sends the user id from SPUtils, the slot id and the form text.
                                // Start and end are each built as the stored date, a space and the
                                // formatted time. A successful ApplyLeaseBean reply finishes the
                                // activity in onSucceed.
                                presenter.postFieldApply(SPUtils.getInstance().loadUserID(),fieldleasetimeid,contact,phone,summary,date+" "+startTime,date+" "+emdTime);
                                break;
                            case 1:
                                ToastUtil.showToast("对不起，该场次已被其他人租用");
                                break;
                            case 2:
                               ToastUtil.showToast("请选择你要租用的");
                                break;
                        }

                    }
                }
            }
        });

    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Requests today's slots because index 0 of dateList is today. dateList is empty unless
        // initDate has already run.
        presenter.getFieldLease(fieldId, dateList.get(0));

    }


    /**
     * Paints the newly checked button white and the previously checked one black, then remembers
     * the new id so the next change repaints it.
     */
    private void doColorChange(int targetId, int beforeId) {
        RadioButton rbTarget = (RadioButton) findViewById(targetId);
        RadioButton rbBefore = (RadioButton) findViewById(beforeId);
        rbTarget.setTextColor(getResources().getColor(R.color.white));
        rbBefore.setTextColor(getResources().getColor(R.color.black));

        defaultRbtnId = targetId;
    }

    /**
     * Starts from the current time and adds one day six times, so dateList holds seven yyyy-MM-dd
     * strings with today at index 0. Calendar.add rolls over month and year ends, so the last day
     * of a month is followed by the 1st of the next.
     */
    public void initDate() {
        Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        dateFromat = new SimpleDateFormat("yyyy-MM-dd");
        // Used only for the HH:mm times in the first-slot label built by onSucceed.
        timeFormat = new SimpleDateFormat("HH:mm");
        dateList.add(dateFromat.format(calendar.getTime()));
        // today plus the following six days
        for (int i = 0; i < 6; i++) {
            calendar.add(Calendar.DATE, 1);
            dateList.add(dateFromat.format(calendar.getTime()));
        }
        // Makes today the default, so a slot chosen before any date tap still has a date.
        date = dateList.get(0);
    }

    @Override
    public void onSucceed(Object object, int type) {
        if (object != null && object instanceof FieldLeaseBeanList) {
            FieldLeaseBeanList leaseBeanList = (FieldLeaseBeanList) object;
            listLease = leaseBeanList.getVo();
            // A non-empty reply preselects slot 0 and copies its id, times and status, so the user
            // can apply without tapping a slot.
            if (listLease.size() != 0) {
                mAdapterTime.setData(listLease);
                isUse = listLease.get(0).getIsUse();
                mAdapterTime.setSelect(0);
                fieldleasetimeid = listLease.get(0).getFieldLeaseTime().getId();
                startTime = DateFormatUtil.long2StringByFormat(listLease.get(0).getFieldLeaseTime().getStartTime(), DateFormatUtil.getHHmmssFormat());
                emdTime = DateFormatUtil.long2StringByFormat(listLease.get(0).getFieldLeaseTime().getEndTime(), DateFormatUtil.getHHmmssFormat());
                // Unlike the label for a tapped slot, this one formats the times with timeFormat
                // (HH:mm). startTime and emdTime keep the HHmmss pattern for the request.
                leaseTime = date + " " + DateFormatUtil.long2StringByFormat(listLease.get(0).getFieldLeaseTime().getStartTime(), timeFormat)
                        + "-" + DateFormatUtil.long2StringByFormat(listLease.get(0).getFieldLeaseTime().getEndTime(), timeFormat);

                tv_lease_time.setText(leaseTime);
            } else {
                // An empty day clears the list and sets isUse to 2, so the apply button asks for a
                // slot. The previous slot id, times and label are left as they were.
                mAdapterTime.clear();
                isUse = 2;
            }

        }else if (object instanceof ApplyLeaseBean){
            finish();
        }
    }
}
