/*
 * Lists the insects of one category in a two-column grid and opens the detail screen for a tapped
 * insect after a one-second loading animation. getIntent stores the category index; onCreate uses
 * it both to pick the toolbar title from DataProvider's categories and to pick the insect list
 * from getBaseInsects, so both lists must be in the same order. The adapter binds each insect's
 * title and image path to a ViewHolderInsectItem and, on tap, hands the InsectType itself to
 * InsectDetailActivity.getIntent.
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
import com.ixdelin.Models.InsectType;
import com.ixdelin.NavigationActivity;
import com.ixdelin.R;
import com.ixdelin.Utils.DataProvider;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class InsectsActivity extends NavigationActivity {

    @BindView(R.id.tvToolBarTitle)
    TextView tvToolBarTitle;

    @BindView(R.id.rvInsects)
    RecyclerView rvInsects;

    private ArrayList<InsectType> mInsects;

    /**
     * The index is a position in DataProvider's category list, as sent by CategoryActivity after
     * removing its header offset.
     */
    public static Intent getIntent(Context context, int categoryIndex) {
        Intent intent = new Intent(context, InsectsActivity.class);
        intent.putExtra("categoryIndex", categoryIndex);
        return intent;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_insects;
    }

    @Override
    protected int getNavigationMenuItemId() {
        return R.id.navigationFind;
    }

    @Override
    protected Context getActivityContext() {
        return InsectsActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(InsectsActivity.this);

        // A missing extra falls back to 0, the first category; an index past the end of the list
        // makes get throw IndexOutOfBoundsException.
        final int categoryIndex = getIntent().getIntExtra("categoryIndex", 0);

        CategoryType categoryType = DataProvider.getInstance().getCategories().get(categoryIndex);
        tvToolBarTitle.setText(categoryType.getTitle());

        // The adapter receives this same list, so the grid shows its entries in the provider's
        // order.
        mInsects = DataProvider.getInstance().getBaseInsects().get(categoryIndex);

        // No span lookup here, so every cell takes one column and there is no header row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2); // 2 = number of columns
        rvInsects.setLayoutManager(mLayoutManager);
        rvInsects.setItemAnimator(new DefaultItemAnimator());
        InsectsRecyclerAdapter mAdapter = new InsectsRecyclerAdapter(InsectsActivity.this, mInsects);
        rvInsects.setAdapter(mAdapter);
    }

    class InsectsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private ArrayList<InsectType> insects;

        public InsectsRecyclerAdapter(Context context, ArrayList<InsectType> _insects) {
            mContext = context;
            insects = _insects;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // There is only one view type, so every row gets an insect-item holder.
            return new ViewHolderInsectItem(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final InsectType insectType = insects.get(position);
            final ViewHolderInsectItem viewHolder = (ViewHolderInsectItem) holder;
            // Builds the asset path from the insect's image name, e.g. img x gives
            // "insectes/x.jpg".
            viewHolder.onBindViewHolder(insectType.getTitle(), "insectes/" + insectType.getImg() + ".jpg", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The loader belongs to the tapped cell's holder, so only that cell shows the
                    // spinner.
                    final AVLoadingIndicatorView avLoadingIndicatorView = viewHolder.avLoader;
                    avLoadingIndicatorView.smoothToShow();
                    // A Handler without an explicit Looper posts to the current thread, here the
                    // main thread, so the delayed code can hide the loader and start the activity.
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            avLoadingIndicatorView.smoothToHide();

                            // Passes the whole InsectType, which InsectDetailActivity reads back
                            // from the intent as a Serializable extra.
                            Intent insectDetailIntent = InsectDetailActivity.getIntent(mContext, insectType);
                            startActivity(insectDetailIntent);
                        }
                    }, 1000);
                }
            });
        }

        @Override
        public int getItemCount() {
            // One cell per insect; an empty list shows an empty grid.
            return insects.size();
        }
    }
}
