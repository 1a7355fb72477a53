/*
 * Shows one insect's detail page: title, description, a swipeable image pager and three tabs
 * (information, identifier, prevention) whose HTML is rendered in a single WebView. onCreate reads
 * the InsectType passed through getIntent, loads a day or night HTML template from assets, and
 * fills it with each per-insect asset file, storing the three finished pages in fields. Tab clicks
 * only set mSelectedTab and call changeTabStatus, which resets all three tabs, highlights the
 * selected one and loads its stored page. The pager shows the insect's desc_imgs, or its single
 * main image when there are none.
 */
package com.ixdelin.insectes;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixdelin.Models.InsectType;
import com.ixdelin.NavigationActivity;
import com.ixdelin.R;
import com.ixdelin.Utils.Utils;
import com.rd.PageIndicatorView;

public class InsectDetailActivity extends NavigationActivity {

    @BindView(R.id.tvToolBarTitle)
    TextView tvToolBarTitle;

    @BindView(R.id.layoutInformation)
    LinearLayout layoutInformation;

    @BindView(R.id.ivInformation)
    ImageView ivInformation;

    @BindView(R.id.tvInformation)
    TextView tvInformation;

    @BindView(R.id.vBottomBorderInformation)
    View vBottomBorderInformation;

    @BindView(R.id.layoutIdentifier)
    LinearLayout layoutIdentifier;

    @BindView(R.id.ivIdentifier)
    ImageView ivIdentifier;

    @BindView(R.id.tvIdentifier)
    TextView tvIdentifier;

    @BindView(R.id.vBottomBorderIdentifier)
    View vBottomBorderIdentifier;

    @BindView(R.id.layoutPrevention)
    LinearLayout layoutPrevention;

    @BindView(R.id.ivPrevention)
    ImageView ivPrevention;

    @BindView(R.id.tvPrevention)
    TextView tvPrevention;

    @BindView(R.id.vBottomBorderPrevention)
    View vBottomBorderPrevention;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvDesc)
    TextView tvDesc;

    @BindView(R.id.webView)
    WebView webView;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;

    private ImagePagerAdapter mImagePagerAdapter;
    /**
     * Holds the view id of the selected tab; it starts on information so the changeTabStatus call
     * at the end of onCreate shows that page first.
     */
    private int mSelectedTab = R.id.layoutInformation;

    /**
     * Built once in onCreate and reused on every tab switch, so switching tabs does no further
     * asset reads.
     */
    private String infoHTML = "", identifierHTML = "", preventionHTML = "";

    /**
     * Stores the insect under the key "insectType", the same key onCreate reads back with
     * getSerializableExtra.
     */
    public static Intent getIntent(Context context, InsectType insect) {
        Intent intent = new Intent(context, InsectDetailActivity.class);
        intent.putExtra("insectType", insect);
        return intent;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_insect_detail;
    }

    @Override
    protected int getNavigationMenuItemId() {
        return R.id.navigationFind;
    }

    @Override
    protected Context getActivityContext() {
        return InsectDetailActivity.this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(InsectDetailActivity.this);

        // Assumes the activity was started through getIntent; without the extra, insectType is
        // null and the next line throws.
        InsectType insectType = (InsectType) getIntent().getSerializableExtra("insectType");

        tvToolBarTitle.setText(insectType.getTitle());

        tvTitle.setText(insectType.getTitle());
        tvDesc.setText(insectType.getDesc());

        // Get info template.
        String infoTemplate = "";
        // Masking uiMode keeps only the night bits, so the test is true only when the
        // configuration reports night explicitly; an undefined night mode counts as day.
        boolean isNightMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        if (isNightMode) {
            //Night mode
            infoTemplate = Utils.getInstance().loadStringFromFile("id-items/id-template-night.html", getAssets());
        } else {
            //Day mode
            infoTemplate = Utils.getInstance().loadStringFromFile("id-items/id-template.html", getAssets());
        }

        // The asset name embeds the insect id, e.g. id 5 gives "id-items/id-info-5.html"; a null
        // result becomes an empty string so the replace below inserts nothing and the tab shows
        // the bare template.
        String infoContent = Utils.getInstance().loadStringFromFile("id-items/id-info-" + insectType.getId() + ".html", getAssets());
        if (infoContent == null) {
            infoContent = "";
        }

        String identifierContent = Utils.getInstance().loadStringFromFile("id-items/id-identifier-" + insectType.getId() + ".html", getAssets());
        if (identifierContent == null) {
            identifierContent = "";
        }

        String preventionContent = Utils.getInstance().loadStringFromFile("id-items/id-prevention-" + insectType.getId() + ".html", getAssets());
        if (preventionContent == null) {
            preventionContent = "";
        }

        // replace substitutes every "%@" in the template and returns a new string, so the template
        // itself is left intact for the next two pages.
        infoHTML = infoTemplate.replace("%@", infoContent);
        identifierHTML = infoTemplate.replace("%@", identifierContent);
        preventionHTML = infoTemplate.replace("%@", preventionContent);
        // Starts with a one-entry list holding the main image; it is replaced by desc_imgs only
        // when that array is non-null and non-empty, so the pager always has at least one entry.
        String[] imageList = new String[]{insectType.getImg()};
        if (insectType.getDesc_imgs() != null && insectType.getDesc_imgs().length > 0) {
            imageList = insectType.getDesc_imgs();
        }

        //Init image pager
        mImagePagerAdapter = new ImagePagerAdapter(this, imageList);
        viewPager.setAdapter(mImagePagerAdapter);

        // Attaches the dot indicator to the pager after the pager already has its adapter.
        pageIndicatorView.setViewPager(viewPager);

        //Update tab status
        changeTabStatus();
    }

    @OnClick(R.id.layoutInformation)
    public void onInformationClick() {
        mSelectedTab = R.id.layoutInformation;
        changeTabStatus();
    }

    @OnClick(R.id.layoutIdentifier)
    public void onIdentifierClick() {
        mSelectedTab = R.id.layoutIdentifier;
        changeTabStatus();
    }

    @OnClick(R.id.layoutPrevention)
    public void onPreventionClick() {
        mSelectedTab = R.id.layoutPrevention;
        changeTabStatus();
    }

    /**
     * Resets all three tabs to the unselected colours, gray icons and hidden borders first, so
     * exactly one tab ends up highlighted whichever was selected before.
     */
    private void changeTabStatus() {
        layoutInformation.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDetailTabUnSelected));
        ivInformation.setImageResource(R.drawable.book_gray);
        tvInformation.setTextColor(ContextCompat.getColor(this, R.color.colorDetailTabText));
        vBottomBorderInformation.setVisibility(View.INVISIBLE);

        layoutIdentifier.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDetailTabUnSelected));
        ivIdentifier.setImageResource(R.drawable.id_gray);
        tvIdentifier.setTextColor(ContextCompat.getColor(this, R.color.colorDetailTabText));
        vBottomBorderIdentifier.setVisibility(View.INVISIBLE);

        layoutPrevention.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDetailTabUnSelected));
        ivPrevention.setImageResource(R.drawable.sheild_gray);
        tvPrevention.setTextColor(ContextCompat.getColor(this, R.color.colorDetailTabText));
        vBottomBorderPrevention.setVisibility(View.INVISIBLE);

        switch (mSelectedTab) {
            case R.id.layoutInformation:
                layoutInformation.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDetailTabSelected));
                ivInformation.setImageResource(R.drawable.book_active);
                tvInformation.setTextColor(ContextCompat.getColor(this, R.color.colorDetailTabSelectedText));
                vBottomBorderInformation.setVisibility(View.VISIBLE);

                //Set html content
                webView.loadDataWithBaseURL("file:///android_asset/fonts/roboto_regular.ttf", infoHTML, "text/html; charset=utf-8", "UTF-8", null);
                break;
            case R.id.layoutIdentifier:
                layoutIdentifier.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDetailTabSelected));
                ivIdentifier.setImageResource(R.drawable.id_active);
                tvIdentifier.setTextColor(ContextCompat.getColor(this, R.color.colorDetailTabSelectedText));
                vBottomBorderIdentifier.setVisibility(View.VISIBLE);

                //Set html content
                webView.loadDataWithBaseURL("file:///android_asset/fonts/roboto_regular.ttf", identifierHTML, "text/html; charset=utf-8", "UTF-8", null);
                break;
            case R.id.layoutPrevention:
                layoutPrevention.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDetailTabSelected));
                ivPrevention.setImageResource(R.drawable.sheild_active);
                tvPrevention.setTextColor(ContextCompat.getColor(this, R.color.colorDetailTabSelectedText));
                vBottomBorderPrevention.setVisibility(View.VISIBLE);

                //Set html content
                webView.loadDataWithBaseURL("file:///android_asset/fonts/roboto_regular.ttf", preventionHTML, "text/html; charset=utf-8", "UTF-8", null);
                break;
            // Reached only if mSelectedTab holds some other id; then every tab stays unselected
            // and the WebView keeps whatever page it had.
            default:
                break;
        }
    }

    /**
     * Builds one page view per image name; the page view itself is the key object the pager
     * tracks.
     */
    class ImagePagerAdapter extends PagerAdapter {

        private Context mContext;
        private String[] imageList;

        public ImagePagerAdapter(Context context, String[] _imageList) {
            mContext = context;
            imageList = _imageList;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The holder is created with no parent and no attachment, and its view is added to the
            // container by hand below.
            ViewHolderZoomageItem viewHolderZoomageItem = new ViewHolderZoomageItem(inflater, null, false);
            // The asset path wraps the image name, e.g. an entry x gives "insectes/x.jpg".
            viewHolderZoomageItem.onBindViewHolder("insectes/" + imageList[position] + ".jpg");

            container.addView(viewHolderZoomageItem.itemView);
            // Returning the added view makes isViewFromObject an identity check and lets
            // destroyItem remove the same view.
            return viewHolderZoomageItem.itemView;
        }

        @Override
        public int getCount() {
            return imageList.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
