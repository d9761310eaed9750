/*
 * Validator that only rejects a null message and otherwise accepts everything.
 */
package app.validation;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultValidator implements Validator {

    public void validate(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
    }
}
