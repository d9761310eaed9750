package contentserver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Makes the content the app downloads, in its layout: com.quran/03/surah&lt;N&gt;/ with the Arabic
 * verses (comma separated, quoted), the Myanmar blocks (a blank line between, each after a six
 * character number) and one tiny WAV file a verse in each language; and zips it.
 */
public final class ContentMaker {
    private ContentMaker() {
    }

    public static String arabic(int surah, int verse) {
        return "\u0622\u064a\u0629 " + surah + ":" + verse;
    }

    public static String myanmar(int surah, int verse) {
        return "\u1019\u103c\u1014\u103a\u1019\u102c " + surah + ":" + verse;
    }

    /** Writes surah N of category 03 with the given number of verses under the content root. */
    public static void writeSurah(File root, int surah, int verses) throws IOException {
        File dir = new File(root, "com.quran/03/surah" + surah);
        List<String> arabic = new ArrayList<>();
        List<String> myanmar = new ArrayList<>();
        for (int verse = 0; verse < verses; verse++) {
            arabic.add("\"" + arabic(surah, verse) + "\"");
            myanmar.add(String.format("%04d. ", verse + 1) + myanmar(surah, verse));
            String name = String.format("%03d.wav", verse + 1);
            write(new File(dir, "Arbicmp3/" + name), wav());
            write(new File(dir, "MyanmarMp3/" + name), wav());
        }
        write(new File(dir, "Arbic text/arbic.txt"), String.join(",", arabic).getBytes(StandardCharsets.UTF_8));
        write(new File(dir, "Myanmar text/myanmar.txt"), String.join("\n\n", myanmar).getBytes(StandardCharsets.UTF_8));
    }

    /** Zips the folder's com.quran tree into the zip file, as the server hands it out. */
    public static void zip(File root, File zipFile) throws IOException {
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            List<File> files = new ArrayList<>();
            collect(new File(root, "com.quran"), files);
            for (File file : files) {
                out.putNextEntry(new ZipEntry(root.toPath().relativize(file.toPath()).toString().replace('\\', '/')));
                Files.copy(file.toPath(), out);
                out.closeEntry();
            }
        }
    }

    private static void collect(File file, List<File> files) {
        File[] children = file.listFiles();
        if (children == null) {
            files.add(file);
        } else {
            for (File child : children) collect(child, files);
        }
    }

    private static void write(File file, byte[] data) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
    }

    /** A mono 8 kHz, 8-bit WAV file of 80 samples of silence (10 ms). */
    private static byte[] wav() {
        int samples = 80;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples);
        for (int i = 0; i < samples; i++) b.put((byte) 128);
        return b.array();
    }
}
