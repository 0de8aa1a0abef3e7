/*
 * Lists the user's activity registrations, each row showing the activity poster, name, session
 * start time, order code and a coloured status label. Tapping the code view builds a 300x300 QR
 * code from the order id. The bitmap goes to the ItemClickListener along with the tapped view and
 * the row position. Encoding happens on click, not during binding, so rows that are never tapped
 * do no encoding.
 */
package com.example.nick.jiujiang_culture.ui.my.adapter;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.my.MySignBean;
import com.example.nick.jiujiang_culture.interfaces.ItemClickListener;
import com.example.nick.jiujiang_culture.util.DateFormatUtil;
import com.example.nick.jiujiang_culture.util.ImageLoadManager;
import com.example.nick.jiujiang_culture.util.LogUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class MySignAdapter extends BGARecyclerViewAdapter<MySignBean.RegistrationVosBean> {
    /**
     * Checked when the code view is clicked, so setting it after binding still takes effect. With
     * no listener, a click does nothing and no QR code is made.
     */
    private ItemClickListener listener;

    public MySignAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(final BGAViewHolderHelper helper, final int position, final MySignBean.RegistrationVosBean model) {
        ImageLoadManager.into("http://img.example/" + model.getActivityT().getHPoster(), helper.getImageView(R.id.img_activity));
        helper.getTextView(R.id.tv_title).setText(model.getActivityT().getName());
        // The time comes from the registration's session rather than the activity and is formatted
        // down to seconds.
        helper.getTextView(R.id.tv_time).setText(DateFormatUtil.long2StringByFormat(model.getActivitySessionT().getHoldStartTime(),
                DateFormatUtil.getyyyyMMddHHmmssFormat()));
        helper.getTextView(R.id.tv_order_num).setText("订单号："+model.getOrderT().getCode());

        // Status codes 3, 4, 7 and 8 set a label and a background color (4 and 8 the layout's
        // grey). Other codes leave the old label.
        switch (model.getActivityT().getStatus()) {
            case 3:
                helper.getTextView(R.id.tv_state).setText("报名中");
                helper.getTextView(R.id.tv_state).setBackgroundColor(helper.getTextView(R.id.tv_state).getResources().getColor(R.color.red));
                break;
            case 4:
                helper.getTextView(R.id.tv_state).setText("筹办中");
                helper.getTextView(R.id.tv_state).setBackgroundColor(helper.getTextView(R.id.tv_state).getResources().getColor(R.color.my_img_bg));
                break;
            case 7:
                helper.getTextView(R.id.tv_state).setText("举办中");
                helper.getTextView(R.id.tv_state).setBackgroundColor(helper.getTextView(R.id.tv_state).getResources().getColor(R.color.green));
                break;
            case 8:
                helper.getTextView(R.id.tv_state).setText("已结束");
                helper.getTextView(R.id.tv_state).setBackgroundColor(helper.getTextView(R.id.tv_state).getResources().getColor(R.color.my_img_bg));
                break;
        }

        // A fresh OnClickListener is attached on every bind and replaces the previous one, so a
        // recycled row reports its current model's order id. The captured position is the one at
        // bind time.
        helper.getTextView(R.id.tv_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    LogUtils.iLoger(model.getOrderT().getId());
                    listener.onItemClick(v, position,generateBitmap(model.getOrderT().getId(),300,300));
                }

            }
        });

    }

    /**
     * @param content 扫描后需要解析的内容
     * @param width   二维码宽度
     * @param height  二维码高度
     * @return 画出的二维码图片
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        // Encodes content as a QR_CODE BitMatrix of the requested size with a UTF-8 character-set
        // hint. The matrix is copied into an int colour array and built into an RGB_565 bitmap. If
        // encoding throws WriterException, the method returns null, and that null is what the
        // listener receives.
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        Map<EncodeHintType, String> hints = new HashMap<EncodeHintType, String>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");// 设置编码字符集
        Bitmap bitmap = null;
        try {
            BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored row by row, so the module at column j, row i goes to index i *
            // width + j. For example, column 5 of row 2 at width 300 is index 605. BitMatrix.get
            // takes x before y, hence get(j, i).
            int[] pixels = new int[width * height];// 像素数组
            // 循环生成像素点
            for (int i = 0; i < height; i++) {// 行扫描
                for (int j = 0; j < width; j++) {// 列扫描
                    if (encode.get(j, i)) {// 有信息，生成黑点
                        // This colour has zero alpha, but RGB_565 keeps no alpha, so set modules
                        // come out black, while 0xffffffff gives white.
                        pixels[i * width + j] = 0x00000000;
                    } else {// 没有信息
                        pixels[i * width + j] = 0xffffffff;
                    }
                }
            }
            // 采用像素数组生成Bitmap对象
            bitmap = Bitmap.createBitmap(pixels, 0, width, width, height, Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return bitmap;
    }


    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
