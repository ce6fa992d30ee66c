/*
 * Sends one HTTP GET or POST request with URL-encoded parameters and gathers the response body
 * into one string. executeSync does this on the calling thread and returns the body, an empty
 * string for a non-200 status, or null after an exception or an unknown method. enqueue stores
 * url, params and method in the fields, adds this instance to the shared HttpRequestQueue waiting
 * list and asks the queue to start the next request while fewer than five run. run then sends the
 * same request, reports to the handler with what 0, 1 or 2, and after a GET or POST attempt takes
 * itself off the running list so the queue can move on.
 */
package com.rentanix.adlib.util;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.talrevia.mapsdk.DebugLogger;
import com.talrevia.mapsdk.HttpRequestQueue;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 서버와 HTTP 통신
 */
public final class HttpUtil implements Runnable {
    /**
     * Decides where the parameters go: appended to the URL's query string for GET, or written as
     * the request body for POST.
     */
    public enum Method {
        POST, GET
    }

    /**
     * Receives the progress messages sent by run; when null, run reports nothing and only logs.
     */
    public Handler handler;
    /**
     * url, params and method are written by enqueue and read later by run on whatever thread the
     * queue uses.
     */
    public String url;
    public Uri.Builder params;
    public HttpUtil.Method method;

    public HttpUtil(){}
    public HttpUtil(Handler handler) {
        this.handler = handler;
    }

    /**
     * Returns the joined body lines on HTTP 200, an empty string on any other status, and null
     * when an exception or OutOfMemoryError is caught or method is neither GET nor POST.
     */
    public static String executeSync(String url, Uri.Builder params, HttpUtil.Method method){
        String requestURL = "";
        String responseBodyStr = "";
        String response = null;
        try {

            // paramStr is null when params is null and may be an empty string when the builder
            // holds no query; both cases leave the URL unchanged.
            String paramStr = params==null||params.build()==null?null: params.build().getEncodedQuery();
            if (paramStr != null && !paramStr.equals("")) {
                if(url.indexOf("?") > 0){
                    requestURL = url + "&" + paramStr;
                }else{
                    requestURL = url +"?" + paramStr;
                }
            }else{
                requestURL = url;
            }
            URL requestUrl = null;
            HttpURLConnection conn = null;

            // GET sends the parameters in requestURL; both timeouts are 1000 ms, so a slow server
            // raises an exception that lands in the catch below.
            if(method == Method.GET){
                requestUrl = new URL(requestURL);
                conn = (HttpURLConnection) requestUrl.openConnection();
                conn.setReadTimeout(1000);
                conn.setConnectTimeout(1000);
                conn.setRequestMethod("GET");
            }else if(method == Method.POST){
                // POST connects to the bare url and sends the parameters as a UTF-8 body instead,
                // writing an empty body when there are none.
                requestUrl = new  URL(url);
                conn = (HttpURLConnection) requestUrl.openConnection();
                conn.setReadTimeout(1000);
                conn.setConnectTimeout(1000);
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(paramStr == null ? "" : paramStr);
                writer.flush();
                writer.close();
                os.close();
            }else{
                return null;
            }

            // For GET this call is what opens the connection and sends the request; any failure
            // here is caught below.
            int responseCode = conn.getResponseCode();
            // Only 200 counts as success; another 2xx such as 204 goes to the else branch and
            // leaves the body empty.
            if(responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in=new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String temp = null;
                try {
                    while((temp = in.readLine())!=null){
                        // readLine strips line terminators and the lines are joined without a
                        // separator, so a body "a\nb" comes back as "ab".
                        responseBodyStr += temp;
                    }
                } finally {
                    in.close();
                    conn.disconnect();
                }
                DebugLogger.getInstance().debug(HttpUtil.class, "["+method+"]" + "requestURL : " + requestURL + "\nresponse : " + responseBodyStr);
            }else{
                conn.disconnect();
                DebugLogger.getInstance().debug(HttpUtil.class, "["+method+"]" + "requestURL : " + requestURL + "\nresponseCode : " + responseCode);

            }
            // Reached for every status, which is why a non-200 reply yields "" and not null.
            response = responseBodyStr;

        } catch (Exception e) {
            // On any caught exception response stays null, so callers can tell a failure from an
            // empty body.
            DebugLogger.getInstance().error(HttpUtil.class, "["+method+"]" + "requestURL : " + requestURL + "\nsyncExecute exception : " + e.toString());

        } catch (OutOfMemoryError oom) {
            DebugLogger.getInstance().error(HttpUtil.class, "["+method+"]" + "requestURL : " + requestURL + "\nsyncExecute exception : " + oom.toString());
        }

        return response;
    }

    /**
     * Overwrites the fields run reads, so queueing the same instance again before its run ends
     * changes the earlier request too.
     */
    public void enqueue(String url, Uri.Builder params, Method method){
        this.url = url;
        this.params = params;
        this.method = method;

        // The shared queue is created on first use, both here and at the end of run.
        if (HttpRequestQueue.instance == null) {
            HttpRequestQueue.instance = new HttpRequestQueue();
        }
        HttpRequestQueue executor = HttpRequestQueue.instance;

        executor.waiting.add(this);

        // Five is the cap on requests running at once; beyond that the request waits until a
        // finishing run calls executeNext.
        if(executor.running.size() < 5){
            executor.executeNext();
        }
    }

    @Override
    public void run() {
        // message what: 0 = started, 1 = failed, 2 = succeeded
        if(handler!=null) handler.sendMessage(Message.obtain(handler, 0));
        String requestURL = "";
        String responseBodyStr = "";
        try {
            String paramStr = params==null||params.build()==null?null: params.build().getEncodedQuery();
            if (paramStr != null && !paramStr.equals("")) {
                if(url.indexOf("?") > 0){
                    requestURL = url + "&" + paramStr;
                }else{
                    requestURL = url +"?" + paramStr;
                }
            }else{
                requestURL = url;
            }

            URL requestUrl = null;
            HttpURLConnection conn = null;
            if(method == Method.GET){
                requestUrl = new URL(requestURL);
                conn = (HttpURLConnection) requestUrl.openConnection();
                conn.setReadTimeout(1000);
                conn.setConnectTimeout(1000);
                conn.setRequestMethod("GET");
            }else if(method == Method.POST){
                requestUrl = new  URL(url);
                conn = (HttpURLConnection) requestUrl.openConnection();
                conn.setReadTimeout(1000);
                conn.setConnectTimeout(1000);
                conn.setRequestMethod("POST");
                conn.setDoInput(true);
                conn.setDoOutput(true);
                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                writer.write(paramStr == null ? "" : paramStr);
                writer.flush();
                writer.close();
                os.close();
            }else{
                return;
            }

            int responseCode = conn.getResponseCode();
            if(responseCode == HttpURLConnection.HTTP_OK) {
                BufferedReader in=new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String temp = null;
                try {
                    while((temp = in.readLine())!=null){
                        responseBodyStr += temp;
                    }
                } finally {
                    in.close();
                    conn.disconnect();
                }
                DebugLogger.getInstance().debug(HttpUtil.class, "["+method+"]" + "requestURL : " + requestURL + "\nresponse : " + responseBodyStr);
                // Success carries what 2 with the body string as obj.
                if(handler!=null) handler.sendMessage(Message.obtain(handler, 2, responseBodyStr));
            }else{
                conn.disconnect();
                DebugLogger.getInstance().debug(HttpUtil.class, "["+method+"]" + "requestURL : " + requestURL + "\nresponseCode : " + responseCode);
                // A non-200 status carries what 1 with a string such as "responseCode:404" as obj.
                if(handler!=null) handler.sendMessage(Message.obtain(handler, 1, "responseCode:"+responseCode));
            }

        } catch (Exception e) {
            DebugLogger.getInstance().error(HttpUtil.class, "["+method+"]" + "requestURL : " + requestURL + "\nasyncExecute exception : " + e.toString());
            // For what 1 the obj may be a String or a Throwable, so handlers must check its type
            // before use.
            if(handler!=null) handler.sendMessage(Message.obtain(handler, 1, e));
        } catch (OutOfMemoryError oom) {
            DebugLogger.getInstance().error(HttpUtil.class, "["+method+"]" + "requestURL : " + requestURL + "\nasyncExecute OutOfMemoryError : " + oom.toString());
            if(handler!=null) handler.sendMessage(Message.obtain(handler, 1, oom));
        } catch (InternalError ie) {
            DebugLogger.getInstance().error(HttpUtil.class, "["+method+"]" + "requestURL : " + requestURL + "\nasyncExecute InternalError : " + ie.toString());
            if(handler!=null) handler.sendMessage(Message.obtain(handler, 1, ie));

        }

        // Frees this request's slot and starts the next waiting one, so the five-request cap keeps
        // moving.
        if (HttpRequestQueue.instance == null) {
            HttpRequestQueue.instance = new HttpRequestQueue();
        }
        HttpRequestQueue queue = HttpRequestQueue.instance;
        queue.running.remove(this);
        queue.executeNext();
    }


}
