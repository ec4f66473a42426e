/*
 * Exposes one permission name as a string constant inside a nested permission class.
 */
package info.mivetro;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="info.mivetro.locationingooglemapv2.permission.MAPS_RECEIVE";
    }
}
