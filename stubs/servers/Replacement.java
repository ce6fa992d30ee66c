// Stand-in: one replacement for an outside server that the app calls (see Servers.java and README "Servers").
package servers;

/**
 * A replacement for one outside server. Servers finds every class under stubs/servers that implements
 * this (public, with a no-argument constructor), listens on the ports its roots name and hands it each
 * request whose Host and path match one of its roots.
 */
public interface Replacement {

    /**
     * The URL roots this replacement answers, exactly as the app's URLs begin: scheme, host, port where
     * the URL gives one, optionally a path prefix. E.g. "https://api.busapp.example",
     * "http://businfo.daegu.go.kr:8095", "https://api-storage.cloud.pridalio.com/v1/".
     */
    String[] roots();

    /** Answers one request; null answers 404. An exception answers 500. */
    Reply answer(Request request) throws Exception;
}
