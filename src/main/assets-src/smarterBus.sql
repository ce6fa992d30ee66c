-- Source of src/main/assets/smarterBus.sqlite, the bus database that data/Data.java copies
-- from the assets into databases/ on first run and opens read-only.
-- Rebuild the .sqlite after editing this file (see tools/MakeBusDb.java):
--   java -cp ~/.m2/repository/org/xerial/sqlite-jdbc/3.51.3.0/sqlite-jdbc-3.51.3.0.jar tools/MakeBusDb.java
--
-- Only the tables and columns the app's queries use. Sample rows for two cities: SEOUL (101)
-- and GYEONGGI (102, Suwon area), both in area 100 (수도권).
-- Per-city tables are <City.cityEnName>_Stop and <City.cityEnName>_Route.
-- Coordinates are degrees times 1,000,000 (stopX longitude, stopY latitude).
-- stopRelatedRoutes and routeRelatedStops are "/"-separated _id lists; stop and route _id values
-- do not repeat across cities, as the app retries a stop _id of a SEOUL route in GYEONGGI_Stop.
-- routeStartStopId and routeEndStopId are Terminus._id values. Times are minutes of the day,
-- "weekday/weekend". BusType.color is hex without '#'. routeTimeTableUrl "X" means no timetable
-- built from the city's prefix; routeExceptionTimeTableUrl, when set, is the route's own timetable page;
-- a non-empty routeWifiInfo marks a route whose buses have Wi-Fi (route detail shows its route menu icon).

CREATE TABLE SUBWAY_LINE_INFO (
    region INTEGER,
    lineCode TEXT,
    lineName TEXT,
    lineShortName TEXT,
    lineColor TEXT,
    lineIcon TEXT
);

CREATE TABLE Area (
    areaId INTEGER PRIMARY KEY,
    areaName TEXT,
    areaEnName TEXT
);

CREATE TABLE City (
    cityId INTEGER PRIMARY KEY,
    cityName TEXT,
    cityEnName TEXT,
    areaId INTEGER,
    timeTablePrefix TEXT,
    timeTableParam TEXT,
    timeTableFileType TEXT,
    isRealtimeService INTEGER
);

CREATE TABLE BusType (
    _id INTEGER PRIMARY KEY,
    busType TEXT,
    color TEXT,
    operCity INTEGER
);

CREATE TABLE Terminus (
    _id INTEGER PRIMARY KEY,
    terminusName TEXT
);

CREATE TABLE Company (
    _id INTEGER PRIMARY KEY,
    companyName TEXT,
    companyTel TEXT
);

CREATE TABLE SEOUL_Stop (
    _id INTEGER PRIMARY KEY,
    stopName TEXT,
    stopApiId TEXT,
    stopArsId TEXT,
    stopX INTEGER,
    stopY INTEGER,
    stopDesc TEXT,
    stopNextStopId INTEGER,
    stopRelatedRoutes TEXT,
    stopSubway TEXT,
    stopSubwayDbId TEXT
);

CREATE TABLE SEOUL_Route (
    _id INTEGER PRIMARY KEY,
    routeId1 TEXT,
    routeId2 TEXT,
    routeName TEXT,
    routeSubName TEXT,
    routeSearchText TEXT,
    routeType INTEGER,
    routeStartStopId INTEGER,
    routeEndStopId INTEGER,
    routeRelatedStops TEXT,
    routeRelatedStopIdx TEXT,
    routeTurnStopIdx INTEGER,
    routeCompanyId TEXT,
    routeFirstTime TEXT,
    routeLastTime TEXT,
    routeReverseFirstTime TEXT,
    routeReverseLastTime TEXT,
    routeTerm TEXT,
    routeDistance TEXT,
    routeTimeTableUrl TEXT,
    routeExceptionTimeTableUrl TEXT,
    routeWifiInfo TEXT
);

CREATE TABLE GYEONGGI_Stop (
    _id INTEGER PRIMARY KEY,
    stopName TEXT,
    stopApiId TEXT,
    stopArsId TEXT,
    stopX INTEGER,
    stopY INTEGER,
    stopDesc TEXT,
    stopNextStopId INTEGER,
    stopRelatedRoutes TEXT,
    stopSubway TEXT,
    stopSubwayDbId TEXT
);

CREATE TABLE GYEONGGI_Route (
    _id INTEGER PRIMARY KEY,
    routeId1 TEXT,
    routeId2 TEXT,
    routeName TEXT,
    routeSubName TEXT,
    routeSearchText TEXT,
    routeType INTEGER,
    routeStartStopId INTEGER,
    routeEndStopId INTEGER,
    routeRelatedStops TEXT,
    routeRelatedStopIdx TEXT,
    routeTurnStopIdx INTEGER,
    routeCompanyId TEXT,
    routeFirstTime TEXT,
    routeLastTime TEXT,
    routeReverseFirstTime TEXT,
    routeReverseLastTime TEXT,
    routeTerm TEXT,
    routeDistance TEXT,
    routeTimeTableUrl TEXT,
    routeExceptionTimeTableUrl TEXT,
    routeWifiInfo TEXT
);

-- Subway lines of region 0 (수도권); lineShortName is what Stop.stopSubway lists, lineColor a #RRGGBB colour.
INSERT INTO SUBWAY_LINE_INFO VALUES (0, '1001', '1호선', '1', '#0052A4', '');
INSERT INTO SUBWAY_LINE_INFO VALUES (0, '1002', '2호선', '2', '#00A84D', '');
INSERT INTO SUBWAY_LINE_INFO VALUES (0, '1004', '4호선', '4', '#00A5DE', '');
INSERT INTO SUBWAY_LINE_INFO VALUES (0, '1005', '5호선', '5', '#996CAC', '');
INSERT INTO SUBWAY_LINE_INFO VALUES (0, '1075', '수인분당선', '116', '#F5A200', '');

INSERT INTO Area VALUES (100, '수도권', 'SUDO');

INSERT INTO City VALUES (101, '서울', 'SEOUL', 100, '', '', '', 1);
INSERT INTO City VALUES (102, '경기', 'GYEONGGI', 100, '', '', '', 1);

INSERT INTO BusType VALUES (11, '간선', '3D5BAB', 101);
INSERT INTO BusType VALUES (12, '지선', '5BB025', 101);
INSERT INTO BusType VALUES (21, '일반', '33CC99', 102);
INSERT INTO BusType VALUES (22, '직행좌석', 'E60012', 102);

INSERT INTO Terminus VALUES (1, '서울역버스환승센터');
INSERT INTO Terminus VALUES (2, '세종문화회관');
INSERT INTO Terminus VALUES (3, '종로2가');
INSERT INTO Terminus VALUES (4, '수원역');
INSERT INTO Terminus VALUES (5, '사당역');
INSERT INTO Terminus VALUES (6, '경기대학교');

INSERT INTO Company VALUES (1, '도심교통', '02-2100-0101');
INSERT INTO Company VALUES (2, '종로운수', '02-2100-0202');
INSERT INTO Company VALUES (3, '수원시내버스', '031-240-0303');

-- SEOUL: 101 "470" (Sejong-daero to Seoul Station and back), 102 "7022" (Jongno to Gwanghwamun).
INSERT INTO SEOUL_Stop VALUES (1001, '광화문', '100000021', '01123', 126976800, 37571500, '시청 방면', 1003, '101/102', '5', '533');
INSERT INTO SEOUL_Stop VALUES (1002, '세종문화회관', '100000020', '01122', 126976300, 37572700, '광화문 방면', 1001, '101/102', '', '');
INSERT INTO SEOUL_Stop VALUES (1003, '시청앞.덕수궁', '101000002', '02102', 126976900, 37565600, '숭례문 방면', 1005, '101', '1,2', '132,201');
INSERT INTO SEOUL_Stop VALUES (1004, '서울역버스환승센터', '102000080', '02006', 126972400, 37553300, '숭례문 방면', 1009, '101', '1,4', '133,426');
INSERT INTO SEOUL_Stop VALUES (1005, '숭례문', '101000140', '02118', 126975100, 37560200, '서울역 방면', 1004, '101', '', '');
INSERT INTO SEOUL_Stop VALUES (1006, '종로1가', '100000030', '01132', 126982500, 37570200, '광화문 방면', 1001, '102', '1', '131');
INSERT INTO SEOUL_Stop VALUES (1007, '종로2가', '100000031', '01134', 126988100, 37569900, '종로1가 방면', 1006, '102', '', '');
INSERT INTO SEOUL_Stop VALUES (1009, '숭례문', '101000141', '02119', 126975600, 37560500, '시청 방면', 1010, '101', '', '');
INSERT INTO SEOUL_Stop VALUES (1010, '시청.서울신문사', '101000003', '02103', 126977500, 37566600, '광화문 방면', 1002, '101', '1,2', '132,201');

INSERT INTO SEOUL_Route VALUES (101, '100100073', '', '470', '', '470', 11, 2, 1,
    '1002/1001/1003/1005/1004/1009/1010', '1/2/3/4/5/6/7', 4, '1',
    '240/270', '1350/1320', '270/300', '1410/1380', '6/8/10', '9.4', 'X',
    'http://timetable.example:3000/static/timetable/SEOUL_470.png', 'Y');
INSERT INTO SEOUL_Route VALUES (102, '100100332', '', '7022', '', '7022', 12, 3, 2,
    '1007/1006/1001/1002', '1/2/3/4', 3, '2',
    '300', '1380', '', '', '10/12', '3.1', 'X', '', '');

-- GYEONGGI: 201 "7770" (Suwon Station to Sadang and back), 202 "66-4" (Kyonggi University to Suwon Station).
INSERT INTO GYEONGGI_Stop VALUES (2001, '수원역.노보텔수원', '202000061', '03126', 127000900, 37265600, '장안구청 방면', 2006, '201', '1', '1904');
INSERT INTO GYEONGGI_Stop VALUES (2002, '수원역', '202000062', '03127', 127001600, 37266300, '수원역 종점', 0, '201/202', '1', '1904');
INSERT INTO GYEONGGI_Stop VALUES (2003, '매산시장', '202000070', '03138', 127006900, 37268900, '수원역 방면', 2002, '202', '', '');
INSERT INTO GYEONGGI_Stop VALUES (2004, '수원시청역', '202000150', '03251', 127031700, 37263100, '매산시장 방면', 2003, '202', '116', '1860');
INSERT INTO GYEONGGI_Stop VALUES (2005, '경기대학교', '203000120', '01305', 127035200, 37300600, '수원시청역 방면', 2004, '202', '', '');
INSERT INTO GYEONGGI_Stop VALUES (2006, '장안구청', '203000025', '01162', 127010100, 37303800, '인덕원역 방면', 2008, '201', '', '');
INSERT INTO GYEONGGI_Stop VALUES (2007, '사당역', '121000012', '22009', 126981600, 37476600, '사당역 종점', 2009, '201', '2,4', '226,433');
INSERT INTO GYEONGGI_Stop VALUES (2008, '인덕원역', '213000100', '24130', 126976800, 37401200, '사당역 방면', 2007, '201', '4', '443');
INSERT INTO GYEONGGI_Stop VALUES (2009, '인덕원역', '213000101', '24131', 126977300, 37401700, '장안구청 방면', 2010, '201', '4', '443');
INSERT INTO GYEONGGI_Stop VALUES (2010, '장안구청', '203000026', '01163', 127010600, 37304300, '수원역 방면', 2002, '201', '', '');

INSERT INTO GYEONGGI_Route VALUES (201, '200000115', '', '7770', '수원', '7770', 22, 4, 5,
    '2001/2006/2008/2007/2009/2010/2002', '1/2/3/4/5/6/7', 3, '3',
    '290/300', '1390/1380', '320/330', '1440/1420', '7/10/12', '27.6', 'X', '', '');
INSERT INTO GYEONGGI_Route VALUES (202, '234000026', '', '66-4', '수원', '664', 21, 6, 4,
    '2005/2004/2003/2002', '1/2/3/4', 3, '3',
    '330/360', '1380/1350', '', '', '15/20', '8.2', 'X', '', '');
