/*
 * Snapshots another cursor at construction, copying every row into lists of boxed values, and then
 * serves the Cursor API from those lists with no further link to the source. The move methods set
 * position and currentRow together, and every typed getter reads currentRow, so a successful move
 * must come before any getter. Observer, notification and extras calls keep no state here.
 */
package com.talrevia.mapsdk;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * In-memory copy of the rows of another cursor.
 */
public final class ArrayCursor implements Cursor, AutoCloseable {
    /**
     * One list per copied row; each slot holds Long, Float, String, byte[] or null.
     */
    public final ArrayList<ArrayList<Object>> rows = new ArrayList<>();
    /**
     * Names in column order; getColumnIndex searches this list, so a repeated name resolves to its
     * first column.
     */
    public final ArrayList<String> columnNames = new ArrayList<>();
    public final ArrayList<Integer> columnTypes = new ArrayList<>();
    /**
     * Taken from the source's getCount before copying, and used by every bounds test below.
     */
    public final int rowCount;
    public int columnCount;
    public String[] columnNameArray;
    /**
     * Left at 0 when the source has no rows, since the copy block is skipped; columnNameArray then
     * stays null and columnCount 0.
     */
    public int position;
    /**
     * Null until the first successful move; the getters dereference it directly.
     */
    public ArrayList<Object> currentRow;

    public ArrayCursor(Cursor source) {
        Bundle extras = Bundle.EMPTY;
        this.rowCount = source.getCount();
        if (this.rowCount > 0 && source.moveToFirst()) {
            this.columnCount = source.getColumnCount();

            for (int column = 0; column < this.columnCount; ++column) {
                this.columnNames.add(source.getColumnName(column));
                // Column types come from the first row only; each value is read by its own type.
                this.columnTypes.add(source.getType(column));
            }

            this.columnNameArray = this.columnNames.toArray(new String[this.columnNames.size()]);

            do {
                // A fresh list per row, so rows never share slots.
                ArrayList<Object> row = new ArrayList<>();

                for (int column = 0; column < this.columnCount; ++column) {
                    // Integers are kept as Long, floats as Float.
                    switch (source.getType(column)) {
                        case Cursor.FIELD_TYPE_NULL:
                            row.add(null);
                            break;
                        case Cursor.FIELD_TYPE_INTEGER:
                            row.add(source.getLong(column));
                            break;
                        case Cursor.FIELD_TYPE_FLOAT:
                            row.add(source.getFloat(column));
                            break;
                        case Cursor.FIELD_TYPE_STRING:
                            row.add(source.getString(column));
                            break;
                        case Cursor.FIELD_TYPE_BLOB:
                            row.add(source.getBlob(column));
                    }
                }

                this.rows.add(row);
            } while (source.moveToNext());

            // Position starts before row 0, as a new cursor's does; a loop that opens with
            // moveToNext begins at the first row. No row is current until the first move.
            this.position = -1;
        }

    }

    @Override
    public final void copyStringToBuffer(int columnIndex, CharArrayBuffer buffer) {
    }

    @Override
    public final byte[] getBlob(int columnIndex) {
        // Casts straight to byte[], so the column's value must be a blob or null.
        return (byte[]) this.currentRow.get(columnIndex);
    }

    @Override
    public final int getColumnCount() {
        return this.columnCount;
    }

    @Override
    public final String[] getColumnNames() {
        return this.columnNameArray;
    }

    @Override
    public final int getCount() {
        return this.rowCount;
    }

    @Override
    public final double getDouble(int columnIndex) {
        // Going through Number lets integer and float columns both read as double: a stored Long 3
        // gives 3.0.
        return ((Number) this.currentRow.get(columnIndex)).doubleValue();
    }

    @Override
    public final Bundle getExtras() {
        return null;
    }

    @Override
    public final float getFloat(int columnIndex) {
        // Unboxes a Float directly, so the slot must hold a FLOAT value; a null slot throws on
        // unboxing.
        return (Float) this.currentRow.get(columnIndex);
    }

    @Override
    public final int getInt(int columnIndex) {
        // Narrows the stored value: a Long 4294967297 (2^32 + 1) keeps its low 32 bits and reads
        // as 1, and a Float 2.9 reads as 2.
        return ((Number) this.currentRow.get(columnIndex)).intValue();
    }

    @Override
    public final long getLong(int columnIndex) {
        return ((Number) this.currentRow.get(columnIndex)).longValue();
    }

    @Override
    public final Uri getNotificationUri() {
        return null;
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final short getShort(int columnIndex) {
        // Narrows to 16 bits, so a stored 65537 reads as 1.
        return ((Number) this.currentRow.get(columnIndex)).shortValue();
    }

    @Override
    public final String getString(int columnIndex) {
        return (String) this.currentRow.get(columnIndex);
    }

    @Override
    public final int getType(int columnIndex) {
        // Reports the type seen in the first row for every row, even where a later row held a
        // different type or null.
        return this.columnTypes.get(columnIndex);
    }

    @Override
    public final boolean isAfterLast() {
        // With no rows both ends report true at once; otherwise the move methods never set
        // position past rowCount - 1, so this stays false.
        return this.rowCount == 0 || this.position >= this.rowCount;
    }

    @Override
    public final boolean isBeforeFirst() {
        // True at -1, the position the constructor leaves for a non-empty source.
        return this.rowCount == 0 || this.position < 0;
    }

    @Override
    public final boolean isFirst() {
        return this.position == 0;
    }

    @Override
    public final boolean isLast() {
        // For an empty source this compares 0 with -1 and is false.
        return this.position == this.rowCount - 1;
    }

    @Override
    public final boolean isNull(int columnIndex) {
        return this.currentRow.get(columnIndex) == null;
    }

    /**
     * offset is relative to the current position; a target at or past rowCount returns false and leaves
     * the current row unchanged.
     */
    @Override
    public final boolean move(int offset) {
        // Relative target: from position 2, move(-3) gives -1 and returns false, leaving position
        // at 2.
        int target = this.position + offset;
        if (target >= 0 && target < this.rowCount) {
            this.position = target;
            this.currentRow = this.rows.get(this.position);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean moveToFirst() {
        // An empty snapshot returns false and keeps position and currentRow as they were.
        if (this.rowCount == 0) {
            return false;
        }
        this.position = 0;
        this.currentRow = this.rows.get(this.position);
        return true;
    }

    @Override
    public final boolean moveToLast() {
        if (this.rowCount == 0) {
            return false;
        }
        this.position = this.rowCount - 1;
        this.currentRow = this.rows.get(this.position);
        return true;
    }

    @Override
    public final boolean moveToNext() {
        // From -1 with three rows this moves to 0, 1, 2 and then returns false, leaving position
        // on the last row rather than past it.
        if (this.position < this.rowCount - 1) {
            ++this.position;
            this.currentRow = this.rows.get(this.position);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean moveToPosition(int position) {
        // -1 itself is rejected, so this cannot return to the before-first position.
        if (position > -1 && position < this.rowCount) {
            this.position = position;
            this.currentRow = this.rows.get(this.position);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean moveToPrevious() {
        // Stops at row 0; there is no step back to -1.
        if (this.position > 0) {
            --this.position;
            this.currentRow = this.rows.get(this.position);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void registerContentObserver(ContentObserver contentObserver) {
    }

    @Override
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
    }

    @Override
    public final boolean requery() {
        return false;
    }

    @Override
    public final Bundle respond(Bundle bundle) {
        return null;
    }

    @Override
    public final void setExtras(Bundle bundle) {
        if (bundle == null) {
            Bundle empty = Bundle.EMPTY;
        }

    }

    @Override
    public final void setNotificationUri(ContentResolver contentResolver, Uri uri) {
    }

    @Override
    public final void unregisterContentObserver(ContentObserver contentObserver) {
    }

    @Override
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void deactivate() {
    }

    @Override
    public final int getColumnIndex(String columnName) {
        // indexOf gives -1 for an unknown name, which getColumnIndexOrThrow turns into an
        // exception.
        return this.columnNames.indexOf(columnName);
    }

    @Override
    public final int getColumnIndexOrThrow(String columnName) throws IllegalArgumentException {
        int columnIndex = getColumnIndex(columnName);
        if (columnIndex < 0) {
            throw new IllegalArgumentException("column '" + columnName + "' does not exist");
        }
        return columnIndex;
    }

    @Override
    public final String getColumnName(int columnIndex) {
        // Indexes the array built in the constructor, which is null for an empty source.
        return this.columnNameArray[columnIndex];
    }

    @Override
    public final boolean getWantsAllOnMoveCalls() {
        return false;
    }

    @Override
    public final boolean isClosed() {
        return true;
    }
}
