package b.d.o;

/**
 * Stand-in for the download library (not served): what to download and where to put it.
 */
public final class d_2 {
    final String url;
    final String dirPath;
    final String fileName;

    public d_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
