/*
 * Holds one named event: a random UUID string id, the name, a parameters map and the creation time
 * in epoch milliseconds, all fixed at construction. The accessors do not follow the field names:
 * a() gives the time, b() the id, c() the name and d() the parameters. Equality and hashing cover
 * all four fields, so two events built with the same name and parameters still differ by their
 * ids.
 */
package com.applovin.impl;

import com.talrevia.mapsdk.tj;

import j$.util.Objects;

import java.util.Map;
import java.util.UUID;

public class l1 {

    private final String b;
    private final long d;
    private final Map c;
    private final String a;

    public l1(String name, Map parameters) {
        this.a = UUID.randomUUID().toString();
        this.b = name;
        this.c = parameters;
        this.d = System.currentTimeMillis();
    }

    public long a() {
        return this.d;
    }

    public String b() {
        return this.a;
    }

    public String c() {
        return this.b;
    }

    public Map d() {
        return this.c;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            l1 event = (l1)other;
            if (this.d != event.d) {
                return false;
            } else if (!Objects.equals(this.b, event.b)) {
                return false;
            } else if (!Objects.equals(this.c, event.c)) {
                return false;
            } else {
                return Objects.equals(this.a, event.a);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = this.b != null ? this.b.hashCode() : 0;
        int partHash = this.c != null ? this.c.hashCode() : 0;
        long timestamp = this.d;
        // Folds name, parameters and time here, then the id below, with the usual multiplier of
        // 31. The time's two 32-bit halves are XORed, so 2^32+5 folds to 1^5 = 4.
        result = 31 * ((result * 31 + partHash) * 31 + (int)(timestamp ^ timestamp >>> 32));
        if (this.a != null) {
            partHash = this.a.hashCode();
        } else {
            partHash = 0;
        }

        return 31 * result + partHash;
    }

    @Override
    public String toString() {
        StringBuilder sb =  new StringBuilder("Event{");
        sb.append("name='").append(b).append('\'');
        sb.append(", id='").append(a).append("\'");
        sb.append(", creationTimestampMillis=").append(d);
        sb.append(", parameters=");
        // The parameters map and the closing brace are appended by tj.b, and its return value is
        // the string given back.
        return tj.b(sb, this.c, '}');
    }
}
