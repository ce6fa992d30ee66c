/*
 * Sends transit lookups to a remote HTTPS API and hands the parsed JSON reply to an
 * OnResultCallbackListener. Each request method packs its arguments into a String array and calls
 * connection. connection finds the matching RequestAPI declaration by the caller's method name and
 * builds the query URL from its URL and Param annotations. While the shared static token is still
 * the empty string set by init, a TaskPOST first sends the API key and package name to the auth
 * endpoint, stores the returned token and then starts a TaskGET; once a token exists, connection
 * starts TaskGET directly. TaskGET reports data through onSuccess and authenticates once more on
 * error code 600. Other failures go to onError with the server's code, -100 when no response
 * arrived or the status was not 200, or -101 when the reply could not be read as JSON.
 */
package com.gallarex.odsayandroidsdk;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URLEncoder;

import javax.annotation.Nonnull;
import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is a class that interacts with the API server
 * Call the API through the interface written in RequestAPI.
 * Pass the result via json parsing.
 */
public final class GallaRexService implements RequestAPI {

    /**
     * Single shared instance; it is created and written only inside init's class lock, and
     * volatile makes the finished object visible to other threads.
     */
    private static volatile GallaRexService gallarexService;
    /**
     * Sent URL-encoded as apiKey in the body of every auth POST.
     */
    private String apiKey;
    /**
     * Application context from init; used here only for getPackageName in the auth body.
     */
    private Context context;
    /**
     * Static and shared by all requests. The "" assigned in init means no token has been issued
     * yet, which sends connection down the POST path. TaskPOST.onPostExecute overwrites it with
     * the server's "result" value.
     */
    private static String token;

    /**
     * Milliseconds, read by each task when its doInBackground starts, so a change applies to tasks
     * that have not yet begun their network work.
     */
    private int connectionTimeout = 5000;
    private int readTimeout = 5000;

    /**
     * Instances come only from init.
     */
    private GallaRexService() {}

    /**
     * The first call creates the instance and resets token; later calls return that same instance
     * and ignore their context and apiKey arguments. The application context is stored rather than
     * the given one, so the singleton does not hold an Activity.
     */
    public static GallaRexService init(@Nonnull Context context, @Nonnull String apiKey) {
        synchronized (GallaRexService.class) {
            if(gallarexService == null) {
                gallarexService = new GallaRexService();
                gallarexService.context = context.getApplicationContext();
                gallarexService.apiKey = apiKey;
                token = "";
            }
            return gallarexService;
        }
    }


    /**
     * Passed to HttpsURLConnection.setConnectTimeout in milliseconds; zero means no timeout for
     * URLConnection.
     */
    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }


    /**
     * Passed to HttpsURLConnection.setReadTimeout in milliseconds; it bounds each read of the
     * response body.
     */
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * Builds the request URL, then chooses between authenticating first (TaskPOST) and calling the
     * API directly (TaskGET). It must be called directly from a request method whose name matches
     * a RequestAPI method, because the URL is looked up from the caller's frame.
     */
    private void connection(final String[] params, final API api, final OnResultCallbackListener onResultCallbackListener) {
        // The calling request method's name selects the RequestAPI declaration
        StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
        // Frame 0 is connection itself and frame 1 is its caller, for example
        // requestBusLaneDetail. Adding a helper between them would shift the caller to frame 2 and
        // make getURL find no method.
        String methodName = stackTraceElements[1].getMethodName();
        String urlStr = getURL(params, methodName);


        try {
            // A null URL means no RequestAPI method matched the caller's name; the exception is
            // only printed, and execution continues.
            if( urlStr == null) {
                try {
                    throw new GallaRexSDKException("SDK Internal Error");
                } catch (GallaRexSDKException e) {
                    e.printStackTrace();
                }
            }
            // Form-encoded body for the auth POST: apiKey is URL-encoded, and pkg is the app's
            // package name.
            String query =  "apiKey=" + URLEncoder.encode(gallarexService.apiKey) +
                    "&pkg=" + context.getPackageName();
            java.net.URL url = new java.net.URL(urlStr);

            // True while token is still the "" assigned by init, that is, before any auth response
            // has arrived.
            if( token == "") {
                String postParam = query;
                new TaskPOST(url, postParam, onResultCallbackListener, api, false).execute();
            }else {
                String postParam = query;
                // Reuses the token from an earlier auth. postParam goes along so TaskGET can
                // authenticate again if the server answers with code 600.
                java.net.URL urlT = new java.net.URL(url.toString() + "&token=" + URLEncoder.encode(token));
                new TaskGET(postParam, urlT, onResultCallbackListener, api, false).execute();
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the URL annotation value of the RequestAPI method named methodName, followed by each
     * non-null Param value, or null if no method matches. For example, requestSearchBusLane("12",
     * null, null, "10", null) yields the path ending "?" followed by "busNo=12&displayCnt=10".
     */
    private String getURL(String[] params, String methodName) {

        String url = null;
        Method[] method = RequestAPI.class.getDeclaredMethods();
        for( Method m : method) {
            if( m.getName().equals(methodName)) {
                Annotation[] annotations = m.getAnnotations();
                for (Annotation annotation : annotations) {
                    // Each RequestAPI method carries only the URL annotation, so the cast holds.
                    // This works only if URL and Param are retained at runtime, because
                    // getAnnotations and getParameterAnnotations return nothing else.
                    url = ((URL) annotation).value();
                }

                // The index i walks the declared parameters. The trailing listener parameter has
                // no Param annotation, so params[i] is never read past the array's end.
                Class<?>[] paramType =  m.getParameterTypes();
                Annotation[][] parmAnnotaions = m.getParameterAnnotations();
                int qAnd = 0;
                for(int i = 0; i < paramType.length; i++ ) {
                    for(Annotation pa : parmAnnotaions[i]) {
                        // Null values are skipped entirely and do not advance qAnd, so the next
                        // value still gets correct "&" placement.
                        if(pa instanceof Param && params[i] != null) {
                            try {
                                // Values containing '@' or ':' are appended without encoding
                                if (params[i].contains("@") || params[i].contains(":")) {
                                    // qAnd counts values already appended. The first one follows
                                    // the "?" at the end of the annotation value directly, and
                                    // later ones are joined with "&".
                                    if (qAnd != 0) {
                                        url += "&" + ((Param) pa).value() + params[i];
                                    } else {
                                        url += ((Param) pa).value() + params[i];
                                    }
                                } else {
                                    if (qAnd != 0) {
                                        // URLEncoder uses form encoding, so "a b" becomes "a+b"
                                        // and "/" becomes "%2F".
                                        url += "&" + ((Param) pa).value() + URLEncoder.encode(params[i], "UTF-8");
                                    } else {
                                        url += ((Param) pa).value() + URLEncoder.encode(params[i], "UTF-8");
                                    }
                                }
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            qAnd++;
                        }
                    }
                }
                // Stops after the first name match; RequestAPI declares no overloads, so the match
                // is unique.
                break;
            }
        }
        return url;
    }

    @Override
    public void requestSearchBusLane(@Nonnull String busNo, String cid, String stationListYn, String displayCnt, String startNo, OnResultCallbackListener onResultCallbackListener) {
        // The array order must match the Param order in RequestAPI, because getURL pairs them by
        // index.
        String[] params = new String[]{busNo, cid, stationListYn, displayCnt, startNo};
        connection(params, API.SEARCH_BUS_LANE, onResultCallbackListener);
    }

    @Override
    public void requestBusLaneDetail(@Nonnull String busID, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{busID};
        connection(params, API.BUS_LANE_DETAIL, onResultCallbackListener);
    }

    @Override
    public void requestBusStationInfo(@Nonnull String stationID, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{stationID};
        connection(params, API.BUS_STATION_INFO, onResultCallbackListener);
    }

    @Override
    public void requestTrainServiceTime(@Nonnull String startStationID, @Nonnull String endStationID, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{startStationID, endStationID};
        connection(params, API.TRANIN_SERVICE_TIME, onResultCallbackListener);
    }

    @Override
    public void requestExpressServiceTime(@Nonnull String startStationID, @Nonnull String endStationID, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{startStationID, endStationID};
        connection(params, API.EXPRESS_SERVICE_TIME, onResultCallbackListener);
    }

    @Override
    public void requestIntercityServiceTime(@Nonnull String startStationID, @Nonnull String endStationID, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{startStationID, endStationID};
        connection(params, API.INTERCITY_SERVICE_TIME, onResultCallbackListener);
    }

    @Override
    public void requestAirServiceTime(@Nonnull String startStationID, @Nonnull String endStationID, String selectTime, OnResultCallbackListener onResultCallbackListener) {
        // selectTime may be null, and getURL then leaves it out of the query.
        String[] params = new String[]{startStationID, endStationID, selectTime};
        connection(params, API.AIR_SERVICE_TIME, onResultCallbackListener);
    }

    @Override
    public void requestSearchByCompany(@Nonnull String companyID, String busNo, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{companyID, busNo};
        connection(params, API.SEARCH_BY_COMPANY, onResultCallbackListener);
    }

    @Override
    public void requestSubwayStationInfo(@Nonnull String stationID, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{stationID};
        connection(params, API.SUBWAY_STATION_INFO, onResultCallbackListener);
    }

    @Override
    public void requestSubwayTimeTable(@Nonnull String stationID, String wayCode, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{stationID, wayCode};
        connection(params, API.SUBWAY_TIME_TABLE, onResultCallbackListener);
    }

    @Override
    public void requestLoadLane(@Nonnull String mapObject, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{mapObject};
        connection(params, API.LOAD_LANE, onResultCallbackListener);
    }

    @Override
    public void requestSearchStation(@Nonnull String stationName, String cid, String stationClass, String displayCnt, String startNO, String myLocation, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{stationName, cid, stationClass, displayCnt, startNO, myLocation};
        connection(params, API.SEARCH_STATION, onResultCallbackListener);
    }

    @Override
    public void requestPointSearch(@Nonnull String x, @Nonnull String y, String radius, String stationClass, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{x, y, radius, stationClass};
        connection(params, API.POINT_SEARCH, onResultCallbackListener);
    }

    @Override
    public void requestBoundarySearch(@Nonnull String param, String Eparam, String option, OnResultCallbackListener onResultCallbackListener) {
        // Three values for three declared slots. getURL uses only the slots that carry a Param
        // annotation.
        String[] params = new String[]{param, Eparam, option};
        connection(params, API.BOUNDARY_SEARCH, onResultCallbackListener);
    }

    @Override
    public void requestSubwayPath(@Nonnull String cid, @Nonnull String sid, @Nonnull String eid, String sopt, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{cid, sid, eid, sopt};
        connection(params, API.SUBWAY_PATH, onResultCallbackListener);
    }

    @Override
    public void requestSearchPubTransPath(@Nonnull String sx, @Nonnull String sy, @Nonnull String ex, @Nonnull String ey, String opt, String searchType, String searchPathType, OnResultCallbackListener onResultCallbackListener) {
        // Seven values in the order SX, SY, EX, EY, OPT, SearchType, SearchPathType.
        String[] params = new String[]{sx, sy, ex, ey, opt, searchType, searchPathType};
        connection(params, API.SEARCH_PUB_TRANS_PATH, onResultCallbackListener);
    }

    @Override
    public void requestSubwayTransitInfo(@Nonnull String stationID, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{stationID};
        connection(params, API.SUBWAY_TRANSIT_INFO, onResultCallbackListener);
    }

    @Override
    public void requestExpressBusTerminals(String cid, String terminalName, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{cid, terminalName};
        connection(params, API.EXPRESS_BUS_TERMINALS, onResultCallbackListener);
    }

    @Override
    public void requestIntercityBusTerminals(String cid, String terminalName, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{cid, terminalName};
        connection(params, API.INTERCITY_BUS_TERMINALS, onResultCallbackListener);
    }

    @Override
    public void requestSearchCID(String cityName, OnResultCallbackListener onResultCallbackListener) {
        String[] params = new String[]{cityName};
        connection(params, API.SEARCH_CID, onResultCallbackListener);
    }


    /**
     * Authenticates against the fixed auth endpoint and, on success, stores the token and starts
     * the TaskGET for apiURL. It also serves as the retry step when TaskGET receives code 600.
     */
    class TaskPOST extends AsyncTask<Void, Void, Object[]> {

        private String postParam;
        private java.net.URL apiURL;
        private OnResultCallbackListener onResultCallbackListener;
        private API apiType;
        /**
         * Carried into the TaskGET it starts; true means one re-authentication has already
         * happened for this request.
         */
        private boolean recallFlag;


        public TaskPOST(java.net.URL urlTarget, String postParam, OnResultCallbackListener onResultCallbackListener, API apiType, boolean recallFlag) {
            this.apiURL = urlTarget;
            this.postParam = postParam;
            this.onResultCallbackListener = onResultCallbackListener;
            this.apiType = apiType;
            this.recallFlag = recallFlag;
        }

        /**
         * Runs off the main thread. It returns {status code, first response line}, or null when
         * any exception occurs, including an empty body where readLine returns null.
         */
        @Override
        protected Object[] doInBackground(Void... voids) {

            Object[] returnData = null;
            HttpsURLConnection apiConnection = null;

            try {
                // The auth endpoint is hard-coded; apiURL is not contacted here and is used only
                // to build the follow-up GET.
                java.net.URL urlTarget = new java.net.URL("https://api.gallarex.com/v1/api/auth");
                Log.e("Test", urlTarget.toString());
                apiConnection = (HttpsURLConnection) urlTarget.openConnection();
                apiConnection.setRequestMethod("POST");
                apiConnection.setReadTimeout(readTimeout);
                apiConnection.setConnectTimeout(connectionTimeout);
                apiConnection.setRequestProperty("User-Agent", "java-client");
                apiConnection.setDoInput(true);
                apiConnection.setDoOutput(true);
                apiConnection.setUseCaches(false);

                // Writes the apiKey/pkg query as the POST body; setDoOutput(true) above is what
                // allows getOutputStream.
                DataOutputStream wr = new DataOutputStream(apiConnection.getOutputStream());
                wr.writeBytes(postParam);
                wr.flush();
                wr.close();

                BufferedReader br = new BufferedReader(new InputStreamReader(apiConnection.getInputStream()));

                // Only the first line of the body is read, so the auth reply must fit on one line
                // to parse as JSON.
                String sReadLine = br.readLine().toString();
                StringBuilder sb = new StringBuilder();

                sb.append(sReadLine);

                returnData = new Object[2];
                // The status is read after the body. An HTTP error status makes getInputStream
                // throw first, so such replies end up as a null result.
                returnData[0] = apiConnection.getResponseCode();
                returnData[1] = sb.toString();


                if( apiConnection != null){
                    apiConnection.disconnect();
                }

            } catch (IOException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every path, so the connection is released even when reading fails.
                if (apiConnection != null) {
                    apiConnection.disconnect();
                }
            }
            return returnData;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs on the main thread with doInBackground's result.
         */
        @Override
        protected void onPostExecute(Object[] result) {
            // Any exception escaping the branches below, including one thrown by the listener
            // itself, is swallowed here, so the caller sees no further callback.
            try {
                // A null result covers timeouts, HTTP error statuses and any other failure in
                // doInBackground, and all of them are reported as -100.
                if(result == null || result[0] == null || result[1] == null) {
                    onResultCallbackListener.onError(-100, "Network connect timeout", apiType);
                }else {

                    int returnCode = (Integer)result[0];
                    String returnMessage = (String)result[1];

                    try {
                        JSONObject jsonOb = new JSONObject(returnMessage);

                        if(returnCode == 200) {


                            // An auth error goes straight to the listener; unlike TaskGET, this
                            // path has no retry.
                            if(!jsonOb.isNull("error")){
                                // The error code arrives as a string in the first element of the
                                // "error" array. A non-numeric code throws and is reported
                                // as -101.
                                int errorCode = Integer.parseInt(jsonOb.getJSONArray("error").getJSONObject(0).getString("code"));
                                String errorMessage = jsonOb.getJSONArray("error").getJSONObject(0).getString("message");
                                GallaRexLog.e(errorMessage);
                                onResultCallbackListener.onError(errorCode, errorMessage, apiType);
                            }else {
                                try {
                                    // The static token now applies to every later connection call,
                                    // which will go directly to TaskGET.
                                    token = jsonOb.getString("result");
                                    // Rebuild the request URL, replacing any previous token parameter
                                    String urlOld = apiURL.toString();
                                    // Drops the old token, for example "…?busID=1&token=old"
                                    // becomes "…?busID=1" before "&token=new" is appended. Any
                                    // segment starting with "token" is removed, and the first
                                    // segment, which holds the base path, is always kept.
                                    String[] splitUrl = urlOld.split("&");
                                    String urlString = splitUrl[0];
                                    for (int i = 1; i < splitUrl.length; i++) {
                                        if (!splitUrl[i].startsWith("token"))
                                            urlString += "&" + splitUrl[i];
                                    }
                                    java.net.URL urlT = new java.net.URL(urlString + "&token=" + URLEncoder.encode(token));
                                    // Passes recallFlag through, so a GET that follows a re-auth
                                    // will not trigger another one.
                                    new TaskGET(postParam, urlT, onResultCallbackListener, apiType, recallFlag).execute();
                                } catch (MalformedURLException ex) {
                                    // ignored
                                }
                            }
                        }else{
                            // A status other than 200 is reported only when the body has an
                            // "error" entry; without one the listener gets no callback.
                            GallaRexLog.e("Network connect timeout");
                            if( !jsonOb.isNull("error") ) {
                                int errorCode = Integer.parseInt(jsonOb.getJSONArray("error").getJSONObject(0).getString("code"));
                                String errorMessage = jsonOb.getJSONArray("error").getJSONObject(0).getString("message");
                                onResultCallbackListener.onError(errorCode, errorMessage, apiType);
                            }
                        }
                    } catch (JSONException | NumberFormatException e) {
                        GallaRexLog.e("Json object undefined");
                        // -101 means the body was not valid JSON, a JSON field lookup failed, or
                        // an error code was not numeric.
                        onResultCallbackListener.onError(-101, "Json object undefined", apiType);
                    }

                }
            } catch (Exception ex) {
                // ignored
            }
        }
    }



    /**
     * Performs the actual API GET and turns its JSON reply into a success callback, a single
     * re-auth on code 600, or an error callback.
     */
    class TaskGET extends AsyncTask<Void, Void, Object[]> {

        /**
         * The auth POST body, kept so that a 600 reply can start a new TaskPOST.
         */
        private String tokenParam;
        private java.net.URL apiURL;
        private OnResultCallbackListener onResultCallbackListener;
        private API apiType;
        private boolean recallFlag;

        public TaskGET(String tokenParam, java.net.URL apiURL, OnResultCallbackListener onResultCallbackListener, API apiType, boolean recallFlag) {
            this.onResultCallbackListener = onResultCallbackListener;
            this.tokenParam = tokenParam;
            this.apiType  = apiType;
            this.apiURL = apiURL;
            this.recallFlag = recallFlag;
        }

        /**
         * Same contract as TaskPOST's, except that every body line is read. It returns {status
         * code, body}, or null on any exception.
         */
        @Override
        protected Object[] doInBackground(Void... voids) {

            Object[] returnData=null;
            HttpsURLConnection apiConnection = null;
            try{
                // Logs only the host and path, so the query with the apiKey-derived token and the
                // user's values is not written to the log.
                Log.e("Test", apiURL.getHost() + apiURL.getPath());
                apiConnection = (HttpsURLConnection)apiURL.openConnection();

                apiConnection.setRequestMethod("GET");
                apiConnection.setReadTimeout(readTimeout);
                apiConnection.setConnectTimeout(connectionTimeout);
                apiConnection.setRequestProperty("User-Agent", "java-client");

                // HttpURLConnection throws here for an error status, so those replies become a
                // null result and then -100.
                InputStream in = apiConnection.getInputStream();
                BufferedReader br = new BufferedReader(new InputStreamReader(in));

                String sReadLine = new String();
                StringBuilder sb = new StringBuilder();

                // Lines are joined without separators, which leaves JSON parsing unaffected.
                while ((sReadLine=br.readLine()) != null) {
                    sb.append(sReadLine);
                }

                returnData = new Object[2];
                returnData[0] = apiConnection.getResponseCode();
                returnData[1] = sb.toString();

                if( apiConnection != null){
                    apiConnection.disconnect();
                }

            }catch(Exception ex){
                ex.printStackTrace();
            }finally {
                if( apiConnection != null){
                    apiConnection.disconnect();
                }
            }
            return returnData;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Runs on the main thread and turns the result into exactly one listener call, or into a
         * new TaskPOST for a first 600.
         */
        @Override
        protected void onPostExecute(Object[] result) {

            try {
                // No result means doInBackground failed; this includes error statuses, timeouts
                // and unreachable hosts.
                if (result == null || result[0] == null || result[1] == null) {
                    GallaRexLog.e("Network connect timeout");
                    onResultCallbackListener.onError(-100, "Network connect timeout", apiType);
                } else {


                    int returnCode = (Integer) result[0];
                    String returnMessage = (String) result[1];
                    try {
                        JSONObject jsonOb = new JSONObject(returnMessage);
                        Log.e("Test", jsonOb.toString());
                        if (returnCode == 200) {

                            if( !jsonOb.isNull("error") ) {
                                // Error code 600: the token is no longer valid, authenticate once more
                                if (jsonOb.getJSONArray("error").getJSONObject(0).getString("code").equals("600")) {
                                    // Limits re-authentication to one per request chain. A second
                                    // 600 reaches the listener as an error.
                                    if (!recallFlag) {
                                        // The new TaskPOST receives true directly, and it passes
                                        // that value on to the TaskGET it starts.
                                        recallFlag = true;
                                        // apiURL still carries the old token; TaskPOST strips it
                                        // before appending the new one.
                                        new TaskPOST(apiURL, tokenParam, onResultCallbackListener, apiType, true).execute();
                                    } else {
                                        String errorMessage = jsonOb.getJSONArray("error").getJSONObject(0).getString("message");
                                        onResultCallbackListener.onError(600, errorMessage, apiType);
                                    }
                                } else {
                                    // Any other code must be numeric; "abc" would throw
                                    // NumberFormatException and be reported as -101.
                                    int errorCode = Integer.parseInt(jsonOb.getJSONArray("error").getJSONObject(0).getString("code"));
                                    String errorMessage = jsonOb.getJSONArray("error").getJSONObject(0).getString("message");
                                    onResultCallbackListener.onError(errorCode, errorMessage, apiType);
                                }
                            }else{
                                // The whole reply object is passed back as a string; an "error"
                                // key holding null counts as absent for isNull and reaches this
                                // branch.
                                GallaRexData gallarexData = new GallaRexData(jsonOb.toString());
                                onResultCallbackListener.onSuccess(gallarexData, apiType);

                            }
                        } else {
                            // A non-200 status that still returned a body is reported as -100, the
                            // same code used for a timeout.
                            GallaRexLog.e("Network connect timeout");
                            onResultCallbackListener.onError(-100, "Network connect timeout", apiType);
                        }
                    } catch (JSONException | NumberFormatException e) {
                        // Covers a body that is not JSON, a missing "code" or "message" field, and
                        // a non-numeric error code.
                        onResultCallbackListener.onError(-101, "Json object undefined", apiType);
                    }

                }
            }catch (Exception ex){
                // Exceptions from the listener's own callbacks end here and are only printed.
                ex.printStackTrace();
            }
        }
    }
}
