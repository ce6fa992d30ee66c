-- The bus database that the storage replacement serves is src/main/assets-src/smarterBus.sql plus these rows:
-- SEOUL route 103 "7016" (Sejong Center to Seoul Station Transfer Center), new in this database version.
INSERT INTO SEOUL_Route VALUES (103, '100100440', '', '7016', '', '7016', 12, 2, 1,
    '1002/1001/1003/1004', '1/2/3/4', 3, '2',
    '330', '1380', '', '', '8/10', '2.6', 'X', '', '');
UPDATE SEOUL_Stop SET stopRelatedRoutes = stopRelatedRoutes || '/103' WHERE _id IN (1001, 1002, 1003, 1004);
