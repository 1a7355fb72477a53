/*
 * Stand-in for the Zopim chat SDK's PreChatForm, a chat service that is not rebuilt here: which of
 * the visitor's fields the chat asks for before it starts.
 */
package com.zopim.android.sdk.prechat;

public class PreChatForm {

    public enum Field { OPTIONAL, OPTIONAL_EDITABLE, REQUIRED }

    private Field name;
    private Field email;
    private Field phoneNumber;
    private Field department;
    private Field message;

    public static class Builder {
        private final PreChatForm form = new PreChatForm();

        public Builder name(Field field) {
            form.name = field;
            return this;
        }

        public Builder email(Field field) {
            form.email = field;
            return this;
        }

        public Builder phoneNumber(Field field) {
            form.phoneNumber = field;
            return this;
        }

        public Builder department(Field field) {
            form.department = field;
            return this;
        }

        public Builder message(Field field) {
            form.message = field;
            return this;
        }

        public PreChatForm build() {
            return form;
        }
    }
}
