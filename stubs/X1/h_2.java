package X1;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/** Stand-in for Firebase datatransport's SQLiteEventStore (shrunk name), with the members its lambdas call; no behaviour. */
public class h_2 {
    public a_2 B;

    public static String u(Iterable ids) {
        return "()";
    }

    public ArrayList l(SQLiteDatabase database, Q1.j_2 transportContext, int limit) {
        return new ArrayList();
    }

    public SQLiteDatabase a() {
        return null;
    }

    public void p(long count, T1.c_2 reason, String logSource) {
    }

    public void r(Object criticalSection) {
    }
}
