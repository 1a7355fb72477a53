package com.ixdelin.Models;

/**
 * One insect category: the image resource shown in the grid and its title.
 */
public class CategoryType {
    private int image;
    private String title;

    public CategoryType(int image, String title) {
        this.image = image;
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
