/*
 * Upgrades the events table by adding three columns: a text pseudonymous id and clear and
 * encrypted experiment-id blobs.
 */
package com.talrevia.mapsdk;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class EventsSchemaMigration implements SchemaManager.Migration {
    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager.Migration
    public final void a(SQLiteDatabase database) {
        // Existing rows get NULL in each new column, since no default is given.
        database.execSQL("ALTER TABLE events ADD COLUMN pseudonymous_id TEXT");
        database.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_clear_blob BLOB");
        database.execSQL("ALTER TABLE events ADD COLUMN experiment_ids_encrypted_blob BLOB");
    }
}
