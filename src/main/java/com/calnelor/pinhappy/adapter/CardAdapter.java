/*
 * Shows stored card records as kabao_item rows, with a masked card number and a masked holder
 * name.
 */
package com.calnelor.pinhappy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calnelor.pinhappy.R;
import com.calnelor.pinhappy.daodb.Cardapp;

import java.util.List;

public class CardAdapter extends BaseQuickAdapter<Cardapp, BaseViewHolder> {
    public CardAdapter(List<Cardapp> data) {
        super(R.layout.kabao_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Cardapp item) {
        String cardNum = item.getCardNum();
        int length1 = cardNum.length();
        // Keeps the first and last characters around ten asterisks, so "6222001234" becomes
        // "6**********4"; the number must be non-empty for substring(0,1) to work.
        cardNum=cardNum.substring(0,1)+"**********"+cardNum.substring(length1-1,length1);

        String manName = item.getManName();
        // The name's first character is dropped here and replaced by "*" below, so "Zhang" shows
        // as "*hang".
        String mName=manName.substring(1,manName.length());
        helper.setText(R.id.kabao_type_name,item.getCardName()).setText(R.id.kabao_number,cardNum).setText(R.id.kabao_name,"*"+mName);

    }
}
