/*
 * Builds an ARGB bitmap of a QR code for a text using zxing. from() fixes the text and sets the
 * UTF-8 character-set hint, withSize and withMargin adjust the request on the same object, and
 * bitmap() encodes and paints it. Each bitmap() call encodes afresh with the current size and
 * hints.
 */
package com.valdebex.android.widget.qr;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.valdebex.android.widget.qr.core.exception.QRGenerationException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * QR code bitmap of a text, drawn with zxing: QRCode.from(text).withSize(w, h).bitmap().
 */
public class QRCode {
    private final String text;
    /**
     * Pixel size used when withSize is never called.
     */
    private int width = 125;
    private int height = 125;
    private final Map<EncodeHintType, Object> hints = new HashMap<>();

    private QRCode(String text) {
        this.text = text;
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
    }

    public static QRCode from(String text) {
        return new QRCode(text);
    }

    public QRCode withSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Quiet zone around the code, in modules.
     */
    public QRCode withMargin(int margin) {
        hints.put(EncodeHintType.MARGIN, margin);
        return this;
    }

    public Bitmap bitmap() {
        try {
            // The bitmap's dimensions are read back from the matrix below, not taken from width
            // and height, and the pixel array follows them.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Row-major index: pixel (x, y) is at y * w + x, e.g. (2, 1) in a 125-wide
                    // matrix is index 127.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            // The zxing failure is rethrown as QRGenerationException, with the original exception
            // as its cause.
            throw new QRGenerationException("Failed to create QR image from text due to underlying exception", e);
        }
    }
}
