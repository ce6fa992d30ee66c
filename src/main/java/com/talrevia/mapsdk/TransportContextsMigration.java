/*
 * Schema migration that adds an extras column to transport_contexts and replaces its unique index
 * with one that includes that column.
 */
package com.talrevia.mapsdk;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class TransportContextsMigration implements SchemaManager.Migration {
    @Override
    public final void a(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        db.execSQL(
                "CREATE UNIQUE INDEX contexts_backend_priority_extras on"
                        + " transport_contexts(backend_name, priority, extras)");
        // The old index is dropped only after the new index exists.
        db.execSQL("DROP INDEX contexts_backend_priority");
    }
}
