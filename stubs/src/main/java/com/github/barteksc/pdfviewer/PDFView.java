// Stand-in for the PDF viewer library (com.github.barteksc.pdfviewer), whose renderer cannot run here: the members this app calls.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

import okio.BufferedSource;
import okio.Okio;

/**
 * A PDF is not rendered here: the view reads the file, counts its pages and draws a placeholder
 * with the page count. A file that is not a PDF, or has no pages, reaches the error listener.
 */
public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private static final Pattern PAGES_COUNT = Pattern.compile(
            "/Type\\s*/Pages(?![A-Za-z])[^>]*?/Count\\s+(\\d+)|/Count\\s+(\\d+)[^>]*?/Type\\s*/Pages(?![A-Za-z])");
    private static final int MAX_INFLATED = 1 << 22;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPageCount;
    private String mText = "";

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
        mPaint.setColor(Color.DKGRAY);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(16 * context.getResources().getDisplayMetrics().density);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return mPageCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawText(mText, getWidth() / 2f, getHeight() / 2f, mPaint);
    }

    /**
     * The library decodes on a background task and calls the listeners later; this stub reads and
     * scans the file on the calling thread, so onLoad or onError has already run when load()
     * returns.
     */
    private void load(Configurator c) {
        mPageCount = 0;
        mText = "";
        int found = 0;
        int declared = 0;
        Exception error = null;
        try {
            byte[] bytes = readAll(c.file);
            String head = new String(bytes, 0, Math.min(bytes.length, 1024), StandardCharsets.ISO_8859_1);
            if (!head.contains("%PDF-")) {
                throw new IOException("File is not a PDF: " + c.file);
            }
            String text = withInflatedStreams(new String(bytes, StandardCharsets.ISO_8859_1));
            for (Matcher m = PAGE.matcher(text); m.find(); ) {
                found++;
            }
            for (Matcher m = PAGES_COUNT.matcher(text); m.find(); ) {
                declared = Math.max(declared, Integer.parseInt(m.group(1) != null ? m.group(1) : m.group(2)));
            }
            // The count comes from a text scan rather than a PDF parser: the largest /Count on a
            // /Pages node wins, else the number of /Page objects; for example, /Count 3 with two
            // page objects gives 3, and then onPageError is called for page 2.
            mPageCount = declared > 0 ? declared : found;
            if (mPageCount == 0) {
                throw new IOException("PDF has no pages: " + c.file);
            }
            mText = mPageCount + " pages";
        } catch (IOException | RuntimeException e) {
            mPageCount = 0;
            error = e;
        }
        invalidate();
        if (error != null) {
            if (c.onError != null) {
                c.onError.onError(error);
            }
            return;
        }
        if (c.onLoad != null) {
            c.onLoad.loadComplete(mPageCount);
        }
        // Pages the root counts but whose page object is missing cannot be shown.
        for (int page = found; found > 0 && page < declared && c.onPageError != null; page++) {
            c.onPageError.onPageError(page, new IOException("No page object for page " + page));
        }
    }

    private static byte[] readAll(File file) throws IOException {
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            return source.readByteArray();
        }
    }

    /** The file's text followed by the inflated content of each compressed stream it holds. */
    private static String withInflatedStreams(String text) {
        StringBuilder sb = new StringBuilder(text);
        int from = 0;
        while (true) {
            int kw = text.indexOf("stream", from);
            if (kw < 0) {
                break;
            }
            from = kw + 6;
            if (kw >= 3 && text.startsWith("end", kw - 3)) {
                continue;
            }
            int start = from;
            if (text.startsWith("\r\n", start)) {
                start += 2;
            } else if (text.startsWith("\n", start) || text.startsWith("\r", start)) {
                start += 1;
            } else {
                continue;
            }
            int end = text.indexOf("endstream", start);
            if (end < 0) {
                break;
            }
            sb.append('\n').append(inflate(text.substring(start, end).getBytes(StandardCharsets.ISO_8859_1)));
            from = end + 9;
        }
        return sb.toString();
    }

    private static String inflate(byte[] data) {
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(data);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!inflater.finished() && out.size() < MAX_INFLATED) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
        } catch (java.util.zip.DataFormatException e) {
            return "";
        } finally {
            inflater.end();
        }
    }

    /** Collects the listeners for one document; load() reads it. */
    public class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;
        private OnPageErrorListener onPageError;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoad = onLoadCompleteListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onError = onErrorListener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            this.onPageError = onPageErrorListener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
