/*
 * Supplies a list of strings to an AdapterView, one identity_spiner_text_item row per string, with
 * a divider under every row except the last. Data arrives through setPopDataList, which also
 * refreshes the attached views.
 */
package com.calnelor.pinhappy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnelor.pinhappy.R;

import java.util.List;

public class PopupWindowAdapter extends BaseAdapter {
    private final Context context;
    private List<String> liststr;

    public PopupWindowAdapter(Context context) {
        this.context = context;
    }

    public void setPopDataList(List<String> listst) {
        this.liststr = listst;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested before setPopDataList runs.
        return liststr == null ? 0 : liststr.size();
    }

    @Override
    public Object getItem(int position) {
        // Callers must read strings from their own list, because no item or stable id is offered
        // here.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its two child views are cached in a tag holder; recycled rows
        // reuse that holder instead of looking the views up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.identity_spiner_text_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.textViewCustom = convertView.findViewById(R.id.textViewCustom);
            viewHolder.line = convertView.findViewById(R.id.line_common);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.textViewCustom.setText(liststr.get(position));
        // Visibility is set in both branches because a view recycled from the last row may come
        // back at another position.
        if (position == liststr.size() - 1) {
            viewHolder.line.setVisibility(View.GONE);
        } else {
            viewHolder.line.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    static class ViewHolder {
        TextView textViewCustom;
        View line;
    }
}
