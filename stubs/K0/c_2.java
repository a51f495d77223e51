package K0;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the shrunk suspend block of androidx.room.util.DBUtil.performBlocking: run under
 * runBlocking, it performs the read-only block on one of the database's connections.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 implements Function2<Object, Continuation, Object> {
    public final RoomDatabase database;
    public final Function1 block;

    public c_2(RoomDatabase database, Function1 block, Continuation completion) {
        this.database = database;
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Continuation completion) {
        return androidx.room.util.DBUtil.performSuspending(database, true, false, block, completion);
    }
}
