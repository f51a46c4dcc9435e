/*
 * Stand-in's reader of printed text: hands a picture on to Debian's tesseract-ocr (packages
 * tesseract-ocr, tesseract-ocr-eng and tesseract-ocr-kor) and gives back the words it read. Used by
 * the ML Kit text-recognition stand-in and by the stand-in server's OCR.
 */
package standin.ocr;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public final class Tesseract {
    private Tesseract() {
    }

    /** Tesseract's languages for an app language: Korean with English, else English. */
    public static String languages(String lang) {
        return "ko".equals(lang) ? "kor+eng" : "eng";
    }

    /**
     * The text printed on a picture (PNG or JPEG bytes), lines joined by line breaks and blank lines
     * dropped; empty when none is read. Fails when tesseract can't be run.
     */
    public static String read(byte[] image, String languages) throws IOException {
        ProcessBuilder builder = new ProcessBuilder("tesseract", "stdin", "stdout", "-l", languages)
                .redirectError(ProcessBuilder.Redirect.DISCARD);
        // One thread: tesseract's OpenMP threads are many times slower on a busy machine.
        builder.environment().put("OMP_THREAD_LIMIT", "1");
        Process process = builder.start();
        try (OutputStream in = process.getOutputStream()) {
            in.write(image);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream stdout = process.getInputStream()) {
            stdout.transferTo(out);
        }
        try {
            if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
                process.destroy();
                throw new IOException("tesseract failed");
            }
        } catch (InterruptedException e) {
            process.destroy();
            throw new IOException(e);
        }
        StringBuilder text = new StringBuilder();
        for (String line : out.toString(StandardCharsets.UTF_8).split("\n")) {
            if (!line.trim().isEmpty()) {
                text.append(text.length() > 0 ? "\n" : "").append(line.trim());
            }
        }
        return text.toString();
    }
}
