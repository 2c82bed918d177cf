/*
 * Shows a list in a RecyclerView, with an optional head row before the list's elements and an
 * optional foot row after them. The constructor sorts the given factories by the interfaces they
 * implement. getItemCount and getItemViewType count the head and foot rows only when their factory
 * exists. onCreateViewHolder asks the matching factory for a holder. onBindViewHolder subtracts
 * one from the position when a head exists, then hands that index and the list to the holder.
 */
package com.rensano.nice.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.rensano.nice.adapter.viewHolderFactory.FootViewHolderFactory;
import com.rensano.nice.adapter.viewHolderFactory.HeadViewHolderFactory;
import com.rensano.nice.adapter.viewHolderFactory.NormalViewHolderFactory;
import com.rensano.nice.adapter.viewHolderFactory.ViewHolderFactory;

import java.util.List;

/**
 * Adapter with an optional head and foot item around the data items.
 * The factories passed in decide which of the item types exist.
 */
public class BaseRecycleAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Each value is the int that getItemViewType returns and that onCreateViewHolder compares
     * against.
     */
    public enum HolderType{
        HEAD(0),NORMAL(1),FOOT(2);

        int value;
        HolderType(int value) {
            this.value=value;
        }
    }

    private HeadViewHolderFactory headHolderFactory;
    private NormalViewHolderFactory viewHolderFactory;
    private FootViewHolderFactory footHolderFactory;
    private View.OnClickListener listener;
    ItemClickListener clickListener;
    List data;


    /**
     * Each factory is tested against all three kinds, so one object implementing several
     * interfaces fills several roles. A later factory of the same kind replaces an earlier one. A
     * kind that is never given stays null, and that row is left out.
     */
    public BaseRecycleAdapter(ViewHolderFactory ... viewHolderFactorys) {
        for (ViewHolderFactory viewHolderFactory: viewHolderFactorys ){
            if (viewHolderFactory instanceof NormalViewHolderFactory){
                this.viewHolderFactory = (NormalViewHolderFactory) viewHolderFactory;
            }
            if (viewHolderFactory instanceof HeadViewHolderFactory){
                headHolderFactory = (HeadViewHolderFactory) viewHolderFactory;
            }
            if (viewHolderFactory instanceof FootViewHolderFactory){
                footHolderFactory= (FootViewHolderFactory)viewHolderFactory;
            }
        }
    }
    /**
     * Runs the other constructor to install the factories, then keeps the listener used for data
     * rows.
     */
    public BaseRecycleAdapter(ItemClickListener listener, ViewHolderFactory ... viewHolderFactory) {
          this(viewHolderFactory);
          clickListener = listener;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final BaseViewHolder viewHolder ;
        if (viewType == HolderType.HEAD.value) {
            viewHolder = headHolderFactory.createHeadViewHolder();
        }
        else if (viewType == HolderType.FOOT.value)
        {
            viewHolder = footHolderFactory.createFootViewHolder();
        }
        else {
            viewHolder = viewHolderFactory.createViewHolder();
        }
        // When no click listener was given, the field is never assigned, so data rows get a null
        // listener.
        if (clickListener !=null) {
            listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with a head, the first data row is at adapter position 1 and is
                    // reported as index 0.
                    int realPosition = viewHolder.getAdapterPosition();
                    // the head item shifts data positions by one
                    if ( headHolderFactory != null){
                       realPosition --;
                    }
                    clickListener.onItemClick(realPosition,v);

                };
            };
        }

        // Only data rows are clickable; the holder may also pass the listener on to child views in
        // proxyClick.
        if (viewType == HolderType.NORMAL.value  ) {
            viewHolder.itemView.setOnClickListener(listener);
            viewHolder.proxyClick(listener);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int dataSize = 0;
        if (data != null) {
            dataSize = data.size();
        }

        // Example: with a head and three items, positions 1 to 3 bind items 0 to 2. Position 4 is
        // the foot; it gives index 3, which is not below 3, so the foot is never bound.
        if (headHolderFactory == null) {
            if (position < dataSize) {
                holder.onBindViewHolder(position, data);
            }
        }
        else {
            if ((position -1) < dataSize) {
                holder.onBindViewHolder(position -1, data);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: with a head, a foot and two items, the count is 4, so position 0 is the head,
        // position 3 is the foot, and positions 1 and 2 are data.
        if ( position == 0 && headHolderFactory != null){
            return HolderType.HEAD.value;
        }
        if (position == getItemCount() - 1 && footHolderFactory != null ) {
            return HolderType.FOOT.value;
        }
        return HolderType.NORMAL.value;
    }

    @Override
    public int getItemCount() {
        int itemCount;
        // A null list counts as empty, so only the head and foot rows remain.
        if (data == null) {
            itemCount = 0;
        } else {
            itemCount = data.size();
        }
        if (headHolderFactory != null){
            itemCount ++;
        }

        if (footHolderFactory != null) {
            itemCount ++;
        }
        return itemCount;
    }

    /**
     * Keeps the caller's list itself; notifyDataSetChanged then rebinds every row.
     */
    public void setData(List data) {
        this.data = data;
        notifyDataSetChanged();
    }

}
