package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;

/** Stand-in for Firebase datatransport's SQLiteEventStore, with the members its lambdas call (under shrunk names); no behaviour. */
public class SQLiteEventStore {
    public EventStoreConfig B;

    public static String u(Iterable ids) {
        return "()";
    }

    public ArrayList l(SQLiteDatabase database, TransportContext transportContext, int limit) {
        return new ArrayList();
    }

    public SQLiteDatabase a() {
        return null;
    }

    public void p(long count, LogEventDropped.Reason reason, String logSource) {
    }

    public void r(Object criticalSection) {
    }

    /** Stand-in for SQLiteEventStore.Function. */
    public interface Function {
        Object apply(Object database);
    }

    /** Stand-in for SQLiteEventStore.Metadata, an event's metadata entry: a = name, b = value. */
    public static class Metadata {
        public final String a;
        public final String b;

        public Metadata(String name, String value) {
            this.a = name;
            this.b = value;
        }
    }
}
