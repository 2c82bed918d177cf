/*
 * Supplies holders for the rows that show the list's elements.
 */
package com.rensano.nice.adapter.viewHolderFactory;

import com.rensano.nice.adapter.BaseViewHolder;

public interface NormalViewHolderFactory extends ViewHolderFactory {
    BaseViewHolder createViewHolder();
}
