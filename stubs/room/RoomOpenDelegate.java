package room;

import androidx.sqlite.SQLiteConnection;

/**
 * Stand-in for the hand-renamed androidx.room.RoomOpenDelegate: the generated delegate passes
 * (identity hash, version, legacy hash) and checks the schema in validateMigration, which the real
 * onValidateSchema calls.
 */
public abstract class RoomOpenDelegate extends B0.P_2 {
    public RoomOpenDelegate(String identityHash, int version, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract androidx.room.RoomOpenDelegate.ValidationResult validateMigration(SQLiteConnection connection);

    @Override
    public final androidx.room.RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        return validateMigration(connection);
    }
}
