/*
 * Holds one SubjectHolder, set once at construction.
 */
package app.tasks;

import app.subjects.SubjectHolder;

public final class ClientHolder {
    public final SubjectHolder client;

    public ClientHolder(SubjectHolder subjectHolder) {
        this.client = subjectHolder;
    }
}
