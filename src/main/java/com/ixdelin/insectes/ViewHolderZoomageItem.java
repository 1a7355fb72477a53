/*
 * Row holder for one zoomable image: it inflates its layout, binds the image view, and on each
 * bind loads the picture at the given asset path.
 */
package com.ixdelin.insectes;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelin.R;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ViewHolderZoomageItem extends RecyclerView.ViewHolder {
    @BindView(R.id.ivDesc)
    SubsamplingScaleImageView ivDesc;

    public ViewHolderZoomageItem(LayoutInflater inflater, ViewGroup parent, boolean attachToParentImmediately) {
        super(inflater.inflate(R.layout.item_zoomage, parent, attachToParentImmediately));
        ButterKnife.bind(this, itemView);
    }

    public void onBindViewHolder(String url) {
        // url is read from the app's assets through ImageSource.asset, so it must be a path
        // relative to the assets folder, not a network address.
        ivDesc.setImage(ImageSource.asset(url));
    }
}
