/*
 * Static table turning a PermissionType ordinal into a case number.
 */
package app.billing;

/**
 * Switch map over PermissionType: ORDINAL_MAP[type.ordinal()] is 1 for LOCATION and 2 for GPS.
 */
public final class PermissionTypeMappings {
    public static final int[] ORDINAL_MAP;

    static {
        // Sized by values(), so a constant added later reads 0 here until it is mapped.
        int[] map = new int[PermissionType.values().length];
        map[PermissionType.LOCATION.ordinal()] = 1;
        map[PermissionType.GPS.ordinal()] = 2;
        ORDINAL_MAP = map;
    }

    private PermissionTypeMappings() {
    }
}
