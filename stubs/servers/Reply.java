// Stand-in: the answer of a replacement server (see Servers.java).
package servers;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Status, content type and body of one answer. */
public final class Reply {
    public final int status;
    public final String contentType;
    public final byte[] body;

    public Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    /** JSON text (a Gson tree's toString() or any JSON string), UTF-8. */
    public static Reply json(Object json) {
        return text(200, "application/json", String.valueOf(json), StandardCharsets.UTF_8);
    }

    /** XML text in the given charset (the sites the app parses answer UTF-8 or EUC-KR). */
    public static Reply xml(String xml, Charset charset) {
        return text(200, "text/xml", xml, charset);
    }

    public static Reply text(int status, String type, String text, Charset charset) {
        return new Reply(status, type + "; charset=" + charset.name(), text.getBytes(charset));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body);
    }

    /** An error status with a short plain-text body. */
    public static Reply status(int status, String message) {
        return text(status, "text/plain", message, StandardCharsets.UTF_8);
    }
}
