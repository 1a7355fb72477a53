/*
 * Stand-in for the Zopim chat SDK's PreChatForm, a chat service that is not rebuilt here: it takes
 * which of the visitor's fields the chat asks for, and the stand-in chat screen asks for none.
 */
package com.zopim.android.sdk.prechat;

public class PreChatForm {

    public enum Field { OPTIONAL, OPTIONAL_EDITABLE, REQUIRED }

    public static class Builder {

        public Builder name(Field field) {
            return this;
        }

        public Builder email(Field field) {
            return this;
        }

        public Builder phoneNumber(Field field) {
            return this;
        }

        public Builder department(Field field) {
            return this;
        }

        public Builder message(Field field) {
            return this;
        }

        public PreChatForm build() {
            return new PreChatForm();
        }
    }
}
