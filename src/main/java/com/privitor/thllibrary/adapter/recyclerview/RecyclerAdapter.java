/*
 * A RecyclerView adapter that hands layout and binding to RecyclerDataHolder items, so one list
 * can mix different kinds of rows.
 */
package com.privitor.thllibrary.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private List<RecyclerDataHolder> dataHolders = new ArrayList<>();

    public RecyclerAdapter(Context context) {
        this.context = context;
    }

    public void setDataHolders(List<RecyclerDataHolder> dataHolders) {
        // The list is kept as given, not copied, and must not be null. notifyDataSetChanged
        // redraws every row.
        this.dataHolders = dataHolders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type. Rows with the same layout share recycled views,
        // and onCreateViewHolder can inflate viewType directly.
        return dataHolders.get(position).getLayoutId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
        // binding uses only itemView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        dataHolders.get(position).onBindView(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return dataHolders.size();
    }
}
