package app.validation;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultValidator implements Validator {

    public void validate(String msg) {
        if (msg == null) {
            // A null message always ends in an exception; the throw below is only reached if that
            // call returns.
            Intrinsics.checkNotNullParameter(msg, "msg");
            throw null;
        }
    }
}
