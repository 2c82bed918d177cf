/*
 * Supplies the holder for the single row before the data rows.
 */
package com.rensano.nice.adapter.viewHolderFactory;

import com.rensano.nice.adapter.BaseViewHolder;

public interface HeadViewHolderFactory extends ViewHolderFactory{
    BaseViewHolder createHeadViewHolder();
}
