/*
 * Holds an SQL string, rejected if null, beside a StatementBinder built from the caller's block
 * with constructor argument 4.
 */
package app.db;

import app.lambdas.StatementBinder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SqlFlowHolder {
    public final StatementBinder flow;
    public final String sql;

    public SqlFlowHolder(String sql, Function1 block) {
        Intrinsics.checkNotNullParameter(sql, "sql");
        this.sql = sql;
        this.flow = new StatementBinder(4, block);
    }
}
