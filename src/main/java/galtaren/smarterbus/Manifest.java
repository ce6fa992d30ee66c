/*
 * Exposes one permission name as a string constant under Manifest.permission.
 */
package galtaren.smarterbus;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE = "com.example.mappathtest.permission.MAPS_RECEIVE";
    }
}
