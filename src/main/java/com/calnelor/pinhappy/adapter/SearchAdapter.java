/*
 * Binds search-result goods into the same short and long layouts as the home list. Each row gets
 * the name, winner count, image and joined coins; types 2 and 3 also get a disabled progress bar
 * and the remaining-coin text.
 */
package com.calnelor.pinhappy.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.SeekBar;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.bean.SearchBean;
import com.calnelor.pinhappy.util.PicUtil;
import com.calnelor.pinhappy.util.ShowNumUtils;

public class SearchAdapter extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<SearchBean.DataDTO.GoodsDTO.RecordsDTO, BaseViewHolder> {

    /**
     * This must be an Activity, since convert casts it when loading images through PicUtil.
     */
    private Context mContext;

    public SearchAdapter(Context context) {
        mContext  =context;
        addItemType(1, R.layout.item_homeprolist);
        addItemType(2, R.layout.item_homeprolist_long);
        addItemType(3, R.layout.item_homeprolist_long);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean.DataDTO.GoodsDTO.RecordsDTO item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.item_tv_prize_nums, "#已有"+item.getActualWinPrize()+"人中奖");
        helper.setVisible(R.id.item_tv_prize_nums, true);
        helper.setVisible(R.id.item_open_time,item.getCategory()==2);

        // Shows haveInCoin as a raw number, with no magnitude suffix.
        helper.setText(R.id.item_tv_join_money,""+item.getHaveInCoin());

        PicUtil.setGlideImg((Activity) mContext, item.getLogTwo(), helper.getView(R.id.iv_item));
        int itemType = item.getItemType();
        switch (itemType){
            case 2:
            case 3:
                SeekBar seekBar = helper.getView(R.id.item_progress);
                // countCoin times 100 and coinNum are passed to ShowNumUtils.txInt, and its int
                // value becomes the progress.
                seekBar.setProgress(ShowNumUtils.txInt(item.getCountCoin()*100,item.getCoinNum()).intValue());
                seekBar.setEnabled(false);
                // The remaining coins are coinNum minus countCoin, so 1000 and 250 give
                // "还差750金币开奖".
                helper.setText(R.id.tv_des,"还差"+(item.getCoinNum()-item.getCountCoin())+"金币开奖");
                break;
            case 1:
            default:
        }
    }
}
