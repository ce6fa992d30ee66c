package com.garrinia.adlib;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a resource as an {@link InputStream}.
 */
public interface StreamLoader {

    /**
     * Opens the given resource and returns a stream to read it.
     *
     * @param url the resource to open.
     * @return an open {@link InputStream} for the resource.
     * @throws IOException if the stream cannot be opened.
     */
    InputStream openStream(String url) throws IOException;
}
