/*
 * Stand-in for the Zopim chat SDK's VisitorInfo, a chat service that is not rebuilt here: the
 * visitor's name, email and phone number.
 */
package com.zopim.android.sdk.model;

public class VisitorInfo {

    private String name;
    private String email;
    private String phoneNumber;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public static class Builder {
        private final VisitorInfo info = new VisitorInfo();

        public Builder name(String name) {
            info.name = name;
            return this;
        }

        public Builder email(String email) {
            info.email = email;
            return this;
        }

        public Builder phoneNumber(String phoneNumber) {
            info.phoneNumber = phoneNumber;
            return this;
        }

        public VisitorInfo build() {
            return info;
        }
    }
}
