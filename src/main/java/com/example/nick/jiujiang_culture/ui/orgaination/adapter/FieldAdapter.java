/*
 * Turns a list of venues into a flat RecyclerView list with one row per field inside a venue.
 * setData walks each venue's field list and appends the venue and the field to two parallel lists
 * at the same index, so the row count equals the total number of fields. onBindViewHolder reads
 * both lists at the row position to show the venue name, the seat count and a horizontal device
 * list, and it passes row clicks to the listener set by setItemClickListener.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.entity.field.FieldevicevoBean;
import com.example.nick.jiujiang_culture.entity.field.VenueBean;
import com.example.nick.jiujiang_culture.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构的场地列表：每个场馆下的每个场地占一行，设备横排显示
 */
public class FieldAdapter extends RecyclerView.Adapter<FieldAdapter.FieldViewHolder> {
    LayoutInflater inflate;
    //两个列表一一对应：第 i 行的场地和它所在的场馆
    List<VenueBean> venues = new ArrayList<>();
    List<FieldevicevoBean> fields = new ArrayList<>();
    ItemClickListener mListener;

    public FieldAdapter(Context context) {
        this.inflate = LayoutInflater.from(context);
    }

    /**
     * data must not be null. Example: venues A with two fields, B with a null list and C with one
     * field give rows (A,f1), (A,f2) and (C,g1); B is skipped, and a venue with an empty list adds
     * no row.
     */
    public void setData(List<VenueBean> data) {
        venues.clear();
        fields.clear();
        for (VenueBean venue : data) {
            if (venue.getFieldevicevo() == null) continue;
            for (FieldevicevoBean field : venue.getFieldevicevo()) {
                venues.add(venue);
                fields.add(field);
            }
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        return fields.size();
    }

    @Override
    public FieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FieldViewHolder(inflate.inflate(R.layout.item_field, parent, false));
    }

    @Override
    public void onBindViewHolder(FieldViewHolder holder, final int position) {
        final FieldevicevoBean field = fields.get(position);
        holder.tv_name.setText(venues.get(position).getVenueT().getName());
        holder.tv_mianji.setText("座位数: " + field.getSeatnum());
        // A fresh device adapter and layout manager are attached on every bind, so a recycled row
        // never shows the previous row's devices.
        SiteFacilityAdapter deviceAdapter = new SiteFacilityAdapter(holder.rv_facility, R.layout.item_site_facility);
        holder.rv_facility.setLayoutManager(new LinearLayoutManager(inflate.getContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.rv_facility.setAdapter(deviceAdapter);
        deviceAdapter.setData((List) field.getListDevice());
        holder.ll_field.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reports the position captured at bind time together with the field,
                // and it does nothing until a listener is set.
                if (mListener != null) mListener.onItemClick(v, position, field);
            }
        });
    }

    static class FieldViewHolder extends RecyclerView.ViewHolder {
        View ll_field;
        TextView tv_name;
        TextView tv_mianji;
        RecyclerView rv_facility;

        FieldViewHolder(View itemView) {
            super(itemView);
            ll_field = itemView.findViewById(R.id.ll_field);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_mianji = (TextView) itemView.findViewById(R.id.tv_mianji);
            rv_facility = (RecyclerView) itemView.findViewById(R.id.rv_facility);
        }
    }
}
