/*
 * Runnable that chooses its work by kind. Kind 0 takes the stored installations object and reads
 * its persisted entry under both an in-process monitor and a cross-process lock. Depending on the
 * entry's registration status, it then calls c or h to get an updated entry. It stores and
 * compares the two entries. Finally it passes either the updated entry to j or an exception to i.
 * Every other kind makes one static call on the target.
 */
package com.talrevia.mapsdk;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.local.PersistedInstallation;

import java.io.IOException;

public final class InstallationRegistrationTask implements Runnable {

    public final int kind;
    public final Object target;

    public InstallationRegistrationTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.google.firebase.installations.a installations = (com.google.firebase.installations.a) this.target;
                installations.getClass();
                com.google.firebase.installations.local.a entry;
                // Read the stored entry while holding the cross-process lock
                synchronized (com.google.firebase.installations.a.m) {
                    FirebaseApp app = installations.a_4;
                    app.a();
                    ProcessLock lock = ProcessLock.acquire(app.a_4);
                    try {
                        entry = installations.c_3.c();
                    } finally {
                        // acquire may yield null, in which case the read proceeds under the
                        // monitor alone.
                        if (lock != null) {
                            lock.release();
                        }
                    }
                }
                PersistedInstallation.RegistrationStatus errorStatus;
                com.google.firebase.installations.local.a updatedEntry;
                try {
                    PersistedInstallation.RegistrationStatus currentStatus = entry.f();
                    errorStatus = PersistedInstallation.RegistrationStatus.REGISTER_ERROR;
                    // Example: a REGISTERED entry takes this branch. If d.a rejects it, the task
                    // returns without writing anything. REGISTER_ERROR and UNREGISTERED entries go
                    // to h instead.
                    if (currentStatus != errorStatus
                            && entry.f() != PersistedInstallation.RegistrationStatus.UNREGISTERED) {
                        if (!installations.d.a(entry)) {
                            return;
                        }
                        updatedEntry = installations.c(entry);
                    } else {
                        updatedEntry = installations.h(entry);
                    }
                } catch (FirebaseInstallationsException e) {
                    // A FirebaseInstallationsException is handed to i, and the task stops before
                    // anything is stored.
                    installations.i(e);
                    return;
                }
                // Runs before the status checks, so the updated entry is stored and compared even
                // when it ends in an error.
                installations.e(updatedEntry);
                installations.l(entry, updatedEntry);
                if (updatedEntry.f() == PersistedInstallation.RegistrationStatus.REGISTERED) {
                    // Only a REGISTERED result passes its b field on to k.
                    installations.k(updatedEntry.b);
                }
                // errorStatus still holds REGISTER_ERROR from the try block, so an entry updated
                // into that state is reported as BAD_CONFIG.
                if (updatedEntry.f() == errorStatus) {
                    installations.i(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
                } else {
                    PersistedInstallation.RegistrationStatus notGenerated = PersistedInstallation.RegistrationStatus.NOT_GENERATED;
                    PersistedInstallation.RegistrationStatus updatedStatus = updatedEntry.c;
                    // Statuses NOT_GENERATED and ATTEMPT_MIGRATION both count as unvalidated and
                    // are reported through i with an IOException; every other status goes to j.
                    if (updatedStatus != notGenerated && updatedStatus != PersistedInstallation.RegistrationStatus.ATTEMPT_MIGRATION) {
                        installations.j(updatedEntry);
                    } else {
                        installations.i(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                    }
                }
                return;
            }
            default:
                com.applovin.impl.q1.B((com.applovin.impl.q1) this.target);
                return;
        }
    }
}
