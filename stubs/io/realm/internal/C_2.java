// Stand-in for the data store library (Realm can't run on the JVM): what the store asks of the
// module of model classes; the module's mediator answers for its classes and proxies.
package io.realm.internal;

import io.realm.F_2;
import io.realm.X_2;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class C_2 {
    /** The error for a class outside the module. */
    public static RealmException f(Class clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }

    /** The error for a class that isn't embedded, when an embedded object is asked for. */
    public static IllegalStateException h(String className) {
        return new IllegalStateException("This class is not marked embedded: " + className);
    }

    /** Copies object into realm (update: over the row with the same key) and returns the managed one. */
    public abstract X_2 a(F_2 realm, X_2 object, boolean update, HashMap cache, Set flags);

    /** The column keys of clazz in schemaInfo. */
    public abstract c_2 b(Class clazz, OsSchemaInfo schemaInfo);

    /** An unmanaged copy of a managed object. */
    public abstract X_2 c(X_2 realmObject, HashMap cache);

    /** The model class of a table name. */
    public abstract Class d(String className);

    /** The schema of each model class. */
    public abstract HashMap e();

    /** The model classes. */
    public abstract Set g();

    /** The table name of a model class. */
    public abstract String j(Class clazz);

    /** Whether the class has a primary key. */
    public abstract boolean k(Class clazz);

    /** Inserts one object; returns its row key. */
    public abstract long l(F_2 realm, X_2 object, HashMap cache);

    /** Inserts objects of one class. */
    public abstract void m(F_2 realm, ArrayList objects);

    /** Inserts or updates one object by its key; returns its row key. */
    public abstract long n(F_2 realm, X_2 object, HashMap cache);

    /** Inserts or updates objects of one class. */
    public abstract void o(F_2 realm, List objects);

    /** Whether the class is embedded. */
    public abstract boolean p(Class clazz);

    /** The proxy of clazz over row. */
    public abstract X_2 q(Class clazz, Object baseRealm, D_2 row, c_2 columnInfo, boolean acceptDefaultValue, List excludeFields);

    /** Whether the model classes were prepared for the store. */
    public abstract boolean r();

    /** Updates an embedded object. */
    public abstract void s(F_2 realm, X_2 unmanagedObject, X_2 managedObject, HashMap cache, Set flags);
}
