package b.d;

/**
 * Stand-in for the download library (not served): a download's progress, bytes so far (e) of the
 * total (f; -1 when the server does not say).
 */
public final class h_2 {
    public final long e;
    public final long f;

    public h_2(long current, long total) {
        e = current;
        f = total;
    }
}
