/*
 * Declares every API request as a method whose annotations drive GallaRexService.getURL. URL gives
 * the endpoint ending in "?", and each Param gives a query name including its "=", so name and
 * value are concatenated directly. Parameter order must match the String array that each
 * GallaRexService method builds, because values are paired with Params by index. Method names must
 * stay unique, since the implementation finds a declaration by the caller's method name. Null
 * values are left out of the query, and the trailing listener parameter carries no Param, so it
 * never reaches the URL.
 */
package com.gallarex.odsayandroidsdk;

import javax.annotation.Nonnull;

/**
 * This interface defines the API requests.
 * Annotations and parameters mean as follows.
 * URL : API path
 * Param : api query parameter name
 */


public interface RequestAPI {

    /**
     * Only busNo is required; with "12" and "10" for displayCnt, the query becomes
     * busNo=12&displayCnt=10.
     */
    @URL("https://api.gallarex.com/v1/api/searchBusLane?")
    void requestSearchBusLane(@Nonnull @Param("busNo=") String busNo,
                              @Param("CID=") String cid,
                              @Param("stationListYn=") String stationListYn,
                              @Param("displayCnt=") String displayCnt,
                              @Param("startNo=") String startNo,
                              OnResultCallbackListener onResultCallbackListener);

    /**
     * A single required ID yields a query with exactly one pair, busID=value.
     */
    @URL("https://api.gallarex.com/v1/api/busLaneDetail?")
    void requestBusLaneDetail(@Nonnull @Param("busID=") String busID,
                              OnResultCallbackListener onResultCallbackListener);

    /**
     * The value is form-encoded unless it contains '@' or ':', in which case it is appended as
     * given.
     */
    @URL("https://api.gallarex.com/v1/api/busStationInfo?")
    void requestBusStationInfo(@Nonnull @Param("stationID=") String stationID,
                               OnResultCallbackListener onResultCallbackListener);

    /**
     * Both station IDs are required, and they are sent in declaration order.
     */
    @URL("https://api.gallarex.com/v1/api/trainServiceTime?")
    void requestTrainServiceTime(@Nonnull @Param("startStationID=") String startStationID,
                                 @Nonnull @Param("endStationID=") String endStationID,
                                 OnResultCallbackListener onResultCallbackListener);

    /**
     * Shares its Param names with the train and intercity requests; only the endpoint differs.
     */
    @URL("https://api.gallarex.com/v1/api/expressServiceTime?")
    void requestExpressServiceTime(@Nonnull @Param("startStationID=") String startStationID,
                                   @Nonnull @Param("endStationID=") String endStationID,
                                   OnResultCallbackListener onResultCallbackListener);

    /**
     * Same two-ID query as the train and express service-time requests.
     */
    @URL("https://api.gallarex.com/v1/api/intercityServiceTime?")
    void requestIntercityServiceTime(@Nonnull @Param("startStationID=") String startStationID,
                                     @Nonnull @Param("endStationID=") String endStationID,
                                     OnResultCallbackListener onResultCallbackListener);

    /**
     * selectTime is optional; when null, only the two station IDs are sent.
     */
    @URL("https://api.gallarex.com/v1/api/airServiceTime?")
    void requestAirServiceTime(@Nonnull @Param("startStationID=") String startStationID,
                               @Nonnull @Param("endStationID=") String endStationID,
                               @Param("selectTime=") String selectTime,
                               OnResultCallbackListener onResultCallbackListener);

    /**
     * companyID is required; a null busNo leaves the query with companyID alone.
     */
    @URL("https://api.gallarex.com/v1/api/searchByCompany?")
    void requestSearchByCompany(@Nonnull @Param("companyID=") String companyID,
                                @Param("busNo=") String busNo,
                                OnResultCallbackListener onResultCallbackListener);

    /**
     * One required ID, sent as stationID=value.
     */
    @URL("https://api.gallarex.com/v1/api/subwayStationInfo?")
    void requestSubwayStationInfo(@Nonnull @Param("stationID=") String stationID,
                                  OnResultCallbackListener onResultCallbackListener);

    /**
     * wayCode may be null, in which case the query carries stationID only.
     */
    @URL("https://api.gallarex.com/v1/api/subwayTimeTable?")
    void requestSubwayTimeTable(@Nonnull @Param("stationID=") String stationID,
                                @Param("wayCode=") String wayCode,
                                OnResultCallbackListener onResultCallbackListener);

    /**
     * A mapObject value containing ':' is appended without encoding, so it must already be valid
     * in a URL.
     */
    @URL("https://api.gallarex.com/v1/api/loadLane?")
    void requestLoadLane(@Nonnull @Param("mapObject=") String mapObject,
                         OnResultCallbackListener onResultCallbackListener);

    /**
     * Six optional filters follow the required name; nulls are skipped without breaking the "&"
     * joins.
     */
    @URL("https://api.gallarex.com/v1/api/searchStation?")
    void requestSearchStation(@Nonnull @Param("stationName=") String stationName,
                              @Param("CID=") String cid,
                              @Param("stationClass=") String stationClass,
                              @Param("displayCnt=") String displayCnt,
                              @Param("startNO=") String startNO,
                              @Param("myLocation=") String myLocation,
                              OnResultCallbackListener onResultCallbackListener);

    /**
     * x and y are required; radius and stationClass are added only when non-null.
     */
    @URL("https://api.gallarex.com/v1/api/pointSearch?")
    void requestPointSearch(@Nonnull @Param("x=") String x,
                            @Nonnull @Param("y=") String y,
                            @Param("radius=") String radius,
                            @Param("stationClass=") String stationClass,
                            OnResultCallbackListener onResultCallbackListener);

    /**
     * Values containing ':' or '@' go into the query unencoded, and all others are form-encoded.
     */
    @URL("https://api.gallarex.com/v1/api/boundarySearch?")
    void requestBoundarySearch(@Nonnull @Param("param=") String param,
                               @Param("Eparam=") String Eparam,
                               String option,
                               OnResultCallbackListener onResultCallbackListener);

    /**
     * Three required IDs come before the optional Sopt, and they are sent in that order.
     */
    @URL("https://api.gallarex.com/v1/api/subwayPath?")
    void requestSubwayPath(@Nonnull @Param("CID=") String cid,
                           @Nonnull @Param("SID=") String sid,
                           @Nonnull @Param("EID=") String eid,
                           @Param("Sopt=") String sopt,
                           OnResultCallbackListener onResultCallbackListener);

    /**
     * Start and end coordinates are required; the three options follow only when non-null.
     */
    @URL("https://api.gallarex.com/v1/api/searchPubTransPath?")
    void requestSearchPubTransPath(@Nonnull @Param("SX=") String sx,
                                   @Nonnull @Param("SY=") String sy,
                                   @Nonnull @Param("EX=") String ex,
                                   @Nonnull @Param("EY=") String ey,
                                   @Param("OPT=") String opt,
                                   @Param("SearchType=") String searchType,
                                   @Param("SearchPathType=") String searchPathType,
                                   OnResultCallbackListener onResultCallbackListener);

    /**
     * A single required ID, sent as stationID=value.
     */
    @URL("https://api.gallarex.com/v1/api/subwayTransitInfo?")
    void requestSubwayTransitInfo(@Nonnull @Param("stationID=") String stationID,
                                  OnResultCallbackListener onResultCallbackListener);

    /**
     * No parameter is marked Nonnull; if both are null, the URL ends at "?" with no query pairs.
     */
    @URL("https://api.gallarex.com/v1/api/expressBusTerminals?")
    void requestExpressBusTerminals(@Param("CID=") String cid,
                                    @Param("terminalName=") String terminalName,
                                    OnResultCallbackListener onResultCallbackListener);

    /**
     * Same Param names as the express terminal request, but with its own endpoint.
     */
    @URL("https://api.gallarex.com/v1/api/intercityBusTerminals?")
    void requestIntercityBusTerminals(@Param("CID=") String cid,
                                      @Param("terminalName=") String terminalName,
                                      OnResultCallbackListener onResultCallbackListener);


    /**
     * A city name with spaces is form-encoded, for example "New City" becomes "New+City".
     */
    @URL("https://api.gallarex.com/v1/api/searchCID?")
    void requestSearchCID(@Param("cityName=") String cityName,
                          OnResultCallbackListener onResultCallbackListener);


}
