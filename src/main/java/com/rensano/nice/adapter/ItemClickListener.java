/*
 * Receives taps on data rows as list indices, not adapter positions.
 */
package com.rensano.nice.adapter;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(int position, View view);
}
