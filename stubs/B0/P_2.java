package B0;

/** Stand-in for the shrunk name of androidx.room.RoomOpenDelegate (version, identity hash, legacy hash). */
public abstract class P_2 extends androidx.room.RoomOpenDelegate {
    public P_2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }
}
