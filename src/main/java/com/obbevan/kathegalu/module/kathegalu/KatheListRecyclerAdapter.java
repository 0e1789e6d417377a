/*
 * Shows a list of KatheObj stories as rows and forwards taps to an ItemClickListener. The adapter
 * keeps the list it is given rather than a copy, so the host changes that list and then calls
 * notifyDataSetChanged. Each row's ViewHolder reads from it by position when bound and when
 * tapped. Row taps pass the position, and favourite-icon taps pass the KatheObj at that position.
 */
package com.obbevan.kathegalu.module.kathegalu;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obbevan.kathegalu.R;

import java.util.List;

public class KatheListRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same list object the caller passed in; its size drives getItemCount.
     */
    private List<KatheObj> kaggaList;
    private Context context;
    private ItemClickListener itemClickListener;


    public KatheListRecyclerAdapter(Context context, List<KatheObj> katheModels, ItemClickListener itemClickListener) {
        this.context = context;
        this.kaggaList = katheModels;
        this.itemClickListener = itemClickListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.kathe_recycler_item, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position);
    }

    @Override
    public int getItemCount() {
        return kaggaList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.iv_fav)
        ImageView ivFav;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bindData(int position) {
            KatheObj katheObj = kaggaList.get(position);
            // The number shown is one-based and follows list order, so the item at position 0
            // displays "1" whatever the KatheObj holds.
            tvId.setText(String.valueOf(position + 1));
            tvTitle.setText(katheObj.getTitle());
            tvType.setText(katheObj.getType());
            ivFav.setImageResource(katheObj.getFavImage());
            // The type label's visibility is whatever int KatheObj.isTypeEmpty returns.
            tvType.setVisibility(katheObj.isTypeEmpty());
        }

        @OnClick(R.id.list_item)
        void onItemClick() {
            // getAdapterPosition is NO_POSITION (-1) during a re-layout; then the tap is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (itemClickListener != null)
                itemClickListener.onItemClick(getAdapterPosition());
        }

        @OnClick(R.id.iv_fav)
        void onFavChanges() {
            // Checked before the list lookup, since get(-1) would throw IndexOutOfBoundsException.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            KatheObj katheObj = kaggaList.get(getAdapterPosition());
            // Skipped silently when no listener was given.
            if (itemClickListener != null)
                itemClickListener.onFavClick(katheObj);
        }
    }

    /**
     * Implemented by the host to receive list item and favorite clicks
     */
    public interface ItemClickListener {
        /**
         * Receives the adapter position of the tapped row, which is never NO_POSITION.
         */
        void onItemClick(int position);

        void onFavClick(KatheObj katheObj);
    }
}
