/*
 * Binds each winning-record item into a list row: it loads the item's image through PicUtil, fills
 * in the name, issue number and joined coins, then switches on the draw status to choose which of
 * the progress bar, join text, content text and status icon are shown, and how the bottom button
 * is labelled and coloured. The category value further splits the settled statuses into a
 * coin-share line (category 2) or a congratulation line with a win icon. Because rows are
 * recycled, each handled status sets every conditional view's visibility itself.
 */
package com.calnelor.pinhappy.adapter;

import android.app.Activity;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.bean.WinRecordBean;
import com.calnelor.pinhappy.util.PicUtil;
import com.calnelor.pinhappy.util.ShowNumUtils;

/**
 * Rows inflate the layout id passed to the constructor, so that layout has to contain every view
 * id that convert looks up.
 */
public class WinningRecordAdapter extends BaseQuickAdapter<WinRecordBean.DataDTO.RecordsDTO, BaseViewHolder> {
    public WinningRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WinRecordBean.DataDTO.RecordsDTO item) {
        // The context is cast to Activity, so the cast fails unless the adapter's context is an
        // Activity.
        PicUtil.setGlideImg((Activity) getContext(), item.getLogTwo(), helper.getView(R.id.item_iv));
        helper.setText(R.id.item_name_tv, item.getName());
        helper.setText(R.id.item_nums_tv, "期号：" + item.getIssueNumber());
        helper.setText(R.id.mine_join_gold, "我参与了" + item.getHaveInCoin() + "金币");

        // A status outside 1 to 6 matches no case, so the conditional views keep whatever state
        // the recycled holder had from its previous item.
        switch (item.getDrawPrizeStatus()) {
            // Status 1: the draw is still open, so the progress bar and the remaining-coin text
            // show, and the button offers to add more.
            case 1:
                helper.setVisible(R.id.item_progress, true);
                helper.setVisible(R.id.item_tv_join, true);
                helper.setVisible(R.id.item_tv_content, false);
                helper.setVisible(R.id.item_iv_status, false);
                SeekBar progress = helper.getView(R.id.item_progress);
                // Disabling the SeekBar stops the user from dragging it, so it only displays
                // progress.
                progress.setEnabled(false);
                helper.setText(R.id.item_bottom_tv, "追加");
                helper.setText(R.id.item_tv_join, "还差" + item.getSurplusCoin() + "金币开奖");
                helper.setBackgroundResource(R.id.item_bottom_tv, R.drawable.red_bg_19);
                // This is the same view as progress above, fetched again as a ProgressBar; both
                // casts work because SeekBar extends ProgressBar.
                ProgressBar progressWeChat = helper.getView(R.id.item_progress);
                // Passes (countCoin - surplusCoin) * 100 and countCoin to ShowNumUtils.txInt and
                // uses the int value of the result as progress; for example, countCoin 500 and
                // surplusCoin 200 give the arguments 30000 and 500.
                progressWeChat.setProgress(ShowNumUtils.txInt((item.getCountCoin() - item.getSurplusCoin()) * 100, item.getCountCoin()).intValue());
                break;
            // Status 2: the draw is over and someone else won, so the winner's phone and stake
            // show next to the not-won icon.
            case 2:
                helper.setVisible(R.id.item_progress, false);
                helper.setVisible(R.id.item_tv_join, false);
                helper.setVisible(R.id.item_tv_content, true);
                helper.setVisible(R.id.item_iv_status, true);
                helper.setText(R.id.item_tv_content, "中奖者：" + item.getWinUserPhone() + "，他参与了" + item.getWinInCoin() + "金币");
                helper.setText(R.id.item_bottom_tv, "再抽一次");
                helper.setBackgroundResource(R.id.item_bottom_tv, R.drawable.red_bg_19);
                helper.setImageDrawable(R.id.item_iv_status, androidx.core.content.ContextCompat.getDrawable(getContext(), R.mipmap.icon_not_win));
                break;
            // Status 3: the user won and has a reward to collect, so the button is red.
            case 3:
                helper.setVisible(R.id.item_progress, false);
                helper.setVisible(R.id.item_tv_join, false);
                helper.setVisible(R.id.item_tv_content, true);
                helper.setVisible(R.id.item_iv_status, true);
                if (item.getCategory() == 2) {
                    helper.setVisible(R.id.item_iv_status, false);
                    helper.setText(R.id.item_tv_content, "本期瓜分得金币：" + item.getWinCoin() + "金币");
                } else {
                    helper.setVisible(R.id.item_iv_status, true);
                    helper.setImageDrawable(R.id.item_iv_status, androidx.core.content.ContextCompat.getDrawable(getContext(), R.mipmap.icon_win));
                    helper.setText(R.id.item_tv_content, "恭喜您已中奖");
                }
                helper.setText(R.id.item_bottom_tv, "领取奖励");
                helper.setBackgroundResource(R.id.item_bottom_tv, R.drawable.red_bg_19);
                // This reapplies the win icon for both categories, but only the drawable changes,
                // so for category 2 the icon stays hidden.
                helper.setImageDrawable(R.id.item_iv_status, androidx.core.content.ContextCompat.getDrawable(getContext(), R.mipmap.icon_win));
                break;
            // Status 4: the content text follows the same category split as 3, 5 and 6, but the
            // button also depends on category: category 1 gets a grey collected label, and any
            // other category a red draw-again button.
            case 4:
                helper.setVisible(R.id.item_progress, false);
                helper.setVisible(R.id.item_tv_join, false);
                helper.setVisible(R.id.item_tv_content, true);
                if (item.getCategory() == 2) {
                    helper.setVisible(R.id.item_iv_status, false);
                    helper.setText(R.id.item_tv_content, "本期瓜分得金币：" + item.getWinCoin() + "金币");
                } else {
                    helper.setVisible(R.id.item_iv_status, true);
                    helper.setImageDrawable(R.id.item_iv_status, androidx.core.content.ContextCompat.getDrawable(getContext(), R.mipmap.icon_win));
                    helper.setText(R.id.item_tv_content, "恭喜您已中奖");
                }
                if (item.getCategory() == 1) {
                    helper.setText(R.id.item_bottom_tv, "已领取");
                    helper.setBackgroundResource(R.id.item_bottom_tv, R.drawable.gray_bg_19);
                } else {
                    helper.setBackgroundResource(R.id.item_bottom_tv, R.drawable.red_bg_19);
                    helper.setText(R.id.item_bottom_tv, "再抽一次");
                }
                break;
            // Status 5: collecting the reward failed, so the button turns grey with a failure
            // label.
            case 5:
                helper.setVisible(R.id.item_progress, false);
                helper.setVisible(R.id.item_tv_join, false);
                helper.setVisible(R.id.item_tv_content, true);
                helper.setVisible(R.id.item_iv_status, true);
                if (item.getCategory() == 2) {
                    helper.setVisible(R.id.item_iv_status, false);
                    helper.setText(R.id.item_tv_content, "本期瓜分得金币：" + item.getWinCoin() + "金币");
                } else {
                    helper.setVisible(R.id.item_iv_status, true);
                    helper.setImageDrawable(R.id.item_iv_status, androidx.core.content.ContextCompat.getDrawable(getContext(), R.mipmap.icon_win));
                    helper.setText(R.id.item_tv_content, "恭喜您已中奖");
                }
                helper.setText(R.id.item_bottom_tv, "领取失败");
                helper.setBackgroundResource(R.id.item_bottom_tv, R.drawable.gray_bg_19);
                helper.setImageDrawable(R.id.item_iv_status, androidx.core.content.ContextCompat.getDrawable(getContext(), R.mipmap.icon_win));
                break;
            // Status 6: the reward is waiting to be issued, shown with a grey button.
            case 6:
                helper.setVisible(R.id.item_progress, false);
                helper.setVisible(R.id.item_tv_join, false);
                helper.setVisible(R.id.item_tv_content, true);
                if (item.getCategory() == 2) {
                    helper.setVisible(R.id.item_iv_status, false);
                    helper.setText(R.id.item_tv_content, "本期瓜分得金币：" + item.getWinCoin() + "金币");
                } else {
                    helper.setVisible(R.id.item_iv_status, true);
                    helper.setImageDrawable(R.id.item_iv_status, androidx.core.content.ContextCompat.getDrawable(getContext(), R.mipmap.icon_win));
                    helper.setText(R.id.item_tv_content, "恭喜您已中奖");
                }
                helper.setBackgroundResource(R.id.item_bottom_tv, R.drawable.gray_bg_19);
                helper.setText(R.id.item_bottom_tv, "等待发放");
                break;
        }

    }
}
