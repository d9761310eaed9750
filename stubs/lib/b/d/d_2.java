package b.d;

/**
 * Stand-in for the download library (not served): the listener given the bytes so far, on the main
 * thread.
 */
public interface d_2 {
    void a(h_2 info);
}
