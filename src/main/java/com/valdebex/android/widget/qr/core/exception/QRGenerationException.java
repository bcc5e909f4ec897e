package com.valdebex.android.widget.qr.core.exception;

/**
 * Exception thrown during the QR code generation process.
 */
public class QRGenerationException extends RuntimeException {

    public QRGenerationException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }
}
