/*
 * Binds goods records into a multi-type list in which type 1 uses the short layout and types 2 and
 * 3 use the long layout with a progress bar. convert fills the shared fields first and then the
 * type-specific ones. getShowNum and txfloat shorten the coin count with Chinese magnitude
 * suffixes.
 */
package com.calnelor.pinhappy.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.SeekBar;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.bean.GoodsByClassBean;
import com.calnelor.pinhappy.util.PicUtil;
import com.calnelor.pinhappy.util.ShowNumUtils;

import java.text.DecimalFormat;

public class HomeProListAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<GoodsByClassBean.DataDTO.RecordsDTO, BaseViewHolder> {

    /**
     * This must be an Activity, since convert casts it when loading images through PicUtil.
     */
    private Context mContext;

    public HomeProListAdapter(Context context) {
        mContext  =context;
        addItemType(1, R.layout.item_homeprolist);
        addItemType(2, R.layout.item_homeprolist_long);
        addItemType(3, R.layout.item_homeprolist_long);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsByClassBean.DataDTO.RecordsDTO item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.item_tv_prize_nums, "已有"+item.getActualWinPrize()+"人中奖");
        helper.setVisible(R.id.item_tv_prize_nums, true);
        // The opening-time view is shown only for category 2 goods.
        helper.setVisible(R.id.item_open_time,item.getCategory()==2);

        int haveInCoin = item.getCoinNum();
        helper.setText(R.id.item_tv_join_money,getShowNum(haveInCoin));

        PicUtil.setGlideImg((Activity) mContext, item.getLogTwo(), helper.getView(R.id.iv_item));
        int itemType = item.getItemType();
        switch (itemType){
            case 2:
            case 3:
                SeekBar seekBar = helper.getView(R.id.item_progress);
                // countCoin times 100 and coinNum are passed to ShowNumUtils.txInt, and its int
                // value becomes the progress; the bar is disabled so users cannot drag it.
                seekBar.setProgress(ShowNumUtils.txInt(item.getCountCoin()*100,item.getCoinNum()).intValue());
                seekBar.setEnabled(false);
                helper.setText(R.id.tv_des,"还差"+(item.getCoinNum()-item.getCountCoin())+"金币开奖");
                break;
            case 1:
            default:
        }

    }

    /**
     * Picks the bracket the value falls in: 9999 stays "9999", 35000 gives 3.5 and so "4万", and
     * 2500000 gives 2.5 and so "2百万".
     */
    private String getShowNum(int haveInCoin) {
        if (haveInCoin < 10000) {
            return String.valueOf(haveInCoin);
        } else if (haveInCoin < 1000000) {
            return txfloat(haveInCoin, 10000) + "万";
        } else if (haveInCoin < 10000000) {
            return txfloat(haveInCoin, 1000000) + "百万";
        } else if (haveInCoin < 100000000) {
            return txfloat(haveInCoin, 10000000) + "千万";
        } else {
            return txfloat(haveInCoin, 100000000) + "亿";
        }
    }

    public String txfloat(int dou, int c) {//注意使用DecimalFormat
        // The pattern "0" keeps no decimals, and DecimalFormat rounds half-even by default, so 2.5
        // becomes "2" while 3.5 becomes "4".
        DecimalFormat df = new DecimalFormat("0");  //格式化小数
        return df.format((float) dou / c);  //返回的是String类型
    }
}
