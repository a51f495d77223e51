/*
 * The constant order fixes the ordinals that PermissionTypeMappings indexes by.
 */
package app.billing;

/**
 * What a location-gated screen needs: the location permission, or location (GPS) switched on.
 */
public enum PermissionType {
    LOCATION,
    GPS
}
