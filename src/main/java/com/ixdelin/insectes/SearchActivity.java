/*
 * Shows every insect type from the shared data provider in a vertical list, narrows that list as
 * the user types in the search field, and returns the tapped insect to the calling screen.
 * onCreate loads the full list once into mAllInsects and hands it to the inner adapter. Each query
 * event runs searchInsects, which builds a filtered list and swaps it into the adapter. Tapping a
 * row puts the chosen InsectType into a result intent under the key "insect" with RESULT_OK and
 * closes the activity, while the close button finishes without setting a result.
 */
package com.ixdelin.insectes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdelin.Models.InsectType;
import com.ixdelin.R;
import com.ixdelin.Utils.DataProvider;

import java.util.ArrayList;

public class SearchActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Created in onCreate over the full list; searchInsects replaces the list it shows, so it must
     * exist before the query listener is attached.
     */
    private InsectsSearchRecyclerAdapter mAdapter;

    /**
     * Kept unchanged so that every new query filters from all insects rather than from the
     * previous results.
     */
    private ArrayList<InsectType> mAllInsects;

    @BindView(R.id.rvInsects)
    RecyclerView rvInsects;

    @BindView(R.id.searchView)
    SearchView searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Binding must follow setContentView, because it looks up rvInsects, searchView and the
        // close button in that layout; before it those fields are null.
        ButterKnife.bind(this);

        // Récupère la liste des types d'insectes
        mAllInsects = DataProvider.getInstance().allInsects();

        // Configuration du recyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvInsects.setLayoutManager(layoutManager);
        rvInsects.setItemAnimator(new DefaultItemAnimator());
        rvInsects.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        mAdapter = new InsectsSearchRecyclerAdapter(this, mAllInsects);
        rvInsects.setAdapter(mAdapter);

        // Filtre la liste à chaque changement de la recherche
        searchView.setOnQueryTextListener(this);
    }

    @OnClick(R.id.ivClose)
    public void onCloseClick() {
        // Finishes without calling setResult, so the caller gets RESULT_CANCELED and no insect.
        finish();
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        searchInsects(query);
        // Returning false leaves the SearchView's default submit handling in place; filtering here
        // repeats what the last text change already did.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        searchInsects(newText);
        return false;
    }

    /**
     * Matches the query anywhere in the title, ignoring case: with query "BEE", a title
     * "Bumblebee" matches because both sides are lower-cased before contains. An empty query hands
     * back mAllInsects itself instead of copying it. A query that matches nothing yields an empty
     * list and an empty screen.
     */
    private void searchInsects(String query) {
        if(query.isEmpty()) {
            mAdapter.setInsects(mAllInsects);
        } else {
            // A new list on each call, so filtering never modifies mAllInsects.
            ArrayList<InsectType> mResults = new ArrayList<>();
            for(InsectType insectType: mAllInsects) {
                if(insectType.getTitle().toLowerCase().contains(query.toLowerCase())) {
                    mResults.add(insectType);
                }
            }
            mAdapter.setInsects(mResults);
        }
    }

    /**
     * Non-static inner class, so the row click can call the enclosing activity's setResult and
     * finish. It keeps a reference to whichever list was last set.
     */
    class InsectsSearchRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private Context mContext;
        private ArrayList<InsectType> insects;

        public InsectsSearchRecyclerAdapter(Context context, ArrayList<InsectType> insects) {
            mContext = context;
            this.insects = insects;
        }

        public void setInsects(ArrayList<InsectType> insects) {
            this.insects = insects;
            // notifyDataSetChanged redraws every row, since the new list may differ in size and
            // order from the old one.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // All rows share one view type, so viewType is ignored and each holder inflates the
            // search item layout.
            return new ViewHolderInsectSearchItem(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Captured as final so the click listener built below returns the insect shown in this
            // row; rebinding the holder replaces that listener.
            final InsectType insectType = insects.get(position);

            ((ViewHolderInsectSearchItem) holder).onBindViewHolder(
                    insectType, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent returnIntent = new Intent();
                            // putExtra accepts the InsectType only because it is Serializable or
                            // Parcelable, and the caller reads it back under the key "insect".
                            returnIntent.putExtra("insect", insectType);
                            // setResult must run before finish for the caller to receive the
                            // chosen insect.
                            setResult(Activity.RESULT_OK, returnIntent);
                            finish();
                        }
                    }
            );
        }

        @Override
        public int getItemCount() {
            return insects.size();
        }
    }
}
