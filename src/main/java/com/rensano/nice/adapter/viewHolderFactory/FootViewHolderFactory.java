/*
 * Supplies the holder for the single row after the data rows.
 */
package com.rensano.nice.adapter.viewHolderFactory;

import com.rensano.nice.adapter.BaseViewHolder;

public interface FootViewHolderFactory extends ViewHolderFactory{
    BaseViewHolder createFootViewHolder();
}
