/*
 * Abstract base for insert statements: a subclass fills a z3.f_2 statement from one entity in
 * bind, and insert or insertAndGetId acquire a shared statement, bind it, call B1 and release it.
 * insertAndGetId returns the long from B1, while insert discards it.
 */
package app.data;

public abstract class InsertAdapter<T>
extends SharedStatement {
    
    public InsertAdapter(
        final BaseDatabase database
    ) {
        super(database);
        mo.j_2.e(database, "database");
    }
    
    /**
     * Called with a freshly acquired statement before B1 runs; values bound here are what B1
     * operates on.
     */
    public abstract void bind(
    final z3.f_2 statement,
                           final T entity
    );
    
    public final void insert(
        final T entity
    ) {
        final z3.f_2 stmt = this.acquire();
        try {
            this.bind(stmt, entity);
            stmt.B1();
        } finally {
            this.release(stmt);
        }
    }
    
    public final long insertAndGetId(
        final T entity
    ) {
        final z3.f_2 stmt = this.acquire();
        try {
            this.bind(stmt, entity);
            return stmt.B1();
        } finally {
            this.release(stmt);
        }
    }
    
}
