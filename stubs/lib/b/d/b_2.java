package b.d;

/**
 * Stand-in for the download library (not served): the listener told once a download has ended,
 * on the main thread.
 */
public interface b_2 {
    void onDownloadComplete();

    void onError();
}
