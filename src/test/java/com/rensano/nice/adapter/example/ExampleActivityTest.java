/*
 * Robolectric tests that launch ExampleActivity and check which rows the RecyclerView shows and
 * what clicks do. rows() idles the main looper so pending layout runs, then reads each row's text;
 * row() uses it for that layout before fetching a holder's view by adapter position. clicked()
 * clears earlier toasts, clicks, and returns the newest toast text, which is null when the click
 * showed none. Further tests attach other adapters, built from the activity's factories, to the
 * same RecyclerView.
 */
package com.rensano.nice.adapter.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.rensano.nice.adapter.BaseRecycleAdapter;
import com.rensano.nice.adapter.BaseViewHolder;
import com.rensano.nice.adapter.viewHolderFactory.HeadViewHolderFactory;
import com.rensano.nice.adapter.viewHolderFactory.NormalViewHolderFactory;
import com.rensano.nice.adapter.viewHolderFactory.ViewHolderFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExampleActivityTest {

    private ExampleActivity activity;
    private RecyclerView list;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(ExampleActivity.class);
        list = activity.recyclerView;
    }

    /** The texts of the rows the RecyclerView laid out, top to bottom. */
    private List<String> rows() {
        // Lets posted layout work run before the children are read, so the counts and texts
        // reflect the current adapter and data.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The foot row is a bare TextView; every other row keeps its main text in text1.
            TextView text = row instanceof TextView ? (TextView) row : row.findViewById(android.R.id.text1);
            rows.add(text.getText().toString());
        }
        return rows;
    }

    private View row(int position) {
        // Called only for its layout side effect; findViewHolderForAdapterPosition returns null
        // for a position that has not been laid out.
        rows();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String clicked(View view) {
        // Without the reset, a click that shows no toast would still return the text of an earlier
        // one.
        ShadowToast.reset();
        view.performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsHeadItemsAndFoot() {
        assertEquals(Arrays.asList("3 items", "Apple", "Banana", "Cherry", "End of list"), rows());
        // Three fruits plus one head and one foot give 5.
        assertEquals(5, activity.adapter.getItemCount());
    }

    @Test
    public void bindsEachItemWithItsDataIndex() {
        for (int i = 0; i < 3; i++) {
            // The head takes adapter position 0, so fruit i sits at i + 1, and "Item i+1" proves
            // its holder received i.
            TextView detail = row(i + 1).findViewById(android.R.id.text2);
            assertEquals("Item " + (i + 1), detail.getText().toString());
        }
    }

    @Test
    public void clickGivesTheDataIndex() {
        assertEquals("Banana", clicked(row(2)));
        // The click lands on the detail view through proxyClick; adapter position 3 maps to index
        // 2.
        assertEquals("Cherry", clicked(row(3).findViewById(android.R.id.text2)));
        // Head and foot clicks must show no toast at all.
        assertNull(clicked(row(0)));
        assertNull(clicked(row(4)));
    }

    @Test
    public void setDataReplacesTheRows() {
        activity.show(Arrays.asList("Kiwi"));
        // The head recounts to one item, and the foot follows straight after.
        assertEquals(Arrays.asList("1 items", "Kiwi", "End of list"), rows());
        assertEquals("Kiwi", clicked(row(1)));
    }

    @Test
    public void holdersFindTheirViews() {
        rows();
        ExampleActivity.ItemHolder item = (ExampleActivity.ItemHolder) list.findViewHolderForAdapterPosition(1);
        assertSame(item.itemView.findViewById(android.R.id.text1), item.name);
        assertSame(item.itemView.findViewById(android.R.id.text2), item.detail);
        assertTrue(list.findViewHolderForAdapterPosition(4) instanceof ExampleActivity.FootHolder);
    }

    @Test
    public void withoutHeadIndicesAreNotShifted() {
        // With no head factory, adapter positions equal data indices, so row 0 is "Apple" and row
        // 3 is the foot.
        BaseRecycleAdapter adapter = new BaseRecycleAdapter(activity, activity.itemFactory, activity.footFactory);
        adapter.setData(activity.fruits);
        list.setAdapter(adapter);
        assertEquals(Arrays.asList("Apple", "Banana", "Cherry", "End of list"), rows());
        assertEquals("Apple", clicked(row(0)));
        assertNull(clicked(row(3)));
    }

    @Test
    public void footOnlyAndNoData() {
        BaseRecycleAdapter adapter = new BaseRecycleAdapter(activity.footFactory);
        list.setAdapter(adapter);
        assertEquals(Arrays.asList("End of list"), rows());
        // Null data is allowed; the head's null check turns it into "0 items".
        activity.adapter.setData(null);
        list.setAdapter(activity.adapter);
        assertEquals(Arrays.asList("0 items", "End of list"), rows());
    }

    @Test
    public void factoryOfNoKindIsIgnored() {
        // A factory implementing none of the kind interfaces adds no row, so only the three items
        // appear.
        BaseRecycleAdapter adapter = new BaseRecycleAdapter(new ViewHolderFactory() { }, activity.itemFactory);
        adapter.setData(activity.fruits);
        list.setAdapter(adapter);
        assertEquals(Arrays.asList("Apple", "Banana", "Cherry"), rows());
    }

    @Test
    public void factoryOfTwoKindsServesBoth() {
        // One object implementing both kinds supplies the head and the items.
        class HeadAndItems implements HeadViewHolderFactory, NormalViewHolderFactory {
            public BaseViewHolder createHeadViewHolder() { return activity.headFactory.createHeadViewHolder(); }
            public BaseViewHolder createViewHolder() { return activity.itemFactory.createViewHolder(); }
        }
        BaseRecycleAdapter adapter = new BaseRecycleAdapter(new HeadAndItems());
        adapter.setData(activity.fruits);
        list.setAdapter(adapter);
        assertEquals(Arrays.asList("3 items", "Apple", "Banana", "Cherry"), rows());
    }

    @Test
    public void withoutListenerClickDoesNothing() {
        BaseRecycleAdapter adapter = new BaseRecycleAdapter(activity.itemFactory);
        adapter.setData(activity.fruits);
        list.setAdapter(adapter);
        // performClick returns false when no click listener is attached, as with an adapter built
        // without the activity.
        assertFalse(row(0).performClick());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
