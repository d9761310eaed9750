package b.d;

/**
 * Stand-in for the download library (not served): a request's status.
 */
public enum i_2 {
    QUEUED
}
