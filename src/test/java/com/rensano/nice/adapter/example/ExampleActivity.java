/*
 * Example screen that lists fruits through BaseRecycleAdapter, with a head row counting them, one
 * row per fruit and a fixed foot row. The three factory fields give the adapter new holders on
 * demand. show() keeps the activity's own list and the adapter's data in step, so onItemClick can
 * look up the clicked fruit by the index it is given. ItemHolder also passes the click listener to
 * its detail line, so a click there reaches the same handler.
 */
package com.rensano.nice.adapter.example;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.rensano.nice.adapter.BaseRecycleAdapter;
import com.rensano.nice.adapter.BaseViewHolder;
import com.rensano.nice.adapter.ItemClickListener;
import com.rensano.nice.adapter.viewHolderFactory.FootViewHolderFactory;
import com.rensano.nice.adapter.viewHolderFactory.HeadViewHolderFactory;
import com.rensano.nice.adapter.viewHolderFactory.NormalViewHolderFactory;

import java.util.Arrays;
import java.util.List;

/**
 * Example of an app using the library: a list of fruits with a head showing their count and a foot;
 * a click on a fruit, or on its detail line, shows it in a Toast.
 */
public class ExampleActivity extends Activity implements ItemClickListener {

    /**
     * The lambdas capture this but only run when the adapter asks for a holder, after
     * construction; each call makes a fresh holder.
     */
    final HeadViewHolderFactory headFactory = () -> new HeadHolder(this);
    final NormalViewHolderFactory itemFactory = () -> new ItemHolder(this);
    final FootViewHolderFactory footFactory = () -> new FootHolder(this);
    /**
     * Must be the same list given to the adapter, since onItemClick indexes it directly; it is
     * null until show() runs.
     */
    List<String> fruits;
    RecyclerView recyclerView;
    BaseRecycleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity itself is passed as the ItemClickListener, so clicks end in onItemClick.
        adapter = new BaseRecycleAdapter(this, headFactory, itemFactory, footFactory);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        // Runs after the adapter is attached, because show() calls adapter.setData.
        show(Arrays.asList("Apple", "Banana", "Cherry"));
    }

    /**
     * Keeps fruits and the adapter's data as one list; setting only one would make clicks look up
     * the wrong or a missing item.
     */
    void show(List<String> fruits) {
        this.fruits = fruits;
        adapter.setData(fruits);
    }

    @Override
    public void onItemClick(int position, View view) {
        // position is an index into fruits, not an adapter position; with a head row, adapter
        // position 2 arrives here as 1, giving "Banana".
        Toast.makeText(this, fruits.get(position), Toast.LENGTH_SHORT).show();
    }

    /** Shows how many items there are; bound with index -1. */
    static class HeadHolder extends BaseViewHolder<String> {
        TextView count;

        HeadHolder(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        @Override
        public void initView() {
            count = itemView.findViewById(android.R.id.text1);
        }

        @Override
        public void onBindViewHolder(int position, List<String> data) {
            // A null list counts as 0, so the head can show "0 items".
            count.setText((data == null ? 0 : data.size()) + " items");
        }
    }

    /** A fruit's name, with a detail line that is clickable too. */
    static class ItemHolder extends BaseViewHolder<String> {
        TextView name;
        TextView detail;

        ItemHolder(Context context) {
            super(context, android.R.layout.simple_list_item_2);
        }

        @Override
        public void initView() {
            name = itemView.findViewById(android.R.id.text1);
            detail = itemView.findViewById(android.R.id.text2);
        }

        @Override
        public void onBindViewHolder(int position, List<String> data) {
            // position is the data index, so the detail line reads "Item 1" for index 0.
            name.setText(data.get(position));
            detail.setText("Item " + (position + 1));
        }

        @Override
        public void proxyClick(View.OnClickListener listener) {
            // Attaches the listener to the detail view as well as the row, so a click on the
            // second line also reaches onItemClick.
            detail.setOnClickListener(listener);
        }
    }

    /** A view made in code; never bound. */
    static class FootHolder extends BaseViewHolder<String> {

        FootHolder(Context context) {
            // The view is built in code, so its text is set here, once; no layout id is used.
            super(new TextView(context));
            ((TextView) itemView).setText("End of list");
        }

        @Override
        public void initView() {
        }

        @Override
        public void onBindViewHolder(int position, List<String> data) {
        }
    }
}
