// Stand-in for the User Messaging Platform's FormError builder. Code 3 is INVALID_OPERATION,
// 4 TIME_OUT.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

public final class FormErrorBuilder {
    private final int code;
    private final String message;

    public FormErrorBuilder(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError build() {
        return new FormError(code, message);
    }
}
