/*
 * Holds one public string field, response, which getResponse returns unchanged.
 */
package com.ixdelin.Models;

public class APIResponse {
    public String response;

    public APIResponse() {}

    public String getResponse() {
        return this.response;
    }
}
