/*
 * Lets the user view and edit their delivery address. On create it fetches the user's profile to
 * prefill the four fields, and sends a message to mHandler that starts parsing the
 * province/city/area list on a worker thread. The worker fills the three options lists and posts
 * MSG_LOAD_SUCCESS back to mHandler, which sets isLoaded. The region picker opens only once
 * isLoaded is set. Saving first validates the fields in order, then posts them; on success it
 * shows a toast and closes the screen.
 */
package com.calnelor.pinhappy.ui.activity.mine;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.base.BaseActivity;
import com.calnelor.pinhappy.bean.JsonBean;
import com.calnelor.pinhappy.bean.SetMyAddressBean;
import com.calnelor.pinhappy.bean.UserInfoBean;
import com.calnelor.pinhappy.constant.BuryingPointCode;
import com.calnelor.pinhappy.net.RequestAgent;
import com.calnelor.pinhappy.net.UrlPath;
import com.calnelor.pinhappy.util.ClickRecordingUtil;
import com.calnelor.pinhappy.util.LogUtils;
import com.calnelor.pinhappy.util.PhoneUtils;
import com.calnelor.pinhappy.util.SharedPreferenceUtil;
import com.calnelor.pinhappy.util.StringUtils;
import com.calnelor.pinhappy.util.TextViewUtil;
import com.calnelor.pinhappy.util.ToastUtils;
import com.calnelor.pinhappy.util.citypicker.JsonUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 收货地址设置
 */
public class ShouHuoAdressActiivty extends BaseActivity {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate, so they are null before that
     * call.
     */
    @BindView(R.id.shoujianren)
    EditText shoujianren;
    @BindView(R.id.shouhuo_phone)
    EditText shouhuoPhone;
    @BindView(R.id.shouhuo_area)
    EditText shouhuoArea;
    @BindView(R.id.shouhuo_detail_adress)
    EditText shouhuoDetailAdress;
    @BindView(R.id.save_adress)
    Button saveAdress;

    /**
     * These are message codes for mHandler. LOAD_DATA starts the parse thread, LOAD_SUCCESS marks
     * the region data ready, and LOAD_FAILED does nothing.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * The parse thread is created at most once, guarded by the null check in handleMessage.
     */
    private Thread thread;
    /**
     * Written only inside handleMessage and read in onClick, both on the main thread.
     */
    private boolean isLoaded = false;//省市区数据解析完才可选择

    /**
     * These are three parallel lists. options1Items.get(i) is province i, options2Items.get(i)
     * holds that province's cities, and options3Items.get(i).get(c) holds the areas of city c. A
     * province with 2 cities yields options2Items.get(i).size() == 2 and two area lists in
     * options3Items.get(i).
     */
    List<JsonBean> options1Items = new ArrayList<>();
    ArrayList<ArrayList<JsonBean.City>> options2Items = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<JsonBean.City.Area>>> options3Items = new ArrayList<>();//连接数据源
    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the
     * activity's main thread, so handleMessage runs on the UI thread even when the worker sends
     * the message.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A second parse would append to options2Items and options3Items again,
                    // duplicating every province's cities and areas.
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shou_huo_adress);
        ButterKnife.bind(this);
        setTitle("收货地址");
        ClickRecordingUtil.eventPoint(mContext, BuryingPointCode.ENTER_ADDRESS, -1, "", "");
        // Parsing goes through the handler so the asset read and JSON decoding run off the main
        // thread.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        getUserInfo();
        TextViewUtil.setChineseInput(shouhuoDetailAdress, 30);
    }

    @Override
    public void rightBtnClick(View view) {

    }

    /**
     * 获取用户详细信息
     */
    private void getUserInfo() {
        // Each showloading is paired with dismissLoading in both callbacks, so the indicator
        // clears on success, rejected response, or network failure.
        showloading();
        RequestAgent.getRetrofit(mContext).create(UrlPath.mine.class).getUserInfo().enqueue(new Callback<UserInfoBean>() {
            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                UserInfoBean userInfoBean = response.body();
                if (userInfoBean != null) {
                    // Fields are filled, and the profile cached under "user_detail", only when the
                    // body has code 10000 and non-null data. Otherwise the fields keep whatever
                    // they already hold.
                    if (userInfoBean.getCode() == 10000 && userInfoBean.getData() != null) {
                        showData(userInfoBean.getData());
                        SharedPreferenceUtil.putBean("user_detail", userInfoBean.getData());

                    }
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                dismissLoading();
            }
        });
    }


    /**
     * Any exception is logged instead of thrown, so onResponse still reaches dismissLoading.
     */
    private void showData(UserInfoBean.DataBean data) {
        try {
            shoujianren.setText(data.getName());
            shouhuoPhone.setText(data.getReceivePhone());
            shouhuoArea.setText(data.getAddress());
            shouhuoDetailAdress.setText(data.getAddressDetail());
        } catch (Exception e) {
            com.calnelor.pinhappy.util.LogUtils.e("收货地址异常", e.toString());
        }
    }

    /**
     * Clicks arrive through the listeners set in the view binding class.
     */
    @OnClick({R.id.shouhuo_area, R.id.save_adress})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.shouhuo_area://选择收货地址
                // The picker needs the filled options lists, so until MSG_LOAD_SUCCESS arrives
                // only a waiting toast is shown.
                if (isLoaded) {
                    selectAddress(shouhuoArea);
                } else {
                    ToastUtils.showMessage(mContext,"地区数据加载中，请稍候");
                }
                break;
            case R.id.save_adress://保存收货地址
                // checkData already shows the toast for the first invalid field, so nothing else
                // is needed on failure.
                if(checkData()){
                    saveAdressData();
                }
                break;
        }
    }

    /**
     * 保存收货地址
     */
    private void saveAdressData() {
        showloading();
        // The request body uses the keys name, receivePhone, address and addressDetail, taken from
        // the trimmed field text.
        androidx.collection.ArrayMap<String,String> arrayMap = new androidx.collection.ArrayMap<>();
        arrayMap.put("name", shoujianren.getText().toString().trim());
        arrayMap.put("receivePhone", shouhuoPhone.getText().toString().trim());
        String detailAdress = shouhuoDetailAdress.getText().toString().trim();
        arrayMap.put("address", shouhuoArea.getText().toString().trim());
        arrayMap.put("addressDetail", detailAdress);
        RequestAgent.getRetrofit(mContext).create(UrlPath.mine.class).setMyAddress(arrayMap).enqueue(new Callback<SetMyAddressBean>() {
            @Override
            public void onResponse(Call<SetMyAddressBean> call, Response<SetMyAddressBean> response) {
                SetMyAddressBean setMyAddressBean = response.body();
                if(setMyAddressBean!=null){
                    // Only code 10000 counts as saved. A null body or any other code just
                    // dismisses loading and leaves the screen open with the entered values.
                    if(setMyAddressBean.getCode()==10000){
                        ToastUtils.showMessage(mContext,"保存成功");
                        getUserInfo();
                        finish();
                    }
                }
                dismissLoading();
            }

            @Override
            public void onFailure(Call<SetMyAddressBean> call, Throwable t) {
                dismissLoading();
            }
        });
    }


    /**
     * 检测数据
     * @return
     */
    private boolean checkData() {
        if(StringUtils.isEmpty(shoujianren.getText().toString().trim())){
            ToastUtils.showMessage(mContext,"请填写收件人姓名");
            return false;
        }else if(StringUtils.isEmpty(shouhuoPhone.getText().toString().trim())){
            ToastUtils.showMessage(mContext,"请填写收件人手机号");
            return false;
        }else if (!PhoneUtils.isRightPhoneNum(shouhuoPhone.getText().toString())) {
            ToastUtils.showMessage(mContext,"请输入正确的手机号");
            return false;
        }else if(StringUtils.isEmpty(shouhuoArea.getText().toString().trim())){
            ToastUtils.showMessage(mContext,"请选择收货地址");
            return false;
        }else if(StringUtils.isEmpty(shouhuoDetailAdress.getText().toString().trim())){
            ToastUtils.showMessage(mContext,"请填写详细地址");
            return false;
        }
        return true;
    }

    /**
     * 选择收货地址
     * @param textView
     */
    private void selectAddress( TextView textView) {
        // The listener receives the selected index for each level. It joins the three names with
        // no separator, so selecting province "A", city "B", area "C" writes "ABC". A level with
        // no entries contributes "".
        OptionsPickerView pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.size() > 0 ?
                        options1Items.get(options1).getPickerViewText() : "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2).getPickerViewText() : "";

                String opt3tx = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3).getPickerViewText() : "";

                String tx = opt1tx + opt2tx + opt3tx;
                textView.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // Passing all three lists links the columns, so changing the province switches the city
        // and area columns to that province's entries.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }


    /**
     * Each element of the JSON array is converted to a JsonBean with Gson. On any exception the
     * stack trace is printed and the items converted so far are returned, possibly an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            com.google.gson.Gson gson = new com.google.gson.Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * This runs on the worker thread started from mHandler. It replaces options1Items and appends
     * to options2Items and options3Items, so it must run only once.
     */
    private void initJsonData () {//解析数据

        /**
         * 循环解析省份数据，然后添加到市、区两个级别的容器中
         */

        String JsonData = new JsonUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        // If the asset is unreadable or not a JSON array, jsonBean is empty, the loops do nothing,
        // and success is still reported with empty lists.
        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        options1Items = jsonBean;

        // For each province, its cities go into one list and each city's areas into a nested list,
        // keeping the indexes aligned with options1Items.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<JsonBean.City> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<JsonBean.City.Area>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCity().size(); c++) {//遍历该省份的所有城市
                CityList.add(jsonBean.get(i).getCity().get(c));//添加城市

                ArrayList<JsonBean.City.Area> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                for (int k = 0; k < jsonBean.get(i).getCity().get(c).getArea().size(); k++) {//该城市对应地区所有数据
                    City_AreaList.add(jsonBean.get(i).getCity().get(c).getArea().get(k));//添加该城市所有地区数据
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
        // This is posted to the main thread so isLoaded is set there, after all three lists are
        // complete.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);

    }

}
