package com.talrevia.mapsdk;

import android.net.Uri;
import android.util.Pair;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garrinia.adlib.j1;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public abstract class MraidWebViewClient extends WebViewClient {
    /**
     * Final and true, so the orientation command always goes on to the listener check.
     */
    public final boolean mraidEnabled = true;
    /**
     * Mutable and possibly null; every command that uses it checks for null first, so a missing
     * listener only means commands are parsed and dropped.
     */
    public j1 listener;

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        if (webResourceRequest.getUrl().toString().endsWith("/mraid.js")) {
            return null;
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String str;
        String uri = webResourceRequest.getUrl().toString();
        // Returning false lets the WebView handle javascript: URLs itself instead of them reaching
        // the command parser.
        if (uri.startsWith("javascript:")) {
            return false;
        }
        if (uri.startsWith("mraid://")) {
            String replaceFirst2 = uri.replaceFirst("mraid://", "");
            String[] split = replaceFirst2.split("\\?");
            String replaceAll = split[0].replaceAll("/", "");
            ArrayList arrayList = new ArrayList();
            if (split.length > 1) {
                // Only the text after the first ? is split on &, so any later ? stays inside a
                // parameter value.
                for (String str2 : replaceFirst2.substring(replaceFirst2.indexOf("?") + 1).split("&")) {
                    String[] split2 = str2.split("=");
                    // Pairs without =, with an empty value or with the literal undefined are
                    // dropped; a value containing = keeps only its first piece, e.g. uri=a=b keeps
                    // a; duplicate keys are all kept in order.
                    if (split2.length >= 2 && split2[1] != null && split2[1].length() != 0 && !"undefined".equals(split2[1])) {
                        arrayList.add(new Pair(split2[0], split2[1]));
                    }
                }
            }
            // Command names match exactly and case-sensitively; anything else falls to the default
            // case.
            switch (replaceAll) {
                case "setOrientationProperties":
                    // Defaults are force code 0 and orientation change allowed; landscape maps to
                    // 0, portrait to 1, anything else to -1, and the last repeat of a key wins,
                    // e.g. force_orientation=portrait&allow_orientation_change=no gives (1,
                    // false), since parseBoolean only accepts true.
                    int size = arrayList.size();
                    int i2 = 0;
                    boolean z = true;
                    for (int i3 = 0; i3 < size; i3++) {
                        Pair pair = (Pair) arrayList.get(i3);
                        if (((String) pair.first).equals("allow_orientation_change")) {
                            z = Boolean.parseBoolean((String) pair.second);
                        } else if (((String) pair.first).equals("force_orientation")) {
                            String str3 = (String) pair.second;
                            if (str3.equals("landscape")) {
                                i2 = 0;
                            } else if (str3.equals("portrait")) {
                                i2 = 1;
                            } else {
                                i2 = -1;
                            }
                        }
                    }
                    if (this.mraidEnabled) {
                        j1 j1Var = this.listener;
                        if (j1Var == null) {
                            return true;
                        }
                        j1Var.a(i2, z);
                        return true;
                    }
                    return true;
                case "playVideo":
                    // Only the last uri parameter counts, and it is passed as given without the
                    // URL-decoding that open applies.
                    str = null;
                    int size2 = arrayList.size();
                    for (int i4 = 0; i4 < size2; i4++) {
                        Pair pair2 = (Pair) arrayList.get(i4);
                        if (((String) pair2.first).equals("uri")) {
                            str = (String) pair2.second;
                        }
                    }
                    if (str == null || this.listener == null) {
                        return true;
                    }
                    this.listener.b(str);
                    return true;
                case "open":
                    // open runs the last uri value through Uri.decode, so uri=a%20b yields a b,
                    // and skips the listener when the result is empty.
                    String str4 = null;
                    for (int i5 = 0; i5 < arrayList.size(); i5++) {
                        Pair pair3 = (Pair) arrayList.get(i5);
                        if (((String) pair3.first).equals("uri")) {
                            str4 = Uri.decode((String) pair3.second);
                        }
                    }
                    if (str4 != null && str4.length() != 0) {
                        j1 j1Var3 = this.listener;
                        if (j1Var3 != null) {
                            j1Var3.a(str4);
                            return true;
                        }
                    }
                    return true;
                case "resize":
                    // Width and height default to -1 when absent, e.g. resize?w=300 gives (300,
                    // -1); other known keys are only parsed to check their format.
                    int size3 = arrayList.size();
                    int i7 = -1;
                    int i8 = -1;
                    for (int i9 = 0; i9 < size3; i9++) {
                        Pair pair4 = (Pair) arrayList.get(i9);
                        try {
                            String str5 = (String) pair4.first;
                            switch (str5) {
                                case "allow_offscreen":
                                    Boolean.parseBoolean((String) pair4.second);
                                    break;
                                case "offset_x":
                                case "offset_y":
                                    Integer.parseInt((String) pair4.second);
                                    break;
                                case "custom_close_position":
                                    String str6 = (String) pair4.second;
                                    break;
                                case "w":
                                    i7 = Integer.parseInt((String) pair4.second);
                                    break;
                                case "h":
                                    i8 = Integer.parseInt((String) pair4.second);
                                    break;
                                default:
                                    ErrorLogger.getInstance();
                                    String str7 = (String) pair4.first;
                                    break;
                            }
                        } catch (NumberFormatException e) {
                            // Any unparsable number, e.g. w=abc, ends the command at once,
                            // consuming the URL without calling the listener.
                            ErrorLogger.getInstance();
                            e.getMessage();
                            return true;
                        }
                    }
                    j1 j1Var4 = this.listener;
                    if (j1Var4 != null) {
                        j1Var4.a(i7, i8);
                        return true;
                    }
                    return true;
                case "createCalendarEvent":
                    try {
                        // The value of the first parameter, whatever its key, is URL-decoded as
                        // UTF-8, so + becomes a space, and passed to CalendarEventParser.parse.
                        if (arrayList.size() > 0) {
                            String decode = URLDecoder.decode((String) ((Pair) arrayList.get(0)).second, "UTF-8");
                            CalendarEventParser.parse(decode);
                        }
                        return true;
                    } catch (UnsupportedEncodingException unused) {
                        return true;
                    }
                // These commands are accepted and consumed with no further action.
                case "audioVolumeChange":
                case "storePicture":
                    return true;
                case "enable":
                    j1 j1Var6 = this.listener;
                    if (j1Var6 == null) {
                        return true;
                    }
                    j1Var6.f();
                    return true;
                case "expand":
                    // Each known parameter is parsed in turn; unlike resize, a non-numeric w or h
                    // is caught and skipped without ending the command.
                    int size4 = arrayList.size();
                    for (int i12 = 0; i12 < size4; i12++) {
                        Pair pair5 = (Pair) arrayList.get(i12);
                        String str8 = (String) pair5.first;
                        switch (str8) {
                            case "h":
                            case "w":
                                try {
                                    Integer.parseInt((String) pair5.second);
                                } catch (NumberFormatException unused2) {
                                    // malformed sizes are ignored
                                }
                                break;
                            case "url":
                                Uri.decode((String) pair5.second);
                                break;
                            case "allow_orientation_change":
                            case "useCustomClose":
                                Boolean.parseBoolean((String) pair5.second);
                                break;
                            default:
                                break;
                        }
                    }
                    return true;
                case "setUseCustomClose":
                    j1 j1Var8 = this.listener;
                    // The first parameter's value is read as a boolean only when a listener exists
                    // and at least one parameter survived filtering.
                    if (j1Var8 != null && !arrayList.isEmpty()) {
                        Boolean.parseBoolean((String) ((Pair) arrayList.get(0)).second);
                        return true;
                    }
                    return true;
                case "unload":
                    return true;
                case "close":
                    // close is forwarded only when a listener is set.
                    j1 j1Var9 = this.listener;
                    if (j1Var9 == null) {
                        return true;
                    }
                    j1Var9.close();
                    return true;
                default:
                    if (replaceAll.equals("enable")) {
                        return true;
                    }
                    // Unknown commands still return true, so the WebView never tries to load them.
                    ErrorLogger.getInstance();
                    return true;
            }
        }
        // Non-mraid URLs fall back to the default handling, letting the WebView load them.
        return super.shouldOverrideUrlLoading(webView, webResourceRequest);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        // Mirrors the request-based overload so both entry points treat /mraid.js the same way.
        if (str.endsWith("/mraid.js")) {
            return null;
        }
        return super.shouldInterceptRequest(webView, str);
    }
}
