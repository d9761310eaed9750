package b.d.n;

import b.d.h_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

/**
 * Stand-in for the download library (not served): downloads one request's address over HTTP into
 * its folder and file, telling its listeners on the main thread.
 */
public final class c implements Runnable {
    private static final long PROGRESS_STEP = 64 * 1024;
    private final b.d.o.a request;

    public c(b.d.o.a request) {
        this.request = request;
    }

    @Override
    public void run() {
        Executor main = b.d.j.a.a().a.b;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.d).openConnection();
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long total = connection.getContentLengthLong();
            File dir = new File(request.b_4);
            dir.mkdirs();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(dir, request.c))) {
                byte[] buffer = new byte[8192];
                long done = 0;
                long told = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (done - told >= PROGRESS_STEP || done == total) {
                        told = done;
                        h_2 progress = new h_2(done, total);
                        main.execute(() -> request.k.a(progress));
                    }
                }
            }
            main.execute(request.l::onDownloadComplete);
        } catch (IOException e) {
            main.execute(request.l::onError);
        } finally {
            if (connection != null) connection.disconnect();
            b_2.a().a.remove(request.o);
        }
    }
}
