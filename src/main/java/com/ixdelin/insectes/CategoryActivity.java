/*
 * Shows the insect categories as a two-column grid under a full-width header cell, and opens the
 * insect list for a tapped category after a one-second loading animation. onCreate binds the
 * views, marks the screen as visited through Utils, then sets up a GridLayoutManager. Its span
 * lookup and the adapter's view-type rule both treat position 0 as the header. The adapter shifts
 * every other position down by one to index DataProvider's category list, and passes that same
 * shifted index to InsectsActivity.getIntent.
 */
package com.ixdelin.insectes;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelin.Models.CategoryType;
import com.ixdelin.NavigationActivity;
import com.ixdelin.R;
import com.ixdelin.Utils.DataProvider;
import com.ixdelin.Utils.Utils;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class CategoryActivity extends NavigationActivity {

    @BindView(R.id.tvToolBarTitle)
    TextView tvToolBarTitle;

    @BindView(R.id.rvCategories)
    RecyclerView rvCategories;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_category;
    }

    @Override
    protected int getNavigationMenuItemId() {
        return R.id.navigationFind;
    }

    @Override
    protected Context getActivityContext() {
        return CategoryActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields, which stay null until this call, so it has to come before
        // any use of tvToolBarTitle or rvCategories below.
        ButterKnife.bind(CategoryActivity.this);

        Utils.getInstance().setVisited(this);

        //Set title.
        tvToolBarTitle.setText(R.string.insects_category_title);

        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2); // 2 = number of columns
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 0 spans both columns as the header; every later cell takes one column,
                // e.g. position 3 gets span 1 and shares its row with a neighbour.
                return position > 0 ? 1 : 2;
            }
        });
        rvCategories.setLayoutManager(mLayoutManager);
        rvCategories.setItemAnimator(new DefaultItemAnimator());
        // The adapter keeps the list returned by DataProvider as its data, so its size and order
        // decide the grid.
        CategoriesRecyclerAdapter mAdapter = new CategoriesRecyclerAdapter(this, DataProvider.getInstance().getCategories());
        rvCategories.setAdapter(mAdapter);
    }

    class CategoriesRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private ArrayList<CategoryType> categories;
        /**
         * These two values must match what getItemViewType returns, because onCreateViewHolder
         * picks the holder type by comparing against them.
         */
        private int HeaderView = 0;
        private int CategoryView = 1;

        public CategoriesRecyclerAdapter(Context context, ArrayList<CategoryType> _categories) {
            mContext = context;
            categories = _categories;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Any view type other than HeaderView gets an insect-item holder, so only 0 produces a
            // header.
            if (i == HeaderView) {
                return new ViewHolderCategoryHeaderItem(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            } else {
                return new ViewHolderInsectItem(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ViewHolderInsectItem) {
                ViewHolderInsectItem viewHolder = (ViewHolderInsectItem) holder;

                // Subtracts one because position 0 is the header, e.g. grid position 1 maps to
                // categories index 0.
                CategoryType categoryType = categories.get(position - 1);

                viewHolder.onBindViewHolder(categoryType.getTitle(), categoryType.getImage(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The loader belongs to the tapped cell's holder, so only that cell shows
                        // the spinner.
                        final AVLoadingIndicatorView avLoadingIndicatorView = viewHolder.avLoader;
                        avLoadingIndicatorView.smoothToShow();
                        // A Handler built without a Looper uses the current thread's looper, here
                        // the main thread, so the Runnable can touch views and start the activity.
                        final Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                avLoadingIndicatorView.smoothToHide();

                                // Sends the same shifted index used for the title and image, so
                                // InsectsActivity looks up the category that was tapped.
                                Intent insectsIntent = InsectsActivity.getIntent(mContext, position - 1);
                                startActivity(insectsIntent);
                            }
                        }, 1000);
                    }
                });
            } else if (holder instanceof ViewHolderCategoryHeaderItem) {
                ViewHolderCategoryHeaderItem viewHolder = (ViewHolderCategoryHeaderItem) holder;
                viewHolder.onBindViewHolder();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Any position above 0 is a category cell, e.g. position 1 returns CategoryView,
            // position 0 returns HeaderView.
            return position > 0 ? CategoryView : HeaderView;
        }

        @Override
        public int getItemCount() {
            // Adds one slot for the header; with an empty category list the count is 1 and only
            // the header is shown.
            return categories.size() + 1;
        }
    }
}
