package com.valdebex.android.widget.qr.core.image;

/**
 * This enumeration class contains list of all supported image extensions.
 */
public enum ImageType {
    JPG, GIF, PNG, BMP;
}
