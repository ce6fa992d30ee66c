package com.rentanix.adlib.auil.core.decode;

/**
 * Provide decode image stream into bitmap.
 * 
 */
public interface ImageDecoder {
}
