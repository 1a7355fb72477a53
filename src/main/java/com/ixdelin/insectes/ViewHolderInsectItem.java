/*
 * Row holder for an insect tile: it inflates the item layout, binds its views, and fills the
 * title, the zoomable image and the click handler on each bind. The two bind overloads differ only
 * in where the image comes from: a drawable resource id or a file path inside the app assets. Both
 * attach the listener to vClickable rather than to the whole row, so only that area responds to
 * taps.
 */
package com.ixdelin.insectes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelin.R;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.wang.avi.AVLoadingIndicatorView;

public class ViewHolderInsectItem extends RecyclerView.ViewHolder {
    @BindView(R.id.ivInsect)
    SubsamplingScaleImageView ivInsect;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.ivFleche)
    ImageView ivFleche;

    @BindView(R.id.vClickable)
    View vClickable;

    @BindView(R.id.avLoader)
    AVLoadingIndicatorView avLoader;

    public ViewHolderInsectItem(LayoutInflater inflater, ViewGroup parent, boolean attachToParentImmediately) {
        super(inflater.inflate(R.layout.item_insect, parent, attachToParentImmediately));
        ButterKnife.bind(this, itemView);
    }

    /**
     * Resource variant: imgId must be a drawable resource id, which ImageSource.resource hands to
     * the image view for decoding.
     */
    public void onBindViewHolder(String title, int imgId, View.OnClickListener clickListener) {
        tvTitle.setText(title);
        ivInsect.setImage(ImageSource.resource(imgId));
        vClickable.setOnClickListener(clickListener);
    }

    /**
     * Asset variant: imgUrl is a path relative to the app's assets folder, not a web address,
     * since it goes through ImageSource.asset.
     */
    public void onBindViewHolder(String title, String imgUrl, View.OnClickListener clickListener) {
        ivInsect.setImage(ImageSource.asset(imgUrl));
        tvTitle.setText(title);
        vClickable.setOnClickListener(clickListener);
    }
}
