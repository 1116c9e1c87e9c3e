/*
 * Lists past draw results: each row loads the prize image, name, issue number and formatted draw
 * time, plus a winner line whose wording depends on the goods category.
 */
package com.calnelor.pinhappy.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.bean.LotteryHallBean;
import com.calnelor.pinhappy.util.DateUtil;
import com.calnelor.pinhappy.util.PicUtil;

public class LotteryHallAdapter extends BaseQuickAdapter<LotteryHallBean.DataDTO.RecordsDTO, BaseViewHolder> {
    public LotteryHallAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryHallBean.DataDTO.RecordsDTO item) {
        // getContext() is cast to Activity, so the hosting context must be an Activity or binding
        // throws ClassCastException.
        PicUtil.setGlideImg((Activity) getContext(), item.getLogTwo(), helper.getView(R.id.item_iv));
        helper.setText(R.id.item_name_tv,item.getName());
        helper.setText(R.id.item_nums_tv,"期号:"+item.getIssueNumber());
        helper.setText(R.id.item_tv_time, DateUtil.switchCreateTime(item.getDrawPrizeTime()));

        // Category 2 reports the coins that the winner's share earned; every other category
        // reports the coins that the winner put in.
        if (item.getCategory()==2){
            helper.setText(R.id.item_tv_content,"中奖者:"+item.getUserPhone()+",本期瓜分得"+item.getWinCoin()+"金币");
        }else {
            helper.setText(R.id.item_tv_content,"中奖者:"+item.getUserPhone()+",他参与了"+item.getHaveInCoin()+"金币");
        }
    }
}
