/*
 * Holds one process-wide Validator, set to a DefaultValidator at class load, and hands it out
 * through the shared Accessor instance.
 */
package app.locator;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.validation.DefaultValidator;
import app.validation.Validator;

public final class ServiceLocator {

    public static final ServiceLocator.Accessor accessor = new ServiceLocator.Accessor(null);
    /**
     * Non-final, so a reassignment is seen by later getService calls.
     */
    public static Validator service;

    static {
        service = new DefaultValidator();
    }

    public static final class Accessor {

        public final Validator getService() {
            return ServiceLocator.service;
        }

        public Accessor(DefaultConstructorMarker marker) {
        }
    }
}
