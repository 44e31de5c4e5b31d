// Stand-in for the data store library (Realm can't run on the JVM): what changed in an object.
package j;

public interface N_2 {
    boolean isDeleted();
}
