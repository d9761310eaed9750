package app.validation;

/**
 * Checks a message before it is used; throws when it is not acceptable.
 */
public interface Validator {
    void validate(String msg);
}
