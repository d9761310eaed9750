/*
 * Starts a file download and returns its id. download builds a request from the address setting
 * and a fixed folder and file name. It wraps the request in a task carrying progress and
 * completion listeners and calls enqueue. enqueue derives the id from the task's path, registers
 * the task, marks it queued and submits it.
 */
package app.download;

import app.quran.data.SettingsStore;
import app.util.text.StringUtils;

import b.d.n.b_2;
import b.d.n.c;
import b.d.o.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Downloader {

    /**
     * Holds -1 until download first runs, then the newest id.
     */
    public static int lastRequestId = -1;
    public static final Downloader instance = new Downloader();

    public final int download(Function2<? super Float, ? super Float, Unit> progress, Function0<Unit> onError, Function0<Unit> onComplete) {
        d_2 request;
        b.d.o.a task;
        // The address is a setting, so a run can point it at another server.
        request = new d_2(SettingsStore.INSTANCE.getSharePref().getString("downloadUrl", "https://files.example/Quran_Myanmar/com.quran.zip"),
                "/sdcard/Android/data/.com.translate.QM", "com.quran.zip");
        // create task
        task = new b.d.o.a(request);
        // Both listeners are set before enqueue submits the task, which may start running at once.
        task.k = new ProgressListener(progress);
        task.l = new CompletionListener(onComplete, onError);
        lastRequestId = enqueue(task);
        return lastRequestId;
    }

    private int enqueue (b.d.o.a request) {
        String directory;
        String fileName;
        String ext;
        String unique;
        MessageDigest md;
        byte[] bytes;
        b_2 downloader;
        b.d.j.a dispatcher;
        StringBuilder result;
        int value;
        directory = request.b_4;
        fileName = request.c;
        ext = request.d;
        // The id depends only on these three fields, so the same folder, name and extension always
        // give the same id.
        unique = StringUtils.newBuilder(directory).append(File.separator).append(fileName).append(File.separator).append(ext).toString();
        try {
            md = MessageDigest.getInstance("MD5");
            bytes = md.digest(unique.getBytes("UTF-8"));
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException("NoSuchAlgorithmException", ex);
        } catch (UnsupportedEncodingException ex) {
            throw new RuntimeException("UnsupportedEncodingException", ex);
        }
        // request id: hash code of the MD5 hex string
        result = new StringBuilder(bytes.length * 2);
        for(byte b: bytes) {
            // Masking maps each byte to 0 to 255, and values below 16 get a leading 0, so 10
            // becomes 0a and -1 becomes ff; 16 MD5 bytes give 32 characters.
            value = (b & 0xFF);
            if (value < 0x10) result.append("0");
            result.append(Integer.toHexString(value));
        }
        // String.hashCode folds the hex text into an int that can be negative and can repeat for
        // different paths.
        request.o = result.toString().hashCode();

        // add to queue
        downloader = b_2.a();
        downloader.a.put(request.o, request);

        request.q = b.d.i_2.QUEUED;
        request.e = downloader.b.incrementAndGet();

        // submit to dispatcher
        dispatcher = b.d.j.a.a();
        ((b.d.j.b_2) dispatcher.a).a.submit(new c(request));
        return request.o;
    }
}
