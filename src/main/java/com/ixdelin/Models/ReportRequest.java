package com.ixdelin.Models;

import com.google.gson.annotations.SerializedName;

/**
 * The form entry of a problem report: the form id and its fields 1 to 5 (image name, uploaded
 * image URL, email, phone, status).
 */
public class ReportRequest {
    @SerializedName("form_id")
    private String formId;
    @SerializedName("1")
    private String _1;
    @SerializedName("2")
    private String _2;
    @SerializedName("3")
    private String _3;
    @SerializedName("4")
    private String _4;
    @SerializedName("5")
    private String _5;

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public void set_1(String _1) {
        this._1 = _1;
    }

    public void set_2(String _2) {
        this._2 = _2;
    }

    public void set_3(String _3) {
        this._3 = _3;
    }

    public void set_4(String _4) {
        this._4 = _4;
    }

    public void set_5(String _5) {
        this._5 = _5;
    }
}
