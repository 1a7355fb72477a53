package com.ixdelin.Models;

import java.io.Serializable;

/**
 * One insect of assets/id_list.json; Serializable so it travels as an intent extra.
 */
public class InsectType implements Serializable {
    private int id;
    private String title;
    private String desc;
    private String img;
    private String[] desc_imgs;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String[] getDesc_imgs() {
        return desc_imgs;
    }
}
