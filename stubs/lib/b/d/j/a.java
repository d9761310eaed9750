package b.d.j;

/**
 * Stand-in for the download library (not served): its core, holding the executors.
 */
public final class a {
    private static final a instance = new a();

    public final b_2 a = new b_2();

    public static a a() {
        return instance;
    }
}
