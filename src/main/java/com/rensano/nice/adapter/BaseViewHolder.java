/*
 * Base for row holders: a subclass shows one list element chosen by its index, and may wire the
 * adapter's listener to child views in proxyClick, which does nothing by default.
 */
package com.rensano.nice.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public abstract  class BaseViewHolder<T> extends RecyclerView.ViewHolder {
     public BaseViewHolder(Context context, @LayoutRes int layoutID) {
        super(LayoutInflater.from(context).inflate(layoutID,null,false));
        // Runs during construction, before the subclass's field initialisers; the View constructor
        // skips it.
        initView();
    }

    public BaseViewHolder(View itemView) {
        super( itemView);
    }

    public abstract void onBindViewHolder(int position, List<T> data);
    public abstract void initView();
    public void proxyClick(View.OnClickListener listener) {};
}
