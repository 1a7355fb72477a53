/*
 * Keeps one process-wide store of the category list and the insect data read from the id_list.json
 * asset. The single instance is built when the class loads, so the constructor fills both lists
 * once. The getters then hand back those same lists, and allInsects flattens the nested insect
 * lists into one list sorted by title.
 */
package com.ixdelin.Utils;

import com.ixdelin.AbatApplication;
import com.ixdelin.Models.CategoryType;
import com.ixdelin.Models.InsectType;
import com.ixdelin.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DataProvider {

    /**
     * Created eagerly at class load, so the application instance and its assets must already be
     * reachable the first time DataProvider is used.
     */
    private static final DataProvider ourInstance = new DataProvider();

    private ArrayList<CategoryType> categories = new ArrayList<>();

    private ArrayList<ArrayList<InsectType>> baseInsects;

    public static DataProvider getInstance() {
        return ourInstance;
    }

    private DataProvider() {
        categories.add(new CategoryType(R.mipmap.category_fourmis, "FOURMIS"));
        categories.add(new CategoryType(R.mipmap.category_rongeurs, "RONGEURS"));
        categories.add(new CategoryType(R.mipmap.category_guepes, "GUÊPE"));
        categories.add(new CategoryType(R.mipmap.category_araignee, "ARAIGNÉES"));
        categories.add(new CategoryType(R.mipmap.category_punaise, "PUNAISES DE LIT"));
        categories.add(new CategoryType(R.mipmap.category_autres_insectes, "AUTRES INSECTES"));
        categories.add(new CategoryType(R.mipmap.category_mouche_a_drain, "MOUCHE"));
        categories.add(new CategoryType(R.mipmap.category_blatte, "BLATTE"));
        categories.add(new CategoryType(R.mipmap.category_animaux_sauvages, "ANIMAUX SAUVAGES"));
        String json = Utils.getInstance().loadStringFromFile("id_list.json", AbatApplication.getInstance().getAssets());
        Gson gson = new Gson();
        // The TypeToken subclass keeps the nested generic type, so Gson builds InsectType objects
        // rather than generic maps.
        Type listType = new TypeToken<ArrayList<ArrayList<InsectType>>>() {}.getType();
        baseInsects = gson.fromJson(json, listType);
    }

    public ArrayList<CategoryType> getCategories() {
        return categories;
    }

    public ArrayList<ArrayList<InsectType>> getBaseInsects() {
        return baseInsects;
    }

    /**
     * Returns a fresh list on each call that holds the same InsectType objects, so reordering it
     * leaves baseInsects untouched.
     */
    public ArrayList<InsectType> allInsects() {
        ArrayList<InsectType> allInsects = new ArrayList<>();
        for (ArrayList<InsectType> items: getBaseInsects()) {
            allInsects.addAll(items);
        }

        // The comparison ignores case but not accents, so a title starting with É sorts after one
        // starting with Z. Equal titles keep their flattened order because the sort is stable.
        Collections.sort(allInsects, new Comparator<InsectType>() {
            @Override
            public int compare(InsectType insectType1, InsectType insectType2) {
                return insectType1.getTitle().compareToIgnoreCase(insectType2.getTitle());
            }
        });
        return allInsects;
    }
}
