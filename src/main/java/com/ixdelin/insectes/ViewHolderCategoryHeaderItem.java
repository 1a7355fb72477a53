/*
 * Row holder for a category header: it inflates the header layout, binds its image view, and on
 * each bind shows the same fixed drawable, so no data is passed in.
 */
package com.ixdelin.insectes;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelin.R;

public class ViewHolderCategoryHeaderItem extends RecyclerView.ViewHolder {
    @BindView(R.id.ivHeader)
    ImageView ivHeader;

    public ViewHolderCategoryHeaderItem(LayoutInflater inflater, ViewGroup parent, boolean attachToParentImmediately) {
        super(inflater.inflate(R.layout.item_category_header, parent, attachToParentImmediately));
        // Fills ivHeader from the inflated row; onBindViewHolder relies on it being non-null.
        ButterKnife.bind(this, itemView);
    }

    public void onBindViewHolder() {
        ivHeader.setImageResource(R.drawable.header_id_phone);
    }
}
