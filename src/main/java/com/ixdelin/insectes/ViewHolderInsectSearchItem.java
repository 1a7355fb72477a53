/*
 * Row holder for a search result: it inflates the search item layout and, on each bind, shows an
 * insect's image, title and description and makes the whole row clickable.
 */
package com.ixdelin.insectes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelin.Models.InsectType;
import com.ixdelin.R;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

public class ViewHolderInsectSearchItem extends RecyclerView.ViewHolder {
    @BindView(R.id.ivInsect)
    SubsamplingScaleImageView ivInsect;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvDesc)
    TextView tvDesc;

    public ViewHolderInsectSearchItem(LayoutInflater inflater, ViewGroup parent, boolean attachToParentImmediately) {
        super(inflater.inflate(R.layout.item_insect_search, parent, attachToParentImmediately));
        ButterKnife.bind(this, itemView);
    }

    public void onBindViewHolder(InsectType insectType, View.OnClickListener clickListener) {
        // The asset path is built from the model's image name: an img of "ant" loads
        // insectes/ant.jpg from the assets, so every search image must be a .jpg in that asset
        // folder.
        ivInsect.setImage(ImageSource.asset("insectes/"+insectType.getImg()+".jpg"));
        tvTitle.setText(insectType.getTitle());
        tvDesc.setText(insectType.getDesc());

        // The listener goes on itemView, so a tap anywhere in the row triggers it; each rebind
        // replaces the previous listener.
        itemView.setOnClickListener(clickListener);
    }
}
