/*
 * Inflates each generated view-binding class with a themed inflater. For each one it checks that a
 * representative field holds the view with the id from that binding's layout, so a binding wired
 * to the wrong view or layout fails here. The detail screen and the toolbar get a second check
 * each.
 */
package com.ixdelin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.ixdelin.databinding.ActivityCategoryBinding;
import com.ixdelin.databinding.ActivityContactBinding;
import com.ixdelin.databinding.ActivityInsectDetailBinding;
import com.ixdelin.databinding.ActivityInsectsBinding;
import com.ixdelin.databinding.ActivityOnBoardingBinding;
import com.ixdelin.databinding.ItemInsectBinding;
import com.ixdelin.databinding.ItemInsectSearchBinding;
import com.ixdelin.databinding.ItemOnboardingBinding;
import com.ixdelin.databinding.ItemZoomageBinding;
import com.ixdelin.databinding.ToolbarBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each view-binding class binds the layout it was made for.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void everyBindingInflatesItsLayout() {
        // The inflater is themed with AppTheme so that theme attributes used by the layouts
        // resolve while they inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Each inflate call builds a fresh view tree with no parent, so each check stands on its
        // own.
        ActivityCategoryBinding category = ActivityCategoryBinding.inflate(inflater);
        assertEquals(R.id.rvCategories, category.rvCategories.getId());
        ActivityContactBinding contact = ActivityContactBinding.inflate(inflater);
        assertEquals(R.id.ivContactChat, contact.ivContactChat.getId());
        ActivityInsectDetailBinding detail = ActivityInsectDetailBinding.inflate(inflater);
        // The detail layout is checked twice: once for its web view and once for the tab ribbon.
        assertEquals(R.id.webView, detail.webView.getId());
        assertEquals(R.id.layoutRibbon, detail.layoutRibbon.getId());
        ActivityInsectsBinding insects = ActivityInsectsBinding.inflate(inflater);
        assertEquals(R.id.rvInsects, insects.rvInsects.getId());
        ActivityOnBoardingBinding onBoarding = ActivityOnBoardingBinding.inflate(inflater);
        assertEquals(R.id.btnSkip, onBoarding.btnSkip.getId());
        ItemInsectBinding insect = ItemInsectBinding.inflate(inflater);
        assertEquals(R.id.avLoader, insect.avLoader.getId());
        ItemInsectSearchBinding search = ItemInsectSearchBinding.inflate(inflater);
        assertEquals(R.id.tvDesc, search.tvDesc.getId());
        ItemOnboardingBinding page = ItemOnboardingBinding.inflate(inflater);
        assertEquals(R.id.tvOnBoardingDescription, page.tvOnBoardingDescription.getId());
        ItemZoomageBinding zoomage = ItemZoomageBinding.inflate(inflater);
        assertEquals(R.id.ivDesc, zoomage.ivDesc.getId());
        ToolbarBinding toolbar = ToolbarBinding.inflate(inflater);
        // The root of the toolbar layout is the toolbar itself, so getRoot and the toolbar field
        // must be the very same object.
        assertSame(toolbar.getRoot(), toolbar.toolbar);
        assertEquals(R.id.toolbar, toolbar.toolbar.getId());
    }
}
