package b.d.o;

import b.d.b_2;
import b.d.d_2;
import b.d.i_2;

/**
 * Stand-in for the download library (not served): one download request. b_4 is the folder, c the
 * file name, d the address; e its place in the queue, o its id, q its status; k and l its listeners.
 */
public final class a {
    public final String b_4;
    public final String c;
    public final String d;
    public int e;
    public d_2 k;
    public b_2 l;
    public int o;
    public i_2 q;

    public a(b.d.o.d_2 request) {
        b_4 = request.dirPath;
        c = request.fileName;
        d = request.url;
    }
}
